/*
 * Shows a carousel of LMcwBannerVo banners as one list row. refreshData picks the list by module:
 * "1" reads getActContent, "2" reads getSelfBanner, and any other value keeps the list from the
 * previous bind, or the initial empty list. When the list has entries, setBanner loads each
 * bannerSrc into an ImageBannerAdapter and routes clicks to CommonJumpUtils plus two analytics
 * events. When it is empty, the row is collapsed to zero size.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.ImageBannerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.JumpDataVo;
import com.elnora.read.bean.LMcwBannerVo;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.CommonJumpUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RecyclerItemViewId(R.layout.item_find_banner)
public class FindBannerViewHolder extends BaseHolder<LTypeMcwBook> {

    @BindView(R.id.banner)
    Banner banner;
    private Context context;
    private View mItemView;
    /**
     * Entry page from the latest bind; click listeners read this field, so they report its current
     * value, not the value from when they were attached.
     */
    private String enterPage;

    private List<LMcwBannerVo> lMcwBannerUpVo = new ArrayList<>();

    public FindBannerViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
        mItemView = converView;
    }

    @Override
    public void refreshData(Context context, LTypeMcwBook mcwBook, int position, String module, String enterPage) {
        this.context = context;
        this.enterPage = enterPage;
        // module must be non-null here, since equals is called on it.
        if(module.equals("1")){
            //主页场景下的banner
            lMcwBannerUpVo = mcwBook.getActContent();
        }else if (module.equals("2")) {
            lMcwBannerUpVo = mcwBook.getSelfBanner();
        }
        if (lMcwBannerUpVo != null && lMcwBannerUpVo.size() > 0) {
            // The exposure position and the tag are set only when there is something to show.
            mcwBook.setExposurePosition(position);
            mItemView.setTag(mcwBook);
            setBanner();
            setVisibility(true, mItemView);
        } else {
            setVisibility(false, mItemView);
        }
    }

    /**
     * 2.1.初始化banner界面
     */
    private void initBanner() {
        banner.setIndicator(new CircleIndicator(context));
    }


    /**
     * 2.3.2.为banner里设置内容
     */
    private void setBanner() {
        initBanner();
        List<String> images = new ArrayList<>();
        // Images keep the order of lMcwBannerUpVo, which lets the click listener map a banner
        // position straight back to its item with get(position).
        for (LMcwBannerVo lMcwBannerVo : lMcwBannerUpVo) {
            images.add(lMcwBannerVo.getBannerSrc());
        }
        //更改公共adapter的dimen
        ImageBannerAdapter adapter = new ImageBannerAdapter(context, images,8);
        banner.setAdapter(adapter);
        adapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (BaseUtil.isDoubleClick(banner.getId())) {
                    return;
                }
                // The index is applied to the list from the latest bind, since lMcwBannerUpVo is
                // read at click time.
                LMcwBannerVo lMcwBannerVo = lMcwBannerUpVo.get(position);
                JumpDataVo bannerJumpData = lMcwBannerVo.getBannerJumpData();
                //跳转
                CommonJumpUtils.commonJump(context, bannerJumpData,"",lMcwBannerVo.getBannerJumpSrc(),lMcwBannerVo.getBannerType(),"",-1,"homepage","Detailed");
                //埋点
                //主页banner点击量
                HashMap<String, String> param = new HashMap<>();
                param.put("bannerId", String.valueOf(lMcwBannerVo.getBannerId()));
                param.put("enterpage", enterPage);
                param.put("banner_position", "list_banner");
                // banner_order reports the click position exactly as the banner passes it in.
                param.put("banner_order", String.valueOf(position));
                MobclickAgentUtil.onEvent(context, "homepage_banner", param);
                //模块点击量
                HashMap<String, String> moduleClickParam = new HashMap<>();
                moduleClickParam.put("homepage_enterpage", enterPage);
                moduleClickParam.put("module_type", "list_banner");
                MobclickAgentUtil.onEvent(context, "homepage_module_click", moduleClickParam);
            }
        });
        banner.setDatas(images);
    }

    //设置控件是否可见
    public void setVisibility(boolean visible, View mItemView) {
        // The params are rebuilt on every call, so any margins set on the item view's previous
        // params are dropped.
        RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (visible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mItemView.setVisibility(View.VISIBLE);
        } else {
            // Besides GONE, a zero width and height make sure the hidden row takes no space in the
            // list; showing it restores full width and wrap-content height.
            param.height = 0;
            param.width = 0;
            mItemView.setVisibility(View.GONE);
        }
        mItemView.setLayoutParams(param);
    }
}
