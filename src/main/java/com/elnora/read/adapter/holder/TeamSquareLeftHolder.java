/*
 * Styles one tag in the team square's left category list. It shows the bean's tag name and
 * switches the row between a selected look and a plain look according to the bean's defaults flag.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.TeamSquareLeftBean;

@RecyclerItemViewId(value = R.layout.item_team_square_left)
public class TeamSquareLeftHolder extends ModelRecyclerAdapter.ModelViewHolder<TeamSquareLeftBean> {
    //条目背景
    @BindView(R.id.rl_classify)
    RelativeLayout rl_classify;

    //箭头
    @BindView(R.id.iv_line)
    ImageView iv_line;
    // 类型标题
    @BindView(R.id.tv_title)
    TextView tv_title;

    public TeamSquareLeftHolder(View itemView) {
        super(itemView);
    }

    /**
     * defaults equal to 1 selects the row: the arrow is shown and the title is bold in
     * color_202020 on a color_ffffff background. Any other value, such as 0, hides the arrow and
     * gives a normal-weight color_929292 title on color_F8F8F8. Both branches set the same
     * properties so a recycled row never keeps its previous tag's styling.
     */
    @Override
    public void convert(TeamSquareLeftBean bean, ModelRecyclerAdapter adapter, Context context, int positon, String object) {
        tv_title.setText(bean.getTagName());
        if(bean.getDefaults()==1){
            //显示箭头
            iv_line.setVisibility(View.VISIBLE);
            //title颜色
            tv_title.setTextColor(context.getResources().getColor(R.color.color_202020));
            //背景色
            rl_classify.setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
            //字体加粗
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Fake bold is set along with the bold typeface. The else branch turns it off again,
            // because the paint flag would otherwise stay on a reused TextView.
            tv_title.getPaint().setFakeBoldText(true);
        }else{
            //隐藏箭头
            iv_line.setVisibility(View.GONE);
            //title颜色
            tv_title.setTextColor(context.getResources().getColor(R.color.color_929292));
            //背景色
            rl_classify.setBackgroundColor(context.getResources().getColor(R.color.color_F8F8F8));
            //字体不加粗
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_title.getPaint().setFakeBoldText(false);
        }
    }


}
