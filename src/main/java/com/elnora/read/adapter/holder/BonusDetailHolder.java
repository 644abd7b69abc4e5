/*
 * Fills one row of a bonus record list from a BonusRecordVo: title, date, a status label chosen
 * from the record's type and status, and a signed amount. convert overrides ModelViewHolder's hook
 * and receives the row data and its position. The view fields come from the ButterKnife binding
 * made in the constructor.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.BonusRecordVo;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_bonus_detail)
public class BonusDetailHolder extends ModelRecyclerAdapter.ModelViewHolder<BonusRecordVo> {

    @BindView(R.id.tv_hint_detail)
    TextView tv_hint_detail;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_money)
    TextView tv_money;

    /**
     * Binding handle; if it is null, or tv_hint_detail is unbound, convert binds again.
     */
    private Unbinder unbinder;

    public BonusDetailHolder(View view) {
        super(view);
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * Row index recorded on each convert call.
     */
    public int position;

    @Override
    public void convert(BonusRecordVo data, ModelRecyclerAdapter as, Context context, int itemNunber, String pageType) {
        this.position = itemNunber;
        if (tv_hint_detail == null || unbinder == null) {
            unbinder = ButterKnife.bind(this, itemView);
        }
        tv_hint_detail.setText(data.getTitle());
        tv_data.setText(data.getDate());

        int type = data.getType();
        int status = data.getStatus();

        // Types 1, 2 and 10 map status 0 or 2 to in progress, 1 to failed and 3 to credited; type
        // 4 uses the same mapping except that status 3 shows completed. Any other type or status
        // writes no state text.
        if (type == 1) {
            if (status == 0 || status == 2) {
                tv_state.setText("处理中");
            } else if (status == 1) {
                tv_state.setText("处理失败");
            } else if (status == 3) {
                tv_state.setText("已到账");
            }
        } else if (type == 2) {
            if (status == 0 || status == 2) {
                tv_state.setText("处理中");
            } else if (status == 1) {
                tv_state.setText("处理失败");
            } else if (status == 3) {
                tv_state.setText("已到账");
            }
        } else if (type == 4) {
            if (status == 0 || status == 2) {
                tv_state.setText("处理中");
            } else if (status == 1) {
                tv_state.setText("处理失败");
            } else if (status == 3) {
                tv_state.setText("已完成");
            }
        } else if (type == 10) {
            if (status == 0 || status == 2) {
                tv_state.setText("处理中");
            } else if (status == 1) {
                tv_state.setText("处理失败");
            } else if (status == 3) {
                tv_state.setText("已到账");
            }
        }

        // The amount goes through BaseUtil.stripTrailingZeros before the sign is added.
        String money = BaseUtil.stripTrailingZeros(String.valueOf(data.getMoney()));
        int businessType = data.getBusinessType();
        // businessType 0 puts + before the amount and 1 puts -; any other value writes no amount
        // text.
        switch (businessType) {
            case 0://0表示 收入
                tv_money.setText("+" + money);
                break;
            case 1: //1表示支出
                tv_money.setText("-" + money);
                break;
        }
    }


}
