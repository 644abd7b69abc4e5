/*
 * Fills one message row from an ArrayMessage, showing the sender's avatar as a circle plus their
 * nickname, reply text and time. For a message that is not deleted, the row shows its text if
 * there is any, otherwise its image. A deleted message shows a fixed notice instead. Rows are
 * recycled, so every branch sets the visibility of both the text and the image views.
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
import com.elnora.read.bean.ArrayMessage;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;

/**
 * RecyclerItemViewId supplies the layout that the adapter inflates for this holder.
 */
@RecyclerItemViewId(R.layout.item_message)
public class MessageViewHolder extends ModelRecyclerAdapter.ModelViewHolder<ArrayMessage> {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_reply)
    TextView tv_reply;
    @BindView(R.id.tv_time_hint)
    TextView tv_time_hint;

    public MessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Records the position passed to the most recent convert call.
     */
    public int position;

    @Override
    public void convert(ArrayMessage itemData, ModelRecyclerAdapter adapter, Context mContext, int positon, String pageName) {
        this.position = positon;
        // The avatar shows a default head image until the load completes, and GlideCircleTransform
        // crops it to a circle.
        Glide.with(mContext)
                .load(itemData.getHeadurl())
                .placeholder(R.mipmap.ic_defult_head) //图片加载出来前，显示的图片
                .transform(new GlideCircleTransform())
                .into(iv_head);
        tv_nickname.setText(itemData.getNickname());
        // Only a delStatus of exactly "0" counts as a live message; any other string takes the
        // deleted branch.
        if (itemData.getDelStatus().equals("0")) { //正常的留言
            String content = itemData.getContent();
            // Text takes priority over the image: a message that has both shows only its text.
            if (!BaseUtil.isEmpty(content)) {
                tv_content.setText(content);
                tv_content.setVisibility(View.VISIBLE);
                iv_image.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.GONE);
                String massageImageUrl = itemData.getImageUrl();
                // When there is neither text nor image URL, both views are hidden and the row
                // shows only header and footer.
                if (!BaseUtil.isEmpty(massageImageUrl)) {
                    Glide.with(mContext)
                            .load(massageImageUrl)
                            .placeholder(R.color.color_F6F6F6) //图片加载出来前，显示的图片
                            .into(iv_image);
                    iv_image.setVisibility(View.VISIBLE);
                } else {
                    iv_image.setVisibility(View.GONE);
                }
            }
        } else { //被删除掉的留言
            // The notice replaces content even if the message still has text or an image.
            iv_image.setVisibility(View.GONE);
            tv_content.setText("该内容已删除");
            tv_content.setVisibility(View.VISIBLE);
        }
        // The reply and time lines are set for live and deleted messages alike.
        tv_reply.setText(itemData.getReson());
        tv_time_hint.setText(itemData.getDate());
    }
}
