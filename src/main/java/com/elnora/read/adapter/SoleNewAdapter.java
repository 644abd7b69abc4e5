/*
 * Feeds an expandable list in which each group is one SoleNewVo shown as a date heading and each
 * child is one CardCommon course card taken from that group's getRecord() list. Every count and
 * lookup indexes the shared soleNewVos list directly, so updateData must be used to swap it so the
 * list is told to requery. getChildView binds a recycled card in a fixed order: cover, type label,
 * price area, reader and intro, then either a reservation button or play controls. The reservation
 * button posts a SubscribeCourseEvent on the default EventBus, and the play button opens
 * CoursePlayerActivity.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.SoleNewVo;
import com.elnora.read.event.SubscribeCourseEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SoleNewAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference from the constructor or updateData; every group and child lookup below
     * reads this list, so it must not be null and each element's record list must not be null
     * either.
     */
    private List<SoleNewVo> soleNewVos;
    /**
     * Used for inflating, for loading colors, drawables and format strings, for Glide requests and
     * for starting the player activity.
     */
    private Context context;
    private LayoutInflater inflater;

    public SoleNewAdapter(Context context, List<SoleNewVo> soleNewVos) {
        this.soleNewVos = soleNewVos;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the reference and then notifies the list, so it re-reads getGroupCount and
     * getChildrenCount before binding; swapping the list without the notify would let the view
     * index positions that no longer exist.
     */
    public void updateData(List<SoleNewVo> soleNewVos){
        this.soleNewVos = soleNewVos;
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        return soleNewVos.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's record list, so a group with an empty record
        // list shows its heading with no cards under it.
        List<CardCommon> childList = soleNewVos.get(groupPosition).getRecord();
        return childList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return soleNewVos.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<CardCommon> childList = soleNewVos.get(groupPosition).getRecord();
        return childList.get(childPosition);
    }

    /**
     * Ids are just positions, so in two groups the same child position gets the same id;
     * hasStableIds returning false keeps the list from relying on these ids across data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Standard holder reuse: a new row is inflated and its TextView cached in the tag only
        // when nothing is recycled, otherwise the cached holder is reused and only the text is
        // rebound.
        ParentViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sole_new_group, parent, false);
            holder = new ParentViewHolder();
            holder.tv_group_name = (TextView) convertView.findViewById(R.id.tv_group_name);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }
        SoleNewVo group = soleNewVos.get(groupPosition);
        holder.tv_group_name.setText(group.getDate());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Recycled child rows carry every visibility, color and strike-through flag from the card
        // they last showed, which is why the branches below set each price view explicitly instead
        // of relying on layout defaults.
        View view = null;
        ChildViewHolder holder = null;
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_card_common, parent, false);
            holder = new ChildViewHolder();
            holder.rl_card_content = view.findViewById(R.id.rl_card_content);
            holder.rl_card_course = view.findViewById(R.id.rl_card_course);
            holder.iv_card_cover = view.findViewById(R.id.iv_card_cover);
            holder.tv_card_courseType = view.findViewById(R.id.tv_card_courseType);
            holder.tv_course_name_serialize = view.findViewById(R.id.tv_course_name_serialize);
            holder.tv_reader_serialize = view.findViewById(R.id.tv_reader_serialize);
            holder.tv_bookIntro_serialize = view.findViewById(R.id.tv_bookIntro_serialize);
            holder.tv_price_hint = view.findViewById(R.id.tv_price_hint);
            holder.ll_price = view.findViewById(R.id.ll_price);
            holder.tv_price_serialize = view.findViewById(R.id.tv_price_serialize);
            holder.tv_price_discount = view.findViewById(R.id.tv_price_discount);
            holder.rl_card_playCount = view.findViewById(R.id.rl_card_playCount);
            holder.tv_card_playCount = view.findViewById(R.id.tv_card_playCount);
            holder.ll_play_serialize = view.findViewById(R.id.ll_play_serialize);
            holder.tv_play_serialize = view.findViewById(R.id.tv_play_serialize);
            holder.ll_course_price = view.findViewById(R.id.ll_course_price);
            holder.rl_coming_soon = view.findViewById(R.id.rl_coming_soon);
            holder.tv_subscribe = view.findViewById(R.id.tv_subscribe);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
            view = convertView;
        }
        List<CardCommon> childList = soleNewVos.get(groupPosition).getRecord();
        CardCommon course = childList.get(childPosition);

        // The placeholder shows while the cover loads and also replaces the previous card's image
        // in a recycled ImageView, so an old cover does not flash under the new course.
        Glide.with(context)
                .load(course.getImageUrl())
                .placeholder(R.mipmap.img_cover_default)
                .into(holder.iv_card_cover);

        // Type 2 clears the label. Values outside 0 to 6 set no label, so the label text keeps
        // whatever it held before.
        final int courseType = course.getCourseType();
        switch (courseType) {
            case 0:
                holder.tv_card_courseType.setText(R.string.course_type);
                break;
            case 1:
                holder.tv_card_courseType.setText(R.string.course_sr_type);
                break;
            case 2:
                holder.tv_card_courseType.setText("");
                break;
            case 3:
                holder.tv_card_courseType.setText(R.string.course_class_type);
                break;
            case 4:
                holder.tv_card_courseType.setText(R.string.course_sound_type);
                break;
            case 5:
                holder.tv_card_courseType.setText(R.string.course_speed_type);
                break;
            case 6:
                holder.tv_card_courseType.setText(R.string.course_flash_type);
                break;
        }

        // The price area is chosen by free first (0, 1, 2, 3), then by buyAlone, buy and isBuy;
        // within each branch buy == 0 always means an already-bought course and shows only the
        // grey purchased tag with both price texts hidden.
        int free = course.getFree();
        double memwberSellingPrice = course.getMemwberSellingPrice();
        double sellingPrice = course.getSellingPrice();
        double originalPrice = course.getOriginalPrice();
        int buy = course.getBuy();
        int isBuy = course.getIsBuy();
        int buyAlone = course.getBuyAlone();
        // In free == 0 with buyAlone == 0 and not bought, the member-free tag is shown and then a
        // price: with sellingPrice 9.9 and originalPrice 19.9, a member (isBuy 1) sees a grey
        // struck 9.9 via setVipPrice, while a non-member sees a bold 9.9 next to a struck 19.9 via
        // setDiscountPrice.
        if (free == 0) {
            if (buyAlone == 0) {
                if (buy == 0){//已购买
                    holder.tv_price_hint.setText("已购");
                    holder.tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                    holder.tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                    holder.tv_price_hint.setVisibility(View.VISIBLE);

                    holder.tv_price_serialize.setVisibility(View.GONE);
                    holder.tv_price_discount.setVisibility(View.GONE);
                    holder.ll_price.setVisibility(View.VISIBLE);
                }else {//会员免费听
                    holder.tv_price_hint.setText("会员免费听");
                    holder.tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_B06A2B));
                    holder.tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg23));
                    holder.tv_price_hint.setVisibility(View.VISIBLE);
                    // The prices are compared as doubles with exact inequality, so only values
                    // that are exactly equal take the single-price branch.
                    if (sellingPrice != originalPrice){//既有价，又有优惠价格
                        if (isBuy == 1){
                            //会员 带划线
                            setVipPrice(holder, sellingPrice);
                        }else {
                            //非会员 带划线
                            setDiscountPrice(holder, sellingPrice, originalPrice);
                        }
                    }else {//只有原价
                        // With equal prices, members again get the struck selling price and
                        // non-members get it in bold with no strike.
                        if (isBuy == 1){
                            //会员
                            setVipPrice(holder, sellingPrice);
                        }else {
                            //非会员
                            setSellingPrice(holder, sellingPrice);
                        }
                    }
                }
            }else {
                // When buyAlone is not 0, no price text is shown at all; only the purchased tag or
                // the member-free tag appears.
                if (buy == 0) {//已购
                    holder.tv_price_hint.setText("已购");
                    holder.tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                    holder.tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                } else {//免费
                    holder.tv_price_hint.setText("会员免费听");
                    holder.tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_B06A2B));
                    holder.tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg23));
                }
                holder.tv_price_hint.setVisibility(View.VISIBLE);
                holder.tv_price_serialize.setVisibility(View.GONE);
                holder.tv_price_discount.setVisibility(View.GONE);
                holder.ll_price.setVisibility(View.VISIBLE);
            }
        } else//免费
            if (free == 1) {
            // free == 1 shows either the purchased tag or a blue free tag and hides both price
            // texts.
            if (buy == 0) {//已购
                holder.tv_price_hint.setText("已购");
                holder.tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                holder.tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
            } else {//免费
                holder.tv_price_hint.setText("免费");
                holder.tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
                holder.tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg24));
            }
            holder.tv_price_hint.setVisibility(View.VISIBLE);

            holder.tv_price_serialize.setVisibility(View.GONE);
            holder.tv_price_discount.setVisibility(View.GONE);
            holder.ll_price.setVisibility(View.VISIBLE);
        } else {
            if (free == 3) {
            // free == 3 shows the purchased tag, or a blue limited-time-free tag with the original
            // price struck through; an original price of 0 hides both price texts instead of
            // showing a struck zero.
            if (buy == 0) {
                holder.tv_price_hint.setText("已购");
                holder.tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                holder.tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                holder.tv_price_hint.setVisibility(View.VISIBLE);

                holder.tv_price_serialize.setVisibility(View.GONE);
                holder.tv_price_discount.setVisibility(View.GONE);
                holder.ll_price.setVisibility(View.VISIBLE);
            } else {
                //限时免费
                holder.tv_price_hint.setText("限时免费");
                holder.tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
                holder.tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg24));
                holder.tv_price_hint.setVisibility(View.VISIBLE);
                //原价 带划线
                if (originalPrice != 0) {
                    // setVipPrice is reused here only for its grey struck style; it shows whatever
                    // amount it is given.
                    setVipPrice(holder, originalPrice);
                } else {
                    //无原价则不显示
                    holder.tv_price_serialize.setVisibility(View.GONE);
                    holder.tv_price_discount.setVisibility(View.GONE);
                    holder.ll_price.setVisibility(View.VISIBLE);
                }
            }
        }else
            if (free == 2) {
                // free == 2 is the paid case; when not bought, the tag is hidden unless
                // isMemberViewFlag is set and isBuy is 1, in which case it shows the member price
                // from memwberSellingPrice.
                if (buy == 0) {
                    holder.tv_price_hint.setText("已购");
                    holder.tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
                    holder.tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
                    holder.tv_price_hint.setVisibility(View.VISIBLE);

                    holder.tv_price_serialize.setVisibility(View.GONE);
                    holder.tv_price_discount.setVisibility(View.GONE);
                    holder.ll_price.setVisibility(View.VISIBLE);
                } else {
                    // Equal prices always end in setSellingPrice, whatever the member state; only
                    // the tag above it changes.
                    if (sellingPrice == originalPrice) {//无折扣
                        if (course.isMemberViewFlag()) {//会员低价
                            if (isBuy == 1) {//是会员
                                //需提示低价
                                holder.tv_price_hint.setText(context.getString(R.string.home_vip_money,
                                        BaseUtil.stripTrailingZeros(String.valueOf(memwberSellingPrice))));
                                holder.tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_B06A2B));
                                holder.tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg23));
                                holder.tv_price_hint.setVisibility(View.VISIBLE);
                                //正常价格
                                setSellingPrice(holder, sellingPrice);
                            } else {//不是会员
                                //不需提示低价
                                holder.tv_price_hint.setVisibility(View.GONE);
                                //正常价格
                                setSellingPrice(holder, sellingPrice);
                            }
                        } else {//无会员低价
                            //不需提示低价
                            holder.tv_price_hint.setVisibility(View.GONE);
                            //正常价格
                            setSellingPrice(holder, sellingPrice);
                        }
                    } else {//有折扣价格
                        if (course.isMemberViewFlag()) {//会员低价
                            // With a discount, a member who sees the member-price tag gets only
                            // the bold selling price, while everyone else gets the selling price
                            // plus the struck original.
                            if (isBuy == 1) {//是会员
                                //需提示低价
                                holder.tv_price_hint.setText(context.getString(R.string.home_vip_money,
                                        BaseUtil.stripTrailingZeros(String.valueOf(memwberSellingPrice))));
                                holder.tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_B06A2B));
                                holder.tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg23));
                                holder.tv_price_hint.setVisibility(View.VISIBLE);
                                //正常价格
                                setSellingPrice(holder, sellingPrice);
                            } else {//不是会员
                                //不需提示低价
                                holder.tv_price_hint.setVisibility(View.GONE);
                                //折扣价格
                                setDiscountPrice(holder, sellingPrice, originalPrice);
                            }
                        } else {//无会员低价
                            //不需提示低价
                            holder.tv_price_hint.setVisibility(View.GONE);
                            //折扣价格
                            setDiscountPrice(holder, sellingPrice, originalPrice);
                        }
                    }
                }
            }
        }

        // When free holds a value other than 0 to 3, none of the price views above are touched, so
        // a recycled card keeps the price state of the course it last showed.
        holder.tv_course_name_serialize.setText(course.getCourseName());
        String readerName = course.getReaderName();
        if (!BaseUtil.isEmpty(readerName)) {
            String jobTitle = course.getJobTitle();
            if (!BaseUtil.isEmpty(jobTitle)) {
                // The name and job title are combined through the main_find_name format string; a
                // name with an empty title is shown alone, and an empty name hides the whole line
                // even when a title exists.
                String string = context.getString(R.string.main_find_name, readerName, jobTitle);
                holder.tv_reader_serialize.setText(string);
            } else {
                holder.tv_reader_serialize.setText(readerName);
            }
            holder.tv_reader_serialize.setVisibility(View.VISIBLE);
        } else {
            holder.tv_reader_serialize.setVisibility(View.GONE);
        }
        // The intro is cut to one line, and when empty it is made INVISIBLE rather than GONE, so
        // it still takes up its space and keeps each card the same height.
        holder.tv_bookIntro_serialize.setMaxLines(1);
        final String mcwCourseIntro = course.getMcwCourseIntro();
        if (!BaseUtil.isEmpty(mcwCourseIntro)) {
            holder.tv_bookIntro_serialize.setText(mcwCourseIntro);
            holder.tv_bookIntro_serialize.setVisibility(View.VISIBLE);
        } else {
            holder.tv_bookIntro_serialize.setVisibility(View.INVISIBLE);
        }
        int jumpType = course.getJumpType();//跳转类型：0：课程跳转，1：预约跳转
        // A reservation card hides both the play controls and the price area; the button reads as
        // reserve when appointment is 0 and as reserved for any other value, with a matching
        // background.
        if (jumpType == 1) {//预约跳转
            holder.ll_play_serialize.setVisibility(View.GONE);
            holder.ll_course_price.setVisibility(View.GONE);
            holder.rl_coming_soon.setVisibility(View.VISIBLE);
            int appointment = course.getAppointment();
            if (appointment == 0) {//预约
                holder.tv_subscribe.setText("预约");
                holder.tv_subscribe.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg5));
            } else {
                holder.tv_subscribe.setText("已预约");
                holder.tv_subscribe.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg11));
            }
            holder.tv_subscribe.setVisibility(View.VISIBLE);
        } else {
            // For any jumpType other than 1 the coming-soon block is hidden; a play count of 0
            // hides the count badge, and any other count is formatted through BaseUtil.convert.
            holder.rl_coming_soon.setVisibility(View.GONE);
            int playCount = course.getPlayCount();
            if (playCount != 0) {
                holder.tv_card_playCount.setText(BaseUtil.convert(playCount));
                holder.rl_card_playCount.setVisibility(View.VISIBLE);
            } else {
                holder.rl_card_playCount.setVisibility(View.GONE);
            }
            holder.ll_course_price.setVisibility(View.VISIBLE);
            holder.ll_play_serialize.setVisibility(View.VISIBLE);
        }
        // The play label is set on every bind, even on reservation cards where its container is
        // hidden.
        holder.tv_play_serialize.setText("播放");
        // A fresh listener is attached on each bind, so a recycled row always acts on the course,
        // group and child position it currently shows rather than on its earlier one.
        holder.tv_subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps are dropped through isDoubleClick keyed by the view id, and a
                // logged-out user is sent to login without any event being posted.
                if (BaseUtil.isDoubleClick(v.getId())) return;
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(context);
                    return;
                }
                // The event carries page type 2, both positions and the course id so a subscriber
                // can find the card in the data; the adapter itself does not change the course's
                // appointment, so the button text follows getAppointment() on the next bind.
                final int courseId = course.getCourseId();
                int appointment = course.getAppointment();
                final SubscribeCourseEvent subscribeCourseEvent = new SubscribeCourseEvent();
                subscribeCourseEvent.setPageType(2);
                subscribeCourseEvent.setGroupPosition(groupPosition);
                subscribeCourseEvent.setChildPosition(childPosition);
                subscribeCourseEvent.setCourseId(courseId);
                subscribeCourseEvent.setCourseType(courseType);
                // The request toggles the current state: appointment 0 asks to reserve (append 1),
                // and any other value asks to cancel (append 0).
                if (appointment == 0)
                    subscribeCourseEvent.setAppend(1);//预约
                else
                    subscribeCourseEvent.setAppend(0);//取消预约
                EventBus.getDefault().post(subscribeCourseEvent);
            }
        });
        holder.ll_play_serialize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) return;
                // The ids and the source are sent as strings while courseType goes as an int
                // extra, so the reader of these extras must use the matching getter types.
                final int clubId = course.getClubId();
                final int courseId = course.getCourseId();
                final int readerId = course.getReaderId();
                Intent intent = new Intent(context, CoursePlayerActivity.class);
                intent.putExtra("clubId", String.valueOf(clubId));
                intent.putExtra("courseId", String.valueOf(courseId));
                intent.putExtra("readerId", String.valueOf(readerId));
                intent.putExtra("courseType", course.getCourseType());
                intent.putExtra("channel", String.valueOf(course.getSource()));
                context.startActivity(intent);
            }
        });
        // Both card containers are forced visible on every bind, so a recycled row that had them
        // hidden shows the card again.
        holder.rl_card_course.setVisibility(View.VISIBLE);
        holder.rl_card_content.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * Returning true lets taps on any card reach the list's child click handling as well as the
     * inner button listeners.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Cached in the group row's tag so getGroupView skips findViewById on reuse.
     */
    public static class ParentViewHolder {
        TextView tv_group_name;
    }

    /**
     * Cached in each card row's tag; every field is looked up once when the row is inflated and
     * then rebound for whichever course the row shows.
     */
    public static class ChildViewHolder {

        RelativeLayout rl_card_content, rl_card_course;
        ImageView iv_card_cover;
        TextView tv_card_courseType;

        TextView tv_course_name_serialize;
        TextView tv_price_hint;
        LinearLayout ll_price;
        TextView tv_price_serialize;
        TextView tv_price_discount;
        TextView tv_reader_serialize;
        TextView tv_bookIntro_serialize;

        RelativeLayout rl_card_playCount;
        TextView tv_card_playCount;
        LinearLayout ll_play_serialize;
        TextView tv_play_serialize;

        LinearLayout ll_course_price;
        RelativeLayout rl_coming_soon;
        TextView tv_subscribe;
    }

    /**
     * Shows two prices: the selling price in bold dark text and the original price in normal
     * weight. Strike-through is removed from the first with AND NOT and added to the second with
     * OR, so other paint flags survive and a flag left by setVipPrice on a recycled row is
     * cleared.
     */
    private void setDiscountPrice(final ChildViewHolder childViewHolder, double sellingPrice, double originalPrice) {
        //有折扣价格
        childViewHolder.tv_price_serialize.setText(context.getString(R.string.home_vip_money_hint,
                BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
        childViewHolder.tv_price_serialize.setTextColor(context.getResources().getColor(R.color.color_5f5f5f));
        childViewHolder.tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        childViewHolder.tv_price_serialize.setPaintFlags(childViewHolder.tv_price_serialize.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        childViewHolder.tv_price_serialize.setVisibility(View.VISIBLE);

        childViewHolder.tv_price_discount.setText(context.getString(R.string.home_vip_money_hint,
                BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
        childViewHolder.tv_price_discount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        childViewHolder.tv_price_discount.setPaintFlags(childViewHolder.tv_price_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        childViewHolder.tv_price_discount.setVisibility(View.VISIBLE);

        childViewHolder.ll_price.setVisibility(View.VISIBLE);
    }

    /**
     * Shows one bold dark price with strike-through cleared and hides the second text, undoing any
     * struck styling a recycled row may still carry.
     */
    private void setSellingPrice(final ChildViewHolder childViewHolder, double sellingPrice) {
        childViewHolder.tv_price_serialize.setText(context.getString(R.string.home_vip_money_hint,
                BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
        childViewHolder.tv_price_serialize.setTextColor(context.getResources().getColor(R.color.color_5f5f5f));
        childViewHolder.tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        childViewHolder.tv_price_serialize.setPaintFlags(childViewHolder.tv_price_serialize.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        childViewHolder.tv_price_serialize.setVisibility(View.VISIBLE);

        childViewHolder.tv_price_discount.setVisibility(View.GONE);
        childViewHolder.ll_price.setVisibility(View.VISIBLE);
    }

    /**
     * Shows one grey, normal-weight, struck-through price and hides the second text; despite the
     * parameter name, callers pass either the selling price or the original price.
     */
    private void setVipPrice(final ChildViewHolder childViewHolder, double originalPrice) {
        childViewHolder.tv_price_serialize.setText(context.getString(R.string.home_vip_money_hint,
                BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
        childViewHolder.tv_price_serialize.setTextColor(context.getResources().getColor(R.color.color_D4D4D4));
        childViewHolder.tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        childViewHolder.tv_price_serialize.setPaintFlags(childViewHolder.tv_price_serialize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        childViewHolder.tv_price_serialize.setVisibility(View.VISIBLE);

        childViewHolder.tv_price_discount.setVisibility(View.GONE);
        childViewHolder.ll_price.setVisibility(View.VISIBLE);
    }
}
