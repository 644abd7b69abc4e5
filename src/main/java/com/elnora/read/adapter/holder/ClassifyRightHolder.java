/*
 * Fills a second-level category row with a name, a caption and up to three cover thumbnails. The
 * extra string picks the data mode. With "0" the row shows the description and course images taken
 * by image URL. With "1" it shows a book count and book header images. For any other value imgList
 * stays null, the caption text is left unchanged and the cover strip is made invisible.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.ClassifyImgBean;
import com.elnora.read.bean.CourseSecListBean;
import com.elnora.read.utils.BaseUtil;

import java.util.List;

@RecyclerItemViewId(R.layout.item_classify_right)
public class ClassifyRightHolder extends ModelRecyclerAdapter.ModelViewHolder<CourseSecListBean> {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_classify_one)
    ImageView iv_classify_one;
    @BindView(R.id.iv_classify_two)
    ImageView iv_classify_two;
    @BindView(R.id.iv_classify_three)
    ImageView iv_classify_three;
    @BindView(R.id.rl_cover)
    RelativeLayout rl_cover;

    public ClassifyRightHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(final CourseSecListBean data, ModelRecyclerAdapter modelRecyclerAdapter, final Context context, int position, String extra) {
        tv_name.setText(data.getSecondClassifyName());
        List<ClassifyImgBean> imgList=null;
        if(extra.equals("0")){
            tv_content.setText(data.getDesc());
            imgList=data.getCourseList();
        }else if(extra.equals("1")){
            tv_content.setText("共"+data.getEbookNum()+"本");
            imgList=data.getContentList();
        }
        // All three image views are hidden first, so a recycled row shows only the covers of this
        // item. A view is shown again only when its URL is non-empty. For example, two entries
        // with an empty second URL leave just the first image visible, while rl_cover is still
        // shown.
        if(imgList!=null&&imgList.size()>0){
            iv_classify_one.setVisibility(View.GONE);
            iv_classify_two.setVisibility(View.GONE);
            iv_classify_three.setVisibility(View.GONE);
            // Only indexes 0 to 2 map to an image view. Entries past the third are read but change
            // nothing.
            for(int i=0;i<imgList.size();i++){
                ClassifyImgBean classifyImgBean=imgList.get(i);
                String url="";
                // The loop runs only for "0" or "1", so this else branch means "1" and selects the
                // book header URL.
                if(extra.equals("0")){
                    url=classifyImgBean.getImageUrl();
                }else {
                    url=classifyImgBean.getBookHeaderUrl();
                }
                if(i==0){
                    if(!BaseUtil.isEmpty(url)){
                        Glide.with(context).load(url).into(iv_classify_one);
                        iv_classify_one.setVisibility(View.VISIBLE);
                    }
                }else if(i==1){
                    if(!BaseUtil.isEmpty(url)){
                        Glide.with(context).load(url).into(iv_classify_two);
                        iv_classify_two.setVisibility(View.VISIBLE);
                    }
                }else if(i==2){
                    if(!BaseUtil.isEmpty(url)){
                        Glide.with(context).load(url).into(iv_classify_three);
                        iv_classify_three.setVisibility(View.VISIBLE);
                    }
                }
            }
            rl_cover.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE, unlike GONE, keeps the space of the cover area when there is nothing to
            // show.
            rl_cover.setVisibility(View.INVISIBLE);
        }
    }
}
