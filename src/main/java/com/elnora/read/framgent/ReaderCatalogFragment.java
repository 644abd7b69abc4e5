/*
 * Lists the open book's chapters in the reader's slide menu and switches the reading position to a
 * tapped chapter. initData rebuilds a flat list of TreeNode rows from the stored catalog for
 * KooReader's current ebookId, marks the current chapter and scrolls to it. The click listener set
 * up in init uses each row's lock, download and load state to choose between three outcomes: a
 * purchase prompt, a direct jump, or asking KooReader to open the chapter. Analytics events record
 * which path was taken.
 */
package com.elnora.read.framgent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.elnora.read.R;
import com.elnora.read.adapter.ChapterListAdapter;
import com.elnora.read.bean.BookCatalog;
import com.elnora.read.bean.TreeNode;
import com.elnora.read.db.BookCatalogDaoUtils;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.geometerplus.android.fbreader.KooReader;
import org.geometerplus.zlibrary.core.application.ZLApplication;

public class ReaderCatalogFragment extends BaseFragment {

    /**
     * Rows shown by the adapter, in catalog order. initData clears and refills this list.
     */
    private final ArrayList<TreeNode> topNodes = new ArrayList<>();
    @BindView(R.id.listview)
    ListView lv_chapter_list;
    private ChapterListAdapter chapterListAdapter;
    private BookCatalogDaoUtils bookCatalogDaoUtils;
    private KooReader kooReader;

    public static ReaderCatalogFragment newInstance() {
        return new ReaderCatalogFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reader_catalog;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        kooReader = (KooReader) mActivity;
        bookCatalogDaoUtils = new BookCatalogDaoUtils(mActivity);
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        chapterListAdapter = new ChapterListAdapter(mActivity, topNodes, layoutInflater, "ReaderChapterList");
        lv_chapter_list.setAdapter(chapterListAdapter);

        lv_chapter_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TreeNode item = (TreeNode) chapterListAdapter.getItem(position);
                // A locked chapter only shows the purchase prompt and logs an unreadable click. No
                // jump and no section-switch event follow.
                if (item.isLocking()) {
                    kooReader.showBuyHintPopup();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", "unreadable");
                    MobclickAgentUtil.onEvent(kooReader, "bookReadingPage_catalagueChapterClick", map);
                    return;
                }

                String chapterId = String.valueOf(item.getId());
                final BookCatalog bookCatalog = bookCatalogDaoUtils.queryBookCatalogByCatalogId(kooReader.ebookId, chapterId);

                //有无下载
                if (bookCatalog.getIsDownload()) {
                    ZLApplication.Instance().hideActivePopup("SlideMenuPopup");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", "downloaded");
                    MobclickAgentUtil.onEvent(kooReader, "bookReadingPage_catalagueChapterClick", map);

                    // A loaded chapter is jumped to directly, using the paragraph index stored on
                    // the row. Otherwise mode 2 is passed with no paragraph.
                    if (bookCatalog.getIsLoad()) {//有加载
                        kooReader.skipCatalog(bookCatalog, item.getParagraphIndex(), 0);
                    } else {
                        kooReader.skipCatalog(2, bookCatalog, null);
                    }
                } else {
                    // A chapter that has not been downloaded needs a connection. An offline tap
                    // shows a toast and returns before the menu closes or any event is logged.
                    boolean networkConnected = BaseUtil.isNetworkConnected(kooReader);
                    if (!networkConnected) {
                        ToastUtils.showShort("网络异常，请检查网络");
                        return;
                    }

                    ZLApplication.Instance().hideActivePopup("SlideMenuPopup");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", "readable");
                    MobclickAgentUtil.onEvent(kooReader, "bookReadingPage_catalagueChapterClick", map);
                    kooReader.skipCatalog(1, bookCatalog, null);
                }
                // This event is logged only for the downloaded and online paths, because the
                // locked and offline cases return earlier.
                HashMap<String, String> tempMap = new HashMap<>();
                tempMap.put("type", "clickCatalagueList");
                MobclickAgentUtil.onEvent(kooReader, "bookReadingPage_switchSections", tempMap);
            }
        });
    }

    public void initData() {
        // Cleared before the query. When the catalog comes back null or empty, the adapter is not
        // updated and the list is not scrolled.
        topNodes.clear();
        List<BookCatalog> bookCatalogs = bookCatalogDaoUtils.queryBookCatalogBybookId(kooReader.ebookId);
        if (bookCatalogs != null && bookCatalogs.size() > 0) {

            String currentChapterId = kooReader.currentChapterId;
            int currentPosition = 0;
            // Each row is added one step late, because its hasChildren flag depends on whether the
            // next entry is deeper. For levels 1, 2, 1: the first row gets true when the level-2
            // row arrives, the second row gets false when the last level-1 row arrives, and the
            // last row is added at once with false.
            TreeNode tempNode = null;
            for (int i = 0; i < bookCatalogs.size(); i++) {
                BookCatalog bookCatalog = bookCatalogs.get(i);
                int id = (int) bookCatalog.getChapterId();
                int level = bookCatalog.getChapterLevel();
                TreeNode treeNode = new TreeNode(bookCatalog.getChapterName(), bookCatalog.getChapterLevel(), bookCatalog.getChapterLevel(), -1, true, true, true);
                treeNode.setContentText(bookCatalog.getChapterName());
                treeNode.setLevel(level);
                treeNode.setId(id);
                treeNode.setDownload(bookCatalog.getIsDownload());

                // The current chapter id is compared as a string, and the matching row is selected
                // with its index kept for scrolling. Every entry is added in order, so that index
                // equals the row's position in topNodes.
                if (!BaseUtil.isEmpty(currentChapterId) && currentChapterId.equals(String.valueOf(id))) {
                    treeNode.setSelect(true);
                    currentPosition = i;
                } else {
                    treeNode.setSelect(false);
                }

                treeNode.setParagraphIndex(bookCatalog.getParagraphIndex());
                treeNode.setExpanded(true);
                // A try type of 0 marks the chapter as locked for the click handler.
                treeNode.setLocking(bookCatalog.getTryType() == 0);

                if (tempNode != null) {
                    if (level <= tempNode.getLevel()) {
                        tempNode.setHasChildren(false);
                        topNodes.add(tempNode);
                    }
                    if (level > tempNode.getLevel()) {
                        tempNode.setHasChildren(true);
                        topNodes.add(tempNode);
                    }
                }

                if (i == bookCatalogs.size() - 1) {
                    treeNode.setHasChildren(false);
                    topNodes.add(treeNode);
                } else {
                    tempNode = treeNode;
                }

            }
            chapterListAdapter.updateAdapter(topNodes);
            // Scrolls so the current chapter sits at the top. The position stays 0 when no row
            // matched.
            lv_chapter_list.setSelectionFromTop(currentPosition, 0);
        }

    }
}
