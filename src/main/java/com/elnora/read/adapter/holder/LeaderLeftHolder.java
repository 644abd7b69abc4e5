/*
 * Binds one entry of a left-hand category list. The title comes from the item's getLeftName, and
 * the row is drawn either highlighted or plain depending on getDefaults.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.RankingLeftList;

@RecyclerItemViewId(R.layout.item_classify_left)
public class LeaderLeftHolder extends ModelRecyclerAdapter.ModelViewHolder<RankingLeftList>{
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(R.id.rl_classify)
    RelativeLayout rl_classify;

    public LeaderLeftHolder(View itemView) {
        super(itemView);
    }
    /**
     * Both branches set the indicator visibility, the text color and the background, so a reused
     * row never keeps the highlight of the item it showed before. Any getDefaults value other than
     * 1, including 0, gets the plain look.
     */
    @Override
    public void convert(RankingLeftList data, ModelRecyclerAdapter adapter,
                        Context context, int position, String courseType) {
        tv_title.setText(data.getLeftName());
        //选中状态
        if(data.getDefaults() == 1){
            iv_line.setVisibility(View.VISIBLE);
            tv_title.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
            rl_classify.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
        }else{
            iv_line.setVisibility(View.GONE);
            tv_title.setTextColor(context.getResources().getColor(R.color.color_888888));
            rl_classify.setBackgroundColor(context.getResources().getColor(R.color.color_F8F8F8));
        }
    }
}
