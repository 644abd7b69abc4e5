/*
 * Binds one small video card in a list: convert stores the context, entry type and video id, loads
 * the cover, and fills duration, name, play count, likes and comments, hiding the like and comment
 * rows when their counts are zero or less. Tapping the card goes through onViewClicked, which logs
 * a search event for type 3 and then calls skipVideoActivity to open the player with an entry page
 * derived from the same type. The type is the string given to convert, and convert must run before
 * a click since the handler reads the fields it sets.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elnora.read.R;
import com.elnora.read.activity.SmallVideoPlayActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.VideoContent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.TimeFormater;

import java.util.HashMap;

@RecyclerItemViewId(R.layout.item_video_list)
public class SmartVideoListHolder extends ModelRecyclerAdapter.ModelViewHolder<VideoContent> {

    @BindView(R.id.item_video_img)
    ImageView itemVideoImg;
    @BindView(R.id.iv_video_img_shadow)
    ImageView iv_video_img_shadow;
    @BindView(R.id.tv_video_time)
    TextView tv_video_time;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.tv_video_play)
    TextView tvVideoPlay;
    @BindView(R.id.iv_video_good)
    ImageView ivVideoGood;
    @BindView(R.id.tv_video_like)
    TextView tvVideoLike;
    @BindView(R.id.tv_video_comment)
    TextView tvVideoComment;
    @BindView(R.id.ll_video_like)
    LinearLayout ll_video_like;
    @BindView(R.id.ll_video_comment)
    LinearLayout ll_video_comment;
    @BindView(R.id.rl_small_content)
    RelativeLayout rl_small_content;

    public SmartVideoListHolder(View itemView) {
        super(itemView);
    }

    private Context mContext;
    private String outsideType;
    private String videoId;

    @OnClick({R.id.rl_small_content})
    public void onViewClicked(View view) {

        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.rl_small_content) {
            // Only results from search, type 3, are logged as a Search_result_click with Type
            // smallVideo; every tap that passes the double-click check then opens the player.
            if (outsideType.equals("3")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("Type", "smallVideo");
                MobclickAgentUtil.onEvent(mContext, "Search_result_click", map);
            }
            skipVideoActivity();
        }
    }


    @Override
    public void convert(VideoContent item, ModelRecyclerAdapter adapter, Context context, int positon, String type) {
        this.mContext = context;
        // A null type becomes an empty string so the equals calls and the switch in
        // skipVideoActivity never see null.
        this.outsideType = type == null ? "" : type;
        this.videoId = String.valueOf(item.getVideoid());
        // Type 7 makes the card unclickable; every other type re-enables clicks, which matters
        // because the holder is reused for other items.
        if (!BaseUtil.isEmpty(outsideType) && outsideType.equals("7")) {
            rl_small_content.setClickable(false);
        } else {
            rl_small_content.setClickable(true);
        }
        // The shadow is hidden before each load and shown only once the cover is ready, so a
        // recycled card does not show it over the placeholder; returning false from both callbacks
        // lets Glide still put the result or error into the view.
        iv_video_img_shadow.setVisibility(View.GONE);
        Glide.with(context).load(item.getVideoCover())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        iv_video_img_shadow.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .placeholder(R.color.color_F6F6F6)
                .into(itemVideoImg);
        long assetsDuration = item.getAssetsDuration();
        // Multiplied by 1000 in long arithmetic, so large values can't overflow; for
        // example, 75 becomes 75000.
        long duration = assetsDuration * 1000;
        tv_video_time.setText(TimeFormater.formatMs(duration));
        tvVideoName.setText(item.getVideoName());
        tvVideoPlay.setText(BaseUtil.convert(item.getPlayCount()));
        // With at least one like the row shows the count; isGood 0 gives a gray icon and gray
        // text, 1 a blue icon and text, and any other value keeps the icon and color from the
        // previous bind.
        int potCount = item.getPotCount();
        if (potCount > 0) {
            int isGood = item.getIsGood();
            if (isGood == 0) {
                Glide.with(context).load(R.mipmap.ic_small_no_good_gray).into(ivVideoGood);
                tvVideoLike.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else if (isGood == 1) {
                Glide.with(context).load(R.mipmap.ic_small_good_blue).into(ivVideoGood);
                tvVideoLike.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
            }
            tvVideoLike.setText(BaseUtil.convert(potCount));
            ll_video_like.setVisibility(View.VISIBLE);
        } else {
            ll_video_like.setVisibility(View.GONE);
        }
        if (item.getComCount() > 0) {
            tvVideoComment.setText(BaseUtil.convert(item.getComCount()));
            ll_video_comment.setVisibility(View.VISIBLE);
        } else {
            ll_video_comment.setVisibility(View.GONE);
        }
    }


    /**
     * Maps the stored type to the entry page sent to the player, for example 2 to smallVideo_area;
     * unlisted types, 7 included, send an empty string.
     */
    private void skipVideoActivity() {
        String enterpage = "";
        switch (outsideType) {
            case "1":
                enterpage = "smallvideolistpage";
                break;
            case "2":
                enterpage = "smallVideo_area";
                break;
            case "3":
                enterpage = "searchresults";
                break;
            case "4":
                enterpage = "lecturerPage";
                break;
            case "5":
                enterpage = "my_collection_page";
                break;
            case "6":
                enterpage = "smallVideoLabel_page";
                break;
            default:
                break;
        }
        Intent intent = new Intent(mContext, SmallVideoPlayActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("Enterpage", enterpage);
        mContext.startActivity(intent);
    }
}
