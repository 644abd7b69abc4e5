/*
 * Shows the manuscript in a WebView once the view exists. The text comes from updateView or, at
 * view creation, from the hosting CoursePlayerActivity; show() then renders it as a URL or as
 * inline HTML. Because show() returns while the WebView is null, an updateView call before
 * onViewCreated only stores the text, and onViewCreated renders it later.
 */
package com.elnora.read.framgent;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnora.read.R;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PlayView;
import com.elnora.read.utils.BaseUtil;

/**
 * 播放页的"讲稿"标签：显示课程讲稿（wenDo，网址或 HTML 文本）。离线播放时取下载记录里的讲稿。
 */
public class CourseManuscriptFragment extends BaseFragment {
    private WebView wv_manuscript;
    private String manuscript;

    public static CourseManuscriptFragment newInstance() {
        return new CourseManuscriptFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_manuscript;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wv_manuscript = view.findViewById(R.id.wv_manuscript);
        // Skips the activity lookup when updateView already supplied a manuscript, so newer data
        // is not overwritten.
        if (manuscript == null && mActivity instanceof CoursePlayerActivity) {
            CoursePlayerActivity activity = (CoursePlayerActivity) mActivity;
            MediaList media = activity.getMedia();
            // A non-null media wins even if its wenDo is null; playView is not consulted then.
            if (media != null) {
                manuscript = media.getWenDo();
            } else {
                manuscript = wenDoOf(activity.getPlayView());
            }
        }
        show();
    }

    /**
     * 课程数据刷新后更新讲稿
     */
    public void updateView(PlayView playView) {
        manuscript = wenDoOf(playView);
        show();
    }

    /**
     * Null-safe at both levels: a null playView or a null McwCourseVo yields null instead of
     * throwing.
     */
    private static String wenDoOf(PlayView playView) {
        McwCourseVo mcwCourseVo = playView == null ? null : playView.getMcwCourseVo();
        return mcwCourseVo == null ? null : mcwCourseVo.getWenDo();
    }

    private void show() {
        if (wv_manuscript == null || BaseUtil.isEmpty(manuscript)) {
            return;
        }
        if (manuscript.startsWith("http://") || manuscript.startsWith("https://")) {
            wv_manuscript.loadUrl(manuscript);
        } else {
            wv_manuscript.loadDataWithBaseURL(null, manuscript, "text/html", "UTF-8", null);
        }
    }
}
