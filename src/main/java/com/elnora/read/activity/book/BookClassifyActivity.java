/*
 * Shows a two-pane category browser, with first-level categories on the left and the second-level
 * categories of the chosen one on the right. init reads the optional firstId extra, sets up both
 * lists, and then getCourseList fetches both levels in a single call. The entry the response marks
 * as selected sets mFirstId and fills the right pane. Tapping another left entry updates mFirstId
 * and the select flags, and getCourseSecList then refetches and replaces only the right list.
 * Tapping a right entry opens BookClassifyListActivity for that pair of IDs.
 */
package com.elnora.read.activity.book;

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
import com.elnora.read.activity.BaseActivity;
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
import com.elnora.read.widget.MyContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookClassifyActivity extends BaseActivity {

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
     * loading框
     */
    private LoadingDialog loadingDialog;

    /**
     * 右侧数据集合
     */
    private List<CourseSecListBean> rightList = new ArrayList<>();
    /**
     * 左侧Adapter
     */
    private ModelRecyclerAdapter leftAdapter;
    /**
     * 右侧Adapter
     */
    private ModelRecyclerAdapter rightAdapter;
    /**
     *左侧数据集合
     */
    private List<CourseClassifyBean> classifyBeans = new ArrayList<>();

    /**
     * 一级分类ID
     */
    private int mFirstId;
    /**
     * 一级分类名字
     */
    private String mFirstName;


    @Override
    public void init(Bundle savedInstanceState) {

        // Created before any request, because getCourseList's onStart shows it.
        loadingDialog = new LoadingDialog(this);

        Intent intent = getIntent();

        initView();

        //一级分类ID
        mFirstId = intent.getIntExtra("firstId", -1);

        // mFirstId has just been read with -1 as the fallback. Both lists are wired before
        // getCourseList runs, because its response writes straight into their adapters.
        initLeftRecyclerView();
        initRightRecyclerView();

        getCourseList();

        //统计友盟  全部分类
        String enterPage = intent.getStringExtra("enterPage");
        // The analytics event is only sent when the caller passed a non-empty enterPage extra.
        if (!BaseUtil.isEmpty(enterPage)){
            HashMap<String,String> map = new HashMap<>();
            map.put("enterPage", enterPage);
            MobclickAgentUtil.onEvent(this,"bookClassificationPage",map);
        }

    }

    private void initRightRecyclerView() {
        //设置RecyclerView布局
        MyContentLinearLayoutManager manager = new MyContentLinearLayoutManager(this);
        rv_classify_right.setLayoutManager(manager);

        // rightList is passed here and later changed in place, with each change followed by
        // notifyDataSetChanged on this adapter.
        rightAdapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) ClassifyRightHolder.class, rightList, "1");
        rv_classify_right.setAdapter(rightAdapter);

        rightAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                int size = rightList.size();
                // Ignores taps whose position falls outside the current list. For example, with 3
                // items only positions 0 to 2 open a page, which covers a tap that lands while the
                // list has just been cleared.
                if (size>0 && position<=size-1){
                    Intent intent = new Intent(BookClassifyActivity.this,BookClassifyListActivity.class);
                    // Both IDs are sent as strings, because BookClassifyListActivity reads them
                    // with getStringExtra.
                    intent.putExtra("firstId", String.valueOf(mFirstId));
                    intent.putExtra("secondId",String.valueOf(rightList.get(position).getSecondClassifyId()));
                    intent.putExtra("enterPage","bookAllClassificationPage");
                    startActivity(intent);

                }
            }
        });

    }

    private void initLeftRecyclerView() {
        //设置RecyclerView布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_classify_left.setLayoutManager(manager);

        //设置Adapter
        leftAdapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) ClassifyLeftHolder.class,classifyBeans,"2");
        rv_classify_left.setAdapter(leftAdapter);

        leftAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                int firstid = classifyBeans.get(position).getFirstClassifyId();
                // Tapping the category that is already current does nothing, so no request is sent
                // for it.
                if (firstid == mFirstId){
                    return;
                }

                // mFirstId must change before getCourseSecList runs, since that method builds both
                // its request and its stale-response check from it.
                mFirstId = firstid;
                mFirstName = classifyBeans.get(position).getFirstClassifyName();

                // Clears every flag except the tapped one, so exactly one left entry stays marked
                // as selected.
                for (int i=0;i<classifyBeans.size();i++){
                    CourseClassifyBean classifyBean = classifyBeans.get(i);
                    if (i == position){
                        classifyBean.setSelect(true);
                    }else {
                        classifyBean.setSelect(false);
                    }
                }
                leftAdapter.notifyDataSetChanged();

                getCourseSecList();

            }
        });

    }

    /**
     * 设置标题
     */
    private void initView() {

        tv_title.setText("全部分类");
    }

    /**
     * 获取左侧分类信息
     */
    private void getCourseList() {
        // With mFirstId still -1, no firstClassifyId is sent, and the isSelect flag in the
        // response alone decides the starting category.
        Map<String,String> map = new HashMap<>();
        if (mFirstId != -1){
            map.put("firstClassifyId", String.valueOf(mFirstId));
        }
        Map<String,String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().ebookClassify(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Pairs with the dismiss at the end of onNext and in onError.
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        // Any response at all hides the no-network view left by an earlier
                        // failure.
                        ll_no_network.setVisibility(View.GONE);
                        if (model.isOk()) {

                            // The attachment is turned back into a JSON string so that the
                            // firstClassifyList and secondClassifyList keys can be read from it.
                            String createJson = JsonUtil.createJson(model.getAttachment());

                            List<CourseClassifyBean> courseClassifyBeans = JsonUtil.getBeanList(JsonUtil.getStringVal(createJson, "firstClassifyList"), CourseClassifyBean.class);
                            // A null or empty first-level list shows ll_no_data, and rl_content
                            // keeps its current visibility.
                            if (courseClassifyBeans != null && courseClassifyBeans.size() > 0){
                                //选中的一级分类决定右侧数据
                                for (int i=0;i<courseClassifyBeans.size();i++){
                                    CourseClassifyBean bean = courseClassifyBeans.get(i);
                                    // The flagged entry replaces any ID taken from the intent. The
                                    // secondClassifyList in the same response is shown as its
                                    // right pane.
                                    if (bean.isSelect()){
                                        mFirstId = bean.getFirstClassifyId();
                                        mFirstName = bean.getFirstClassifyName();

                                        //右侧数据源
                                        List<CourseSecListBean> secListBeans = JsonUtil.getBeanList(JsonUtil.getStringVal(createJson, "secondClassifyList"), CourseSecListBean.class);
                                        if (secListBeans != null && secListBeans.size()>0){
                                            // Items are appended to rightList, which is empty on
                                            // the first load.
                                            rightList.addAll(secListBeans);
                                            rightAdapter.notifyDataSetChanged();
                                            rv_classify_right.setVisibility(View.VISIBLE);
                                            ll_right_no_data.setVisibility(View.GONE);

                                        }else {
                                            // The selected category has no second-level entries,
                                            // so the right pane shows its empty view instead.
                                            rv_classify_right.setVisibility(View.GONE);
                                            ll_right_no_data.setVisibility(View.VISIBLE);
                                        }

                                    }
                                }

                                // Fills the left list only after the loop, then reveals the whole
                                // two-pane content.
                                classifyBeans.addAll(courseClassifyBeans);
                                leftAdapter.notifyDataSetChanged();

                                rl_content.setVisibility(View.VISIBLE);

                            }else {
                                ll_no_data.setVisibility(View.VISIBLE);
                            }


                        }else {
                            // When the server rejects the request, its message is shown and no
                            // view changes apart from hiding the no-network view.
                            ToastUtils.showShort(model.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // Tapping this view runs getCourseList again through onViewClicked.
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                })
        );
    }

    /**
     * Calls the same ebookClassify endpoint with the current mFirstId and reads only
     * secondClassifyList, leaving the left pane untouched.
     */
    private void getCourseSecList() {
        Map<String,String> map = new HashMap<>();
        map.put("firstClassifyId", String.valueOf(mFirstId));
        Map<String, String> params = ParamsUtil.splitParams(map);
        // Records which category this request was for. If the user taps category 3 and then 7, the
        // reply for 3 arrives while mFirstId is 7 and is dropped.
        final int requestFirstId = mFirstId;
        addSubscription(HttpMethods.getInstance().getApi().ebookClassify(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (requestFirstId != mFirstId) {
                            return;
                        }
                        ll_right_no_network.setVisibility(View.GONE);

                        if (model.isOk()) {

                            // Cleared before parsing, so an empty result shows the empty view
                            // rather than the previous category's items.
                            rightList.clear();

                            //右侧数据源
                            List<CourseSecListBean> secListBeans = JsonUtil.getBeanList(JsonUtil.getStringVal(JsonUtil.createJson(model.getAttachment()), "secondClassifyList"), CourseSecListBean.class);

                            if(secListBeans != null && secListBeans.size() > 0) {

                                rightList.addAll(secListBeans);
                                rightAdapter.notifyDataSetChanged();
                                rv_classify_right.setVisibility(View.VISIBLE);
                                ll_right_no_data.setVisibility(View.GONE);

                            } else {
                                rv_classify_right.setVisibility(View.GONE);
                                ll_right_no_data.setVisibility(View.VISIBLE);

                            }

                        } else {
                            // A rejected reply keeps whatever rightList already holds, or an empty
                            // list if the clear above did not run.
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // unbind sets the view fields to null, and this callback can still arrive
                        // after that.
                        if (rv_classify_right != null){
                            rv_classify_right.setVisibility(View.GONE);
                            ll_right_no_network.setVisibility(View.VISIBLE);
                        }
                    }
                })
        );
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_course_classify;
    }

    /**
     * Both no-network views are retry buttons. The full-page one reloads everything, and the
     * right-pane one reloads only the second level.
     */
    @OnClick({R.id.rl_back,R.id.ll_no_network,R.id.ll_right_no_network})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.rl_back:

                finish();
                break;
            case R.id.ll_no_network:
                getCourseList();
                break;
            case R.id.ll_right_no_network:
                getCourseSecList();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics SDK pairs onResume with onPause to measure time spent on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
