/*
 * Shows a book's table of contents as a list of tree nodes and sends taps either to the purchase
 * screen or to KooReader. init registers with EventBus, reads bookName and ebookId from the
 * intent, builds the adapter over topNodes and starts getBookCatalog. The response turns catalog
 * entries into TreeNode objects that are appended to topNodes in place, so notifyDataSetChanged is
 * enough to redraw. An "updatePage" string event, or a BookBuySuccessEvent for this ebookId,
 * clears topNodes and requests the catalog again, which refreshes each chapter's locked state.
 */
package com.elnora.read.activity.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.activity.BaseActivity;
import com.elnora.read.activity.CourseBuyActivity;
import com.elnora.read.adapter.ChapterListAdapter;
import com.elnora.read.bean.BookCatalog;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TreeNode;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.BookBuySuccessEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.geometerplus.android.fbreader.KooReader;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChapterListActivity extends BaseActivity {

    @BindView(R.id.lv_chapter_list)
    ListView lv_chapter_list;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_chapter_content)
    LinearLayout ll_chapter_content;

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    /**
     * List handed to chapterListAdapter at creation; getBookCatalog and both event handlers change
     * it in place and then notify that adapter.
     */
    private ArrayList<TreeNode> topNodes = new ArrayList<>();

    private ChapterListAdapter chapterListAdapter;

    /**
     * Taken from the intent; sent in the catalog request, passed on to the purchase screen and
     * KooReader, and compared with BookBuySuccessEvent ids.
     */
    public String ebookId;

    private LoadingDialog loadingDialog;


    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadingDialog = new LoadingDialog(this);

        Intent intent = getIntent();
        String bookName = intent.getStringExtra("bookName");
        tv_title.setText(bookName);
        ebookId = intent.getStringExtra("ebookId");
        // The adapter is created before the request starts, so onNext always finds
        // chapterListAdapter set.
        initView();
        getBookCatalog();

        MobclickAgentUtil.onEvent(this, "bookDetailPage_catalaguePage");
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        chapterListAdapter = new ChapterListAdapter(this, topNodes, inflater, "ChapterList");
        lv_chapter_list.setAdapter(chapterListAdapter);

        lv_chapter_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TreeNode treeNode = (TreeNode) chapterListAdapter.getItem(position);
                // A locked chapter needs a logged-in user and then a purchase; without a login
                // only the login screen opens and nothing else happens.
                if (treeNode.isLocking()) {
                    if (!LoginRelevantUtils.isLogin()) {
                        LoginRelevantUtils.skipLogin(ChapterListActivity.this);
                        return;
                    }

                    // The purchase screen gets the book id, type 2 and this page's name as
                    // enterPage.
                    Intent intent = new Intent(ChapterListActivity.this, CourseBuyActivity.class);
                    intent.putExtra("ebookId", ebookId);
                    intent.putExtra("type", 2);
                    intent.putExtra("enterPage", "bookDetailPage_catalaguePage");
                    startActivity(intent);
                } else {
                    // Unlocked chapters open directly with the chapter id converted from int to a
                    // String extra.
                    Intent intent = new Intent(ChapterListActivity.this, KooReader.class);
                    intent.putExtra("chapterId", String.valueOf(treeNode.getId()));
                    intent.putExtra("ebookId", ebookId);
                    intent.putExtra("enterPage", "bookDetailPage_catalogue");
                    startActivity(intent);
                }
            }
        });
    }


    private void getBookCatalog() {
        Map<String, String> params = new HashMap<>();
        params.put("ebookId", ebookId);
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);
        //  加入订阅
        addSubscription(HttpMethods.getInstance().getApi()
                .ebookPlayChapter(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any response, even one where isOk is false, hides the no-network panel.
                        ll_no_network.setVisibility(View.GONE);
                        //  判断请求是否成功
                        if (responseModel.isOk()) {
                            //  将javabean对象转换为json字符串
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            List<BookCatalog> bookCatalogList = JsonUtil.getBeanList(json, BookCatalog.class);

                            // A null or empty catalog adds no nodes and leaves ll_chapter_content
                            // in whatever visibility it already had.
                            if (bookCatalogList != null && bookCatalogList.size() > 0) {
                                // Each node is added one iteration late, once the next entry's
                                // level shows whether it has children; for levels 1,2,2,1 the
                                // first node gets hasChildren true (2>1), the next two false
                                // (2<=2, 1<=2), and the last is added as a leaf below.
                                TreeNode previousNode = null;
                                for (int i = 0; i < bookCatalogList.size(); i++) {
                                    BookCatalog bookCatalog = bookCatalogList.get(i);
                                    int id = (int) bookCatalog.getChapterId();
                                    int pathLength = bookCatalog.getChapterLevel();
                                    // The constructor values are refined by the setters that
                                    // follow; every node starts expanded.
                                    TreeNode treeNode = new TreeNode(bookCatalog.getChapterName(), bookCatalog.getChapterLevel(), bookCatalog.getChapterLevel(), -1, true, true, true);
                                    treeNode.setContentText(bookCatalog.getChapterName());
                                    treeNode.setLevel(pathLength);
                                    treeNode.setId(id);
                                    treeNode.setExpanded(true);
                                    // tryType 0 marks a chapter as locked; any other value makes
                                    // it readable.
                                    treeNode.setLocking(bookCatalog.getTryType() == 0);
                                    if (previousNode != null) {
                                        // These two conditions cover every case, so previousNode
                                        // is added to topNodes exactly once and list order matches
                                        // the catalog.
                                        if (pathLength <= previousNode.getLevel()) {
                                            previousNode.setHasChildren(false);
                                            topNodes.add(previousNode);
                                        }

                                        if (pathLength > previousNode.getLevel()) {
                                            previousNode.setHasChildren(true);
                                            topNodes.add(previousNode);
                                        }
                                    }

                                    // The last entry has no successor to decide its hasChildren
                                    // flag, so it is added here as a leaf; with a single entry
                                    // this is the only place a node is added.
                                    if (i == bookCatalogList.size() - 1) {
                                        treeNode.setHasChildren(false);
                                        topNodes.add(treeNode);
                                    }
                                    previousNode = treeNode;
                                }
                                chapterListAdapter.notifyDataSetChanged();
                                ll_chapter_content.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        // Reached after both a successful and a failed isOk response, so the
                        // dialog never stays open after onNext.
                        loadingDialog.dismiss();
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // On a transport error the content is hidden and the no-network panel is
                        // shown, and tapping it retries.
                        ll_chapter_content.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }


    @OnClick({R.id.rl_back, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // Repeated taps on the same view are ignored.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //                 返回
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // Retry sends the same catalog request again.
                getBookCatalog();
                break;
            default:
        }
    }

    //  Eventbus更新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Only this exact string triggers a reload; clearing and notifying first empties the list
        // so the new response does not append to old rows.
        if ("updatePage".equals(event)) {
            topNodes.clear();
            chapterListAdapter.notifyDataSetChanged();
            getBookCatalog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookBuySuccessEvent event) {
        // Purchases of other books are ignored; for this book the list is rebuilt so chapters lose
        // their locks.
        if (event.getEbookId().equals(ebookId)) {
            topNodes.clear();
            chapterListAdapter.notifyDataSetChanged();
            getBookCatalog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_chapter_list;
    }
}
