/*
 * Generic list adapter whose row type is fixed at construction: the given ModelViewHolder subclass
 * must carry a RecyclerItemViewId annotation, and its value is the layout inflated for every row.
 * onCreateViewHolder inflates that layout, builds the holder reflectively through its public View
 * constructor, binds its ButterKnife fields and makes the adapter the row's click and long-click
 * listener. onBindViewHolder tags the row with its position and calls convert with the item, this
 * adapter, the context and the object string, so holders can read the screen fields set through
 * the setters. The mutating methods edit mDatas in place and notify the view, some with a delayed
 * full refresh.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.elnora.read.adapter.holder.GridCourseViewHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.utils.BaseUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ModelRecyclerAdapter<T> extends RecyclerView.Adapter<ModelRecyclerAdapter.ModelViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Starts empty, but the list-taking constructors and update store the caller's list itself, so
     * later add, remove and clear calls change that list too.
     */
    private List<T> mDatas = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private OnItemLoingClickListener onItemLoingClickListener;
    private Class<? extends ModelViewHolder> viewHolderClass;
    /**
     * Null unless the Context constructor is used; otherwise onCreateViewHolder fills it from the
     * parent's context.
     */
    public Context mContext;
    /**
     * Layout id read from the holder class's RecyclerItemViewId annotation.
     */
    protected int mLayoutId;
    /**
     * Passed unchanged as the last argument of every convert call.
     */
    private String object;
    /**
     * When non-empty, copied onto each CardCommon bound through a GridCourseViewHolder; otherwise
     * those items get an empty string.
     */
    private String enterPage;
    /**
     * 联麦状态
     */
    private int lianmaiState = 2;
    /**
     * 直播间类型
     */
    private int courseType;
    /**
     * 第一页标示
     */
    private int firstId;
    /**
     * 第二页标示
     */
    private int secondId;
    /**
     * 是否是房主本人
     */
    private boolean isHomeownerBn;
    /**
     * 班级
     */
    private String classId;
    /**
     * 排名类型
     */
    private int rankingType;
    /**
     * This and the fields below are never read by the adapter's own code. They only carry screen
     * state that holders reach through the getters on the adapter passed to convert.
     */
    private String clubId;
    private String courseId;

    private String customerId;
    private int teamType;
    private int identityType;
    private int onlyId;
    private int courseStatus;
    private String channel;
    private String clickPosition;
    private String hotSearch;
    private int free;
    private String readerId;
    private String homeModule;
    private String homeEnterPage;
    private String rankRange;
    private String specialSubjectID;
    private boolean isChange;
    //记录字数长度
    private int numLength;

    /**
     * 跳转电子书ID
     */
    private String ebookId;

    /**
     * 学习tab 课程信息渠道
     */
    private int studyFlag = 1;

    /**
     * 学习tab 课程item 是否编辑
     */
    private boolean studyIsEdit = false;
    /**
     * 学习页tab切换标记位
     */
    private int studyTabType;

    /**
     * 构造方法示例：
     * ModelRecyclerAdapter(EmptyViewHolder.class)
     * 可指定ModelViewHolder的子类作为ViewHolder
     *
     * @param viewHolderClass ModelViewHolder子类的类名
     */
    public ModelRecyclerAdapter(Class<? extends ModelViewHolder> viewHolderClass) {
        this.viewHolderClass = viewHolderClass;
        Annotation annotation = viewHolderClass.getAnnotation(RecyclerItemViewId.class);
        // Throws NullPointerException at construction if the holder class lacks
        // RecyclerItemViewId, instead of failing later at inflation.
        Objects.requireNonNull(annotation);
        mLayoutId = ((RecyclerItemViewId) annotation).value();
        // classId defaults to an empty string here and in the next two constructors; the enterPage
        // constructors without a classId parameter leave it null.
        classId = "";
    }

    /**
     * 构造方法示例：
     * ModelRecyclerAdapter(EmptyViewHolder.class, list)
     * 可指定ModelViewHolder的子类作为ViewHolder，传入的数据源
     *
     * @param viewHolderClass ModelViewHolder子类的类名
     * @param Datas           数据源
     */
    public ModelRecyclerAdapter(Class<? extends ModelViewHolder> viewHolderClass, List<T> Datas) {
        this.viewHolderClass = viewHolderClass;
        Annotation annotation = viewHolderClass.getAnnotation(RecyclerItemViewId.class);
        Objects.requireNonNull(annotation);
        mLayoutId = ((RecyclerItemViewId) annotation).value();
        // The caller's list is kept by reference, not copied.
        mDatas = Datas;
        classId = "";
    }

    /**
     * 构造方法示例：
     * ModelRecyclerAdapter(EmptyViewHolder.class, list,"test_class_1")
     * 可指定ModelViewHolder的子类作为ViewHolder，传入的数据源,传入的标识符
     *
     * @param viewHolderClass ModelViewHolder子类的类名
     * @param Datas           数据源
     * @param object          传入的标识符
     */
    public ModelRecyclerAdapter(Class<? extends ModelViewHolder> viewHolderClass, List<T> Datas, String object) {
        this.viewHolderClass = viewHolderClass;
        Annotation annotation = viewHolderClass.getAnnotation(RecyclerItemViewId.class);
        Objects.requireNonNull(annotation);
        mLayoutId = ((RecyclerItemViewId) annotation).value();
        mDatas = Datas;
        this.object = object;
        classId = "";
    }

    /**
     * 构造方法示例：
     * ModelRecyclerAdapter(EmptyViewHolder.class, list,"test_class_1", enterPage)
     * 可指定ModelViewHolder的子类作为ViewHolder，传入的数据源,传入的标识符
     *
     * @param viewHolderClass ModelViewHolder子类的类名
     * @param Datas           数据源
     * @param object          传入的标识符
     */
    public ModelRecyclerAdapter(Class<? extends ModelViewHolder> viewHolderClass, List<T> Datas, String object, String enterPage) {
        this.viewHolderClass = viewHolderClass;
        Annotation annotation = viewHolderClass.getAnnotation(RecyclerItemViewId.class);
        Objects.requireNonNull(annotation);
        mLayoutId = ((RecyclerItemViewId) annotation).value();
        mDatas = Datas;
        this.object = object;
        this.enterPage = enterPage;
    }

    /**
     * 构造方法示例：
     * ModelRecyclerAdapter(EmptyViewHolder.class, list,"test_class_1", classId, enterPage)
     * 可指定ModelViewHolder的子类作为ViewHolder，传入的数据源,传入的标识符
     *
     * @param viewHolderClass ModelViewHolder子类的类名
     * @param Datas           数据源
     * @param object          传入的标识符
     * @param classId         传入的班级ID
     */
    public ModelRecyclerAdapter(Class<? extends ModelViewHolder> viewHolderClass, List<T> Datas, String object, String classId, String enterPage) {
        this.viewHolderClass = viewHolderClass;
        Annotation annotation = viewHolderClass.getAnnotation(RecyclerItemViewId.class);
        Objects.requireNonNull(annotation);
        mLayoutId = ((RecyclerItemViewId) annotation).value();
        mDatas = Datas;
        this.object = object;
        this.classId = classId;
        this.enterPage = enterPage;
    }

    /**
     * 构造方法示例：
     * ModelRecyclerAdapter(mContext,EmptyViewHolder.class, list, "test_class_1", enterPage)
     * 可指定ModelViewHolder的子类作为ViewHolder
     *
     * @param context         传入的上下文
     * @param viewHolderClass ModelViewHolder子类的类名
     * @param Datas           数据源
     * @param object          传入的标识符
     */
    public ModelRecyclerAdapter(Context context, Class<? extends ModelViewHolder> viewHolderClass, List<T> Datas, String object, String enterPage) {
        // Only constructor that sets mContext, so inflation uses this context instead of the
        // parent's.
        mContext = context;
        this.viewHolderClass = viewHolderClass;
        Annotation annotation = viewHolderClass.getAnnotation(RecyclerItemViewId.class);
        Objects.requireNonNull(annotation);
        mLayoutId = ((RecyclerItemViewId) annotation).value();
        mDatas = Datas;
        this.object = object;
        this.enterPage = enterPage;
    }

    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Falls back to the parent's context for adapters built without one; the first created
        // holder fixes it for all later calls.
        if (mContext == null) {
            mContext = viewGroup.getContext();
        }
        ModelViewHolder viewHolder = null;
        try {
            View view = LayoutInflater.from(mContext).inflate(mLayoutId, viewGroup, false);
            // 用反射得到构造函数通过构造函数实例化ViewHolder
            Constructor<?> constructor = viewHolderClass.getConstructor(View.class);
            viewHolder = (ModelViewHolder) constructor.newInstance(view);
            // ButterKnife fills the holder's annotated view fields from the inflated row.
            ButterKnife.bind(viewHolder, view);
            // The adapter itself handles clicks for every row; onClick recovers the position from
            // the tag.
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ModelViewHolder viewHolder, int i) {
        // Refreshed on every bind so the click handlers report the row's current position after
        // recycling or shifts.
        viewHolder.itemView.setTag(i);
        // For GridCourseViewHolder rows, the item must be a CardCommon because it is cast before
        // convert runs.
        if (viewHolder instanceof GridCourseViewHolder) {
            CardCommon cardCommon = (CardCommon) mDatas.get(i);
            if (!BaseUtil.isEmpty(enterPage)) {
                cardCommon.setEnterPage(enterPage);
            } else {
                cardCommon.setEnterPage("");
            }
        }
        viewHolder.convert(mDatas.get(i), this, mContext, i, object);

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Inserts with animation, then does a full refresh 500 ms later, because notifyItemInserted
     * does not rebind rows after the insert point and their position tags stay stale until then.
     * Inserting at 2 into five items moves old rows 2 to 4 to positions 3 to 5, while their tags
     * still read 2 to 4.
     */
    public void add(int positon, T data) {
        mDatas.add(positon, data);
        notifyItemInserted(positon);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                notifyDataSetChanged();
            }
        }, 500);
    }

    /**
     * Appends and redraws every row.
     */
    public void add(T data) {
        mDatas.add(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference rather than copying, so the caller's list becomes the adapter's
     * storage.
     */
    public void update(List<T> data) {
        mDatas =  data ;
        notifyDataSetChanged();
    }

    /**
     * Clears, then copies. Passing the list from getItems therefore leaves the adapter empty,
     * because clear empties that same list first.
     */
    public void add(List<T> data) {
        mDatas.clear();
        mDatas.addAll(data);

        notifyDataSetChanged();
    }

    public void remove(final int positon) {
        // Only an empty list is guarded; position must still be a valid index.
        if (mDatas.size() > 0) {
            mDatas.remove(positon);
            notifyItemRemoved(positon);
            // Same delayed full refresh as add(int, T), so rows after the removed one get their
            // shifted position tags.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    notifyDataSetChanged();
                }
            }, 500);
        }
    }

    public void replace(int position, T data) {
        // Positions at or past the end are ignored. The payload goes to RecyclerView's default
        // payload bind, which falls back to onBindViewHolder here.
        if (mDatas.size() > position) {
            mDatas.set(position, data);
            notifyItemChanged(position, data);
        }
    }


    public void addAll(List<T> datas) {
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so edits through it bypass the notify calls.
     */
    public List<T> getItems() {
        return mDatas;
    }

    @Override
    public void onClick(View v) {

        if (mItemClickListener != null) {
            // The tag was set in onBindViewHolder; nothing happens if no listener is set.
            mItemClickListener.onItemClick((int) v.getTag());
        }

    }

    @Override
    public boolean onLongClick(View v) {
        if (onItemLoingClickListener != null) {
            onItemLoingClickListener.onItemLongClick((int) v.getTag());
        }
        // Always returns true, so a long press is consumed and never also fires onClick, even with
        // no long-click listener set.
        return true;
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLoingClickListener {
        void onItemLongClick(int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLoingClickListener itemLongClickListener) {
        this.onItemLoingClickListener = itemLongClickListener;
    }

    /**
     * These accessors only store and return screen fields for holders. None of them triggers a
     * refresh, so a change shows only when a row is next bound.
     */
    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public int getFirstId() {
        return firstId;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }

    public int getSecondId() {
        return secondId;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public String getHotSearch() {
        return hotSearch;
    }

    public void setHotSearch(String hotSearch) {
        this.hotSearch = hotSearch;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getReaderId() {
        return readerId;
    }

    public void setReaderId(String readerId) {
        this.readerId = readerId;
    }

    public String getHomeEnterPage() {
        return homeEnterPage;
    }

    public void setHomeEnterPage(String homeEnterPage) {
        this.homeEnterPage = homeEnterPage;
    }

    public String getHomeModule() {
        return homeModule;
    }

    public void setHomeModule(String homeModule) {
        this.homeModule = homeModule;
    }

    public int getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(int onlyId) {
        this.onlyId = onlyId;
    }

    public String getRankRange() {
        return rankRange;
    }

    public void setRankRange(String rankRange) {
        this.rankRange = rankRange;
    }

    public String getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(String clickPosition) {
        this.clickPosition = clickPosition;
    }

    public String getSpecialSubjectID() {
        return specialSubjectID;
    }

    public void setSpecialSubjectID(String specialSubjectID) {
        this.specialSubjectID = specialSubjectID;
    }

    public int getRankingType() {
        return rankingType;
    }

    public void setRankingType(int rankingType) {
        this.rankingType = rankingType;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public boolean isHomeownerBn() {
        return isHomeownerBn;
    }

    public void setHomeownerBn(boolean homeownerBn) {
        isHomeownerBn = homeownerBn;
    }

    /**
     * Returns 2 unless setLianmaiState was called.
     */
    public int getLianmaiState() {
        return lianmaiState;
    }

    public void setLianmaiState(int lianmaiState) {
        this.lianmaiState = lianmaiState;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getTeamType() {
        return teamType;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    public int getNumLength() {
        return numLength;
    }

    public void setNumLength(int numLength) {
        this.numLength = numLength;
    }

    public String getEbookId() {
        return ebookId;
    }

    public void setEbookId(String ebookId) {
        this.ebookId = ebookId;
    }

    /**
     * Returns 1 unless setStudyFlag was called.
     */
    public int getStudyFlag() {
        return studyFlag;
    }

    public void setStudyFlag(int studyFlag) {
        this.studyFlag = studyFlag;
    }

    public boolean isStudyIsEdit() {
        return studyIsEdit;
    }

    public void setStudyIsEdit(boolean studyIsEdit) {
        this.studyIsEdit = studyIsEdit;
    }

    public int getStudyTabType() {
        return studyTabType;
    }

    public void setStudyTabType(int studyTabType) {
        this.studyTabType = studyTabType;
    }

    /**
     * convert函数相当于listView的Adapter的getView函数
     */
    public static abstract class ModelViewHolder<T> extends RecyclerView.ViewHolder {
        /**
         * Subclasses need a public constructor with exactly this signature, because
         * onCreateViewHolder looks it up by reflection.
         */
        public ModelViewHolder(View view) {
            super(view);
        }

        /**
         * Called from every onBindViewHolder with the row's item, this adapter, its context, the
         * position and the object string.
         */
        public abstract void convert(T data, ModelRecyclerAdapter adapter, Context mContext, int position, String object);
    }

}
