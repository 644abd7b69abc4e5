/*
 * Shows a home-page module listing lecturers: a title, an optional more link and a horizontal
 * strip with one card per reader. refreshData stores the context and the card, then rebuilds the
 * strip by inflating item_lecturer once per reader. The click handlers read those stored fields,
 * so refreshData must run before any click. Clicks log analytics events through MobclickAgentUtil
 * and open either the reader list or one reader's details, and they tell MainActivity which page
 * was entered when the context is one.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.ReaderDetailsActivity;
import com.elnora.read.activity.ReaderListActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.bean.ReaderContent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ScreenUtils;

import java.util.HashMap;
import java.util.List;

@RecyclerItemViewId(R.layout.item_recyclerview_lecturer)
public class LecturerHolder extends BaseHolder<LTypeMcwBook> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.hs_reader)
    HorizontalScrollView hs_reader;
    @BindView(R.id.ll_reader)
    LinearLayout ll_reader;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    /**
     * title starts empty and is replaced on each refreshData. It is passed as the title extra when
     * the list screen opens.
     */
    private String title = "";
    private Context context;
    private List<ReaderContent> mcwReaderVos;
    private int width;
    private int height;
    private LTypeMcwBook mTypeMcwBook;
    private View mItemView;

    public LecturerHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
        int screenWidth = ScreenUtils.getScreenWidth(converView.getContext());
        int marge = (int) converView.getContext().getResources().getDimension(R.dimen.dp_20);
        int white_width = (int) converView.getContext().getResources().getDimension(R.dimen.dp_30);
        width = (screenWidth - (marge * 2 + white_width)) / 3;
        height = (int)(width / 0.89);
        mItemView = converView;
    }

    /**
     * Repeated taps on the same id are dropped by BaseUtil.isDoubleClick before anything is
     * logged. The module event carries the card's type id, then the reader list opens.
     * recommendPage is called and a second event is logged only when the context is a
     * MainActivity.
     */
    @OnClick({R.id.ll_more})
    void onclick(View view){
        if(BaseUtil.isDoubleClick(view.getId()))return;
        switch (view.getId()){
            case R.id.ll_more:
                HashMap<String, String> lecturerMoreMap = new HashMap<>();
                lecturerMoreMap.put("Moduletype", "lecturerlist");
                lecturerMoreMap.put("ModuleID", String.valueOf(mTypeMcwBook.getTypeId()));
                MobclickAgentUtil.onEvent(context, "homepage_module_allbutton", lecturerMoreMap);

                context.startActivity(new Intent(context, ReaderListActivity.class).putExtra("title",title));
                if(context instanceof MainActivity){
                    ((MainActivity) context).recommendPage("lecturerlist");
                    HashMap<String, String> lecturerMap = new HashMap<>();
                    lecturerMap.put("homepage_enterpage", "recommend_page");
                    lecturerMap.put("module_type", "lecturerlist");
                    MobclickAgentUtil.onEvent(context, "homepage_module_click", lecturerMap);
                }
                break;
        }
    }

    @Override
    public void refreshData(final Context context, LTypeMcwBook cardTitle, int courseStatus, String isFree) {
        this.context = context;
        mTypeMcwBook = cardTitle;
        // The courseStatus argument is stored as the card's exposure position. The card is set as
        // the item view's tag, so code that holds only the view can get the bound card back.
        cardTitle.setExposurePosition(courseStatus);
        mItemView.setTag(cardTitle);
        title = cardTitle.getTitle();
        // A null or empty title sets empty text explicitly, so a recycled holder doesn't keep the
        // previous module's title.
        if(!BaseUtil.isEmpty(title)) {
            tv_title.setText(title);
        }else{
            tv_title.setText("");
        }
        String more = cardTitle.getMore();
        if(!BaseUtil.isEmpty(more)) {
            tv_more.setText(more);
            ll_more.setVisibility(View.VISIBLE);
        }else{
            ll_more.setVisibility(View.GONE);
        }
        // A null or empty reader list hides the strip but leaves its old child views in place.
        // They are removed only when a later bind has readers.
        mcwReaderVos = cardTitle.getReader();
        if(mcwReaderVos != null && mcwReaderVos.size() > 0) {
            updataReader();
            ll_reader.setVisibility(View.VISIBLE);
        }else{
            ll_reader.setVisibility(View.GONE);
        }
    }

    /**
     * The strip is cleared first because holders are reused; without removeAllViews each bind
     * would append its cards after the previous ones. Scrolling back to 0,0 makes a reused strip
     * start at its left edge.
     */
    private void updataReader() {
        ll_reader.removeAllViews();
        for(int i=0; i<mcwReaderVos.size(); i++){
            intiHorizontal(i);
        }
        hs_reader.scrollTo(0,0);
    }

    private void intiHorizontal(int position) {
        ReaderContent mcwReaderVo = mcwReaderVos.get(position);
        View inflate = View.inflate(context, R.layout.item_lecturer, null);
        ImageView iv_reader_img = inflate.findViewById(R.id.iv_reader_img);
        TextView tv_reader_name = inflate.findViewById(R.id.tv_reader_name);
        TextView tv_reader_classify = inflate.findViewById(R.id.tv_reader_classify);
        RelativeLayout ll_reader_content = inflate.findViewById(R.id.ll_reader_content);

        Glide.with(context)
                .load(mcwReaderVo.getCardUrl())
                .placeholder(R.mipmap.img_cover_default)
                .into(iv_reader_img);

        // The listener captures this reader's own object, so each card opens its own reader even
        // after a later bind replaces mcwReaderVos.
        ll_reader_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(BaseUtil.isDoubleClick(v.getId()))return;
                String readerId = String.valueOf(mcwReaderVo.getReaderId());

                HashMap<String, String> lecturerMap = new HashMap<>();
                lecturerMap.put("LecturerID", readerId);
                MobclickAgentUtil.onEvent(context, "homepage_lecturerlist_card", lecturerMap);

                Intent intent = new Intent(context, ReaderDetailsActivity.class);
                intent.putExtra("readerId", readerId);
                intent.putExtra("Enterpage", "lecturerlist");
                context.startActivity(intent);
                if(context instanceof MainActivity){
                    ((MainActivity) context).recommendPage("Lecturerpage");
                }
            }
        });

        tv_reader_name.setText(mcwReaderVo.getName());
        tv_reader_classify.setText(mcwReaderVo.getJobTitle());
        ll_reader_content.setVisibility(View.VISIBLE);

        // The margins give the strip a dp_15 edge at both ends, dp_10 between cards and dp_15
        // below each card. With three readers, position 0 gets 15 left and 10 right, position 1
        // gets 10 right, and position 2 gets 15 right. A single reader matches the first branch,
        // so it gets 15 left and 10 right.
        int paddingWhite15 = (int) context.getResources().getDimension(R.dimen.dp_15);
        int paddingWhite10 = (int) context.getResources().getDimension(R.dimen.dp_10);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(position == 0){
            layoutParams.setMargins(paddingWhite15, 0, paddingWhite10, paddingWhite15);
        }else if(position == (mcwReaderVos.size() - 1)){
            layoutParams.setMargins(0, 0, paddingWhite15, paddingWhite15);
        }else {
            layoutParams.setMargins(0, 0, paddingWhite10, paddingWhite15);
        }
        inflate.setLayoutParams(layoutParams);
        ll_reader.addView(inflate);
    }
}
