/*
 * Shows a banner carousel in which each LMcwBannerVo becomes either a video slide or an image
 * slide. getItemViewType returns 2 when the item has a non-empty video URL and 1 otherwise.
 * onCreateHolder uses that value to pick the layout and holder, and onBindView uses it to pick the
 * cast and the view that takes clicks. Both kinds load the banner image with Glide. Clicks are
 * sent to the listener stored by setItemClickListener, together with the view type and position.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.holder.BannerImageHolder;
import com.elnora.read.adapter.holder.BannerVideoHolder;
import com.elnora.read.bean.LMcwBannerVo;
import com.elnora.read.utils.BaseUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerTypeAdapter extends BannerAdapter<LMcwBannerVo, RecyclerView.ViewHolder> {

    /**
     * Receives the slide's view type (1 for image, 2 for video) and the position that onBindView
     * was given for that slide.
     */
    public interface OnItemClickListener {
        void onItemClick(int viewType, int position);
    }
    private Context context;
    private OnItemClickListener mItemClickListener;

    public BannerTypeAdapter(Context context, List<LMcwBannerVo> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 2 is the value getItemViewType returns for slides with a video URL; any other value gets
        // the image layout.
        if (viewType== 2){
            return new BannerVideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
        }else{
            return new BannerImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Converts the carousel position into an index into the data list before reading the item.
        int rPosition = getRealPosition(position);
        LMcwBannerVo bannerBean = this.getData(rPosition);
        // 普通视频
        if (!BaseUtil.isEmpty(bannerBean.getVideoUrl())){
            return 2;
        }else {
            return 1;
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, LMcwBannerVo data, final int position, int size) {
        // Taken from the holder so that the cast below matches the holder onCreateHolder built for
        // this type.
        final int viewType = holder.getItemViewType();
        // Both slide kinds show the banner image; on a video slide it fills the holder's image
        // view.
        final String imgUrl = data.getBannerSrc();
        if (viewType== 2){
            BannerVideoHolder bannerHolder = (BannerVideoHolder) holder;
            // 主图
            Glide.with(context).load(imgUrl).into(bannerHolder.image);
            // 视频点击
            bannerHolder.player.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated taps on the same view id in quick succession are dropped, so the
                    // listener gets one call per burst of taps.
                    if(BaseUtil.isDoubleClick(v.getId())){
                        return;
                    }
                    // setItemClickListener must be called before the first click, because the
                    // listener is called here without a null check.
                    mItemClickListener.onItemClick(viewType,position);
                }
            });
        }else{
            BannerImageHolder bannerHolder = (BannerImageHolder) holder;
            Glide.with(context).load(imgUrl).into(bannerHolder.imageView);

            bannerHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(BaseUtil.isDoubleClick(v.getId())){
                        return;
                    }
                    mItemClickListener.onItemClick(viewType,position);
                }
            });
        }
    }

    /**
     * Any later call replaces the listener; one listener serves both slide kinds.
     */
    public void setItemClickListener(OnItemClickListener mItemClickListener){
        this.mItemClickListener = mItemClickListener;
    }
}
