package org.geometerplus.android.fbreader;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import org.geometerplus.fbreader.kooreader.KooReaderApp;

/**
 * Shows a picture of the book (its path or URL is the parameter) over the whole page; a tap closes
 * it. It registers itself as "openPhoto". isOpen tells whether a picture is showing.
 */
class OpenPhotoAction extends KooAndroidAction {
    static volatile boolean isOpen;

    private final RelativeLayout myRoot;

    OpenPhotoAction(KooReader baseActivity, KooReaderApp reader, RelativeLayout root) {
        super(baseActivity, reader);
        myRoot = root;
        reader.addAction("openPhoto", this);
    }

    @Override
    protected void run(Object... params) {
        if (params.length == 0 || params[0] == null || isOpen) {
            return;
        }
        final ImageView image = new ImageView(BaseActivity);
        image.setBackgroundColor(0xFF000000);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myRoot.removeView(image);
                isOpen = false;
            }
        });
        myRoot.addView(image, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        Glide.with(BaseActivity).load(params[0].toString()).into(image);
        isOpen = true;
    }
}
