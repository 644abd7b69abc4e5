/*
 * Shows one short video tile (cover, name, play count and duration) sized to fit two across, and
 * opens the video player when tapped. convert stores the item, context and an entry-page tag, and
 * onclick reads all three later. That tag picks the Enterpage extra, and only "homePage" inside
 * MainActivity also triggers the home-page navigation call and an analytics event. The shadow
 * overlay appears only once the cover has loaded.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elnora.read.R;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.SmallVideoPlayActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.VideoContent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ScreenUtils;
import com.elnora.read.utils.TimeFormater;

import java.util.HashMap;

@RecyclerItemViewId(R.layout.item_find_small)
public class FindSmallTwoViewHolder extends ModelRecyclerAdapter.ModelViewHolder<VideoContent> {

    @BindView(R.id.iv_video_img)
    ImageView iv_reader_img;
    @BindView(R.id.tv_video_name)
    TextView tv_video_name;
    @BindView(R.id.tv_video_volume)
    TextView tv_video_volume;
    @BindView(R.id.tv_video_duration)
    TextView tv_video_duration;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.iv_shadow)
    ImageView iv_shadow;

    private Context context;
    private VideoContent item;
    public int position;
    private String enterPage;

    public FindSmallTwoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Tile width is half the screen after the gap and both side margins; e.g. on a 1080 px
        // screen with dp_9 = 27 px and dp_15 = 45 px, padding = 27+45*2 = 117, width =
        // (1080-117)/2 = 481, height = (int)(481/1.75) = 274.
        int width = ScreenUtils.getScreenWidth(itemView.getContext());
        int padding = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_9)+itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_15)*2;
        int itemwidth = (width - padding) / 2;
        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(itemwidth, (int) (itemwidth / 1.75));
        rl_video.setLayoutParams(ll);
    }

    @OnClick({R.id.rl_content})
    public void onclick(View view) {
        // A repeat tap on the same view right after the first one is ignored, so the player is not
        // started twice.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.rl_content) {
            // The variable holds the video id, not a reader id, and it is sent under the "videoId"
            // key.
            String readerId = String.valueOf(item.getVideoid());
            Intent intent = new Intent(context, SmallVideoPlayActivity.class);
            intent.putExtra("videoId", readerId);
            // "smallPage" maps to the smallVideo_area entry tag; every other entry-page value maps
            // to recommend_page.
            if(enterPage.equals("smallPage")){
                intent.putExtra("Enterpage", "smallVideo_area");
            }else{
                intent.putExtra("Enterpage", "recommend_page");
            }
            context.startActivity(intent);
            // The extra call and the analytics event run only when the context is MainActivity and
            // the tile was bound from the home page; other hosts just start the player.
            if(context instanceof MainActivity){
                if(enterPage.equals("homePage")){
                    MainActivity activity = (MainActivity) context;
                    activity.recommendPage("smallvideoplaypage");

                    HashMap<String, String> sensorsMap= new HashMap<>();
                    sensorsMap.put("homepage_enterpage", "recommend_page");
                    sensorsMap.put("module_type", "smallvideo_module");//小视频
                    MobclickAgentUtil.onEvent(context,"homepage_module_click",sensorsMap);
                }
            }
        }
    }

    @Override
    public void convert(VideoContent item, ModelRecyclerAdapter adapter, Context context, int position, String object) {
        this.position = position;
        this.context = context;
        enterPage = object;
        this.item = item;
        // The shadow is hidden on every bind so a recycled tile does not show the shadow before
        // its new cover arrives.
        iv_shadow.setVisibility(View.GONE);
        Glide.with(context).load(item.getVideoCover()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false from either callback lets Glide carry on with its normal
                // handling; a failed load leaves the shadow hidden.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                iv_shadow.setVisibility(View.VISIBLE);
                return false;
            }
        }).placeholder(R.drawable.shape_bg009).into(iv_reader_img);
        tv_video_name.setText(item.getVideoName());
        tv_video_volume.setText(BaseUtil.convert(item.getPlayCount()));
        // Duration is multiplied into milliseconds with a long constant, so the product is
        // computed as a long before formatting.
        tv_video_duration.setText(TimeFormater.formatMs(item.getAssetsDuration()*1000L));
        rl_content.setVisibility(View.VISIBLE);
    }

}
