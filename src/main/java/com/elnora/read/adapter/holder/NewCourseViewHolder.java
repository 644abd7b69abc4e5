/*
 * Binds a course card into a recycled list row and handles taps on it. convert stores the course,
 * context and list type in fields. It then fills the cover, type label, a price badge chosen from
 * the free, buy, buyAlone, isBuy and member flags, the reader, play count, highlight and tag
 * chips; three helpers lay out the price views. onclick reads those fields, so it relies on
 * convert having run: the card area opens CourseDetailsActivity, the play area opens
 * CoursePlayerActivity, and each tap is logged through MobclickAgentUtil. Most views get their
 * visibility set on every bind because a recycled row keeps the previous card's state.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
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
import com.elnora.read.activity.TagCourseListActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.CollegeLTagVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;
import java.util.List;

@RecyclerItemViewId(R.layout.item_new_course_view)
public class NewCourseViewHolder extends ModelRecyclerAdapter.ModelViewHolder<CardCommon> {
  @BindView(R.id.iv_card_cover)
  ImageView    iv_card_cover;
  @BindView(R.id.tv_card_courseType)
  TextView     tv_card_courseType;
  @BindView(R.id.tv_price_hint)
  TextView     tv_price_hint;
  @BindView(R.id.tv_course_name_serialize)
  TextView     tv_course_name_serialize;
  @BindView(R.id.tv_reader_serialize)
  TextView     tv_reader_serialize;
  @BindView(R.id.tv_bookIntro_serialize)
  TextView     tv_bookIntro_serialize;
  @BindView(R.id.tv_card_playCount)
  TextView     tv_card_playCount;
  @BindView(R.id.tv_price_serialize)
  TextView     tv_price_serialize;
  @BindView(R.id.tv_price_discount)
  TextView     tv_price_discount;
  @BindView(R.id.tv_recommend)
  TextView     tv_recommend;
  @BindView(R.id.rl_card_course)
  RelativeLayout rl_card_course;
  @BindView(R.id.rl_card_content)
  RelativeLayout rl_card_content;
  @BindView(R.id.rl_card_playCount)
  RelativeLayout rl_card_playCount;
  @BindView(R.id.ll_course_price)
  LinearLayout   ll_course_price;
  @BindView(R.id.ll_play_serialize)
  LinearLayout   ll_play_serialize;
  @BindView(R.id.ll_bottom_content)
  LinearLayout   ll_bottom_content;
  @BindView(R.id.ll_label)
  LinearLayout   ll_label;
  @BindView(R.id.ll_price)
  LinearLayout   ll_price;
  /**
   * type is set by convert and read by onclick. enterPage and homeModule are set only in onclick,
   * so they keep their values across later taps and binds.
   */
  private String            homeModule, enterPage, type;
  /**
   * This is copied from the course on each bind and sent by onclick as an int extra.
   */
  private int               courseType;//课程类型
  private Context           context;
  private List<CollegeLTagVo> collegeLTagVos;

  public NewCourseViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @OnClick({R.id.rl_card_content, R.id.ll_play_serialize})
  public void onclick(View view) {
    // A repeat tap, as judged by BaseUtil.isDoubleClick for this view id, is dropped before any
    // navigation or logging.
    if (BaseUtil.isDoubleClick(view.getId())) {
      return;
    }
    String courseId = String.valueOf(course.getCourseId());
    String source = String.valueOf(course.getSource());
    String jumpType = String.valueOf(course.getJumpType());
    String event_course_type = "course_card_click";
    HashMap<String, String> map = new HashMap<>();
    // Type "0" counts as the home page and also logs a module exposure event on each accepted
    // click. Any other non-empty type sets the tab list page. An empty type leaves enterPage and
    // homeModule as an earlier click set them, or null if there was none.
    if (!BaseUtil.isEmpty(type)) {
      if (type.equals("0")) {//首页
        // enterPage is assigned before exposureMap reads it, so the exposure event reports this click's page.
        enterPage = "homepage";
        homeModule = "primary_classification_list";
        HashMap<String, String> exposureMap = new HashMap<String, String>();
        exposureMap.put("homepage_enterpage", enterPage);
        exposureMap.put("module_type", "announcement");
        MobclickAgentUtil.onEvent(context, "homepage_exposure_module", exposureMap);//首页板块曝光
      } else {
        enterPage = "tab_same_list_page";
      }
    }
    Intent intent;
    // Only the two ids listed in @OnClick reach this switch. The card opens the detail page with
    // jumpType, and the play area opens the player with readerId instead; both pass the course
    // source as channel.
    switch (view.getId()) {
      case R.id.rl_card_content:
        map.put("click_position", "card");
        intent = new Intent(context, CourseDetailsActivity.class);//传输对象 值：课程id、板块
        intent.putExtra("clubId", String.valueOf(course.getClubId()));
        intent.putExtra("courseId", courseId);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("channel", source);
        intent.putExtra("courseType", courseType);//课程类型

        // homeModule is added only when it has been set, which in this class means a current or
        // earlier click with type "0".
        if (!BaseUtil.isEmpty(homeModule)) {
          intent.putExtra("homeModule", homeModule);//课程模块
        }
        intent.putExtra("Enterpage", enterPage);
        context.startActivity(intent);
        break;
      case R.id.ll_play_serialize:
        map.put("click_position", "paly");
        intent = new Intent(context, CoursePlayerActivity.class);//传输对象 值：课程id、板块
        intent.putExtra("clubId", String.valueOf(course.getClubId()));
        intent.putExtra("courseId", courseId);
        intent.putExtra("readerId", String.valueOf(course.getReaderId()));
        intent.putExtra("channel", source);
        intent.putExtra("courseType", courseType);//课程类型

        if (!BaseUtil.isEmpty(homeModule)) {
          intent.putExtra("homeModule", homeModule);//课程模块
        }
        intent.putExtra("Enterpage", enterPage);
        context.startActivity(intent);
        break;
    }
    // The map holds click_position "card" or "paly", spelled as written, plus a fixed card_type.
    // It is logged after startActivity for either position.
    map.put("card_type", "big_card");
    MobclickAgentUtil.onEvent(context, event_course_type, map);//课程卡片点击事件
  }

  private CardCommon course;

  @Override
  public void convert(CardCommon model, ModelRecyclerAdapter adapter, Context context,
                      int positon, String type) {
    // context and type are kept in fields because onclick and the price helpers take no parameters
    // for them; Glide shows img_cover_default while the cover loads.
    this.context = context;
    course = model;
    this.type = type;
    Glide.with(context).load(course.getImageUrl()).placeholder(R.mipmap.img_cover_default)
        .into(iv_card_cover);//封面
    //课程类型
    courseType = course.getCourseType();
    // Only 0, 1 and 3 to 6 set a label; any other value, 2 included, clears the text from the
    // previous bind on this recycled view.
    if (courseType == 0) {
      tv_card_courseType.setText(R.string.course_type);
    } else if (courseType == 1) {
      tv_card_courseType.setText(R.string.course_sr_type);
    } else if (courseType == 3) {
      tv_card_courseType.setText(R.string.course_class_type);
    } else if (courseType == 4) {
      tv_card_courseType.setText(R.string.course_sound_type);
    }else if (courseType == 5) {
      tv_card_courseType.setText(R.string.course_speed_type);//速随堂
    } else if (courseType == 6) {
      tv_card_courseType.setText(R.string.course_flash_type);//闪阅课
    } else {
      tv_card_courseType.setText("");
    }
    //课程各项价格
    int free = course.getFree();
    double memwberSellingPrice = course.getMemwberSellingPrice();
    double sellingPrice = course.getSellingPrice();//课程售价
    double originalPrice = course.getOriginalPrice();//课程原价
    int buy = course.getBuy();
    int isBuy = course.getIsBuy();
    int buyAlone = course.getBuyAlone();//是否可单买
    // The badge is chosen by free: 0 and 2 are the paid cases, with 0 using the member-free badge,
    // 1 is free, and 3 is time-limited free. In most branches buy == 0 shows the grey 已购 badge.
    // Any other free value sets no price view, so those views keep the previous bind's state.
    if (free == 0) {//不是免费课程
      // When buyAlone is 0 and buy is not 0, a price layout is picked from isBuy. Any other
      // buyAlone shows only the badge and hides both prices.
      if (buyAlone == 0) {//可单买
        if (buy == 0) {//开通会员已购
          tv_price_hint.setText("已购");//背景灰色
          tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
          tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
          tv_price_hint.setVisibility(View.VISIBLE);
          tv_price_serialize.setVisibility(View.GONE);
          tv_price_discount.setVisibility(View.GONE);
          ll_price.setVisibility(View.VISIBLE);
        } else {//开通会员但未购
          tv_price_hint.setText("会员免费听");
          tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_B06A2B));
          tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg23));
          tv_price_hint.setVisibility(View.VISIBLE);
          // With isBuy 1 the original price is shown struck through. Otherwise equal prices are
          // shown once, and differing ones show the selling price plus the struck original; for
          // example, selling 19.9 with original 29.9 goes to setDiscountPrice.
          if (isBuy == 1) {//不打折
            setVipPrice(originalPrice);
          } else {//打折
            if (sellingPrice == originalPrice) {//没有折扣的时候
              setSellingPrice(sellingPrice);
            } else {//有折扣的时候 显示折扣金额
              setDiscountPrice(sellingPrice, originalPrice);
            }
          }
        }
      } else {
        if (buy == 0) {//开通会员已购
          tv_price_hint.setText("已购");//背景灰色
          tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
          tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
        } else {//开通会员但未购
          tv_price_hint.setText("会员免费听");
          tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_B06A2B));
          tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg23));
        }
        tv_price_hint.setVisibility(View.VISIBLE);
        tv_price_serialize.setVisibility(View.GONE);
        tv_price_discount.setVisibility(View.GONE);
        ll_price.setVisibility(View.VISIBLE);
      }
    } else if (free == 1) {//免费课程
      if (buy == 0) {//已购
        tv_price_hint.setText("已购");//背景灰色
        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
      } else {
        tv_price_hint.setText("免费");
        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg24));
      }
      tv_price_hint.setVisibility(View.VISIBLE);
      tv_price_serialize.setVisibility(View.GONE);
      tv_price_discount.setVisibility(View.GONE);
      ll_price.setVisibility(View.VISIBLE);
    } else if (free == 3) {//限时免费
      if (buy == 0) { //已购
        tv_price_hint.setText("已购");//背景灰色
        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
        tv_price_hint.setVisibility(View.VISIBLE);
        tv_price_serialize.setVisibility(View.GONE);
        tv_price_discount.setVisibility(View.GONE);
        ll_price.setVisibility(View.VISIBLE);
      } else {
        tv_price_hint.setText("限时免费");
        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_5F9EFF));
        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg24));
        tv_price_hint.setVisibility(View.VISIBLE);
        // This is an exact double comparison: any non-zero original price, even 0.01, is shown
        // struck through next to the badge, and 0.0 shows the badge alone.
        if (originalPrice != 0.00) {//有原价 显示原价
          setVipPrice(originalPrice);
        } else {//无原价 不显示价格
          tv_price_serialize.setVisibility(View.GONE);
          tv_price_discount.setVisibility(View.GONE);
          ll_price.setVisibility(View.VISIBLE);
        }
      }
    } else if (free == 2) {//不是免费课程
      if (buy == 0) {//已购
        tv_price_hint.setText("已购");//背景灰色
        tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_929292));
        tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg25));
        tv_price_hint.setVisibility(View.VISIBLE);
        tv_price_serialize.setVisibility(View.GONE);
        tv_price_discount.setVisibility(View.GONE);
        ll_price.setVisibility(View.VISIBLE);
      } else {
        // Member-only courses put the member price in the badge and the selling price beside it.
        // Ordinary courses hide the badge and use the same equal-or-discount rule as the buyAlone
        // branch.
        if (course.isMemberViewFlag()) {//专享课
          tv_price_hint.setText(context.getString(R.string.home_vip_money,
              BaseUtil.stripTrailingZeros(String.valueOf(memwberSellingPrice))));
          tv_price_hint.setTextColor(context.getResources().getColor(R.color.color_FFB300));
          tv_price_hint.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg26));
          tv_price_hint.setVisibility(View.VISIBLE);
          setSellingPrice(sellingPrice);
        } else {//普通课程
          tv_price_hint.setVisibility(View.GONE);
          if (sellingPrice == originalPrice) {//没有折扣的时候
            setSellingPrice(sellingPrice);
          } else {//有折扣的时候 显示折扣金额
            setDiscountPrice(sellingPrice, originalPrice);
          }
        }
      }
    }
    tv_course_name_serialize.setText(course.getCourseName());//课程名称
    //读者名称
    String reader = course.getReaderName();
    // The job title is joined through main_find_name only when both it and the reader name are
    // non-empty; with no reader the line is hidden even if a title exists.
    if (!BaseUtil.isEmpty(reader)) {

      String jobTitle = course.getJobTitle();
      if (!BaseUtil.isEmpty(jobTitle)) {
        String reader_jobTitle = context.getString(R.string.main_find_name, reader, jobTitle);
        tv_reader_serialize.setText(reader_jobTitle);
      } else {
        tv_reader_serialize.setText(reader);
      }
      tv_reader_serialize.setVisibility(View.VISIBLE);
    } else {
      tv_reader_serialize.setVisibility(View.GONE);
    }
    // The book intro is hidden on every bind and never filled here.
    tv_bookIntro_serialize.setVisibility(View.GONE);
    //播放次数
    int play_count = course.getPlayCount();
    // type is dereferenced here without a check, so convert needs a non-null type. The count is
    // hidden when it is zero or when the list type is "5".
    if (play_count != 0 && !type.equals("5")) {
      tv_card_playCount.setText(BaseUtil.convert(play_count));
      rl_card_playCount.setVisibility(View.VISIBLE);
    } else {
      rl_card_playCount.setVisibility(View.GONE);
    }
    ll_course_price.setVisibility(View.VISIBLE);

    String mcwCourseIntro = course.getMcwCourseIntro();//看点：
    if (!BaseUtil.isEmpty(mcwCourseIntro)) {
      tv_recommend.setVisibility(View.VISIBLE);
      tv_recommend.setText(mcwCourseIntro);
    } else {
      tv_recommend.setVisibility(View.GONE);
    }
    ll_play_serialize.setVisibility(View.VISIBLE);
    rl_card_course.setVisibility(View.VISIBLE);
    rl_card_content.setVisibility(View.VISIBLE);
    //课程标签
    ll_label.removeAllViews();
    // Old chips are removed just before this, or a recycled row would show both sets. The list is
    // kept in a field because intiCollege reads it by index.
    collegeLTagVos = course.getlTagVo();
    if (collegeLTagVos != null && collegeLTagVos.size() > 0) {
      for (int i = 0; i < collegeLTagVos.size(); i++) {
        intiCollege(i);
      }
      ll_label.setVisibility(View.VISIBLE);
    } else {
      ll_label.setVisibility(View.GONE);
    }
    // This runs after both visibilities have been set in this call; the bottom strip is hidden
    // only when there are neither tags nor a highlight.
    if (ll_label.getVisibility() == View.GONE && tv_recommend.getVisibility() == View.GONE) {
      ll_bottom_content.setVisibility(View.GONE);
    } else {
      ll_bottom_content.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Inflates one chip for tag p, appends it to ll_label and makes a tap open TagCourseListActivity
   * with that tag's id as a string. The first chip has no margin and later ones get a dp_10 left
   * margin, so the spacing falls only between chips. The final local captured by the listener
   * keeps each chip tied to its own tag.
   */
  private void intiCollege(int p) {
    final CollegeLTagVo collegeLTagVo = collegeLTagVos.get(p);
    View view = View.inflate(context, R.layout.item_college_ltag, null);
    TextView tv_tag = view.findViewById(R.id.tv_tag);
    String tagName = collegeLTagVo.getTagName();
    if (!BaseUtil.isEmpty(tagName)) {
      tv_tag.setText(tagName);
    } else {
      // An empty name still adds a blank chip rather than skipping the tag.
      tv_tag.setText("");
    }
    tv_tag.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(context, TagCourseListActivity.class);
        intent.putExtra("tagId", String.valueOf(collegeLTagVo.getTagId()));
        context.startActivity(intent);
      }
    });
    // getDimension returns a float in pixels, and the cast truncates it; for example, 27.5 becomes
    // 27.
    int dimensionPixelSize = (int) context.getResources().getDimension(R.dimen.dp_10);
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    if (p == 0) {
      params.setMargins(0, 0, 0, 0);
    } else {
      params.setMargins(dimensionPixelSize, 0, 0, 0);
    }
    view.setLayoutParams(params);
    ll_label.addView(view);
  }

  /**
   * Shows the selling price in bold dark text and the original price struck through beside it. The
   * strike bit is cleared from tv_price_serialize because setVipPrice may have set it on this
   * recycled view, and the second view is forced to normal weight.
   */
  private void setDiscountPrice(double sellingPrice, double originalPrice) {
    tv_price_serialize.setText(
        context.getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));//售价
    tv_price_serialize.setTextColor(context.getResources().getColor(R.color.color_5B5B5B));
    tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    tv_price_serialize.setPaintFlags(
        tv_price_serialize.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    tv_price_serialize.setVisibility(View.VISIBLE);
    tv_price_discount.setText(
        context.getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));//原价
    tv_price_discount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    tv_price_discount.setPaintFlags(tv_price_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    tv_price_discount.setVisibility(View.VISIBLE);
    ll_price.setVisibility(View.VISIBLE);
  }

  /**
   * Shows a single bold dark price with the strike cleared and hides the second price view; it is
   * used when there is no discount to show.
   */
  private void setSellingPrice(double sellingPrice) {
    tv_price_serialize.setText(
        context.getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));//售价
    tv_price_serialize.setTextColor(context.getResources().getColor(R.color.color_5B5B5B));
    tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    tv_price_serialize.setPaintFlags(
        tv_price_serialize.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    tv_price_serialize.setVisibility(View.VISIBLE);
    tv_price_discount.setVisibility(View.GONE);
    ll_price.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the original price alone in light grey at normal weight and struck through, and hides
   * the second price view.
   */
  private void setVipPrice(double originalPrice) {
    tv_price_serialize.setText(
        context.getString(R.string.home_vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(originalPrice))));
    tv_price_serialize.setTextColor(context.getResources().getColor(R.color.color_D4D4D4));
    tv_price_serialize.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    // Adds the strike bit to the other flags; setSellingPrice and setDiscountPrice clear it
    // again on later binds.
    tv_price_serialize.setPaintFlags(tv_price_serialize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    tv_price_serialize.setVisibility(View.VISIBLE);
    tv_price_discount.setVisibility(View.GONE);
    ll_price.setVisibility(View.VISIBLE);
  }
}
