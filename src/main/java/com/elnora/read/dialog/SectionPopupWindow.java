/*
 * Shows the sections of a course as a four-column grid in a bottom popup over the host activity,
 * dimming the window while open. showPopup builds the views and adapter, so updateData, colsePopup
 * and isShow need it to have run first. A tapped section is handed back by checking the host's
 * class: a course-details host gets a 1-based section number, a download host has that item marked
 * as the only selected one and gets the 0-based index. Either way the popup then closes.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.DownloadActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.SectionDialogViewHolder;
import com.elnora.read.bean.SectionDialogBean;

import java.util.List;

/**
 * 课程详情选择课时
 */
public class SectionPopupWindow {

    private Activity mActivity;
    private RecyclerView rlv_media;
    private PopupWindow popupWindow;
    private ModelRecyclerAdapter adapter;
    /**
     * Read by the click handler at tap time, so updateData keeps it in step with what the adapter
     * shows.
     */
    private List<SectionDialogBean> sectionList;

    public SectionPopupWindow(Activity activity, List<SectionDialogBean> sectionList) {
        mActivity = activity;
        this.sectionList = sectionList;
    }

    /**
     * 刷新适配器数据
     *
     * @param sectionList
     */
    public void updateData(List<SectionDialogBean> sectionList) {
        this.sectionList = sectionList;
        // Needs the adapter from showPopup.
        adapter.update(sectionList);

    }

    public void showPopup() {

        View view = View.inflate(mActivity, R.layout.pop_section, null);
        rlv_media = view.findViewById(R.id.rlv_media);
        ImageView iv_part_bg = view.findViewById(R.id.iv_part_bg);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Tapping the background area closes the popup like the close icon.
        iv_part_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        initRecyclerView();
        popupWindow = new PopupWindow(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 消失
                darkenBackground(1f);

            }
        });
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // The host activity must contain a view with id ll_all_content to anchor the popup at the
        // bottom.
        popupWindow.showAtLocation((View) mActivity.findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);

        darkenBackground(0.5f);
    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 4);
        rlv_media.setLayoutManager(layoutManager);
        // The tag string "1" is handed to the adapter with the rows.
        adapter = new ModelRecyclerAdapter(SectionDialogViewHolder.class, sectionList, "1");
        rlv_media.setAdapter(adapter);
        //防止嵌套滑动冲突
        rlv_media.setNestedScrollingEnabled(false);
        rlv_media.setHasFixedSize(false);

        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Course details takes 1-based section numbers, so tapping the first cell sends 1.
                if (mActivity instanceof CourseDetailsActivity) {
                    ((CourseDetailsActivity) mActivity).upDataSection(position + 1);

                } else if (mActivity instanceof DownloadActivity) {
                    // Only the tapped item stays selected; tapping index 2 of 5 sets item 2 to
                    // true and the other four to false before the grid redraws.
                    for (int i = 0; i < sectionList.size(); i++) {
                        if (position == i) {
                            sectionList.get(i).setSelected(true);
                        } else {
                            sectionList.get(i).setSelected(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    ((DownloadActivity) mActivity).updateSection(position);
                }

                // Dismissing also restores the window brightness through the dismiss listener.
                popupWindow.dismiss();

            }
        });
    }

    public void colsePopup() {

        // popupWindow is only created in showPopup.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShow() {
        if (popupWindow.isShowing())
            return true;
        return false;
    }

    private void darkenBackground(Float bgcolor) {
        // Setting alpha on the activity window dims everything behind the popup; 0.5 while open, 1
        // after dismissal.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgcolor;
        mActivity.getWindow().setAttributes(lp);
    }
}
