/*
 * Renders one entry of a section picker: the title shows a single number or a start-end range, and
 * the background, text color and play icon reflect whether the entry is selected and whether it is
 * playing. Background, text color and icon visibility are set on every bind, so a recycled holder
 * carries none of them over from its previous item.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.SectionDialogBean;

@RecyclerItemViewId(R.layout.item_play_section)
public class SectionDialogViewHolder extends ModelRecyclerAdapter.ModelViewHolder<SectionDialogBean> {

    @BindView(R.id.tv_section_title)
    TextView tv_section_title;
    @BindView(R.id.iv_play)
    ImageView iv_play;

    public int position;

    public SectionDialogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void convert(SectionDialogBean item, ModelRecyclerAdapter adapter, Context context, int positon, String object) {
        int startPos = item.getStartPos();
        int endPos = item.getEndPos();
        // Equal bounds show one number, e.g. 7; otherwise section_text formats both, e.g. 1 and
        // 20.
        if (startPos == endPos) {
            tv_section_title.setText(String.valueOf(startPos));
        } else {
            tv_section_title.setText(context.getString(R.string.section_text,
                    String.valueOf(startPos),String.valueOf(endPos)));
        }
        if (item.isSelected()) {
            tv_section_title.setBackground(context.getResources().getDrawable(R.drawable.section_selected_bg));
            tv_section_title.setTextColor(context.getResources().getColor(R.color.color_ffffff));
        } else {
            tv_section_title.setBackground(context.getResources().getDrawable(R.drawable.item_section_bg));
            tv_section_title.setTextColor(context.getResources().getColor(R.color.color_202020));
        }
        // A playing entry that is selected keeps the selected background and tints the icon white;
        // when not selected it swaps in the play background, replacing the one set just above, and
        // tints the icon blue.
        if (item.isPlay()) {
            if (item.isSelected()) {
                iv_play.setColorFilter(context.getResources().getColor(R.color.color_ffffff));
            } else {
                tv_section_title.setBackground(context.getResources().getDrawable(R.drawable.item_section_play_bg));
                iv_play.setColorFilter(context.getResources().getColor(R.color.color_5D9DFF));
            }
            iv_play.setVisibility(View.VISIBLE);
        } else {
            iv_play.setVisibility(View.GONE);
        }
    }

}
