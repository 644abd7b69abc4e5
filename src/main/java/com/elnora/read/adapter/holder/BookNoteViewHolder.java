/*
 * Fills one row of a list of books that have notes: the cover image, the book name, a formatted
 * note count, and a divider shown on every row except the last.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.BookListNote;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_book_note)
public class BookNoteViewHolder extends ModelRecyclerAdapter.ModelViewHolder<BookListNote> {
    @BindView(R.id.v_line)
    View v_line;
    @BindView(R.id.tv_book_note_count)
    TextView tv_book_note_count;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;
    @BindView(R.id.iv_book_cover)
    ImageView iv_book_cover;

    public BookNoteViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(BookListNote item, ModelRecyclerAdapter adapter, Context context, int positon, String flag) {
        // Glide shows img_cover_default while the cover at getBookHeaderUrl loads.
        Glide.with(context)
                .load(item.getBookHeaderUrl())
                .placeholder(R.mipmap.img_cover_default)
                .into(iv_book_cover);
        tv_book_name.setText(item.getBookName());
        // BaseUtil.convert turns the note count into text, which is then substituted into the
        // book_list_note_count string resource.
        String number = BaseUtil.convert(item.getNoteCount());
        tv_book_note_count.setText(context.getResources().getString(R.string.book_list_note_count, number));
        // positon is compared with adapter.getItemCount() - 1, so with 3 rows only positon 2 hides
        // v_line.
        if (positon == adapter.getItemCount() - 1) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
    }
}
