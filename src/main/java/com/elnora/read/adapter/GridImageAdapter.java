/*
 * Backs a RecyclerView grid of picked LocalMedia images that ends in an add tile while fewer than
 * selectMax items are picked. Positions below list.size() show an image with an optional delete
 * badge, and position list.size() is the add tile that calls onAddPicClick. The delete badge
 * removes its item in place and calls onDelPicClick. Taps and long presses on images go to
 * optional listeners. The list given to setList is held by reference, so removals here change the
 * caller's list.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.elnora.read.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * Tag for the path logging in onBindViewHolder.
     */
    public static final String TAG = "PictureSelector";
    //显示添加图片
    public static final int TYPE_CAMERA = 1;
    //显示本地图片
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;

    private List<LocalMedia> list = new ArrayList<>();

    /**
     * When the list reaches this size, getItemCount drops the add tile.
     */
    private int selectMax = 9;

    private boolean isShowDel = true;

    public GridImageAdapter(Context context, onPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnPicClickListener = mOnAddPicClickListener;
    }

    /**
     * 删除
     */
    public void delete(int viewHolderPosition) {
        // Ignores -1 and out-of-range positions. After a removal, the items from that position
        // onward are rebound so their positions refresh.
        try {
            if (viewHolderPosition != -1 && list.size() > viewHolderPosition) {
                list.remove(viewHolderPosition);
                notifyItemRemoved(viewHolderPosition);
                notifyItemRangeChanged(viewHolderPosition, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * Never returns null, but the fallback list is new and not stored.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * No notify is sent here, so the caller must refresh the grid itself.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three picks give 4 items (3 images and the add tile); nine picks give
        // 9 items and no tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both view types; onBindViewHolder switches its add and delete parts on
        // or off.
        View view = mInflater.inflate(R.layout.item_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The add tile is the slot just past the last image, and it exists only when getItemCount
     * added that slot.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.ic_add_image_bg);
            viewHolder.mImg.setOnClickListener(v -> mOnPicClickListener.onAddPicClick());
            // The counter shows the pick count over a fixed 9, whatever selectMax is: three picks
            // read "3/9".
            viewHolder.tv_image_num.setText(getItemCount() - 1 + "/" + "9");
            viewHolder.ll_add_image.setVisibility(View.VISIBLE);
            // INVISIBLE hides the badge on the add tile but keeps its space in the layout.
            viewHolder.rl_del.setVisibility(View.INVISIBLE);
        } else {
            if (isShowDel) {
                viewHolder.rl_del.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rl_del.setVisibility(View.GONE);
            }
            viewHolder.ll_add_image.setVisibility(View.GONE);
            viewHolder.rl_del.setOnClickListener(view -> {
                // The position is read at click time rather than bind time, because earlier
                // deletions shift items.
                int index = viewHolder.getAdapterPosition();
                // getAdapterPosition() 可能返回 -1，需先判断以免下标越界
                int size = list.size();
                if (index != RecyclerView.NO_POSITION && size > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    if (size == 0) {
                        notifyDataSetChanged();
                    } else {
                        // Rebinds from the removed index using the size taken before the removal.
                        notifyItemRangeChanged(index, size);
                    }
                    mOnPicClickListener.onDelPicClick();
                }
            });
            // A null item or an empty path returns before the image loads and before the tap
            // listeners are set; the delete listener is already attached.
            LocalMedia media = list.get(position);
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path = media.getPath();
            // A cut-only item shows its cut path, any compressed item shows its compress path, and
            // all others show the original. For example, an item that is both cut and compressed
            // shows the compress path. Only an unmodified path that PictureMimeType.isContent
            // accepts is parsed into a Uri for Glide.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            }

            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Integer division gives whole kilobytes: 2047 bytes logs as 1k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            // load image first
            Glide.with(viewHolder.itemView.getContext())
                    .load(!PictureMimeType.isContent(path) || media.isCut() || media.isCompressed() ?
                            path : Uri.parse(path))
                    .centerCrop()
                    .placeholder(R.color.color_F6F6F6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.mImg);

            // 图片点击事件
            if (mItemClickListener != null) {
                // The tap listeners attach only if they were set before this bind; rows bound
                // earlier keep their previous state.
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }

            if (mItemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemLongClickListener
                            .onItemLongClick(viewHolder, adapterPosition, v);
                    return true;
                });
            }
        }
    }

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    public boolean isShowDel() {
        return isShowDel;
    }

    public void setShowDel(boolean showDel) {
        isShowDel = showDel;
    }

    /**
     * Called for add-tile taps and after every badge deletion, without a null check; the
     * constructor sets it.
     */
    private onPicClickListener mOnPicClickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        RelativeLayout rl_del;
        TextView tv_image_num;
        LinearLayout ll_add_image;


        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            rl_del = (RelativeLayout) view.findViewById(R.id.rl_del);
            tv_image_num = (TextView) view.findViewById(R.id.tv_image_num);
            ll_add_image = (LinearLayout) view.findViewById(R.id.ll_add_image);
        }
    }

    /**
     * onDelPicClick fires after the item has already been removed and notified.
     */
    public interface onPicClickListener {
        void onAddPicClick();

        void onDelPicClick();
    }

}
