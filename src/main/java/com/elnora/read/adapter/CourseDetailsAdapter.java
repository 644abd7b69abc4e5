/*
 * Shows one course's detail sections in a RecyclerView and picks a holder for each section from
 * whichever content its CourseLTypeBean carries. getItemViewType decides the type.
 * onCreateViewHolder maps that type to a holder class, whose layout id comes from the class's
 * RecyclerItemViewId annotation. onBindViewHolder hands the bean, its position and the course type
 * to the holder's refreshData. The list is held by reference and is not changed here.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.adapter.holder.BaseHolder;
import com.elnora.read.adapter.holder.CourseBookViewHolder;
import com.elnora.read.adapter.holder.CourseBuyHolder;
import com.elnora.read.adapter.holder.ReaderViewHolder;
import com.elnora.read.adapter.holder.RecommendViewHolder;
import com.elnora.read.adapter.holder.SmallVideoViewHolder;
import com.elnora.read.bean.CourseLTypeBean;
import com.elnora.read.utils.BaseUtil;

import java.util.List;

/**
 * 课程简介页的各段内容：讲师、短视频、相关书籍、购买须知、编辑推荐。
 * 每段只带其中一种内容，按带了哪种内容选用对应的 holder。
 */
public class CourseDetailsAdapter extends RecyclerView.Adapter<BaseHolder> {
    /**
     * View-type codes: each non-zero code must match a case in onCreateViewHolder, and 0 falls
     * through to a blank view.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_READER = 1;
    private static final int TYPE_SMALL_VIDEO = 2;
    private static final int TYPE_BOOK = 3;
    private static final int TYPE_BUY = 4;
    private static final int TYPE_EDITOR = 5;

    private final Context context;
    private final List<CourseLTypeBean> lTypeBeans;
    private final String courseType;
    private int channel;
    private int courseId;

    public CourseDetailsAdapter(Context context, List<CourseLTypeBean> lTypeBeans, String courseType) {
        this.context = context;
        this.lTypeBeans = lTypeBeans;
        this.courseType = courseType;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    @Override
    public int getItemViewType(int position) {
        CourseLTypeBean bean = lTypeBeans.get(position);
        // The checks run in a fixed order and the first match wins, so a bean with both reader
        // content and videos becomes a reader section. Reader content only has to be non-null,
        // while the lists must also be non-empty, so an empty video list falls through to the next
        // check.
        if (bean.getReaderContent() != null) {
            return TYPE_READER;
        } else if (bean.getSmallContent() != null && bean.getSmallContent().size() > 0) {
            return TYPE_SMALL_VIDEO;
        } else if (bean.getBookContent() != null && bean.getBookContent().size() > 0) {
            return TYPE_BOOK;
        } else if (!BaseUtil.isEmpty(bean.getBuyContent())) {
            return TYPE_BUY;
        } else if (bean.getEditorContent() != null && bean.getEditorContent().size() > 0) {
            return TYPE_EDITOR;
        }
        // A bean with none of the five kinds of content gets an empty placeholder row.
        return TYPE_EMPTY;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_READER:
                return new ReaderViewHolder(inflate(ReaderViewHolder.class, parent));
            case TYPE_SMALL_VIDEO:
                return new SmallVideoViewHolder(inflate(SmallVideoViewHolder.class, parent));
            case TYPE_BOOK:
                return new CourseBookViewHolder(inflate(CourseBookViewHolder.class, parent));
            case TYPE_BUY:
                return new CourseBuyHolder(inflate(CourseBuyHolder.class, parent));
            case TYPE_EDITOR:
                return new RecommendViewHolder(inflate(RecommendViewHolder.class, parent));
            default:
                // Placeholder for TYPE_EMPTY: a bare View with no layout, which is still bound
                // through BaseHolder.refreshData.
                return new BaseHolder(new View(context));
        }
    }

    private View inflate(Class<?> holderClass, ViewGroup parent) {
        // Each holder class must carry RecyclerItemViewId; without it getAnnotation returns null
        // and this line throws NullPointerException. Inflating with the parent and false gives the
        // row the parent's layout params without attaching it, as RecyclerView requires.
        int layoutId = holderClass.getAnnotation(RecyclerItemViewId.class).value();
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Every holder, including the placeholder, receives the same arguments, among them the
        // courseType fixed in the constructor.
        holder.refreshData(context, lTypeBeans.get(position), position, courseType);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, so getItemViewType is never asked about any position.
        return lTypeBeans == null ? 0 : lTypeBeans.size();
    }
}
