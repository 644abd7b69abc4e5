/*
 * Renders one purchase order row from a CardCommon: a course type label, a cover and name, the
 * purchase date, the price and the order number. Items of type 30 read book fields, and every
 * other type reads course fields.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CardCommon;

@RecyclerItemViewId(R.layout.item_buy_order)
public class BuyOrderHolder extends ModelRecyclerAdapter.ModelViewHolder<CardCommon> {
  @BindView(R.id.tv_courseType_serialize)
  TextView tv_courseType_serialize;
  @BindView(R.id.tv_course_name_serialize)
  TextView tv_course_name_serialize;
  @BindView(R.id.iv_imageUrl_serialize)
  ImageView iv_imageUrl_serialize;
  @BindView(R.id.tv_reader_serialize)
  TextView tv_reader_serialize;
  @BindView(R.id.tv_order_time)
  TextView tv_order_time;
  @BindView(R.id.tv_order_price)
  TextView tv_order_price;
  /**
   * Public copy of the last bound position, updated on every convert.
   */
  public int position;

  public BuyOrderHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);

  }

  @Override
  public void convert(CardCommon course, ModelRecyclerAdapter adapter, Context context, int positon, String type) {
    position = positon;
    int courseType = course.getCourseType();
    // Types 0, 1, 3, 4, 5, 6 and 30 each map to a label resource; any other value, such as 2,
    // never calls setText, so the label keeps whatever text it already had.
    if (courseType == 0) {
      tv_courseType_serialize.setText(R.string.course_type);
    } else if (courseType == 1) {
      tv_courseType_serialize.setText(R.string.course_sr_type);
    } else if (courseType == 3) {//班课
      tv_courseType_serialize.setText(R.string.course_class_type);
    } else if (courseType == 4) {//听力课
      tv_courseType_serialize.setText(R.string.course_sound_type);
    } else if (courseType == 5) {//速读课
      tv_courseType_serialize.setText(R.string.course_speed_type);
    } else if (courseType == 6) {//闪过课、
      tv_courseType_serialize.setText(R.string.course_flash_type);
    }else if (courseType == 30) {
      tv_courseType_serialize.setText(R.string.course_ebook);
    }
    // Type 30 takes its cover and name from getBookHeaderUrl and getBookName, while type 4, for
    // example, uses getImageUrl and getCourseName; both branches use img_cover_default as the
    // placeholder.
    if (courseType == 30) {
      //书籍
      Glide.with(context)
              .load(course.getBookHeaderUrl())
              .placeholder(R.mipmap.img_cover_default)
              .into(iv_imageUrl_serialize);
      tv_course_name_serialize.setText(course.getBookName());
    }else {
      Glide.with(context)
              .load(course.getImageUrl())
              .placeholder(R.mipmap.img_cover_default)
              .into(iv_imageUrl_serialize);
      tv_course_name_serialize.setText(course.getCourseName());

    }
    tv_order_time.setText(course.getBuyDate());
    tv_order_price.setText(course.getBuyPrice());
    // The order number follows a fixed prefix label, while the date and price are shown exactly as
    // the item returns them.
    tv_reader_serialize.setText("订单号：" + course.getOrderNo());
  }
}
