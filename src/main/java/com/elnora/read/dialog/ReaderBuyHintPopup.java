/*
 * Bottom popup in the reader that shows an e-book's cover, title, authors and prices next to a buy
 * button. Each showPopup call inflates a fresh layout, fills it from the EBookInfoVo and the
 * member type given to the constructor, wires the buttons and creates a new PopupWindow, so
 * closePopup and isShow act on the most recent window. The buy button sends a signed-out user to
 * login and otherwise opens CourseBuyActivity for this e-book. Dismissal, including through the
 * close button, restores the window opacity that was lowered when the popup was shown.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.CourseBuyActivity;
import com.elnora.read.bean.AuthorList;
import com.elnora.read.bean.EBookInfoVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;

import java.util.List;

public class ReaderBuyHintPopup {
    private final Context context;
    private final EBookInfoVo eBookInfoVo;
    /**
     * Only compared with 1. When the member view flag is set and this is 1, the selling price is
     * struck through.
     */
    private int memberType;
    private PopupWindow popupWindow;

    public ReaderBuyHintPopup(Context context, EBookInfoVo eBookInfoVo, int memberType) {
        this.context = context;
        this.eBookInfoVo = eBookInfoVo;
        this.memberType = memberType;
    }

    public void showPopup() {
        View contentView = View.inflate(context, R.layout.pop_reader_buy_hint, null);
        RelativeLayout rlCardContent = contentView.findViewById(R.id.rl_card_content);
        ImageView ivCardCover = contentView.findViewById(R.id.iv_card_cover);
        TextView tvCardEbookName = contentView.findViewById(R.id.tv_card_ebook_name);
        TextView tvCardAuthorName = contentView.findViewById(R.id.tv_card_ebook_author_name);
        TextView tvPricing = contentView.findViewById(R.id.tv_pricing);
        TextView tvSellingPrice = contentView.findViewById(R.id.tv_sellingPrice);
        TextView tvMemberPrice = contentView.findViewById(R.id.tv_memberPrice);
        TextView tvLoginOrBuy = contentView.findViewById(R.id.tv_login_or_buy);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);

        // Glide shows img_cover_default until the cover image from the URL has loaded.
        Glide.with(context)
                .load(eBookInfoVo.getBookHeaderUrl())
                .placeholder(R.mipmap.img_cover_default)
                .into(ivCardCover);

        tvCardEbookName.setText(eBookInfoVo.getBookName());
        List<AuthorList> authorList = eBookInfoVo.getAuthorList();
        // Author names are joined with 、 between them, so [A, B, C] gives A、B、C and a single
        // author is shown as is. With a null or empty list the author line is hidden.
        if (authorList != null && authorList.size() > 0) {
            StringBuilder authorName = new StringBuilder();
            int authorListSize = authorList.size();
            if (authorListSize == 1) {
                authorName = new StringBuilder(authorList.get(0).getAuthorName());
            } else {
                for (int i = 0; i < authorListSize; i++) {
                    String itemAuthorName = authorList.get(i).getAuthorName();
                    if (i == authorListSize - 1) {
                        authorName.append(itemAuthorName);
                    } else {
                        authorName.append(itemAuthorName).append("、");
                    }
                }
            }
            tvCardAuthorName.setText(authorName);
            tvCardAuthorName.setVisibility(View.VISIBLE);
        } else {
            tvCardAuthorName.setVisibility(View.GONE);
        }

        // The label is set here regardless of login state; the login check happens only on click.
        tvLoginOrBuy.setText("立即购买");
        // Prices are filled in only when the charge attribute is 2. For any other value, every
        // price view keeps its state from the layout.
        if (eBookInfoVo.getChargeAttr() == 2) {
            double itemMemberPrice = eBookInfoVo.getMemberPrice();
            double itemSellingPrice = eBookInfoVo.getSellingPrice();
            double itemPricing = eBookInfoVo.getPricing();
            // With the member view flag set, both the selling price and the member price are
            // shown. Member type 1 strikes through the selling price; any other type shows the
            // struck-through list price instead, but only when it differs from the selling price.
            // Example: selling 9.9, pricing 19.9 and type 0 show a struck 19.9 beside 9.9, plus
            // the member price.
            if (eBookInfoVo.isMemberViewFlag()) {
                tvSellingPrice.setText(context.getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(itemSellingPrice))));
                if (memberType == 1) {
                    tvSellingPrice.setPaintFlags(tvSellingPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // This is an exact double comparison, so the list price appears whenever the
                    // two values are not identical.
                    if (itemSellingPrice != itemPricing) {
                        tvPricing.setText(context.getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(itemPricing))));
                        tvPricing.setPaintFlags(tvPricing.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvPricing.setVisibility(View.VISIBLE);
                    }
                }
                tvSellingPrice.setVisibility(View.VISIBLE);
                tvMemberPrice.setText(context.getString(R.string.vip_money_hint2, BaseUtil.stripTrailingZeros(String.valueOf(itemMemberPrice))));
                tvMemberPrice.setVisibility(View.VISIBLE);
            } else {
                tvSellingPrice.setText(context.getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(itemSellingPrice))));
                tvSellingPrice.setVisibility(View.VISIBLE);
                if (itemPricing != itemSellingPrice) {
                    tvPricing.setText(context.getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(itemPricing))));
                    tvPricing.setPaintFlags(tvPricing.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPricing.setVisibility(View.VISIBLE);
                }
            }
        }

        rlCardContent.setVisibility(View.VISIBLE);

        tvLoginOrBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when BaseUtil.isDoubleClick reports a repeated click for this view
                // id.
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }

                // A signed-out user is sent to login with the tags bookReadingPage and book. The
                // popup stays open in both branches.
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(context,
                            "bookReadingPage",
                            "book");
                } else {
                    // The extras identify the purchase: ebookId as a string, type 2,
                    // isContinueRead true and the entry page.
                    Intent intent = new Intent(context, CourseBuyActivity.class);
                    intent.putExtra("ebookId", String.valueOf(eBookInfoVo.getEbookId()));
                    intent.putExtra("type", 2);
                    intent.putExtra("isContinueRead", true);
                    intent.putExtra("enterPage", "bookReadingPage");
                    context.startActivity(intent);
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }

                closePopup();
            }
        });


        popupWindow = new PopupWindow(contentView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        popupWindow.setWidth(-1);
        popupWindow.setHeight(-2);
        popupWindow.setFocusable(true);
        // 取消设置背景色，即为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // The context must be an Activity whose layout contains ll_all_content, which places the
        // popup at the bottom of the screen.
        popupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window to half opacity until the dismiss listener restores 1.
        darkenBackground(0.5f);
    }

    /**
     * Must follow showPopup, which creates the window, and it dismisses only the window from the
     * latest call.
     */
    public void closePopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShow() {
        return popupWindow.isShowing();
    }

    /**
     * Casts the context to Activity and writes the alpha back into its window attributes so that
     * the change applies.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().setAttributes(lp);
    }

}
