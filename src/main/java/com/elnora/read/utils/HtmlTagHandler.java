package com.elnora.read.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Html.fromHtml tag handler for one custom tag (e.g. myFont) that carries a colour and a size:
 * {@code <myFont color='#5b5b5b' size='42px'>text</myFont>} shows the text in that colour and
 * pixel size.
 */
public class HtmlTagHandler implements Html.TagHandler {
    private final String tagName;
    private final Deque<Integer> startIndex = new ArrayDeque<>();
    private final Deque<String[]> attributes = new ArrayDeque<>();

    public HtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tag.equalsIgnoreCase(tagName)) {
            return;
        }
        if (opening) {
            startIndex.push(output.length());
            attributes.push(new String[]{attribute(xmlReader, "color"), attribute(xmlReader, "size")});
        } else if (!startIndex.isEmpty()) {
            int start = startIndex.pop();
            String[] atts = attributes.pop();
            int end = output.length();
            if (start >= end) {
                return;
            }
            if (!BaseUtil.isEmpty(atts[0])) {
                try {
                    output.setSpan(new ForegroundColorSpan(Color.parseColor(atts[0])), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            if (!BaseUtil.isEmpty(atts[1])) {
                try {
                    int size = Integer.parseInt(atts[1].replace("px", "").trim());
                    output.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Html hands custom tags over without their attributes; the parser's current element still
     * holds them.
     */
    private static String attribute(XMLReader xmlReader, String name) {
        try {
            Object element = field(xmlReader, "theNewElement");
            if (element == null) {
                return null;
            }
            Object atts = field(element, "theAtts");
            return atts instanceof Attributes ? ((Attributes) atts).getValue(name) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static Object field(Object target, String name) throws Exception {
        Class<?> type = target.getClass();
        while (type != null) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            }
        }
        return null;
    }
}
