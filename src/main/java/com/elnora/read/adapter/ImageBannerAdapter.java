/*
 * Shows a list of image URLs in a banner, loading each with Glide, center-cropped with rounded
 * corners and inset by horizontal padding. When the adapter is built with a non-empty color list,
 * each load goes through a listener that runs Palette on the bitmap. When Palette finds a muted
 * swatch, that color is written into every ColorInfo whose URL matches the bound path. After the
 * first such load, a runnable delayed 200 ms posts a FristBannerRenderingEvent once, carrying
 * tabId and the muted color at index 1 of the color list. The position getters then read colors
 * back from that same list.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.elnora.read.R;
import com.elnora.read.bean.ColorInfo;
import com.elnora.read.event.FristBannerRenderingEvent;
import com.elnora.read.utils.BaseUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageBannerAdapter extends BannerAdapter<String, ImageHolder> {
    private Context mContext;
    /**
     * Corner radius in dp, converted with BaseUtil.dp2px on every bind; it is 10 unless a
     * constructor supplies another value.
     */
    private float radius;
    /**
     * Being non-null and non-empty is what switches onBindView to the Palette branch; only the
     * tabId constructor sets it.
     */
    private List<ColorInfo> colorList;
    private long tabId;
    /**
     * Cleared by the first delayed runnable that runs, so the rendering event is posted at most
     * once per adapter instance.
     */
    private boolean isInit = true;
    /**
     * Horizontal padding in pixels for every ImageView; it comes from the dp_15 dimension unless
     * passed in.
     */
    private int margin;

    public ImageBannerAdapter(Context context, List<String> data) {
        super(data);
        mContext = context;
        radius = 10;
        margin = context.getResources().getDimensionPixelSize(R.dimen.dp_15);
    }

    public ImageBannerAdapter(Context context, List<String> data, float radius) {
        super(data);
        mContext = context;
        this.radius = radius;
        margin = context.getResources().getDimensionPixelSize(R.dimen.dp_15);
    }

    /**
     * Here margin is taken as a pixel value as given, not resolved from a dimension.
     */
    public ImageBannerAdapter(Context context, List<String> data, float radius, int margin) {
        super(data);
        mContext = context;
        this.radius = radius;
        this.margin = margin;
    }

    public ImageBannerAdapter(Context context, List<String> data, long tabId, List<ColorInfo> colorList,
                              float radius) {
        super(data);
        this.mContext = context;
        this.radius = radius;
        this.colorList = colorList;
        this.tabId = tabId;
        margin = context.getResources().getDimensionPixelSize(R.dimen.dp_15);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setPadding(margin, 0, margin, 0);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(final ImageHolder holder, final String path, int position, int size) {

        // asBitmap is required here because Palette works on a Bitmap; the plain branch below lets
        // Glide choose the resource type.
        if (colorList != null && colorList.size() > 0) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(path)
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(),
                                    new RoundedCorners(BaseUtil.dp2px(mContext, radius))))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide go on to show the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Runs before Glide hands the bitmap to the view, so the matching
                            // ColorInfo is updated by the time the image shows.
                            setColorList(resource, path);
                            // The Handler uses the looper of the thread running this callback; the
                            // 200 ms delay only postpones the event.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // Checked inside the runnable, so later loads, including
                                    // rebinds after paging, find it false and post nothing.
                                    if (isInit) {
                                        isInit = false;
                                        EventBus.getDefault().post(new FristBannerRenderingEvent
                                                (tabId, colorList.get(1).getMutedColor()));
                                    }
                                }
                            }, 200);
                            // Returning false means Glide still delivers the bitmap to
                            // holder.imageView.
                            return false;
                        }
                    })

                    .placeholder(R.drawable.shape_bg003)
                    .error(R.drawable.shape_bg003)

                    .into(holder.imageView);
        } else {
            Glide.with(mContext)
                    .load(path)
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(),
                                    new RoundedCorners(BaseUtil.dp2px(mContext, radius))))
                    .placeholder(R.drawable.shape_bg003)
                    .error(R.drawable.shape_bg003)
                    .into(holder.imageView);
        }

    }

    /**
     * Matching is by exact string equality with the bound path, so every entry with that URL gets
     * the same color. An image with no muted swatch leaves the stored color unchanged.
     */
    private void setColorList(Bitmap bitmap, String imgUrl) {
        if (colorList == null) {
            return;
        }
        Palette palette = Palette.from(bitmap).generate();
        for (int i = 0; i < colorList.size(); i++) {
            if (colorList.get(i).getImgUrl().equals(imgUrl)) {
                if (palette.getMutedSwatch() == null) {
                    continue;
                }
                colorList.get(i).setMutedColor(palette.getMutedSwatch().getRgb());
            }
        }
    }

    /**
     * Each color getter indexes colorList directly, so it is only usable on an adapter built with
     * a color list and with a position inside its size.
     */
    public int getVibrantColor(int position) {
        return colorList.get(position).getVibrantColor();
    }

    public int getVibrantDarkColor(int position) {
        return colorList.get(position).getVibrantDarkColor();
    }

    public int getVibrantLightColor(int position) {
        return colorList.get(position).getVibrantLightColor();
    }

    public int getMutedColor(int position) {
        return colorList.get(position).getMutedColor();
    }

    public int getMutedDarkColor(int position) {
        return colorList.get(position).getMutedDarkColor();
    }

    public int getMutedLightColor(int position) {
        return colorList.get(position).getMutedLightColor();
    }

    public long getTabId() {
        return tabId;
    }
}
