// Stand-in for BigImageViewer (cc.shinichi.library), written for this project: a full-screen
// pager of the previewed images loaded with Glide (thumbnail first), with a page count, an
// optional close button and an optional save button that stores the shown image in the album.
// Tapping an image closes the preview.
package cc.shinichi.library.view;

import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import cc.shinichi.library.bean.ImageInfo;

/**
 * This stub takes its settings from the intent extras that ImagePreview.start() puts, while the
 * library's preview activity reads them from the ImagePreview instance. It shows each image in a
 * plain ImageView without zoom, unlike the library, whose preview supports pinch-to-zoom.
 */
public class ImagePreviewActivity extends FragmentActivity {
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_ERROR_RES = "errorPlaceHolder";
    public static final String EXTRA_DOWN_RES = "downIconResId";
    public static final String EXTRA_SHOW_DOWN = "showDownButton";
    public static final String EXTRA_SHOW_CLOSE = "showCloseButton";

    private ArrayList<ImageInfo> images;
    private int errorRes;
    private ViewPager pager;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        images = (ArrayList<ImageInfo>) getIntent().getSerializableExtra(EXTRA_IMAGES);
        // Opening the screen with no image list just closes it, so the pager code below never sees
        // an empty list.
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        errorRes = getIntent().getIntExtra(EXTRA_ERROR_RES, 0);
        float density = getResources().getDisplayMetrics().density;
        int margin = (int) (16 * density);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView count = new TextView(this);
        count.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams countParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        countParams.topMargin = margin * 2;
        root.addView(count, countParams);

        if (getIntent().getBooleanExtra(EXTRA_SHOW_CLOSE, false)) {
            ImageView close = new ImageView(this);
            close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            close.setOnClickListener(v -> finish());
            FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
            closeParams.setMargins(margin, margin, margin, margin);
            root.addView(close, closeParams);
        }
        if (getIntent().getBooleanExtra(EXTRA_SHOW_DOWN, false)) {
            TextView save = new TextView(this);
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            save.setPadding(margin, margin / 2, margin, margin / 2);
            int downRes = getIntent().getIntExtra(EXTRA_DOWN_RES, 0);
            if (downRes != 0) {
                save.setBackgroundResource(downRes);
            }
            save.setOnClickListener(v -> saveCurrent());
            FrameLayout.LayoutParams saveParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            saveParams.setMargins(margin, margin, margin, margin);
            root.addView(save, saveParams);
        }
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                ImageInfo info = images.get(position);
                Glide.with(ImagePreviewActivity.this)
                        .load(info.getOriginUrl())
                        .thumbnail(Glide.with(ImagePreviewActivity.this).load(info.getThumbnailUrl()))
                        .error(errorRes)
                        .into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                count.setText((position + 1) + "/" + images.size());
            }
        });
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        // The page listener fires only on later page changes, so the count for the first page
        // shown is set by hand on the next line.
        pager.setCurrentItem(index, false);
        count.setText((index + 1) + "/" + images.size());
        count.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /** Fetches the shown original through Glide's cache and adds it to the album. */
    private void saveCurrent() {
        final String url = images.get(pager.getCurrentItem()).getOriginUrl();
        new Thread(() -> {
            boolean saved;
            try {
                // The original is fetched as a file through Glide off the main thread, and the
                // result toast is posted back to the UI thread.
                File file = Glide.with(getApplicationContext()).asFile().load(url).submit().get();
                saved = MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(),
                        "image_" + System.currentTimeMillis(), null) != null;
            } catch (Exception e) {
                saved = false;
            }
            final boolean ok = saved;
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }, "savePreviewImage").start();
    }
}
