/*
 * Runs a listen-to-book mode: a bottom bar with play/pause and exit over the reader screen, while
 * the system TextToSpeech engine reads the current page. setPanelInfo must supply the activity and
 * root layout before show_, which builds the bar once per activity and shows it. Play creates the
 * engine lazily, and onInit starts speaking. Each finished utterance turns the page through the
 * reader's nextPage action and speaks again. Pausing, an engine error or a page that does not move
 * stops reading. hide_ stops and shuts down the engine and clears the activity's listen flag.
 */
package org.geometerplus.android.fbreader;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;

import org.geometerplus.fbreader.kooreader.KooReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.view.ZLViewEnums;
import org.geometerplus.zlibrary.text.view.ZLTextElement;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextPage;
import org.geometerplus.zlibrary.text.view.ZLTextParagraphCursor;
import org.geometerplus.zlibrary.text.view.ZLTextWord;

/**
 * Listen mode: the system text-to-speech engine reads the current page aloud and turns to the
 * next page when it is done. The bar (play/pause, exit) is a ListenBookWindow built in code.
 */
final class ListenBookPopup extends ZLApplication.PopupPanel implements View.OnClickListener, TextToSpeech.OnInitListener {
    final static String ID = "ListenBookPopup";

    private final KooReaderApp myReader;
    /**
     * volatile because it is set by setPanelInfo and read from the engine's callbacks in onDone
     * and onError.
     */
    private volatile KooReader myActivity;
    private volatile RelativeLayout myRoot;
    private ListenBookWindow myWindow;
    private TextView myPlayView;
    private TextView myExitView;
    private TextToSpeech myTts;
    /**
     * Whether the user asked to play. It is set before the engine is ready so onInit knows to
     * start, and cleared by pause and by a failed init.
     */
    private boolean myPlaying;

    ListenBookPopup(KooReaderApp reader) {
        super(reader);
        myReader = reader;
    }

    public void setPanelInfo(KooReader activity, RelativeLayout root) {
        myActivity = activity;
        myRoot = root;
    }

    @Override
    public String getId() {
        return ID;
    }

    public void runNavigation() {
        // Shows the bar through the application's popup handling, which calls show_; does nothing
        // if the bar is already visible.
        if (!isShow()) {
            Application.showPopup(ID);
        }
    }

    @Override
    public boolean isShow() {
        // False before the first show and whenever the bar is GONE.
        return myWindow != null && myWindow.getVisibility() != View.GONE;
    }

