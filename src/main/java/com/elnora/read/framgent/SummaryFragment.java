/*
 * Shows a course's details: the course's typed entries as a list, and optionally a long picture
 * with a full-screen preview. newInstance stores the CourseDetail in the arguments. init reads it
 * back and runs initRecyclerView and then setCourseInfo, which fill the list and the picture
 * section. The picture section is shown only when an intro image URL exists. The compressed image
 * is downloaded once to measure it, and if it is taller than dp_430 the view is capped at that
 * height with an expand control. imageInfoList is shared by setCourseInfo, which fills it, and the
 * picture's click listener, which passes it to the preview.
 */
package com.elnora.read.framgent;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnora.read.R;
import com.elnora.read.adapter.CourseDetailsAdapter;
import com.elnora.read.bean.CourseDetail;
import com.elnora.read.bean.CourseLTypeBean;
import com.elnora.read.utils.BaseUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**商品详情总结
 */
public class SummaryFragment extends BaseFragment {
    @BindView(R.id.rlv_course_details)
    RecyclerView rlv_course_details;
    @BindView(R.id.ll_graphic_details)
    LinearLayout ll_graphic_details;
    @BindView(R.id.rl_long_picture)
    RelativeLayout rl_long_picture;
    @BindView(R.id.iv_long_picture)
    ImageView iv_long_picture;
    @BindView(R.id.ll_expand_collapse)
    LinearLayout ll_expand_collapse;
    @BindView(R.id.view_blurry)
    View view_blurry;
    private FragmentActivity mActivity;
    private CourseDetail mCourseDetail;
    /**
     * Entries taken from the course detail; after one entry is removed, this same list object is
     * handed to the adapter.
     */
    private List<CourseLTypeBean> lTypeBeans;

    /**
     * The detail goes through the arguments bundle as a Serializable, so it is available again
     * when the framework restores the fragment.
     */
    public static SummaryFragment newInstance(CourseDetail courseDetail) {
        SummaryFragment summaryFragment = new SummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mCourseDetail", courseDetail);
        summaryFragment.setArguments(bundle);
        return summaryFragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment was made without arguments; a missing detail
        // returns early and leaves the list and picture sections untouched.
        mCourseDetail = (CourseDetail) Objects.requireNonNull(getArguments()).getSerializable("mCourseDetail");
        if (mCourseDetail == null) return;
        mActivity = getActivity();
        lTypeBeans = mCourseDetail.getlTypeMcwBook();
        initRecyclerView();
        setCourseInfo();
    }

    private void initRecyclerView() {
        rlv_course_details.setLayoutManager(new LinearLayoutManager(mActivity));
        // With a null or empty list no adapter is set and the list stays empty.
        if (null != lTypeBeans && lTypeBeans.size() > 0) {
            // Removes only the first entry whose tag is 14, and break ends the loop so that
            // removing an item never shifts later indexes; tags [3, 14, 14] become [3, 14].
            for (int i = 0; i < lTypeBeans.size(); i++) {
                if (lTypeBeans.get(i).getTag() == 14) {
                    lTypeBeans.remove(i);
                    break;
                }
            }
            // The course type is passed to the adapter as its decimal string.
            CourseDetailsAdapter adapter = new CourseDetailsAdapter(mActivity, lTypeBeans, String.valueOf(mCourseDetail.getCourseType()));
            adapter.setChannel(mCourseDetail.getSource());
            adapter.setCourseId(mCourseDetail.getCourseId());
            rlv_course_details.setAdapter(adapter);
        }
    }

    /**
     * 长图dp_430
     */
    private void setCourseInfo() {
        // The intro URL is the full image used by the preview; the compressed URL is used for
        // measuring and for the inline picture.
        String imageIntro = mCourseDetail.getImageIntro();
        String detailImageUrlCompress = mCourseDetail.getDetailImageUrlCompress();
        if (!BaseUtil.isEmpty(imageIntro)) {
            // 长图
            //判断是否显示长图
            ll_graphic_details.setVisibility(View.VISIBLE);
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(imageIntro);
            imageInfo.setThumbnailUrl(detailImageUrlCompress);
            // The preview is given every entry in this list, and each run of setCourseInfo adds
            // one entry.
            imageInfoList.add(imageInfo);
            iv_long_picture.setOnClickListener(view -> {
                ImagePreview instance = ImagePreview.getInstance();
                instance.setContext(mActivity);
                instance.setImageInfoList(imageInfoList);
                instance.setShowCloseButton(true);
                instance.start();
            });
            // Loads the compressed image as a bitmap first so that its height is known before the
            // view's size and scale type are chosen.
            Glide.with(this).asBitmap().load(detailImageUrlCompress).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    int bitmapHeight = bitmap.getHeight();
                    int dp_430 = getResources().getDimensionPixelSize(R.dimen.dp_430);
                    // Both values are in pixels. If dp_430 resolves to 1290 px, a bitmap 3000 px
                    // tall takes this branch: the view is fixed at 1290 px and the expand control
                    // and blurry overlay are shown. A bitmap 900 px tall takes the else branch.
                    if (bitmapHeight > dp_430) {
                        // MATRIX with the default image matrix draws the image from the top-left
                        // at its own size, so the fixed height cuts off the bottom instead of
                        // shrinking the image.
                        iv_long_picture.setScaleType(ImageView.ScaleType.MATRIX);
                        ViewGroup.LayoutParams layoutParams = iv_long_picture.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = dp_430;
                        iv_long_picture.setLayoutParams(layoutParams);
                        Glide.with(mActivity).load(detailImageUrlCompress).into(iv_long_picture);
                        ll_expand_collapse.setVisibility(View.VISIBLE);
                        view_blurry.setVisibility(View.VISIBLE);
                    } else {
                        iv_long_picture.setScaleType(ImageView.ScaleType.FIT_START);
                        Glide.with(mActivity).load(detailImageUrlCompress).into(iv_long_picture);
                        ViewGroup.LayoutParams layoutParams = iv_long_picture.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        iv_long_picture.setLayoutParams(layoutParams);
                        ll_expand_collapse.setVisibility(View.GONE);
                        view_blurry.setVisibility(View.GONE);
                    }
                }
            });
            // Expanding removes the height cap and hides the control and the overlay; nothing here
            // collapses the picture again.
            ll_expand_collapse.setOnClickListener(view -> {
                ViewGroup.LayoutParams layoutParams = iv_long_picture.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                iv_long_picture.setLayoutParams(layoutParams);
                ll_expand_collapse.setVisibility(View.GONE);
                view_blurry.setVisibility(View.GONE);
            });
        } else {
            ll_graphic_details.setVisibility(View.GONE);
        }
    }

    /**
     * Created with the fragment, so it exists before setCourseInfo and the preview listener use
     * it.
     */
    final List<ImageInfo> imageInfoList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.summary_fragment_layout;
    }
}
