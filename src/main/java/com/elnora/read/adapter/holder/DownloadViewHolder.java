/*
 * Fills one episode row of a download list from a MediaList item. The row shows the 1-based serial
 * number, the audio or video name chosen by the type string, the formatted file size, and an icon,
 * colors and status label that depend on the item's download state. ButterKnife.bind in the
 * constructor fills the view fields, so convert relies on the constructor having run first. Rows
 * in state 3 or in states 1, 2 and 4–9 show fixed icons, and only rows in other states show a
 * selection checkbox.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.MediaList;
import com.elnora.read.utils.BaseUtil;

//下载专辑分集Holder
@RecyclerItemViewId(R.layout.item_download)
public class DownloadViewHolder extends ModelRecyclerAdapter.ModelViewHolder<MediaList> {

    /**
     * These fields are filled by ButterKnife.bind from the ids in each annotation.
     */
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_part_name)
    TextView tv_part_name;
    @BindView(R.id.tv_part_size)
    TextView tv_part_size;
    @BindView(R.id.tv_download_state)
    TextView tv_download_state;


    public DownloadViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(MediaList item, final ModelRecyclerAdapter adapter, Context context, int positon,String type) {
        // The serial number is 0-based, so an item with serial 0 is shown as "1".
        tv_number.setText(String.valueOf(item.getSerialNumber() + 1));
        // The width comes from adapter.getNumLength() with integer division: a length of 4 gives
        // 4/2+1 = 3 ems and a length of 3 gives 2. Every row reads the same adapter value, so the
        // number columns line up.
        int emsLength = adapter.getNumLength() / 2 + 1;
        tv_number.setEms(emsLength);
        // type must not be null. "0" shows the audio name and "1" the video name; any other value
        // leaves tv_part_name unchanged.
        if (type.equals("0")) {
            tv_part_name.setText(item.getAudioName());
        }else if (type.equals("1")) {
            tv_part_name.setText(item.getVideoName());
        }
        tv_part_size.setText(BaseUtil.byteToFormat(item.getWealthSize()));
        // Every branch sets the icon (except default, where it is set inside), both text colors
        // and the status visibility. A reused holder therefore never keeps the look of its
        // previous item.
        switch (item.getState()) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // States 1, 2 and 4–9 all count as in progress: the row is greyed and labelled as
                // downloading.
                Glide.with(context).load(R.mipmap.ic_download_loading).into(iv_select);
                tv_number.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
                tv_part_name.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
                tv_download_state.setText("下载中…");
                tv_download_state.setVisibility(View.VISIBLE);
                break;
            // State 3 is the only finished state; it gets the complete icon and the "downloaded"
            // label.
            case 3:
                Glide.with(context).load(R.mipmap.ic_download_complete).into(iv_select);
                tv_number.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
                tv_part_name.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
                tv_download_state.setText("已下载");
                tv_download_state.setVisibility(View.VISIBLE);
                break;
            // Any other state, including 0, is a selectable row. Its checkbox image follows
            // getIsDownLoadSelect, and the status label is removed from the layout.
            default:
                tv_number.setTextColor(context.getResources().getColor(R.color.color_222222));
                tv_part_name.setTextColor(context.getResources().getColor(R.color.color_202020));
                boolean isDownloadSelect = item.getIsDownLoadSelect();
                if (isDownloadSelect) {
                    Glide.with(context).load(R.mipmap.ic_checkbox_select).into(iv_select);
                } else {
                    Glide.with(context).load(R.mipmap.ic_checkbox_unselect).into(iv_select);
                }
                tv_download_state.setVisibility(View.GONE);
                break;
        }
    }
}
