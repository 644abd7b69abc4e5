/*
 * Shows one study-history record as a row in a nested list and opens the matching screen when the
 * row is tapped. convert stores the record, its type and its courseType in fields. It then fills
 * either the large card (rl_content) for types 0, 1 and 3 or the compact card (ll_small_content)
 * for type 2, and hides the other card. The click handler and the ll_detail listener act on the
 * record that convert bound last. Ebook entries (courseType 30) get a book cover, an author line
 * and a read percentage; other large-card entries show the chapter name, play count and a
 * time-based progress line.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.activity.SmallVideoPlayActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.AuthorList;
import com.elnora.read.bean.StudyRecordInfo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.TimeFormater;

import java.util.HashMap;
import java.util.List;

import org.geometerplus.android.fbreader.KooReader;

/**
 * Ties the holder to the item_study_play layout, which must contain every id bound below.
 */
@RecyclerItemViewId(R.layout.item_study_play)
public class StudyHistoryChildrenHolder extends ModelRecyclerAdapter.ModelViewHolder<StudyRecordInfo> {
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.ll_small_content)
    LinearLayout ll_small_content;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.iv_play_type)
    ImageView iv_play_type;
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;
    @BindView(R.id.tv_play_name)
    TextView tv_play_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.tv_courseType_serialize)
    TextView tv_courseType_serialize;

    //视频小组件
    @BindView(R.id.iv_small_cover)
    ImageView iv_small_cover;
    @BindView(R.id.iv_small_play_type)
    ImageView iv_small_play_type;
    @BindView(R.id.tv_small_name)
    TextView tv_small_name;
    @BindView(R.id.tv_small_time)
    TextView tv_small_time;

    /**
     * Copied from the record in convert and read later by the click handlers; courseType 30
     * switches every branch to ebook handling.
     */
    private int courseType;
    /**
     * Record category from convert: 0 and 1 use the large card with media progress, 2 the compact
     * card, and 3 the large card that opens the reader; any other value leaves the row untouched.
     */
    private int type;
    private Context context;
    /**
     * Last bound record; convert must set it before any click reaches onclick, which reads its
     * ids.
     */
    private StudyRecordInfo recordInfo;
    @BindView(R.id.rl_playCount)
    RelativeLayout rl_playCount;
    @BindView(R.id.tv_playCount_serialize)
    TextView tv_playCount_serialize;

    public StudyHistoryChildrenHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    /**
     * Bound to both card containers; the clicked id picks the branch, and for the large card the
     * stored type picks the target screen.
     */
    @OnClick({R.id.rl_content, R.id.ll_small_content})
    void onclick(View view) {
        // Returns early when BaseUtil.isDoubleClick reports this id as a repeated click, on top of
        // the debouncing the binding already applies.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_content:
                // Type 3 opens the reader with the ebook id as a string. Type 2 cannot reach here
                // because its large card is hidden, and any other type starts nothing.
                if (type == 3) {
                    // 电子书
                    Intent intent = new Intent(context, KooReader.class);
                    intent.putExtra("ebookId", String.valueOf(recordInfo.getEbookId()));
                    intent.putExtra("enterPage", "recordPage");
                    context.startActivity(intent);
                } else if (type == 0 || type == 1) {
                    //视频或音频
                    Intent intent = new Intent(context, CoursePlayerActivity.class);
                    intent.putExtra("clubId", String.valueOf(recordInfo.getClubId()));
                    intent.putExtra("courseId", String.valueOf(recordInfo.getCourseId()));
                    intent.putExtra("readerId", String.valueOf(recordInfo.getReaderId()));
                    intent.putExtra("channel", String.valueOf(recordInfo.getSource()));
                    intent.putExtra("courseType", courseType);
                    intent.putExtra("Enterpage", "recordpage");
                    context.startActivity(intent);
                }
                break;
            case R.id.ll_small_content:
                // The compact card passes the course id under the videoId key.
                Intent intent = new Intent(context, SmallVideoPlayActivity.class);
                intent.putExtra("videoId", String.valueOf(recordInfo.getCourseId()));
                intent.putExtra("Enterpage", "recordpage");
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void convert(StudyRecordInfo item, ModelRecyclerAdapter adapter, Context context, int positon, String recordType) {
        this.context = context;
        this.recordInfo = item;
        this.type = item.getType();
        this.courseType = item.getCourseType();
        // Large-card path: the compact card is hidden first so that a recycled row which last
        // showed a type 2 record does not show both cards.
        if (type == 0 || type == 1 || type == 3) {
            ll_small_content.setVisibility(View.GONE);
            // Ebook layout: book cover, title on up to two lines, no play count and no media-type
            // icon.
            if (courseType == 30) {
                Glide.with(context).load(item.getBookHeaderUrl()).placeholder(R.mipmap.img_cover_default).into(iv_cover);
                tv_courseName.setText(item.getBookName());
                tv_courseName.setMaxLines(2);
                rl_playCount.setVisibility(View.GONE);

                // Authors are joined with the '、' separator, so three authors A, B and C give
                // 'A、B、C'; a null or empty list hides the line.
                List<AuthorList> authorList = item.getAuthorList();
                if (authorList != null && authorList.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    int size = authorList.size();
                    // A single author is used as is; the loop below appends the separator after
                    // every name except the last.
                    if (size == 1) {
                        AuthorList al = authorList.get(0);
                        String authorName = al.getAuthorName();
                        stringBuilder = new StringBuilder(authorName);
                    } else {
                        for (int i = 0; i < size; i++) {
                            AuthorList al = authorList.get(i);
                            String authorName = al.getAuthorName();
                            if (i == size - 1) {
                                stringBuilder.append(authorName);
                            } else {
                                stringBuilder.append(authorName).append("、");
                            }
                        }
                    }
                    tv_play_name.setText(stringBuilder);
                    tv_play_name.setVisibility(View.VISIBLE);
                } else {
                    tv_play_name.setVisibility(View.GONE);
                }

                iv_play_type.setVisibility(View.GONE);
                double ebookReadPercent = item.getEbookReadPercent();
                // Only an exact 100.00 shows the finished text '已读完' (read to the end). Any other
                // value, such as 45.5, shows '读至' (read to), then the value after
                // BaseUtil.stripTrailingZeros, then a percent sign.
                if (ebookReadPercent == 100.00) {
                    tv_time.setText("已读完");
                } else {
                    tv_time.setText("读至" + BaseUtil.stripTrailingZeros(String.valueOf(ebookReadPercent)) + "%");
                }
            } else {
                Glide.with(context).load(item.getImageUrl()).placeholder(R.mipmap.img_cover_default).into(iv_cover);
                tv_courseName.setText(item.getCourseName());
                tv_courseName.setMaxLines(1);
                // The play-count row appears only for a non-zero count, formatted by
                // BaseUtil.convert; a count of zero hides it, so a recycled row does not keep an
                // old count.
                if (rl_playCount != null) {
                    int playCount = item.getPlayCount();
                    if (playCount != 0) {
                        tv_playCount_serialize.setText(BaseUtil.convert(playCount));
                        rl_playCount.setVisibility(View.VISIBLE);
                    } else {
                        rl_playCount.setVisibility(View.GONE);
                    }
                }
                tv_play_name.setText(item.getChapterName());
                tv_play_name.setVisibility(View.VISIBLE);
                iv_play_type.setVisibility(View.VISIBLE);
                // Type 1 shows the video icon and video progress; type 0 falls to the else branch
                // with the audio icon and audio progress.
                if (type == 1) {
                    Glide.with(context).load(R.mipmap.ic_black_small_video).into(iv_play_type);
                    long videoReadTime = item.getVideoReadTime();
                    long videoTime = item.getVideoTime();
                    // When the read time has reached the total, for example 300 of 300, the row
                    // shows '已学完' (finished). Otherwise both values are multiplied by 1000 before
                    // TimeFormater.formatMs, so they are treated as seconds (90 becomes 90000 ms),
                    // and they fill the study_record_progress string.
                    if (videoReadTime >= videoTime) {
                        tv_time.setText("已学完");
                    } else {
                        String readTime = TimeFormater.formatMs(videoReadTime * 1000);
                        String totalTime = TimeFormater.formatMs(videoTime * 1000);
                        String study = context.getString(R.string.study_record_progress, readTime, totalTime);
                        tv_time.setText(study);
                    }
                } else {
                    //音频
                    Glide.with(context).load(R.mipmap.ic_black_small_audio).into(iv_play_type);
                    // Audio progress follows the same finished-or-progress rule, using the audio
                    // read time and audio total.
                    long videoReadTime = item.getAudioReadTime();
                    long videoTime = item.getAudioTime();
                    if (videoReadTime >= videoTime) {
                        tv_time.setText("已学完");
                    } else {
                        String readTime = TimeFormater.formatMs(videoReadTime * 1000);
                        String totalTime = TimeFormater.formatMs(videoTime * 1000);
                        String study = context.getString(R.string.study_record_progress, readTime, totalTime);
                        tv_time.setText(study);
                    }
                }
            }
        } else if (type == 2) {
            // Compact-card path: the large card is hidden, and progress uses the video times with
            // the same rule as the large card.
            rl_content.setVisibility(View.GONE);
            long videoReadTime = item.getVideoReadTime();
            long videoTime = item.getVideoTime();
            if (videoReadTime >= videoTime) {
                tv_small_time.setText("已学完");
            } else {
                String readTime = TimeFormater.formatMs(videoReadTime * 1000);
                String totalTime = TimeFormater.formatMs(videoTime * 1000);
                String study = context.getString(R.string.study_record_progress, readTime, totalTime);
                tv_small_time.setText(study);
            }
            // videoType 0 picks the video icon and 1 the audio icon; any other value leaves
            // whatever icon the view already had.
            if (item.getVideoType() == 0) {
                //视频
                Glide.with(context).load(R.mipmap.ic_black_small_video).into(iv_small_play_type);
            } else if (item.getVideoType() == 1) {
                //音频
                Glide.with(context).load(R.mipmap.ic_black_small_audio).into(iv_small_play_type);
            }
            Glide.with(context).load(item.getImageUrl()).placeholder(R.color.color_F6F6F6).into(iv_small_cover);
            if (tv_small_name != null) {
                tv_small_name.setText(item.getCourseName());
            }

            // Shown last, then return, so the label and detail-button setup below are skipped for
            // compact cards.
            ll_small_content.setVisibility(View.VISIBLE);
            return;
        } else {
            // Unknown types change no view at all.
            return;
        }
        // The course-type label is chosen from the stored courseType; a value without a branch,
        // such as 2, leaves the previous text in place.
        if(tv_courseType_serialize!=null) {
            if(courseType == 0){
                tv_courseType_serialize.setText(R.string.course_type);
            }else  if(courseType == 1){
                tv_courseType_serialize.setText(R.string.course_sr_type);
            }else  if(courseType == 3){
                tv_courseType_serialize.setText(R.string.course_class_type);
            }else  if(courseType == 4){
                tv_courseType_serialize.setText(R.string.course_sound_type);
            }else  if(courseType == 5){
                tv_courseType_serialize.setText(R.string.course_speed_type);
            }else  if(courseType == 6){
                tv_courseType_serialize.setText(R.string.course_flash_type);
            }else if(courseType == 30){
                tv_courseType_serialize.setText(R.string.course_ebook);
            }
        }
        // A new listener replaces the old one on each bind and captures this bind's item
        // parameter, so it opens the details of the record bound here.
        ll_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                // Ebooks open the book details; other courses open the course details and then
                // report a Recordpage_detailbutton event with the course id through
                // MobclickAgentUtil.
                if (courseType == 30) {
                    Intent intent = new Intent(context, BookDetailsActivity.class);
                    intent.putExtra("ebookId", String.valueOf(item.getEbookId()));
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context, CourseDetailsActivity.class);
                    intent.putExtra("clubId", String.valueOf(item.getClubId()));
                    intent.putExtra("courseId", String.valueOf(item.getCourseId()));
                    intent.putExtra("channel", String.valueOf(item.getSource()));
                    intent.putExtra("courseType", courseType);
                    intent.putExtra("Enterpage", "recordpage");
                    context.startActivity(intent);

                    HashMap<String, String> map = new HashMap<>();
                    map.put("courseId", String.valueOf(item.getCourseId()));
                    map.put("Filetype", "course");
                    intent.putExtra("courseType",courseType);
                    MobclickAgentUtil.onEvent(context, "Recordpage_detailbutton", map);
                }
            }
        });

        // Revealed at the end of the large-card path, which undoes the GONE set when this row last
        // showed a type 2 record.
        rl_content.setVisibility(View.VISIBLE);
    }


}
