/*
 * Robolectric tests run KooReader against a backend whose data directory is a temporary copy of
 * the book data set plus a generated book 42. Each test can therefore rewrite the view response or
 * delete a chapter file before launching. writeBook packs a structure zip and one zip per chapter,
 * and zip encrypts entries whose names end in html through encrypt. launch records each controller
 * so stopBackend can tear it down, and openBook waits until the engine holds a model and a text
 * view. tap sends touches, and line picks requests out of the log.
 */
package com.elnora.read.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CourseBuyActivity;
import com.flyco.tablayout.SegmentTabLayout;
import com.elnora.read.bean.BookCatalog;
import com.elnora.read.db.BookCatalogDaoUtils;
import com.elnora.read.utils.AESBizNewUtils;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.SPUtil;

import org.geometerplus.android.fbreader.KooReader;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import backend.Backend;

/** The reader downloads the book from the OSS stand-in, decrypts and opens it, and shows its contents. */
@RunWith(RobolectricTestRunner.class)
public class ReaderJobsTest {
    /**
     * TemporaryFolder creates a fresh folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Backend backend;
    private File data;
    /**
     * Every reader this test launched, so stopBackend can destroy it.
     */
    private final List<ActivityController<?>> readers = new ArrayList<>();
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        // The data is copied instead of used in place, because tests below overwrite view.json and
        // delete chapter files. The book is written under the same image path that the download
        // requests name.
        data = tmp.newFolder("data");
        copy(AppDriver.testData("book").toPath(), data.toPath());
        writeBook(new File(data, "pro-zwds-image/ebook/42"), "42");
        // The backend starts only after the book files exist under data.
        backend = AppDriver.startBackend(data);
        backend.setLog(new PrintStream(requests, true, "UTF-8"));
        // initApp stores the OSS endpoint the book files come from; the backend setting redirects it
        SPUtil.saveData("bookDownloadUrl", "https://oss.bookapp.example");
    }

    @After
    public void stopBackend() {
        // a reader left open would take the next test's download events
        for (ActivityController<?> reader : readers) reader.pause().stop().destroy();
        // runs what a click left queued (ButterKnife re-enables clicks from the main looper)
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void opensTheBookFromItsDownloadedAndDecryptedChapters() throws Exception {
        // Opened from the details button entry page. The wait allows 30 seconds because the
        // structure and chapter files must be downloaded, decrypted and parsed before a model
        // exists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KooReader.class);
        intent.putExtra("ebookId", "42");
        intent.putExtra("enterPage", "bookDetailPage_button");
        KooReader reader = launch(intent);

        assertTrue(AppDriver.idleUntil(() -> reader.myKooReaderApp.Model != null
                && reader.myKooReaderApp.getCurrentView() instanceof ZLTextView
                && ((ZLTextView) reader.myKooReaderApp.getCurrentView()).getModel() != null, 30_000));
        // The log must show the view and chapter calls for book 42, plus GETs for the structure
        // zip and the first chapter zip.
        String log = requests.toString("UTF-8");
        assertTrue(log, line(log, "POST /resource/ebook/play/view ").contains("ebookId=42"));
        assertTrue(log, line(log, "POST /resource/ebook/play/chapter ").contains("ebookId=42"));
        assertTrue(log, log.contains("GET /pro-zwds-image/ebook/42/book42"));
        assertTrue(log, log.contains("GET /pro-zwds-image/ebook/42/c1"));

        // contents from the book's ncx, each joined to its catalog row by name (spaces ignored) and level
        List<String> toc = new ArrayList<>();
        // Keys c1 and c2 show that the spaced ncx title was still joined to its catalog row, while
        // the title text keeps its spaces.
        for (TOCTree tree : reader.myKooReaderApp.Model.TOCTree.subtrees()) toc.add(tree.getText() + "/" + tree.getChapterKey());
        assertEquals(Arrays.asList("第一章/c1", "第 二 章/c2"), toc);
        ZLTextView view = (ZLTextView) reader.myKooReaderApp.getCurrentView();
        StringBuilder text = new StringBuilder();
        // Joins every paragraph of the open model to find the first chapter's body. The catalog
        // row for chapter 101 is then expected to be marked downloaded.
        for (int i = 0; i < view.getModel().getParagraphsNumber(); i++) text.append(view.getModel().getParagraphText(i));
        assertTrue(text.toString().contains("一章正文"));
        BookCatalog first = new BookCatalogDaoUtils(reader).queryBookCatalogByCatalogId("42", "101");
        assertTrue(first.getIsDownload());
    }

    @Test
    public void aChapterWithAFullScreenPictureKeepsItsTextWhole() throws Exception {
        // Rewrites the first chapter zip with an empty full screen div at the top of the body. All
        // 40 generated paragraphs must still be in the model.
        zip(new File(data, "pro-zwds-image/ebook/42/c1"), "42", "c1.xhtml",
                chapter("第一章", "一章正文").replace("<body>", "<body><div class=\"dd-fullScreen\"></div>"));
        KooReader reader = openBook();
        ZLTextView view = (ZLTextView) reader.myKooReaderApp.getCurrentView();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < view.getModel().getParagraphsNumber(); i++) text.append(view.getModel().getParagraphText(i));
        for (int i = 0; i < 40; i++) assertTrue(text.toString(), text.toString().contains("一章正文" + i + " 这是一段用来翻页的文字。"));
    }

    @Test
    public void tapsTurnPagesAndOpenThePanelsAndTheCatalog() throws Exception {
        KooReader reader = openBook();
        ZLTextView view = (ZLTextView) reader.myKooReaderApp.getCurrentView();
        View page = reader.findViewById(R.id.main_view);
        assertTrue(page.getWidth() > 0 && page.getHeight() > 0);
        // Paging is measured by the paragraph index at the start cursor. A tap 5 px from the right
        // edge moves it forward, and one 5 px from the left brings it back to the first index.
        int first = view.getStartCursor().getParagraphIndex();
        tap(page, page.getWidth() - 5, page.getHeight() / 2);
        assertTrue(view.getStartCursor().getParagraphIndex() > first);
        tap(page, 5, page.getHeight() / 2);
        assertEquals(first, view.getStartCursor().getParagraphIndex());
        // One more forward tap leaves the page away from the start, which the catalog jump later
        // undoes.
        tap(page, page.getWidth() - 5, page.getHeight() / 2);

        // A center tap opens the navigation and top panels. The catalog button then swaps the
        // navigation panel for the drawer listing the book and chapter titles.
        tap(page, page.getWidth() / 2, page.getHeight() / 2);
        AppDriver.idleFor(500);
        assertTrue(reader.findViewById(R.id.navigation_panel).isShown());
        assertTrue(reader.findViewById(R.id.top_panel).isShown());

        reader.findViewById(R.id.ll_book_catalog).performClick();
        AppDriver.idleFor(500);
        assertFalse(reader.findViewById(R.id.navigation_panel).isShown());
        View drawer = reader.findViewById(R.id.ll_slide_content);
        assertTrue(drawer.isShown());
        List<String> texts = AppDriver.texts(drawer);
        assertTrue(texts.toString(), texts.contains("测试之书") && texts.contains("第一章") && texts.contains("第二章"));

        // a chapter without trial offers the purchase and stays; an open one is read from its start
        ListView chapters = drawer.findViewById(R.id.listview);
        chapters.performItemClick(chapters.getChildAt(1), 1, 1);
        AppDriver.idleFor(300);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertTrue(drawer.isShown());
        // The purchase popup is dismissed before the first row is clicked. After a 1 second idle,
        // the cursor must be back at the index recorded before the taps.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        chapters.performItemClick(chapters.getChildAt(0), 0, 0);
        AppDriver.idleFor(1000);
        assertFalse(drawer.isShown());
        assertEquals(first, view.getStartCursor().getParagraphIndex());
    }

    @Test
    public void aStoredFontSizeOffThePanelsStepsStepsDownFromTheNearest() throws Exception {
        KooReader reader = openBook();
        // The base font size is set straight to 27 dp in pixels. One press of the smaller size
        // button must then give exactly 24 dp.
        ZLIntegerRangeOption size = reader.myKooReaderApp.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption;
        // The previous value is kept so the finally block can put it back.
        int stored = size.getValue();
        size.setValue(BaseUtil.dp2px(reader, 27));
        try {
            View page = reader.findViewById(R.id.main_view);
            tap(page, page.getWidth() / 2, page.getHeight() / 2);
            AppDriver.idleFor(500);
            reader.findViewById(R.id.ll_read_typeface).performClick();
            AppDriver.idleFor(300);
            reader.findViewById(R.id.tv_typeface_size_small).performClick();
            assertEquals(BaseUtil.dp2px(reader, 24), size.getValue());
        } finally {
            // the option outlives the test (the engine's options are held for the whole run)
            size.setValue(stored);
        }
    }

    @Test
    public void signedInTheReaderShowsMyNotesAndBookmarks() throws Exception {
        // Logged in, opening the book also requests the notes and bookmarks for book 42, and the
        // returned notes become highlightings on the current page.
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
        KooReader reader = openBook();
        String log = requests.toString("UTF-8");
        assertTrue(log, line(log, "POST /v/resource/ebook/note/myList ").contains("ebookId=42"));
        assertTrue(log, line(log, "POST /v/resource/ebook/label/view ").contains("ebookId=42"));
        // the notes are marked on the page
        assertFalse(((ZLTextView) reader.myKooReaderApp.getCurrentView()).getHighlightings().isEmpty());

        View page = reader.findViewById(R.id.main_view);
        tap(page, page.getWidth() / 2, page.getHeight() / 2);
        // The note panel lists both the full first paragraph and a short excerpt.
        reader.findViewById(R.id.ll_read_note).performClick();
        AppDriver.idleFor(300);
        List<String> notes = AppDriver.texts(reader.findViewById(R.id.ll_note));
        assertTrue(notes.toString(), notes.contains("一章正文0 这是一段用来翻页的文字。") && notes.contains("这是一段"));

        // The fl_bg click comes before the next center tap. Both the tab strip and the pager are
        // set to index 1, where the bookmark entry shows the chapter title followed by the start
        // of its text.
        reader.findViewById(R.id.fl_bg).performClick();
        tap(page, page.getWidth() / 2, page.getHeight() / 2);
        reader.findViewById(R.id.ll_book_catalog).performClick();
        AppDriver.idleFor(300);
        ((SegmentTabLayout) reader.findViewById(R.id.stl_tab)).setCurrentTab(1);
        ((ViewPager) reader.findViewById(R.id.vp_view)).setCurrentItem(1);
        AppDriver.idleFor(300);
        List<String> marks = AppDriver.texts(reader.findViewById(R.id.ll_slide_content));
        assertTrue(marks.toString(), marks.contains("第一章 一章正文0"));
    }

    @Test
    public void aLongPressSelectsTextAndTheSelectionPanelHighlightsIt() throws Exception {
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
        KooReader reader = openBook();
        ZLTextView view = (ZLTextView) reader.myKooReaderApp.getCurrentView();
        int notes = view.getHighlightings().size();
        View page = reader.findViewById(R.id.main_view);
        // The long press is built by hand. A down at x 40, a third of the way down, is followed by
        // 1 second of idle time. A move to 40 px from the right edge and an up at the same point
        // then select across the line.
        long t = SystemClock.uptimeMillis();
        int y = page.getHeight() / 3;
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, y, 0));
        AppDriver.idleFor(1000);
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, page.getWidth() - 40, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, page.getWidth() - 40, y, 0));
        AppDriver.idleFor(300);
        assertFalse(view.isSelectionEmpty());
        assertTrue(reader.findViewById(R.id.selection_panel).isShown());

        // The selection panel's note button sends note/add with book 42, chapter key c1 and the
        // selected words. The highlight count must then rise above the count taken before the
        // press.
        reader.findViewById(R.id.ll_selection_note).performClick();
        assertTrue(AppDriver.idleUntil(() -> line(log(), "POST /v/resource/ebook/note/add ").length() > 0, 10_000));
        String add = line(log(), "POST /v/resource/ebook/note/add ");
        assertTrue(add, add.contains("ebookId=42") && add.contains("chapterKey=c1") && add.contains("wordContent="));
        assertTrue(AppDriver.idleUntil(() -> view.getHighlightings().size() > notes, 5_000));
    }

    private String log() {
        // Takes a Charset, so unlike toString(String) it declares no checked exception. That lets
        // the note/add poll call it inside a lambda.
        return requests.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void aTrialBookShowsItsPageAboveTheTrialStrip() throws Exception {
        // Edits view.json in place, switching chargeAttr from 0 to 2 and buy from 0 to 1. The
        // reader then shows the trial strip with a purchase label.
        File view = new File(data, "resource/ebook/play/view.json");
        Files.write(view.toPath(), new String(Files.readAllBytes(view.toPath()), StandardCharsets.UTF_8)
                .replace("\"chargeAttr\":0", "\"chargeAttr\":2").replace("\"buy\":0", "\"buy\":1").getBytes(StandardCharsets.UTF_8));
        KooReader reader = openBook();
        View strip = reader.findViewById(R.id.rl_buy_hint);
        View page = reader.findViewById(R.id.main_view);
        assertTrue(AppDriver.idleUntil(strip::isShown, 5_000));
        assertTrue(AppDriver.texts(strip).toString(), AppDriver.texts(strip).contains("购买"));
        // the strip stands at the page's bottom, as high as its words: the page shows above it
        int[] at = new int[2], pageAt = new int[2];
        strip.getLocationInWindow(at);
        page.getLocationInWindow(pageAt);
        // The strip is under a third of the page's height, and its bottom edge, its window y plus
        // its height, equals the page's bottom edge.
        assertTrue(strip.getHeight() + " of " + page.getHeight(), strip.getHeight() < page.getHeight() / 3);
        assertEquals(pageAt[1] + page.getHeight(), at[1] + strip.getHeight());
    }

    @Test
    public void aPaidBookNotBoughtOffersThePurchaseAndDownloadsNothing() throws Exception {
        // view.json becomes an errCode 2 response carrying member, charge and price fields. The
        // reader shows a purchase popup, fetches nothing under the image path and builds no model.
        Files.write(new File(data, "resource/ebook/play/view.json").toPath(), ("{\"errCode\":2,\"message\":\"请购买\",\"attachment\":"
                + "{\"customerInfo\":{\"memberType\":0,\"buy\":1},\"ebookInfo\":{\"ebookId\":42,\"bookName\":\"测试之书\",\"chargeAttr\":1,\"sellingPrice\":9.9,\"pricing\":19.9}}}")
                .getBytes(StandardCharsets.UTF_8));
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
        KooReader reader = launch(new Intent(RuntimeEnvironment.getApplication(), KooReader.class).putExtra("ebookId", "42"));
        assertTrue(AppDriver.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10_000));
        PopupWindow offer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(offer.isShowing());
        List<String> texts = AppDriver.texts(offer.getContentView());
        assertTrue(texts.toString(), texts.contains("测试之书") && texts.contains("立即购买"));
        assertFalse(requests.toString("UTF-8").contains("/pro-zwds-image/"));
        assertEquals(null, reader.myKooReaderApp.Model);

        // The popup's button starts CourseBuyActivity for book 42 with the int extra type set to
        // 2.
        offer.getContentView().findViewById(R.id.tv_login_or_buy).performClick();
        Intent buy = shadowOf(reader).getNextStartedActivity();
        assertEquals(CourseBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("42", buy.getStringExtra("ebookId"));
        assertEquals(2, buy.getIntExtra("type", 0));
    }

    @Test
    public void aBookTakenOffSaleClosesTheReader() throws Exception {
        // errCode 3 with a null attachment makes the reader show a toast and finish without
        // requesting the chapter list.
        Files.write(new File(data, "resource/ebook/play/view.json").toPath(),
                "{\"errCode\":3,\"message\":\"下架\",\"attachment\":null}".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KooReader.class).putExtra("ebookId", "42");
        KooReader reader = launch(intent);
        assertTrue(AppDriver.idleUntil(reader::isFinishing, 10_000));
        assertEquals("该内容已下架", ShadowToast.getTextOfLatestToast());
        assertFalse(requests.toString("UTF-8").contains("/resource/ebook/play/chapter"));
    }

    @Test
    public void aChapterFileTheServerLacksIsReportedAndNothingOpens() throws Exception {
        // With the first chapter zip deleted, its GET is logged as not found. The reader shows a
        // failure toast, hides the loading view, leaves the catalog row undownloaded and builds no
        // model.
        assertTrue(new File(data, "pro-zwds-image/ebook/42/c1").delete());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KooReader.class).putExtra("ebookId", "42");
        KooReader reader = launch(intent);
        assertTrue(AppDriver.idleUntil(() -> "章节下载失败".equals(ShadowToast.getTextOfLatestToast()), 30_000));
        assertTrue(requests.toString("UTF-8").contains("GET /pro-zwds-image/ebook/42/c1 (not found)"));
        assertEquals(View.GONE, reader.findViewById(R.id.ll_loading).getVisibility());
        assertFalse(new BookCatalogDaoUtils(reader).queryBookCatalogByCatalogId("42", "101").getIsDownload());
        assertEquals(null, reader.myKooReaderApp.Model);
    }

    /**
     * Each controller is kept so stopBackend can pause, stop and destroy it, even when a test
     * fails partway.
     */
    private KooReader launch(Intent intent) throws Exception {
        ActivityController<?> controller = AppDriver.launch(intent);
        readers.add(controller);
        return (KooReader) controller.get();
    }

    /**
     * Waits up to 30 seconds for a model and a text view that holds a model, then idles 300 ms
     * more before the caller starts tapping.
     */
    private KooReader openBook() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KooReader.class);
        intent.putExtra("ebookId", "42");
        KooReader reader = launch(intent);
        assertTrue(AppDriver.idleUntil(() -> reader.myKooReaderApp.Model != null
                && reader.myKooReaderApp.getCurrentView() instanceof ZLTextView
                && ((ZLTextView) reader.myKooReaderApp.getCurrentView()).getModel() != null, 30_000));
        AppDriver.idleFor(300);
        return reader;
    }

    /**
     * A down and an up 50 ms apart at the same point, followed by 200 ms of idle time so the
     * reader reacts before the next step.
     */
    private static void tap(View view, int x, int y) throws Exception {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idleFor(200);
    }

    /** the first logged request line that holds the text, or "" */
    static String line(String log, String text) {
        // Splits on newlines and returns the first matching line, or an empty string. Callers end
        // the search text with a space, as in POST /ebook/detail followed by a space, so a longer
        // path sharing that prefix does not match.
        for (String line : log.split("\n")) if (line.contains(text)) return line;
        return "";
    }

    /** the book as the server packs it: structure zip and one zip a chapter, chapter files encrypted for this book */
    static void writeBook(File dir, String ebookId) throws Exception {
        // The structure zip lists both chapters in the opf spine and in the ncx, with the second
        // ncx title spaced out. Its chapter files hold titles only, while c1 and c2 each hold one
        // chapter with 40 body paragraphs.
        dir.mkdirs();
        String opf = "<?xml version=\"1.0\"?><package><manifest>"
                + "<item id=\"ncx\" href=\"toc.ncx\"/><item id=\"c1\" href=\"c1.xhtml\"/><item id=\"c2\" href=\"c2.xhtml\"/>"
                + "</manifest><spine toc=\"ncx\"><itemref idref=\"c1\"/><itemref idref=\"c2\"/></spine></package>";
        String ncx = "<?xml version=\"1.0\"?><ncx><navMap>"
                + "<navPoint id=\"n1\"><navLabel><text>第一章</text></navLabel><content src=\"c1.xhtml\"/></navPoint>"
                + "<navPoint id=\"n2\"><navLabel><text>第 二 章</text></navLabel><content src=\"c2.xhtml\"/></navPoint>"
                + "</navMap></ncx>";
        zip(new File(dir, "book42"), ebookId,
                "META-INF/container.xml", "<?xml version=\"1.0\"?><container/>",
                "OEBPS/content.opf", opf, "OEBPS/toc.ncx", ncx,
                "OEBPS/c1.xhtml", chapter("第一章", ""), "OEBPS/c2.xhtml", chapter("第二章", ""));
        zip(new File(dir, "c1"), ebookId, "c1.xhtml", chapter("第一章", "一章正文"));
        zip(new File(dir, "c2"), ebookId, "c2.xhtml", chapter("第二章", "二章正文"));
    }

    static String chapter(String title, String word) {
        StringBuilder body = new StringBuilder("<html><body><h1>" + title + "</h1>");
        // The loop runs only for a non-empty word, so an empty word yields just the heading.
        // Otherwise paragraphs 0 to 39 each hold the word, their index and a fixed sentence.
        for (int i = 0; word.length() > 0 && i < 40; i++) body.append("<p>").append(word).append(i).append(" 这是一段用来翻页的文字。</p>");
        return body.append("</body></html>").toString();
    }

    /** pairs of name, text; html files are encrypted the way AESBizNewUtils.getBookKey decrypts */
    static void zip(File file, String ebookId, String... entries) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // Entries come as name and text pairs, so i steps by 2, and an odd count makes
            // entries[i + 1] throw. Only names ending in html are encrypted, so container.xml,
            // content.opf and toc.ncx stay plain.
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                byte[] bytes = entries[i + 1].getBytes(StandardCharsets.UTF_8);
                out.write(entries[i].endsWith("html") ? encrypt(bytes, ebookId) : bytes);
                out.closeEntry();
            }
        }
    }

    static byte[] encrypt(byte[] plain, String ebookId) throws Exception {
        // The key is INIT_KEY followed by the book id in UTF-8, cut or zero padded to 32 bytes by
        // Arrays.copyOf, which makes an AES-256 key. The IV is the UTF-8 bytes of the private
        // IV_STRING, read by reflection.
        byte[] key = Arrays.copyOf((AESBizNewUtils.INIT_KEY + ebookId).getBytes(StandardCharsets.UTF_8), 32);
        Field iv = AESBizNewUtils.class.getDeclaredField("IV_STRING");
        iv.setAccessible(true);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"),
                new IvParameterSpec(((String) iv.get(null)).getBytes(StandardCharsets.UTF_8)));
        return cipher.doFinal(plain);
    }

    static void copy(Path from, Path to) throws IOException {
        // Files.walk visits each directory before its contents, so directories exist before the
        // files inside them are copied. Relativize then resolve keeps the same layout under the
        // target, and Files.copy fails if a target file already exists.
        try (java.util.stream.Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target);
            }
        }
    }
}
