/*
 * Bottom popup that lists screen-casting devices and, when one is tapped, asks LelinkSourceSDK to
 * connect to it and closes itself. The caller pushes discovered devices in through
 * updateDeviceList, which swaps both the list used for click lookups and the adapter's data.
 * showPopup configures and displays the window and dims the activity, and the dismiss listener
 * restores full opacity.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.ProjectionScreenViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProjectionScreenPopup {

    private RecyclerView mRecyclerView;
    /**
     * Starts empty and is replaced, not appended to, by updateDeviceList. Item clicks index into
     * whatever list this field holds at the time of the click.
     */
    private List<LelinkServiceInfo> deviceList = new ArrayList<>();
    private Context context;
    private ModelRecyclerAdapter adapter;
    private PopupWindow popupWindow;

    public ProjectionScreenPopup(Context context) {
        this.context = context;
        View contentView = View.inflate(context, R.layout.pop_projection_screen, null);
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);

        contentView.findViewById(R.id.tv_cantel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses; no connection is made.
                popupWindow.dismiss();
            }
        });
        initRecyclerView();
        popupWindow = new PopupWindow(contentView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * Sets the window's size, focus, background and animation on every call, then shows it at the
     * bottom of the activity's ll_all_content view. The constructor's context must be an Activity,
     * because it is cast here and in darkenBackground.
     */
    public void showPopup() {
        popupWindow.setWidth(-1);
        popupWindow.setHeight(-2);
        popupWindow.setFocusable(true);
        // 取消设置背景色，即为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
        darkenBackground(0.5f);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter builds each row with ProjectionScreenViewHolder, starting from the empty
        // list; later lists arrive through update.
        adapter = new ModelRecyclerAdapter(ProjectionScreenViewHolder.class, deviceList);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A null entry at the tapped position returns without connecting and leaves the
                // popup open.
                LelinkServiceInfo info = deviceList.get(position);
                if (info == null) {
                    return;
                }
                LelinkSourceSDK.getInstance().connect(info);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Keeps the field and the adapter on the same list, so a tapped position maps to the device
     * shown in that row.
     */
    public void updateDeviceList(List<LelinkServiceInfo> infos) {
        deviceList = infos;
        adapter.update(infos);
    }

    public boolean isShow() {
        return popupWindow.isShowing();
    }

    public void closePopup() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Same dimming as showPopup uses: alpha 0.5 while shown and 1 after dismissal.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
