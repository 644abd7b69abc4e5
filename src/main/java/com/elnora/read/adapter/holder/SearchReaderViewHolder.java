/*
 * Binds one anchor search result row: convert loads the card image as a circle into iv_head and
 * fills the name and job title, keeping the context and item for later clicks. Tapping the row
 * content opens the reader's detail page and records an analytics event. convert must run before
 * any click, since the click handler reads the context and item it stores.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.activity.ReaderDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.SearchReaderVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;

/**
 * 搜索主播适配器
 */

@RecyclerItemViewId(R.layout.item_search_reader)
public class SearchReaderViewHolder extends ModelRecyclerAdapter.ModelViewHolder<SearchReaderVo> {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_readerName)
    TextView tv_readerName;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.ll_search_reader_content)
    LinearLayout ll_search_reader_content;

    /**
     * Set by convert and read by onclick; both are null until the first bind.
     */
    private Context context;
    private SearchReaderVo readerVo;

    public int position;

    public SearchReaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(SearchReaderVo item, ModelRecyclerAdapter adapter, Context context, int position, String object) {
        this.context = context;
        this.readerVo = item;
        this.position = position;

        // The default head drawable serves both while loading and when the load fails, so the
        // circle slot never stays empty.
        Glide.with(context).load(item.getCardUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform()))
                .error(R.mipmap.ic_defult_head).into(iv_head);

        tv_readerName.setText(item.getName());

        tv_intro.setText(item.getJobTitle());
    }

    @OnClick({R.id.ll_search_reader_content})
    public void onclick(View view) {
        // When BaseUtil.isDoubleClick reports a repeat tap for this view id, nothing happens.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.ll_search_reader_content) {
            Intent intent = new Intent(context, ReaderDetailsActivity.class);
            // The reader id is sent as a string, and Enterpage tags the detail page as entered
            // from search results; the click is logged after the activity starts, with Type set to
            // Lecturer.
            intent.putExtra("readerId", String.valueOf(readerVo.getReaderId()));
            intent.putExtra("Enterpage","searchresults");
            context.startActivity(intent);
            HashMap<String, String> map = new HashMap<>();
            map.put("Type","Lecturer");
            MobclickAgentUtil.onEvent(context,"Search_result_click",map);
        }
    }

}
