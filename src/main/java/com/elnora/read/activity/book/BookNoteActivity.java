/*
 * Lists the user's books that have notes, ten per page, and opens a book's note list on tap.
 * getData loads one page and appends its rows to bookListNotes, and load-more raises pageNo and
 * calls it again. The activity also subscribes to BookNoteEvent on EventBus between init and
 * onDestroy. onMessageEvent keeps the list in step when a book's note total changes elsewhere: it
 * updates, removes or inserts a row and switches between the list and the empty panel.
 */
package com.elnora.read.activity.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.activity.BaseActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.BookNoteViewHolder;
import com.elnora.read.bean.BookListNote;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.BookNoteEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明:笔记列表
 */

public class BookNoteActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_book_note)
    RecyclerView rlv_book_note;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    private ModelRecyclerAdapter adapter;
    private int pageNo = 1;
    /**
     * This list is the adapter's backing data, changed in place by paging and by events. It is
     * final so the adapter and these methods always share the same instance.
     */
    private final List<BookListNote> bookListNotes = new ArrayList<>();
    private LoadingDialog loadingDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus eventBus = EventBus.getDefault();
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        loadingDialog = new LoadingDialog(this);
        tv_title.setText("笔记");
        initRecyclerView();
        getData();
        MobclickAgentUtil.onEvent(this, "highlightsBookList");

    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_book_note.setLayoutManager(manager);
        adapter = new ModelRecyclerAdapter<>(BookNoteViewHolder.class, bookListNotes);
        rlv_book_note.setAdapter(adapter);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A fixed id of -1 is passed here because row taps have no view id to key the
                // double-tap check on.
                if (BaseUtil.isDoubleClick(-1)) {
                    return;
                }
                BookListNote bookListNote = bookListNotes.get(position);
                Intent intent = new Intent(BookNoteActivity.this, BookNoteListActivity.class);
                // The whole row object is passed as the "bookInfo" extra, so BookListNote must be
                // serializable into an Intent.
                intent.putExtra("bookInfo", bookListNote);
                startActivity(intent);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                getData();
            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_book_note;
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // The retry reuses the current pageNo and keeps any rows already loaded.
                getData();
                break;
        }
    }

    //获取书籍笔记列表数据
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(10));
        Map<String, String> paramsMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().getAllBookNote(paramsMap)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // The load-more footer is also finished on error, so a failed load-more
                        // does not leave its spinner running.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String data = JsonUtil.createJson(responseModel.getAttachment());
                            List<BookListNote> bookListNoteList = JsonUtil.getBeanList(data, BookListNote.class);
                            // There are three outcomes. Rows are appended; an empty first page
                            // shows the no-data panel; an empty later page marks the footer as
                            // having no more data.
                            if (bookListNoteList != null && bookListNoteList.size() > 0) {
                                bookListNotes.addAll(bookListNoteList);
                                adapter.notifyDataSetChanged();
                                refreshLayout.setVisibility(View.VISIBLE);
                            } else if (pageNo == 1) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // Undoes the increment from load-more, so the next gesture asks for
                            // the same page again.
                            if (pageNo > 1) pageNo--;
                        }
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                    }
                }));
    }
    //笔记总数有变化就更新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookNoteEvent bookNoteEvent) {
        // The new total of notes for one book, used to decide whether its row is updated, removed
        // or created.
        int allCount = bookNoteEvent.getAllCount();
        if(bookListNotes.size()>0){
            for(BookListNote bookListNote:bookListNotes){
                // Rows store the ebook id as an int and events carry it as a string, so the row's
                // id is turned into a string for the comparison.
                if(String.valueOf(bookListNote.getEbookId()).equals(bookNoteEvent.getEbookId())){
                    if (allCount == 0) {
                        // Removing inside the for-each loop works only because the method returns
                        // right after, before the loop's iterator is advanced again.
                        bookListNotes.remove(bookListNote);
                        adapter.notifyDataSetChanged();
                        if(bookListNotes.size()==0){
                            ll_no_data.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                       }
                    }else {
                        // A non-zero total updates the row in place and makes sure the list, not
                        // the empty panel, is visible.
                        bookListNote.setNoteCount(allCount);
                        adapter.notifyDataSetChanged();
                        ll_no_data.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            }
        }
        // When no row matches and the total is not zero, a new row is added at the top. The
        // event's ebook id must parse as an int here.
        if (allCount == 0) {
            return;
        }
        BookListNote bookListNote = new BookListNote();
        bookListNote.setEbookId(Integer.parseInt(bookNoteEvent.getEbookId()));
        bookListNote.setBookName(bookNoteEvent.getBookName());
        bookListNote.setBookHeaderUrl(bookNoteEvent.getBookHeaderUrl());
        bookListNote.setNoteCount(allCount);
        // A newly noted book is inserted at index 0, so it appears first. Example: the rows hold
        // ids 5 and 9 and the event carries "12" with total 3, so a row for 12 is placed above
        // them.
        bookListNotes.add(0,bookListNote);
        adapter.notifyDataSetChanged();
        ll_no_data.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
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
        // Unregistering here ends the pairing with the registration in init, so no more events
        // reach a destroyed activity.
        EventBus eventBus = EventBus.getDefault();
        eventBus.unregister(this);
    }
}
