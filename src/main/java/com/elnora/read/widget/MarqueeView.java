/*
 * A horizontal danmaku strip that scrolls DanmuItemView children from right to left inside a
 * FrameLayout, each item adding the next one once it has moved far enough. updateData stores the
 * list and flag, then either starts a first item at the left margin or, while scrolling, marks an
 * update as pending and pauses. All items share mIsRunning: stop clears it, and each running
 * animator then saves its remaining distance, time and offset and cancels itself. start reanimates
 * every remaining child from those saved values, and the end listener removes finished items or
 * restarts from the left once a pending update has emptied the strip.
 */
package com.elnora.read.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.elnora.read.R;
import com.elnora.read.bean.StudyRecommendBean;

import java.util.List;

/**
 * 弹幕
 */

public class MarqueeView extends FrameLayout {
    private Context context;
    /**
     * When this turns false, the next frame of each item saves its progress and cancels its
     * animation.
     */
    private boolean mIsRunning = false;//是否正在滚动
    /**
     * Set when data arrives during scrolling; while set, every ended item is removed, and the last
     * removal restarts the strip.
     */
    private boolean mIsUpdateData = false;
    private int screenWidth;
    private int leftMargin; //每条弹幕左边距
    private int space;  //item 间隔距离
    private List<StudyRecommendBean> dataList;
    private int flag;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }

    void initView() {
        //屏幕宽度
        screenWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        leftMargin=context.getResources().getDimensionPixelSize(R.dimen.dp_15);
        space=context.getResources().getDimensionPixelSize(R.dimen.dp_10);
    }

    /**
     * 添加数据
     */
    public void updateData(List<StudyRecommendBean> dataLists, int flags) {
        dataList=dataLists;
        flag=flags;

        // Existing items are kept here; they are removed from the end listener.
        if (mIsRunning) {//如果弹幕正在运动，不能直接添加数据,
            //需要等到最后一条弹幕完全移出屏幕后在添加
            mIsUpdateData = true;//需要更新弹幕的信息
            mIsRunning = false;//停止当前弹幕的动画
        } else {
            removeAllViews();
            //先添加left 居左开始
            mIsRunning = true;
            createDanMuItemView(true);
        }
    }

    private void createDanMuItemView(boolean isStartPosition) {
        DanmuItemView view = new DanmuItemView(context);
        view.addData(dataList,flag);
        LayoutParams layoutParams = new FrameLayout.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Short items get a screen-wide gap after them, e.g. screen 1080, leftMargin 45, item 600:
        // 645 <= 1080, so width = 1680; an item of 1200 gives 1245 > 1080, so width stays 1200.
        int width=view.getMeasuredWidth()+leftMargin;
        if (width>screenWidth){
            width=view.getMeasuredWidth();
        }else{width=view.getMeasuredWidth()+screenWidth;}
        if (isStartPosition) {
            layoutParams.leftMargin = leftMargin;
        } else {
            layoutParams.leftMargin = screenWidth;
        }
        // Travel covers the screen plus the item's layout width, e.g. 1080 + 1680 = 2760 px.
        int danMuTranslateX = screenWidth + width;
        view.setLayoutWidth(width);
        view.setDanMuTranslateX(danMuTranslateX);
        long danMuTranslateXAll = danMuTranslateX;//总宽度
        // 10000 / screenWidth is integer division: 9 ms per pixel on a 1080 px screen, so 2760 px
        // take 24840 ms.
        long currentPlayTime =danMuTranslateXAll * (10000 / screenWidth);//组件从右到左所需的时间
        view.setCurrentPlayTime(currentPlayTime);
        // Offset already travelled before any resume; a new item has none.
        view.setTranslateX(0);
        //是否开始位置
        view.setStartPosition(isStartPosition);
        startDanMuAnimate(view);
        addView(view, layoutParams);
    }

    /**
     * 开始滚动
     */
    public void startDanMuAnimate(final DanmuItemView danMuItemView) {

        ViewPropertyAnimator animator = danMuItemView.animate();
        // The relative translation lets a resumed run continue from the current position with the
        // shortened distance and time.
        animator.translationXBy(-danMuItemView.getDanMuTranslateX()).setDuration(danMuItemView.getCurrentPlayTime())
                .setInterpolator(new LinearInterpolator())
                .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Leftward distance covered so far: this run's share plus the offset saved
                        // by earlier runs.
                        float currentTranslateX = danMuItemView.getDanMuTranslateX() * animation.getAnimatedFraction() + danMuItemView.getTranslateX();
                        // The else branch runs on the first frame after stop() and freezes this
                        // item.
                        if (mIsRunning) {//正在运动
                            //弹幕已移动足够距离，再添加一个弹幕
                            if (!danMuItemView.isAdd()) {
                                if (danMuItemView.isStartPosition()) {
                                    // The first item starts at leftMargin, so it spawns early,
                                    // e.g. (1680 + 10) - 1080 = 610 px of travel.
                                    if (currentTranslateX >= ((danMuItemView.getLayoutWidth() +space) - screenWidth)) {
                                        danMuItemView.setAdd(true);
                                        createDanMuItemView(false);
                                    }
                                } else {
                                    // Later items start at screenWidth and spawn after moving
                                    // their full layout width, e.g. 1680 px.
                                    if (currentTranslateX >= danMuItemView.getLayoutWidth()) {
                                        danMuItemView.setAdd(true);
                                        createDanMuItemView(false);
                                    }
                                }
                            }
                        } else {
                            //暂停状态
                            //重新设置剩余需要移动的位置
                            danMuItemView.setDanMuTranslateX(screenWidth + danMuItemView.getLayoutWidth() - currentTranslateX);
                            //重新设置剩余需要进行的时间
                            danMuItemView.setCurrentPlayTime(danMuItemView.getCurrentPlayTime() - animation.getCurrentPlayTime());
                            //重新设置位置
                            danMuItemView.setTranslateX(currentTranslateX);
                            //停止动画
                            animator.cancel();
                        }
                    }
                })
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Runs both at a natural end and after the pause cancel, so a pending
                        // update also removes paused items.
                        if (mIsUpdateData) {//需要更新数据 ，
                            // 1.移除view
                            removeView(danMuItemView);
                            //所有弹幕已经出完
                            if (getChildCount() == 0) {
                                mIsUpdateData = false;
                                mIsRunning = true;
                                //从起始位置重新开始
                                createDanMuItemView(true);

                            }
                        } else {//不需要更新数据时
                            // Paused items are kept so start() can resume them.
                            if (mIsRunning) {//正在运行
                                //将其移除
                                removeView(danMuItemView);
                            }
                        }
                    }
                });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are never consumed.
        return false;
    }

    public void start() {
        Log.e("1111","start");
        // Only a paused strip is resumed; each child restarts from its saved distance and time.
        if (!mIsRunning) {//暂停中，重新开始
            mIsRunning = true;
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                startDanMuAnimate((DanmuItemView) getChildAt(i));
            }
        }
    }

    public void stop() {
        // Takes effect on each item's next animation frame, not immediately.
        mIsRunning = false;
    }

}
