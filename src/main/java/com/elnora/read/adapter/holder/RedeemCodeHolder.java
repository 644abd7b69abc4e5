/*
 * Shows one redemption record, with its date and description, plus an underlined link that opens a
 * dialog showing the redemption code. convert stores the item and the context in fields because
 * the click handler runs later and has no other access to them.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.QueryCodeLogVo;
import com.elnora.read.dialog.CommonDialog;

@RecyclerItemViewId(R.layout.item_redeem_code)
public class RedeemCodeHolder extends ModelRecyclerAdapter.ModelViewHolder<QueryCodeLogVo> {

    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_watch)
    TextView tv_watch;
    @BindView(R.id.tv_redeem_info)
    TextView tv_redeem_info;
    public int position;
    private QueryCodeLogVo mcwCourseVo;
    private Context context;
    /**
     * Wired to tv_watch by the binding class; it relies on convert having run first, since it
     * reads the stored item and context.
     */
    @OnClick(R.id.tv_watch)
    void onclick(View v){
        if(v.getId()==R.id.tv_watch){
            // The dialog only displays the code with a single confirm button; both callbacks do
            // nothing.
            CommonDialog dialog = new CommonDialog(context,"兑换码", mcwCourseVo.getCode(),
                    "确定", null, new CommonDialog.OnCallBack() {
                @Override
                public void confirm() {
                }

                @Override
                public void cancel() {

                }
            });
            dialog.showDialog();
        }
    }
    public RedeemCodeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(QueryCodeLogVo item, ModelRecyclerAdapter adapter, Context context, int positon,String type) {
        mcwCourseVo = item;
        position = positon;
        this.context = context;
        tv_data.setText(item.getCodeDate());
        tv_redeem_info.setText(item.getCodeDesc());
        // setFlags replaces every paint flag, anti-aliasing included, which is why the next line
        // turns anti-aliasing back on.
        tv_watch.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        tv_watch.getPaint().setAntiAlias(true);
    }
}
