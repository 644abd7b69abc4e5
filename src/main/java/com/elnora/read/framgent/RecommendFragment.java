/*
 * Loads recommended course cards for one course and lists them. newInstance stores the course id
 * and type, and init reads them back and sends the request at once. On an accepted, non-empty
 * response the RecyclerView is set up over the returned list. An empty, refused or failed response
 * leaves the RecyclerView without an adapter, and a refused one also shows the server message as a
 * toast.
 */
package com.elnora.read.framgent;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CardCommonHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendFragment extends BaseFragment {

    @BindView(R.id.rlv_course)
    RecyclerView rlv_course;

    private List<CardCommon> themeTagList;
    private ModelRecyclerAdapter courseAdapter;
    private String mCourseId;
    private int mCourseType;

    public static RecommendFragment newInstance(String courseId, int courseType) {
        RecommendFragment mFragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        // Both values are stored with putSerializable. init reads them back with getString and
        // getInt, which works because the stored objects are a String and an Integer.
        bundle.putSerializable("mCourseId", courseId);
        bundle.putSerializable("mCourseType", courseType);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_fragment_layout;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        // Without arguments the request still goes out, with a null course id and course type 0.
        Bundle args = getArguments();
        if (args != null) {
            mCourseId = args.getString("mCourseId");
            mCourseType = args.getInt("mCourseType");
        }
        getData();
    }

    /**
     * Called only after themeTagList holds data. Nested scrolling is off, so the list does not
     * scroll on its own, and fixed size is off, so its size can change with its content.
     */
    private void initRecyclerView() {
        LinearLayoutManager cusManager = new LinearLayoutManager(getActivity());
        rlv_course.setLayoutManager(cusManager);
        courseAdapter = new ModelRecyclerAdapter<CardCommon>(CardCommonHolder.class, themeTagList, "2");
        rlv_course.setAdapter(courseAdapter);
        rlv_course.setNestedScrollingEnabled(false);
        rlv_course.setHasFixedSize(false);
    }

    private void getData() {
        // Only the course id and type are sent; this fragment does no paging.
        Map<String, String> param = new HashMap<>();
        param.put("courseId", mCourseId);
        param.put("courseType", String.valueOf(mCourseType));
        Map<String, String> map = ParamsUtil.splitParams(param);
        addSubscription(HttpMethods.getInstance().getApi().courseAllDetailRemmond(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel dataMd) {
                        if (dataMd.isOk()) {
                            String json = JsonUtil.createJson(dataMd.getAttachment());
                            themeTagList = JsonUtil.getBeanList(json, CardCommon.class);
                            if (themeTagList != null && themeTagList.size() > 0) {
                                initRecyclerView();
                            }
                        } else {
                            ToastUtils.showShort(dataMd.getMessage());
                        }

                    }

                    // Errors get only ApiSubscriber's own handling, and the list stays without an
                    // adapter.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                })
        );
    }
}
