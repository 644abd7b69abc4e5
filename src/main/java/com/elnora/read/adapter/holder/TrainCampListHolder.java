/*
 * Binds one training camp in a list: cover, title, optional subtitle, selling and original price,
 * member price, lecturer rows, recommendation text and start time. Each optional text view is
 * shown only when its value is non-empty and hidden otherwise, so recycled rows do not keep old
 * text. Lecturer rows are built by hand: convert stores the context and lecturer list in fields,
 * setLecturer clears the container, and initLecturer inflates one row per lecturer. For that
 * reason, convert must set both fields before calling setLecturer.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.TrainCampDataVo;
import com.elnora.read.bean.TrainSingleVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;

import java.util.List;

@RecyclerItemViewId(R.layout.item_train_camp_list)
public class TrainCampListHolder extends ModelRecyclerAdapter.ModelViewHolder<TrainCampDataVo> {

    /**
     * Both fields are written by convert and read by initLecturer, which has no parameters for
     * them.
     */
    private Context mContext;
    private List<TrainSingleVo> trainingReaders;

    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.tv_selling_price)
    TextView tv_selling_price;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    @BindView(R.id.tv_member_price)
    TextView tv_member_price;
    @BindView(R.id.ll_lecturer)
    LinearLayout ll_lecturer;
    @BindView(R.id.tv_summary)
    TextView tv_summary;
    @BindView(R.id.tv_date)
    TextView tv_date;

    public TrainCampListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(TrainCampDataVo t, ModelRecyclerAdapter modelRecyclerAdapter, Context context, int positon, String type) {
        this.mContext = context;
        //封面
        Glide.with(context).load(t.getTrainingCampImageUrl()).error(R.mipmap.img_live_default).into(iv_cover);
        //名称
        tv_name.setText(t.getTrainingCampTitle());
        //简介
        String trainingCampSubtitle = t.getTrainingCampSubtitle();
        if (!BaseUtil.isEmpty(trainingCampSubtitle)) {
            tv_introduction.setText(trainingCampSubtitle);
            tv_introduction.setVisibility(View.VISIBLE);
        } else {
            tv_introduction.setVisibility(View.GONE);
        }
        //售价、原价
        String trainingSellingPrice = t.getTrainingSellingPrice();
        String trainingOriginalPrice = t.getTrainingOriginalPrice();
        // Prices are parsed only when both are present, because Double.parseDouble throws on null
        // or empty text; otherwise the original price is hidden.
        boolean hasPrices = !BaseUtil.isEmpty(trainingSellingPrice) && !BaseUtil.isEmpty(trainingOriginalPrice);
        double sellingPrice = hasPrices ? Double.parseDouble(trainingSellingPrice) : 0;
        double originalPrice = hasPrices ? Double.parseDouble(trainingOriginalPrice) : 0;
        tv_selling_price.setText(trainingSellingPrice);
        // The original price is shown only when it is higher. For example, selling "59" and
        // original "99" give 59 < 99, so "99" is shown struck through. Equal prices, or either
        // price missing (both then 0), fail the test and hide the view.
        if (sellingPrice < originalPrice) {
            tv_original_price.setText(context.getString(R.string.price_hint, trainingOriginalPrice));
            // OR-ing in the flag keeps the paint's other flags. The flag is never cleared, because
            // the other branch only hides the view.
            tv_original_price.getPaint().setFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_original_price.setVisibility(View.VISIBLE);
        } else {
            tv_original_price.setVisibility(View.GONE);
        }
        //会员价
        String trainingMemberPrice = t.getTrainingMemberPrice();
        if (!BaseUtil.isEmpty(trainingMemberPrice)) {
            tv_member_price.setText(context.getString(R.string.train_camp_list_member_price, trainingMemberPrice));
            tv_member_price.setVisibility(View.VISIBLE);
        } else {
            tv_member_price.setVisibility(View.GONE);
        }
        //讲师
        trainingReaders = t.getTrainingReaders();
        setLecturer();
        //推荐语
        String trainingRecommendText = t.getTrainingRecommendText();
        if (!BaseUtil.isEmpty(trainingRecommendText)) {
            tv_summary.setText(trainingRecommendText);
            tv_summary.setVisibility(View.VISIBLE);
        } else {
            tv_summary.setVisibility(View.GONE);
        }
        //训练营时间
        tv_date.setText(t.getTrainingCampStartTime());
    }

    private void setLecturer() {
        // Clearing first stops a rebound row from adding lecturers on top of the previous camp's
        // lecturers; an empty list leaves the container empty.
        ll_lecturer.removeAllViews();
        for (int i = 0; i < trainingReaders.size(); i++) {
            initLecturer(i);
        }
    }

    /**
     * Inflates one lecturer row with no parent, so its layout params are set here by hand. The
     * first lecturer gets a dp_11 top margin and each later one dp_8; for example, three lecturers
     * get 11, 8 and 8.
     */
    private void initLecturer(int position) {
        View view = View.inflate(mContext, R.layout.item_train_camp_lecturer, null);
        ImageView ivLecturer = (ImageView) view.findViewById(R.id.iv_lecturer);
        TextView tvLecturerName = (TextView) view.findViewById(R.id.tv_lecturer_name);
        TextView tvLecturerTitle = (TextView) view.findViewById(R.id.tv_lecturer_title);
        TrainSingleVo singleVo = trainingReaders.get(position);
        // The avatar is cropped to a circle, and the default head image is shown both while
        // loading and on error.
        Glide.with(mContext).load(singleVo.getTrainingReaderImage())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform()))
                .error(R.mipmap.ic_defult_head)
                .into(ivLecturer);
        tvLecturerName.setText(singleVo.getTrainingReaderName());
        tvLecturerTitle.setText(singleVo.getTrainingReaderJobTitle());
        int marginTop8DP = mContext.getResources().getDimensionPixelSize(R.dimen.dp_8);
        int marginTop11DP = mContext.getResources().getDimensionPixelSize(R.dimen.dp_11);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            layoutParams.setMargins(0, marginTop11DP, 0, 0);
        } else {
            layoutParams.setMargins(0, marginTop8DP, 0, 0);
        }
        view.setLayoutParams(layoutParams);
        ll_lecturer.addView(view);
    }
}
