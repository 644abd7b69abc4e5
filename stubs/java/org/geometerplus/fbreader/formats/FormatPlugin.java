// Stand-in for the reader engine, written for this project: reads an ePub-like zip (the reader
// app packs a book folder this way). The .opf file gives the chapter files in spine order, its
// .ncx file the table of contents (navPoint nesting gives the levels). Without an .opf, every
// .xhtml/.html/.htm entry is read in name order and each file's first heading (or title) becomes
// a top-level entry. Chapter files are read as plain HTML: block tags start paragraphs, other tags
// are dropped. A listed chapter file that is missing reads as one empty paragraph.
package org.geometerplus.fbreader.formats;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.geometerplus.fbreader.bookmodel.BookModel;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.zlibrary.text.model.ZLTextModel;

/**
 * Reads each zip entry ending in htm, html, .opf or .ncx as UTF-8 text into a name-sorted map, so
 * the first .opf by name is the one used. Spine idrefs map through manifest ids to paths resolved
 * against the .opf, and unknown ones are dropped. Each spine file gets a label at its first
 * paragraph, and each id attribute a path#id label at the next paragraph; addLabel keeps the first
 * one on duplicates. The .ncx builds the contents tree when it is named and present, otherwise
 * there is one entry per file; an ncx target with no known label points to paragraph 0.
 */
public final class FormatPlugin {
    private static final List<String> BLOCK_TAGS = Arrays.asList(
            "p", "div", "h1", "h2", "h3", "h4", "h5", "h6", "li", "br", "tr", "blockquote",
            "section", "body", "dd", "dt", "pre", "table", "hr");

    FormatPlugin() {
    }

    public void readModel(BookModel model) throws BookReadingException {
        final Map<String, String> entries = readEntries(model.Book.getPath());
        final List<String> paragraphs = new ArrayList<String>();
        final List<String[]> files = new ArrayList<String[]>(); // {path, first heading}
        String opfPath = null;
        for (String name : entries.keySet()) {
            if (name.toLowerCase().endsWith(".opf")) {
                opfPath = name;
                break;
            }
        }
        String ncxPath = null;
        final List<String> spine = new ArrayList<String>();
        if (opfPath != null) {
            final String opf = entries.get(opfPath);
            final Map<String, String> hrefs = new HashMap<String, String>();
            String tocId = null;
            for (Matcher m = TAG.matcher(opf); m.find(); ) {
                final String tag = m.group(1).toLowerCase();
                final String body = m.group(0);
                if (body.replace(" ", "").startsWith("</")) {
                    continue;
                }
                if (tag.endsWith("item")) {
                    hrefs.put(attr(body, "id"), resolve(opfPath, attr(body, "href")));
                } else if (tag.endsWith("spine")) {
                    tocId = attr(body, "toc");
                } else if (tag.endsWith("itemref")) {
                    spine.add(attr(body, "idref"));
                }
            }
            for (int i = 0; i < spine.size(); ++i) {
                spine.set(i, hrefs.get(spine.get(i)));
            }
            spine.removeAll(Collections.singleton((String) null));
            ncxPath = tocId != null ? hrefs.get(tocId) : null;
        } else {
            for (String name : entries.keySet()) {
                final String lower = name.toLowerCase();
                if (lower.endsWith(".xhtml") || lower.endsWith(".html") || lower.endsWith(".htm")) {
                    spine.add(name);
                }
            }
        }
        if (spine.isEmpty()) {
            throw new BookReadingException("noChapters: " + model.Book.getPath());
        }
        for (String path : spine) {
            model.addLabel(path, paragraphs.size());
            final String html = entries.get(path);
            if (html == null) {
                paragraphs.add("");
                files.add(new String[]{path, null});
            } else {
                files.add(new String[]{path, readHtml(html, path, paragraphs, model)});
            }
        }
        final ZLTextModel textModel = model.setText(paragraphs);
        if (ncxPath != null && entries.get(ncxPath) != null) {
            readNcx(entries.get(ncxPath), ncxPath, model, textModel);
        } else {
            for (String[] file : files) {
                final TOCTree tree = new TOCTree(model.TOCTree);
                tree.setText(file[1] != null ? file[1] : file[0]);
                tree.setReference(textModel, model.getLabel(file[0]).ParagraphIndex);
            }
        }
    }

