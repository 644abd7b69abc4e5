/*
 * Shows one live ticket entry with its name, remaining count, end time and description, and lets
 * the user fold and unfold a long description. convert resets the fold state, fills in the texts
 * and measures the description after layout to decide whether a toggle is needed. onViewClicked
 * then swaps between the two description views, using the isUnfold flag and the context that
 * convert saved. Taps on the rule area go out as an EventBus string event.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LiveTicketListBean;

import org.greenrobot.eventbus.EventBus;

@RecyclerItemViewId(R.layout.item_live_ticket)
public class LiveTicketHolder extends ModelRecyclerAdapter.ModelViewHolder<LiveTicketListBean> {

    @BindView(R.id.ll_consumption_rule)
    LinearLayout ll_consumption_rule;
    @BindView(R.id.tv_live_ticket_title)
    TextView tv_live_ticket_title;
    @BindView(R.id.tv_live_ticket_num)
    TextView tv_live_ticket_num;
    @BindView(R.id.tv_tv_live_ticket_date)
    TextView tv_tv_live_ticket_date;
    @BindView(R.id.tv_tv_live_ticket_desc)
    TextView tv_tv_live_ticket_desc;
    @BindView(R.id.iv_unfold_put_away)
    ImageView iv_unfold_put_away;
    @BindView(R.id.tv_tv_live_ticket_desc2)
    TextView tv_tv_live_ticket_desc2;
    private Context mContext;
    /**
     * True while the full description is shown. convert resets it to false.
     */
    private boolean isUnfold;

    public LiveTicketHolder(View itemView) {
        super(itemView);
    }

    @OnClick({R.id.tv_tv_live_ticket_desc, R.id.ll_consumption_rule, R.id.tv_tv_live_ticket_desc2,R.id.iv_unfold_put_away})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Posts the plain String consumptionRule on the default bus, so only subscribers that
            // accept String events receive it.
            case R.id.ll_consumption_rule:
                EventBus.getDefault().post("consumptionRule");
                break;
            case R.id.tv_tv_live_ticket_desc:
            case R.id.iv_unfold_put_away:
            case R.id.tv_tv_live_ticket_desc2:
                // Taps are ignored while the toggle icon is hidden, which convert's measurement
                // does for a description of one line or less. Unfolding shows
                // tv_tv_live_ticket_desc with the put-away icon, and folding shows
                // tv_tv_live_ticket_desc2 with the unfold icon.
                if(iv_unfold_put_away.getVisibility() == View.VISIBLE) {
                    if (isUnfold) {
                        isUnfold = false;
                        Glide.with(mContext)
                                .load(R.mipmap.ic_live_ticket_unfold)
                                .into(iv_unfold_put_away);
                        tv_tv_live_ticket_desc.setVisibility(View.GONE);
                        tv_tv_live_ticket_desc2.setVisibility(View.VISIBLE);
                    } else {
                        isUnfold = true;
                        Glide.with(mContext)
                                .load(R.mipmap.ic_live_ticket_put_away)
                                .into(iv_unfold_put_away);
                        tv_tv_live_ticket_desc.setVisibility(View.VISIBLE);
                        tv_tv_live_ticket_desc2.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    public void convert(LiveTicketListBean data, ModelRecyclerAdapter adapter,
                        Context context, int position, String courseType) {
        mContext = context;
        // Reset on every bind, so a recycled row that was left unfolded starts folded again and
        // matches the unfold icon loaded next.
        isUnfold = false;
        Glide.with(context)
                .load(R.mipmap.ic_live_ticket_unfold)
                .into(iv_unfold_put_away);
        // The consumption rule header appears only above the first row.
        if(position == 0){
            ll_consumption_rule.setVisibility(View.VISIBLE);
        }else{
            ll_consumption_rule.setVisibility(View.GONE);
        }
        tv_live_ticket_title.setText(data.getCouponsName());
        tv_live_ticket_num.setText("剩余"+data.getCouponsNum()+"张");
        tv_tv_live_ticket_date.setText(data.getEndTime());

        final String desc = data.getDesc();
        tv_tv_live_ticket_desc.setVisibility(View.VISIBLE);//首先计算，然后隐藏下面的控件
        // The listener removes itself on its first call, so the measurement runs once per bind
        // instead of before every frame. It runs after the text set below has been laid out. More
        // than one line moves the text into tv_tv_live_ticket_desc2 and shows the toggle;
        // otherwise tv_tv_live_ticket_desc is the only visible view.
        tv_tv_live_ticket_desc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tv_tv_live_ticket_desc.getViewTreeObserver().removeOnPreDrawListener(this);
                int lineCount = tv_tv_live_ticket_desc.getLineCount();//返回的就是设置了Text之后实际的行数
                if (lineCount > 1) {
                    tv_tv_live_ticket_desc2.setText(desc);
                    iv_unfold_put_away.setVisibility(View.VISIBLE);
                    tv_tv_live_ticket_desc2.setVisibility(View.VISIBLE);
                    tv_tv_live_ticket_desc.setVisibility(View.GONE);
                } else {
                    iv_unfold_put_away.setVisibility(View.GONE);
                    tv_tv_live_ticket_desc2.setVisibility(View.GONE);
                    tv_tv_live_ticket_desc.setVisibility(View.VISIBLE);
                }
                // Returning false cancels this draw pass, so the frame is drawn again with the new
                // visibilities.
                return false;
            }
        });
        tv_tv_live_ticket_desc.setText(desc);
    }
}
