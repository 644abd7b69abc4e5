/*
 * Shows one gift card with its title, effective date, card count and an action button, and reports
 * a tap on the button through the default EventBus. convert stores the card and writes the row
 * position into it, so the posted card tells its subscriber which row was tapped. Whether the
 * button shows, and with which text and background, depends on the card's state.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.GiftCardVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;

@RecyclerItemViewId(R.layout.item_gift_card)
public class GiftCardHolder extends ModelRecyclerAdapter.ModelViewHolder<GiftCardVo> {

    @BindView(R.id.iv_gift_card)
    ImageView iv_gift_card;
    @BindView(R.id.tv_use_card)
    TextView tv_use_card;
    @BindView(R.id.tv_gift_card_name)
    TextView tv_gift_card_name;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.tv_card_num)
    TextView tv_card_num;

    /**
     * Set by convert and read by onclick, so a tap before the first bind has no card to post.
     */
    private GiftCardVo giftCardVo;

    public GiftCardHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @OnClick({R.id.tv_use_card})
    void onclick(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_use_card) {
            // Only a card in state 0 is posted; in any other state the button shows the used label
            // and a tap does nothing.
            if (giftCardVo.getState() == 0) {
                EventBus.getDefault().post(giftCardVo);
            }
        }
    }

    @Override
    public void convert(GiftCardVo item, ModelRecyclerAdapter adapter, Context context, int position, String object) {
        giftCardVo = item;
        // The position is written into the item itself so the event object carries its row index.
        item.setPosition(position);

        String cardTitle = item.getCardTitle();
        // An empty title is set to "" so a recycled view does not keep the previous card's title.
        if(!BaseUtil.isEmpty(cardTitle)){
            tv_gift_card_name.setText(cardTitle);
        }else {
            tv_gift_card_name.setText("");
        }
        long effectiveTime = item.getEffectiveTime();
        tv_card_date.setText(context.getString(R.string.vip_pay_succeed_effective_time_hint, DateUtils.getToStringYMD2(effectiveTime)));
        tv_card_num.setText(context.getString(R.string.vip_pay_succeed_card_num, String.valueOf(item.getNums())));
        if (item.getState() == 0) {
            // A state-0 card with no button text hides the button entirely, so there is nothing to
            // tap.
            String buttonText = item.getButtonText();
            if(!BaseUtil.isEmpty(buttonText)){
                tv_use_card.setText(buttonText);
                tv_use_card.setBackground(context.getResources().getDrawable(R.drawable.shape_button_bg13));
                tv_use_card.setVisibility(View.VISIBLE);
            }else {
                tv_use_card.setVisibility(View.GONE);
            }
        } else {
            // Any non-zero state shows the fixed "已使用" (used) label on a different background,
            // even though the button stays visible.
            tv_use_card.setText("已使用");
            tv_use_card.setVisibility(View.VISIBLE);
            tv_use_card.setBackground(context.getResources().getDrawable(R.drawable.shape_button_bg9));
        }
    }
}