    private void createPanel(KooReader activity, RelativeLayout root) {
        // Reuses the bar while the activity is the same; a new activity gets a new bar added to
        // its root.
        if (myWindow != null && myWindow.getContext() == activity) {
            return;
        }
        final int padding = BaseUtil.dp2px(activity, 16);
        myWindow = new ListenBookWindow(activity);
        myWindow.setOrientation(LinearLayout.HORIZONTAL);
        myWindow.setBackgroundColor(0xFFFFFFFF);
        myWindow.setVisibility(View.GONE);
        myPlayView = new TextView(activity);
        myExitView = new TextView(activity);
        myExitView.setText("退出听书");
        for (TextView item : new TextView[]{myPlayView, myExitView}) {
            item.setPadding(padding, padding, padding, padding);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(this);
            // Zero width with weight 1 splits the bar equally between the two buttons.
            myWindow.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pinned to the bottom of the root at full width.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(myWindow, params);
    }

    @Override
    protected void show_() {
        // Without setPanelInfo no bar is built, and show_ does nothing until one exists.
        if (myActivity != null) {
            createPanel(myActivity, myRoot);
        }
        if (myWindow != null) {
            updatePlayView();
            myWindow.show();
        }
    }

    @Override
    protected void hide_() {
        // Speech is stopped first. The engine is then shut down and dropped, so the next play
        // creates a fresh one.
        pause();
        if (myTts != null) {
            myTts.shutdown();
            myTts = null;
        }
        if (myActivity != null) {
            myActivity.isListenBookMode = false;
        }
        if (myWindow != null) {
            myWindow.hide();
        }
    }

    @Override
    protected void update() {
    }

    @Override
    public void onClick(View view) {
        if (view == myExitView) {
            Application.hideActivePopup(ID);
        } else if (view == myPlayView) {
            if (myPlaying) {
                pause();
            } else {
                // The flag is set first. A new engine starts speaking in onInit once it is ready,
                // while an existing engine speaks the page at once.
                myPlaying = true;
                if (myTts == null) {
                    myTts = new TextToSpeech(myActivity, this);
                } else {
                    speakPage();
                }
            }
            updatePlayView();
        }
    }

    @Override
    public void onInit(int status) {
        // On failure the engine is dropped and playing is cleared, so the next tap tries a new
        // engine.
        if (status != TextToSpeech.SUCCESS) {
            myPlaying = false;
            myTts = null;
            ToastUtils.showShort("朗读引擎不可用");
        } else {
            // Progress callbacks arrive off the UI thread, so page turns and pauses are posted to
            // it.
            myTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    myActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            // Each page is one utterance, and its end moves reading to the next
                            // page.
                            nextPage();
                        }
                    });
                }

                @Override
                public void onError(String utteranceId) {
                    myActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            pause();
                        }
                    });
                }
            });
            // Speaks only if the user has not paused while the engine was starting.
            if (myPlaying) {
                speakPage();
            }
        }
        updatePlayView();
    }

    private void updatePlayView() {
        if (myPlayView != null) {
            myPlayView.setText(myPlaying ? "暂停" : "播放");
        }
    }

    private void pause() {
        myPlaying = false;
        if (myTts != null) {
            myTts.stop();
        }
        updatePlayView();
    }

    // Goes on with the next page; stops at the end of the book or when the page could not turn
    // (for example while a chapter is being downloaded).
    private void nextPage() {
        if (!myPlaying) {
            return;
        }
        // Keeps a fixed copy of the start position to compare with after the turn.
        final ZLTextFixedPosition before = new ZLTextFixedPosition(myReader.getTextView().getStartCursor());
        myReader.runAction("nextPage");
        // An unchanged start means the page did not turn, so reading stops instead of repeating
        // the same page.
        if (before.samePositionAs(myReader.getTextView().getStartCursor())) {
            pause();
        } else {
            speakPage();
        }
    }

    private void speakPage() {
        final ZLTextPage page = myReader.getTextView().getPage(ZLViewEnums.PageIndex.current);
        if (myTts == null || page == null) {
            return;
        }
        final StringBuilder text = new StringBuilder();
        // Walks each paragraph from the page's start cursor to its end cursor. The first paragraph
        // begins at the start element, the last stops before the end element, and those in between
        // are taken whole.
        for (int p = page.StartCursor.getParagraphIndex(); p <= page.EndCursor.getParagraphIndex(); ++p) {
            final ArrayList<ZLTextElement> elements = new ZLTextParagraphCursor(myReader.getTextView().getModel(), p).getMyElements();
            final int start = p == page.StartCursor.getParagraphIndex() ? page.StartCursor.getElementIndex() : 0;
            final int end = p == page.EndCursor.getParagraphIndex() ? page.EndCursor.getElementIndex() : elements.size();
            // The bound on elements.size() also caps an end index larger than the paragraph's
            // element count.
            for (int i = start; i < end && i < elements.size(); ++i) {
                // Words add their text and any other element adds one space; each paragraph ends
                // with a newline.
                text.append(elements.get(i) instanceof ZLTextWord ? elements.get(i).toString() : " ");
            }
            text.append('\n');
        }
        // QUEUE_FLUSH drops anything still queued. The fixed utterance id "page" is the one onDone
        // receives.
        myTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "page");
    }
}
