/*
 * Shows a membership promotion banner as one row of a list, driven by the FindUserBannerBean
 * attached to an LTypeMcwBook. refreshData records the exposure position, tags the item view with
 * the book, and hides the content when the bean or its image list is null or empty. Otherwise
 * setBanner sizes the banner from the screen width, loads the images and attaches a click
 * listener. That listener sends an analytics event and then branches on the bean's activeType. The
 * listener reads the mcwActivityBanner field at click time, so it always acts on the most recently
 * bound bean.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.VipActivity;
import com.elnora.read.activity.WebCommonActivity;
import com.elnora.read.adapter.ImageBannerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.FindUserBannerBean;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RecyclerItemViewId(R.layout.item_find_user_banner)
public class FindBannerUserViewHolder extends BaseHolder<LTypeMcwBook> {

    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tv_user_vip)
    TextView tv_user_vip;
    private Context context;
    private View mItemView;

    private FindUserBannerBean mcwActivityBanner;
    /**
     * Starts empty and is replaced by the bean's list on each bind; it can become null, which
     * refreshData checks before calling setBanner.
     */
    private List<String> activeBannerImage = new ArrayList<>();

    public FindBannerUserViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
        mItemView = converView;
    }

    @Override
    public void refreshData(Context context, LTypeMcwBook mcwBook, int position, String module) {
        this.context = context;
        mcwBook.setExposurePosition(position);
        // The tag carries the bound book together with the exposure position set just above.
        mItemView.setTag(mcwBook);
        mcwActivityBanner = mcwBook.getMcwActivityBanner();

        if(mcwActivityBanner == null){
            rl_content.setVisibility(View.GONE);
            return;
        }else{
            activeBannerImage = mcwActivityBanner.getActiveBannerImage();
            if(activeBannerImage == null || activeBannerImage.size() == 0){
                rl_content.setVisibility(View.GONE);
                return;
            }
            // The banner is filled before the content is made visible.
            setBanner();//设置banner内容
            rl_content.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 2.1.初始化banner界面
     */
    private void initBanner() {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        banner.setIndicator(new CircleIndicator(context));
        // Height follows width at a fixed ratio: a 1080 px wide screen gives (int)(1080 / 4.69) =
        // (int)230.28 = 230 px.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenWidth, (int)(screenWidth / 4.69));
        banner.setLayoutParams(lp);
    }


    /**
     * 2.3.2.为banner里设置内容
     */
    private void setBanner(){

        // This repeats refreshData's guard, so setBanner does nothing when there are no images.
        if(activeBannerImage != null && activeBannerImage.size()>0){
            initBanner();
            // The adapter and setDatas get a new list, so later reassignment of activeBannerImage
            // does not change the banner's contents.
            List<String> images = new ArrayList<>(activeBannerImage);
            ImageBannerAdapter adapter = new ImageBannerAdapter(context, images);
            banner.setAdapter(adapter);
            adapter.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    //处理用户会员banner的点击事件
                    if (BaseUtil.isDoubleClick(banner.getId())) {
                        // A click that BaseUtil.isDoubleClick flags for the banner's view id ends
                        // here, before any event or navigation.
                        return;
                    }

                    //上报友盟
                    HashMap<String, String> map = new HashMap<>();
                    map.put("homepage_enterpage", "recommend_page");
                    map.put("module_type", "membership_promotion_card");
                    MobclickAgentUtil.onEvent(context, "homepage_module_click", map);

                    // Type 2 sends a logged-out user to login, 4 opens VipActivity, and 5 opens
                    // WebCommonActivity; any other value only sends the analytics event above.
                    int activeType = mcwActivityBanner.getActiveType();
                    if(activeType == 2){
                        if(!LoginRelevantUtils.isLogin()){
                            LoginRelevantUtils.skipLogin(context, "membership_promotion_card");
                        }
                        // recommendPage runs whenever the host is MainActivity, whether or not
                        // login was started.
                        if(context instanceof MainActivity){
                            ((MainActivity)context).recommendPage("register_login_module");
                        }

                    }else if(activeType == 4){
                        Intent intent = new Intent(context, VipActivity.class);
                        intent.putExtra("enterpage", "membership_promotion_card");
                        context.startActivity(intent);
                        if(context instanceof MainActivity){
                            ((MainActivity)context).recommendPage("vip_introduction_page");
                        }


                    }else if(activeType == 5){//打开h5页面  跳转webCommon
                        Intent intent = new Intent(context, WebCommonActivity.class);
                        // The URL is always the first entry of the path list, whichever image was
                        // clicked.
                        intent.putExtra("h5_url", mcwActivityBanner.getActiveBannerPath().get(0));
                        context.startActivity(intent);
                        if(context instanceof MainActivity){
                            ((MainActivity)context).recommendPage("H5");
                        }

                    }
                }
            });
            banner.setDatas(images);
        }
    }

}
