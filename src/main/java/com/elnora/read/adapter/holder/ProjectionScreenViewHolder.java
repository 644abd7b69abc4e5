/*
 * Shows the name of one device item in a list row. On each bind, convert writes the name into
 * tv_device_name and records the position the adapter passes in the public position field.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_projection_screen)
public class ProjectionScreenViewHolder extends ModelRecyclerAdapter.ModelViewHolder<LelinkServiceInfo> {
    @BindView(R.id.tv_device_name) //设备名称
            TextView tv_device_name;
    /**
     * Overwritten on every convert with the position passed by the adapter.
     */
    public int position;

    public ProjectionScreenViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void convert(LelinkServiceInfo item, ModelRecyclerAdapter adapter, Context context, int positon, String flag) {
        position = positon;
        // The name is read again on every bind; clearing it when empty keeps a reused row from
        // showing a previous device's name.
        String deviceName = item.getName();
        // An empty device name clears the text.
        if (!BaseUtil.isEmpty(deviceName)) {
            tv_device_name.setText(deviceName);
        } else {
            tv_device_name.setText("");
        }

    }
}
