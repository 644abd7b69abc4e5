/*
 * Confirmation screen shown after an ebook purchase, with actions to view purchase records or
 * start reading. init reads the ebook id and an isContinueRead flag from the intent and labels the
 * read button to match. The click handler either opens the records list on its second tab, opens
 * the reader for the ebook, or just closes, and each of these actions ends by finishing this
 * screen.
 */
package com.elnora.read.activity.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.activity.BaseActivity;
import com.elnora.read.activity.CourseBuyRecordActivity;
import com.elnora.read.utils.BaseUtil;

import org.geometerplus.android.fbreader.KooReader;

public class BookBuySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_read)
    TextView tv_read;
    /**
     * Chosen by the caller through the intent and false when absent. It decides both the button
     * text and whether the read button opens the reader.
     */
    private boolean isContinueRead;
    private String ebookId;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_book_buy_success;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        ebookId = intent.getStringExtra("ebookId");
        tv_title.setText("购买电子书");
        isContinueRead = intent.getBooleanExtra("isContinueRead", false);
        if (isContinueRead) {
            tv_read.setText("继续阅读");
        } else {
            tv_read.setText("立即阅读");
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_buy_record, R.id.tv_read})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_buy_record:
                Intent intent = new Intent(this, CourseBuyRecordActivity.class);
                // tabPosition 1 selects the second tab of the records screen, and this screen
                // closes so back does not return to it.
                intent.putExtra("tabPosition", 1);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_read:
                // The reader is opened only for a fresh read. When isContinueRead is true the
                // button only closes this screen.
                if (!isContinueRead) {
                    intent = new Intent(this, KooReader.class);
                    intent.putExtra("ebookId", ebookId);
                    // The reader is told which page it was opened from, for its own use.
                    intent.putExtra("enterPage", "exchange_course_success_page");
                    startActivity(intent);
                }
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
