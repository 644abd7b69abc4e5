/*
 * Shows one book's notes grouped by chapter. init reads the "bookInfo" extra, fills the header,
 * wires the expandable list, and then getData fetches the groups for ebookId. Tapping a note opens
 * the reader at that note; long-pressing one asks for confirmation, and deleteBookNote then sends
 * the delete request. A successful delete posts a BookNoteEvent, which this activity also receives
 * in onMessageEvent, so local deletes and changes made on other screens refresh the list through
 * the same path. bookNoteGroups is shared by the adapter, the click handlers and the event
 * handler, and insertion there assumes ascending chapter ids.
 */
package com.elnora.read.activity.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.activity.BaseActivity;
import com.elnora.read.adapter.ReaderBookNoteAdapter;
import com.elnora.read.bean.BookListNote;
import com.elnora.read.bean.BookNote;
import com.elnora.read.bean.BookNoteGroup;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.CommonDialog;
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
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.geometerplus.android.fbreader.KooReader;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookNoteListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ScrollView)
    JudgeNestedScrollView scrollView;

    @BindView(R.id.iv_book_cover)
    ImageView iv_book_cover;

    @BindView(R.id.tv_book_name)
    TextView tv_book_name;

    @BindView(R.id.tv_book_note_count)
    TextView tv_book_note_count;

    @BindView(R.id.elv_note)
    ExpandableListView elv_note;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    /**
     * Book summary passed in by the caller; ebookId, the header and the event posted after a
     * delete are all taken from it.
     */
    private BookListNote bookInfo;
    /**
     * Chapter groups shown by the adapter; getData replaces this list and hands the new one to the
     * adapter via updateData, while onMessageEvent edits it in place and calls
     * notifyDataSetChanged.
     */
    private List<BookNoteGroup> bookNoteGroups = new ArrayList<>();

    private ReaderBookNoteAdapter adapter;

    /**
     * String form of the book id, used as a request parameter and to match incoming
     * BookNoteEvents. It stays null when no "bookInfo" extra is passed.
     */
    private String ebookId;

    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_book_note_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber is registered twice, hence the check; onDestroy
        // removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadingDialog = new LoadingDialog(this);
        bookInfo = (BookListNote) getIntent().getSerializableExtra("bookInfo");
        if (bookInfo != null) {
            // Concatenating with "" turns the id into the string that is sent in requests and
            // compared in onMessageEvent.
            ebookId = bookInfo.getEbookId() + "";
            tv_title.setText(bookInfo.getBookName());
            setBookData(bookInfo);
        }
        // The adapter must exist before getData runs, because the response handler calls
        // adapter.updateData and expandGroup.
        initExpandableView();
        getData();
        MobclickAgentUtil.onEvent(this, "highlightsDetailPage");
    }

    /**
     * Fills the header from the intent data: cover image with a default placeholder, book name,
     * and note count formatted by BaseUtil.convert.
     */
    private void setBookData(BookListNote bookInfo) {
        //书籍封面
        Glide.with(this).load(bookInfo.getBookHeaderUrl()).placeholder(R.mipmap.img_cover_default).into
                (iv_book_cover);

        //书名
        tv_book_name.setText(bookInfo.getBookName());

        //笔记数
        String conversion = BaseUtil.convert(bookInfo.getNoteCount());
        tv_book_note_count.setText(getResources().getString(R.string.book_list_note_count, conversion));
    }

    /**
     * Binds the adapter to bookNoteGroups and sets the tap and long-press handlers on notes;
     * positions passed to the handlers index into bookNoteGroups and each group's note list.
     */
    private void initExpandableView() {
        adapter = new ReaderBookNoteAdapter(this, bookNoteGroups);
        elv_note.setAdapter(adapter);
        elv_note.setGroupIndicator(null);
        // Returning true consumes group taps, so a group cannot be collapsed; together with
        // expandGroup in getData and onMessageEvent, every chapter's notes stay visible.
        elv_note.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        adapter.setChildClickListener(new ReaderBookNoteAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int groupPosition, int childPosition) {
                // Reads the note from the current bookNoteGroups, so the positions must match what
                // the adapter is showing.
                BookNoteGroup bookNoteGroup = bookNoteGroups.get(groupPosition);
                BookNote bookNote = bookNoteGroup.getNoteList().get(childPosition);
                Intent intent = new Intent(BookNoteListActivity.this, KooReader.class);
                intent.putExtra("enterPage", "highlightsDetailPage");
                // The reader gets book, chapter and note ids as strings so it can open at the
                // tapped note.
                intent.putExtra("ebookId", ebookId + "");
                intent.putExtra("chapterId", bookNoteGroup.getChapterId() + "");
                intent.putExtra("noteId", bookNote.getNoteId() + "");
                startActivity(intent);
            }
        });

        // Long press on a note opens a confirm dialog; only confirm() does anything.
        adapter.setItemLongClickListener(new ReaderBookNoteAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int groupPosition, int childPosition) {
                new CommonDialog(BookNoteListActivity.this, null, "是否确认删除笔记？",
                        "删除",
                        "取消",
                        new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                Map<String, String> umengParams = new HashMap<>();
                                // Offline deletes are refused before any request is sent. The
                                // analytics value records "1" for this case and "0" once the
                                // request has been issued, not whether the server accepted it.
                                if (!BaseUtil.isNetworkConnected(BookNoteListActivity.this)) {
                                    ToastUtils.showShort("离线状态下暂不支持此操作");
                                    umengParams.put("deleteHightlightsReulst", "1");
                                } else {
                                    deleteBookNote(groupPosition, childPosition);
                                    umengParams.put("deleteHightlightsReulst", "0");
                                }
                                umengParams.put("enterPage", "highlightsDetailPage");
                                MobclickAgentUtil.onEvent(BookNoteListActivity.this, "removeHighlightButton", umengParams);
                            }

                            @Override
                            public void cancel() {

                            }
                        }).showDialog();
            }
        });
    }

    /**
     * Loads every note group for ebookId in one request, showing the loading dialog from onStart
     * until onNext or onError.
     */
    private void getData() {
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("ebookId", ebookId);
        Map<String, String> map = ParamsUtil.splitParams(reqParams);
        addSubscription(HttpMethods.getInstance().getApi().getBookNote(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any response, successful or not, hides the no-network view that a failed
                        // earlier load may have shown.
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String jsonObject = JsonUtil.createJson(responseModel.getAttachment());
                            String list = JsonUtil.getStringVal(jsonObject, "list");
                            // A missing or unparsable "list" gives null, which is replaced by an
                            // empty list so the size checks below and later event handling can
                            // still use it.
                            bookNoteGroups = JsonUtil.getBeanList(list, BookNoteGroup.class);
                            if (bookNoteGroups == null) {
                                bookNoteGroups = new ArrayList<>();
                            }
                            adapter.updateData(bookNoteGroups);
                            // An empty result shows the no-data view and hides the list; otherwise
                            // every group is expanded, because group taps cannot expand them.
                            if (bookNoteGroups.size() <= 0) {
                                ll_no_data.setVisibility(View.VISIBLE);
                                scrollView.setVisibility(View.GONE);
                            } else {
                                ll_no_data.setVisibility(View.GONE);
                                for (int i = 0; i < bookNoteGroups.size(); i++) {
                                    elv_note.expandGroup(i);
                                }
                                scrollView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        scrollView.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * Sends the delete for one note. The list is changed only after the server reports success,
     * and the refresh of the screen happens through the posted event.
     */
    public void deleteBookNote(int groupPosition, int childPosition) {
        //要删除的数据
        BookNoteGroup bookNoteGroup = bookNoteGroups.get(groupPosition);
        List<BookNote> bookNoteList = bookNoteGroup.getNoteList();
        // The group, list and note are captured now, so the later removal hits this note even if
        // the positions change while the request is pending.
        BookNote bookNote = bookNoteList.get(childPosition);

        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("ebookId", ebookId);
        reqParams.put("noteId", bookNote.getNoteId() + "");
        Map<String, String> map = ParamsUtil.splitParams(reqParams);
        addSubscription(HttpMethods.getInstance().getApi().deleteBookNote(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String jsonObject = JsonUtil.createJson(responseModel.getAttachment());
                            // allCount is the book's new total note count from the server. The
                            // posted event carries the group that now lacks the note;
                            // onMessageEvent in this activity then updates the count and replaces
                            // or removes that chapter's group.
                            int allCount = JsonUtil.getIntVal(jsonObject, "allCount");
                            //删除本地数据
                            bookNoteList.remove(bookNote);
                            //通知其他界面更新数据
                            EventBus.getDefault().post(new BookNoteEvent(ebookId,
                                    bookInfo.getBookName(), bookInfo.getBookHeaderUrl(),
                                    allCount, bookNoteGroup));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @OnClick({R.id.rl_back, R.id.ll_book, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // Repeated taps on the same view within BaseUtil's double-click window are ignored.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_book:
                Intent intent = new Intent(this, BookDetailsActivity.class);
                intent.putExtra("ebookId", ebookId);
                intent.putExtra("enterPage", "highlightsDetailPage");
                startActivity(intent);
                break;
            // The no-network view doubles as a retry button.
            case R.id.ll_no_network:
                getData();
                break;
        }
    }

    /**
     * 局部刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookNoteEvent event) {
        // Events for other books are ignored; for this book the header count is taken from the
        // event, and the group is matched by chapter id against bookNoteGroups.
        if (ebookId.equals(event.getEbookId())) {
            String conversion = BaseUtil.convert(event.getAllCount());
            tv_book_note_count.setText(getResources().getString(R.string.book_list_note_count, conversion));
            boolean update = false;
            BookNoteGroup bookNoteGroup = event.getBookNoteGroup();
            if (bookNoteGroups.size() > 0) {
                // Finds where the event's group belongs, assuming ascending chapter ids. With
                // chapters [3, 7, 12], an event for chapter 7 replaces index 1 (or removes it if
                // its note list is empty), chapter 9 is inserted at index 2 before 12, and chapter
                // 15 matches nothing and is appended below.
                for (int i = 0; i < bookNoteGroups.size(); i++) {
                    BookNoteGroup oldBookNoteGroup = bookNoteGroups.get(i);
                    //章节相同，替换
                    int oldChapterId = oldBookNoteGroup.getChapterId();
                    int newChapterId = bookNoteGroup.getChapterId();
                    if (oldChapterId == newChapterId) {
                        update = true;
                        // An emptied chapter is dropped; if it was the last one, the no-data view
                        // replaces the list.
                        if (bookNoteGroup.getNoteList().size() == 0) {
                            //该章节下数据都删除完了，删除该章节
                            bookNoteGroups.remove(oldBookNoteGroup);
                            adapter.notifyDataSetChanged();
                            if (bookNoteGroups.size() == 0) {
                                //没有数据
                                ll_no_data.setVisibility(View.VISIBLE);
                                scrollView.setVisibility(View.GONE);
                            }
                        } else {
                            // A chapter that still has notes is replaced in place, keeping its
                            // position.
                            bookNoteGroups.set(i, bookNoteGroup);
                            adapter.notifyDataSetChanged();
                            ll_no_data.setVisibility(View.GONE);
                            scrollView.setVisibility(View.VISIBLE);
                        }
                        break;
                    } else if (oldChapterId > newChapterId) {
                        //插入数据，展开所有group
                        bookNoteGroups.add(i, bookNoteGroup);
                        adapter.notifyDataSetChanged();
                        for (int j = 0; j < bookNoteGroups.size(); j++) {
                            elv_note.expandGroup(j);
                        }
                        update = true;
                        break;
                    }
                }
            }
            // No chapter matched and none had a larger id, including the case of an empty list, so
            // the group goes at the end and the list is shown again.
            if (!update) {
                //插入到末尾，展开所有group
                bookNoteGroups.add(bookNoteGroup);
                adapter.notifyDataSetChanged();
                for (int j = 0; j < bookNoteGroups.size(); j++) {
                    elv_note.expandGroup(j);
                }
                ll_no_data.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
            }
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

    /**
     * Unregisters the EventBus subscription made in init, so no events arrive after the activity
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
