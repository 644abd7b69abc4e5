/*
 * Shows a two-pane category browser. The left list holds first-level categories and the right list
 * holds the second-level entries of the selected category; tapping a right-hand entry opens
 * CourseListActivity. init sets up both adapters over lists the class shares with them, then calls
 * getCourseList. That call fills the left list and picks a selection: the firstId passed in the
 * intent if one matches, which then fetches the right list through getCourseSecList, or else the
 * first row, whose embedded list fills the right pane directly. Tapping a left row moves the
 * selection and fetches again. Tapping an error placeholder repeats the request that failed.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.ClassifyLeftHolder;
import com.elnora.read.adapter.holder.ClassifyRightHolder;
import com.elnora.read.bean.CourseClassifyBean;
import com.elnora.read.bean.CourseSecListBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>classname: CourseClassifyActivity</p>
 */
public class CourseClassifyActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rv_classify_left)
    RecyclerView rv_classify_left;

    @BindView(R.id.rv_classify_right)
    RecyclerView rv_classify_right;

    @BindView(R.id.ll_right_no_data)
    LinearLayout ll_right_no_data;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    @BindView(R.id.ll_right_no_network)
    LinearLayout ll_right_no_network;

    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    /**
     * The two adapters wrap classifyBeans and rightList themselves, so those lists are changed in
     * place and followed by notifyDataSetChanged; putting a new list in either field would leave
     * its adapter showing the old one.
     */
    private ModelRecyclerAdapter leftAdapter;//课程
    private ModelRecyclerAdapter rightAdapter;//学院

    /**
     * Id of the selected first-level category and the firstId that getCourseSecList sends; 0 means
     * the intent named none.
     */
    private int mFirstId;
    /**
     * Passed as the title to CourseListActivity; null until a category has been selected.
     */
    private String mFirstName;

    private LoadingDialog loadingDialog;

    private List<CourseSecListBean> rightList = new ArrayList<>();//学院列表
    private List<CourseClassifyBean> classifyBeans = new ArrayList<>();//分类列表

    @Override
    public int getContentViewResId() {
        return R.layout.activity_course_classify;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Created before getCourseList runs, because that request's onStart shows this dialog.
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        initView();

        // Defaults to 0 when the extra is absent, which makes getCourseList select the first row.
        mFirstId = intent.getIntExtra("firstId",0);
        String enterpage = intent.getStringExtra("enterpage");
        // The analytics event is logged only when enterpage is non-empty, with that value sent as
        // its one attribute.
        if(!BaseUtil.isEmpty(enterpage)){
            //来源于首页
            HashMap<String,String> map = new HashMap<>();
            map.put("enterpage",enterpage);
            MobclickAgentUtil.onEvent(this, "homepage_searchbar_allcoursebutton", map);
        }

        initLeftRecyclerView();
        initRightRecyclerView();
        // Runs last, because its callbacks call notifyDataSetChanged on both adapters, which must
        // already exist.
        getCourseList();
    }

    private void initRightRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_classify_right.setLayoutManager(linearLayoutManager);
        rightAdapter = new ModelRecyclerAdapter(ClassifyRightHolder.class,rightList,"0");
        rv_classify_right.setAdapter(rightAdapter);
        rightAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int itemSize = rightList.size();
                // Drops taps whose position is not inside rightList. For example, a tap at
                // position 3 after a refetch has cut the list to two entries returns here instead
                // of throwing.
                if(itemSize <= 0 || position > itemSize - 1){
                    return;
                }
                final CourseSecListBean courseListBean = rightList.get(position);

                //进入课程列表
                Intent intent = new Intent(CourseClassifyActivity.this,CourseListActivity.class);
                intent.putExtra("title",mFirstName);
                // Both ids go out as strings, although firstId arrives here as an int extra.
                intent.putExtra("firstId",String.valueOf(mFirstId));
                intent.putExtra("enterpage","all_academy_list_page");
                intent.putExtra("secondId",String.valueOf(courseListBean.getSecondId()));
                startActivity(intent);
            }
        });
    }

    private void initLeftRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_classify_left.setLayoutManager(linearLayoutManager);
        leftAdapter = new ModelRecyclerAdapter(ClassifyLeftHolder.class,classifyBeans,"2");
        rv_classify_left.setAdapter(leftAdapter);
        leftAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                CourseClassifyBean courseClassifyBean = classifyBeans.get(position);
                int firstId = courseClassifyBean.getFirstId();
                // Tapping the row that is already selected does nothing, so no duplicate request
                // is sent.
                if (firstId == mFirstId) {
                    return;
                }
                mFirstId = firstId;
                mFirstName = classifyBeans.get(position).getFirstClassifyName();

                // Afterwards only the tapped row has select set to true; every other row is reset
                // to false.
                for (int i = 0; i < classifyBeans.size(); i ++) {
                    CourseClassifyBean bean = classifyBeans.get(i);
                    if(i == position){
                        bean.setSelect(true);
                    }else{
                        bean.setSelect(false);
                    }
                }
                leftAdapter.notifyDataSetChanged();

                //请求下列课程数据
                getCourseSecList();
            }
        });

    }

    private void initView() {
        tv_title.setText("全部分类");
    }

    //获取课程列表
    private void getCourseList() {
        // The map is built with no extra entries, so this call adds no request-specific parameters
        // to the common ones from splitParams.
        Map<String, String> params = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().queryList(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // The no-network placeholder is hidden on every response, including one
                        // that is not ok.
                        ll_no_network.setVisibility(View.GONE);
                        if (response.isOk()) {
                            String resultData = JsonUtil.createJson(response.getAttachment());
                            List<CourseClassifyBean> beanList = JsonUtil.getBeanList(resultData, CourseClassifyBean.class);
                            if(beanList != null && beanList.size() > 0){
                                // A non-zero id from the intent selects each row whose firstId
                                // matches it and starts a second-level request for that row. If no
                                // row matches, nothing is selected and the right pane is not
                                // filled.
                                if (mFirstId != 0) {
                                    //选中上一页选中的课程
                                    for (int i = 0; i < beanList.size(); i ++) {
                                        CourseClassifyBean bean = beanList.get(i);
                                        if (mFirstId == bean.getFirstId()) {
                                            mFirstId = bean.getFirstId();
                                            mFirstName = bean.getFirstClassifyName();
                                            bean.setSelect(true);

                                            //请求学院列表
                                            getCourseSecList();
                                        }
                                    }
                                } else {
                                    //默认选中第一行
                                    CourseClassifyBean bean = beanList.get(0);
                                    mFirstId = bean.getFirstId();
                                    mFirstName = bean.getFirstClassifyName();
                                    bean.setSelect(true);

                                    //默认选中第一行绑定对应的数据源
                                    List<CourseSecListBean> secList = bean.getSecList();
                                    if(secList != null && secList.size() > 0){
                                        rightList.addAll(secList);
                                        rv_classify_right.setVisibility(View.VISIBLE);
                                        ll_right_no_data.setVisibility(View.GONE);
                                    }else{
                                        rv_classify_right.setVisibility(View.GONE);
                                        ll_right_no_data.setVisibility(View.VISIBLE);
                                    }
                                    rightAdapter.notifyDataSetChanged();
                                }
                                // The rows are added after their select flags are set, so the
                                // first draw already shows the highlight.
                                classifyBeans.addAll(beanList);
                                leftAdapter.notifyDataSetChanged();
                                // The content area appears only when at least one category came
                                // back; an empty or null list shows ll_no_data instead.
                                rl_content.setVisibility(View.VISIBLE);
                            }else {
                                ll_no_data.setVisibility(View.VISIBLE);
                            }
                        }else {
                            // A response that is not ok shows only the server's message and leaves
                            // the placeholders as they were.
                            ToastUtils.showShort(response.getMessage());
                        }
                        // The dialog is closed here for both ok and not-ok responses, and in
                        // onError for failures, so every outcome that reaches a callback dismisses
                        // it.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    //获取所选分类的学院列表
    private void getCourseSecList() {
        Map<String, String> itemParams = new HashMap<>();
        // Sends the current selection. This is why callers must update mFirstId before calling
        // this method.
        itemParams.put("firstId", String.valueOf(mFirstId));
        Map<String, String> params = ParamsUtil.splitParams(itemParams);
        addSubscription(HttpMethods.getInstance().getApi().querySecList(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        ll_right_no_network.setVisibility(View.GONE);
                        if (response.isOk()) {
                            // The old entries are cleared only on an ok response; a failed
                            // response leaves the previous list on screen.
                            rightList.clear();
                            String resultData = JsonUtil.createJson(response.getAttachment());
                            List<CourseSecListBean> beanList = JsonUtil.getBeanList(resultData, CourseSecListBean.class);
                            if(beanList != null && beanList.size() > 0){
                                rightList.addAll(beanList);
                                rightAdapter.notifyDataSetChanged();
                                rv_classify_right.setVisibility(View.VISIBLE);
                                ll_right_no_data.setVisibility(View.GONE);
                            }else {
                                rv_classify_right.setVisibility(View.GONE);
                                ll_right_no_data.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //右侧列表显示没有网络
                        if(rv_classify_right!=null) {
                            rv_classify_right.setVisibility(View.GONE);
                            ll_right_no_network.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    /**
     * These ids are wired to this method by the binding class. The two no-network placeholders act
     * as retry buttons.
     */
    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.ll_right_no_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // Retries the full load, the left list together with its default selection.
                getCourseList();
                break;
            case R.id.ll_right_no_network:
                // Retries only the right pane, using whatever mFirstId holds now.
                getCourseSecList();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics SDK can measure time spent on
        // this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
