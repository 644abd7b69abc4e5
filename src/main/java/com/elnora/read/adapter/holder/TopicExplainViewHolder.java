/*
 * Shows one TopicExplainVo as a list row with a title and a body text. convert stores the position
 * and context it is given and writes both texts, using an empty string when a value is empty.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.TopicExplainVo;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_topic_explain)
public class TopicExplainViewHolder extends ModelRecyclerAdapter.ModelViewHolder<TopicExplainVo> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * These public fields hold the position and context from the latest convert call and are
     * replaced each time the holder is bound again.
     */
    public int position;
    public Context mContext;

    public TopicExplainViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(TopicExplainVo item, ModelRecyclerAdapter adapter,
                        Context context, int positon, String flag) {
        this.position = positon;
        this.mContext = context;

        String title = item.getTitle();
        if (!BaseUtil.isEmpty(title)) {
            tv_title.setText(title);
        } else
            tv_title.setText("");
        String content = item.getContent();
        if (!BaseUtil.isEmpty(content)) {
            tv_content.setText(content);
        } else
            tv_content.setText("");
    }

}
