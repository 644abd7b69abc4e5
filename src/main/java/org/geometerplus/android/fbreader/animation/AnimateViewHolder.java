/*
 * RecyclerView holder whose subclasses supply their own add and remove animations, reporting them
 * through a ViewPropertyAnimatorListener; the pre-animation hooks do nothing by default.
 */
package org.geometerplus.android.fbreader.animation;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AnimateViewHolder extends RecyclerView.ViewHolder {
    public AnimateViewHolder(View itemView) {
        super(itemView);
    }

    public void preAnimateAddImpl() {
    }

    public void preAnimateRemoveImpl() {
    }

    public abstract void animateRemoveImpl(final ViewPropertyAnimatorListener listener);

    public abstract void animateAddImpl(final ViewPropertyAnimatorListener listener);
}