    private static Map<String, String> readEntries(String path) throws BookReadingException {
        final Map<String, String> entries = new TreeMap<String, String>();
        try {
            final ZipFile zip = new ZipFile(path);
            try {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    final String lower = entry.getName().toLowerCase();
                    if (!entry.isDirectory() && (lower.endsWith("htm") || lower.endsWith("html")
                            || lower.endsWith(".opf") || lower.endsWith(".ncx"))) {
                        entries.put(entry.getName(), read(zip.getInputStream(entry)));
                    }
                }
            } finally {
                zip.close();
            }
        } catch (IOException e) {
            throw new BookReadingException("unreadableFile: " + path, e);
        }
        return entries;
    }

    private static String read(InputStream stream) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        stream.close();
        return out.toString("UTF-8");
    }

    // Also matches declarations and comments ("<?xml", "<!DOCTYPE", "<!--"), named with their sign.
    private static final Pattern TAG = Pattern.compile("<\\s*/?\\s*([!?]?[A-Za-z0-9:\\-]*)[^>]*>");

    private static String attr(String tag, String name) {
        final Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)')").matcher(tag);
        return m.find() ? (m.group(2) != null ? m.group(2) : m.group(3)) : null;
    }

    // A href (without fragment) resolved against the path of the file that names it.
    private static String resolve(String base, String href) {
        if (href == null) {
            return null;
        }
        try {
            href = URLDecoder.decode(href, "UTF-8");
        } catch (Exception e) {
            // keep the raw href
        }
        final List<String> parts = new ArrayList<String>(Arrays.asList(base.split("/")));
        parts.remove(parts.size() - 1);
        for (String part : href.split("/")) {
            if (part.equals("..")) {
                if (!parts.isEmpty()) {
                    parts.remove(parts.size() - 1);
                }
            } else if (!part.equals(".") && !part.isEmpty()) {
                parts.add(part);
            }
        }
        final StringBuilder result = new StringBuilder();
        for (String part : parts) {
            result.append(result.length() > 0 ? "/" : "").append(part);
        }
        return result.toString();
    }

    // Appends the file's paragraphs and registers its anchors; returns its first heading or title.
    private static String readHtml(String html, String path, List<String> paragraphs, BookModel model) {
        final StringBuilder text = new StringBuilder();
        String heading = null;
        String title = null;
        int pos = 0;
        final Matcher m = TAG.matcher(html);
        while (m.find(pos)) {
            appendText(text, html.substring(pos, m.start()));
            pos = m.end();
            final String body = m.group(0);
            final String tag = m.group(1).toLowerCase();
            final boolean closing = body.replace(" ", "").startsWith("</");
            if (body.startsWith("<!--")) {
                final int end = html.indexOf("-->", m.start());
                pos = end == -1 ? html.length() : end + 3;
                continue;
            }
            if (tag.startsWith("!") || tag.startsWith("?")) {
                continue;
            }
            if (!closing && (tag.equals("script") || tag.equals("style") || tag.equals("title")) && !body.endsWith("/>")) {
                final int end = html.toLowerCase().indexOf("</" + tag, pos);
                if (tag.equals("title") && end != -1) {
                    title = decode(html.substring(pos, end)).trim();
                }
                pos = end == -1 ? html.length() : html.indexOf('>', end) + 1;
                continue;
            }
            final String id = closing ? null : attr(body, "id");
            if (BLOCK_TAGS.contains(tag)) {
                final String paragraph = text.toString().trim();
                if (paragraph.length() > 0) {
                    paragraphs.add(paragraph);
                    if (heading == null && closing && tag.length() == 2 && tag.charAt(0) == 'h' && Character.isDigit(tag.charAt(1))) {
                        heading = paragraph;
                    }
                }
                text.setLength(0);
            }
            if (id != null) {
                model.addLabel(path + "#" + id, paragraphs.size());
            }
        }
        appendText(text, html.substring(Math.min(pos, html.length())));
        final String paragraph = text.toString().trim();
        if (paragraph.length() > 0) {
            paragraphs.add(paragraph);
        }
        return heading != null ? heading : title;
    }

    private static void appendText(StringBuilder text, String raw) {
        final String decoded = decode(raw.replaceAll("[\\r\\n\\t]", " "));
        for (int i = 0; i < decoded.length(); ++i) {
            final char c = decoded.charAt(i);
            if (c != ' ' || (text.length() > 0 && text.charAt(text.length() - 1) != ' ')) {
                text.append(c);
            }
        }
    }

    private static String decode(String s) {
        if (s.indexOf('&') == -1) {
            return s;
        }
        final StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); ++i) {
            final char c = s.charAt(i);
            final int semicolon = c == '&' ? s.indexOf(';', i) : -1;
            if (semicolon == -1 || semicolon - i > 10) {
                out.append(c);
                continue;
            }
            final String name = s.substring(i + 1, semicolon);
            String value = null;
            if (name.equals("amp")) value = "&";
            else if (name.equals("lt")) value = "<";
            else if (name.equals("gt")) value = ">";
            else if (name.equals("quot")) value = "\"";
            else if (name.equals("apos")) value = "'";
            else if (name.equals("nbsp")) value = "\u00A0";
            else if (name.startsWith("#")) {
                try {
                    final int code = name.startsWith("#x") || name.startsWith("#X")
                            ? Integer.parseInt(name.substring(2), 16) : Integer.parseInt(name.substring(1));
                    value = new String(Character.toChars(code));
                } catch (IllegalArgumentException e) {
                    value = null;
                }
            }
            if (value == null) {
                out.append(c);
            } else {
                out.append(value);
                i = semicolon;
            }
        }
        return out.toString();
    }

    private static void readNcx(String ncx, String ncxPath, BookModel model, ZLTextModel textModel) {
        TOCTree current = model.TOCTree;
        int pos = 0;
        final Matcher m = TAG.matcher(ncx);
        while (m.find(pos)) {
            pos = m.end();
            final String body = m.group(0);
            final String tag = m.group(1).toLowerCase();
            final boolean closing = body.replace(" ", "").startsWith("</");
            if (tag.equals("navpoint")) {
                current = closing ? (current.Parent != null ? current.Parent : current) : new TOCTree(current);
            } else if (tag.equals("text") && !closing && current != model.TOCTree && current.getText() == null) {
                final int end = ncx.indexOf("</", pos);
                if (end != -1) {
                    current.setText(decode(ncx.substring(pos, end)).trim());
                }
            } else if (tag.equals("content") && current != model.TOCTree && current.getReference() == null) {
                final String src = attr(body, "src");
                if (src != null) {
                    final int hash = src.indexOf('#');
                    final String file = resolve(ncxPath, hash == -1 ? src : src.substring(0, hash));
                    BookModel.Label label = hash == -1 ? null : model.getLabel(file + "#" + src.substring(hash + 1));
                    if (label == null) {
                        label = model.getLabel(file);
                    }
                    current.setReference(textModel, label != null ? label.ParagraphIndex : 0);
                }
            }
        }
    }
}
