/*
 * Fills the speaker card on a course page from the bean's reader content: section title, avatar,
 * name, job title and an expandable introduction. Tapping the card opens ReaderDetailsActivity for
 * that speaker. The click listener is replaced on every refreshData call. It therefore always
 * points at the speaker of the row's current item, not at an earlier item that used the same
 * recycled view.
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

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.ReaderDetailsActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CourseLTypeBean;
import com.elnora.read.bean.CourseReaderContent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.widget.ExpandableTextView4List;

@RecyclerItemViewId(R.layout.item_course_reader)
public class ReaderViewHolder extends BaseHolder<CourseLTypeBean> {
    @BindView(R.id.tv_reader_title)
    TextView tv_reader_title;
    @BindView(R.id.iv_reader_head)
    ImageView iv_reader_head;
    @BindView(R.id.tv_reader_name)
    TextView tv_reader_name;
    @BindView(R.id.tv_reader_intro)
    TextView tv_reader_intro;
    @BindView(R.id.tv_reader_intro_detail)
    ExpandableTextView4List tv_reader_intro_detail;
    @BindView(R.id.ll_reader)
    LinearLayout ll_reader;
    public ReaderViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @Override
    public void refreshData(final Context context, CourseLTypeBean typeBean, int position,String courseType) {
        // Declared final so the click listener below can capture it; refreshData expects
        // getReaderContent to return an object.
        final CourseReaderContent readerContent = typeBean.getReaderContent();
        tv_reader_title.setText(typeBean.getTitle());
        Glide.with(context).load(readerContent.getHeadUrl()).placeholder(R.mipmap.img_cover_default).into(iv_reader_head);
        tv_reader_name.setText(readerContent.getReaderName());
        tv_reader_intro.setText(readerContent.getJobTitle());

        String readerIntro = readerContent.getReaderIntro();
        // Missing or empty intro text hides the expandable view rather than leaving stale text
        // from a recycled row.
        if(!BaseUtil.isEmpty(readerIntro)){
            tv_reader_intro_detail.setText(readerIntro);
            tv_reader_intro_detail.setVisibility(View.VISIBLE);
        }else{
           tv_reader_intro_detail.setVisibility(View.GONE);
        }
        ll_reader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ReaderDetailsActivity.class);
                // The speaker id is sent as a string, and Enterpage is set to "coursedetailspage"
                // as the entry marker for the details screen.
                intent.putExtra("readerId",String.valueOf(readerContent.getReadersId()));
                intent.putExtra("Enterpage","coursedetailspage");
                context.startActivity(intent);
            }
        });
    }

}
