/*
 * Builds a full-screen bottom popup that lays out a poster for a quoted ebook note, captures that
 * poster as a bitmap, and hands the bitmap to a caller callback along with the chosen share entry.
 * The constructor inflates the layout and fills every view from ShareVo and the note text. It then
 * schedules the first capture, which waits for the QR code image whenever a link address is
 * present. The two colour buttons restyle the poster and schedule a new capture, so shareBitmap
 * follows the latest colour mode once layout completes. show and closeDialog toggle the window,
 * and the activity's fullscreen flag is cleared on show and set again on dismiss.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.view.ShapeTextView;
import com.elnora.read.R;
import com.elnora.read.bean.AuthorList;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.QRCodeUtil;
import com.elnora.read.utils.ScreenUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 电子书笔记分享弹框
 */
public class ShareEbookNotePopup {

    private final Activity activity;
    private final ShareVo shareVo;
    /**
     * Receives the share entry type, 1 to 5, and whatever poster bitmap is stored at the moment
     * the entry fires; it is called only from the share item click paths.
     */
    private selectCallBack mCallBack;
    /**
     * Colour mode buttons; setColorMode gives the selected one a 2dp highlight stroke, which is
     * the only on-screen sign of which mode is active.
     */
    private ShapeTextView tv_light_colour, tv_deep_colour;
    private PopupWindow popupWindow;

    public interface selectCallBack {
        void select(int type, Bitmap shareBitmap);
    }

    private LinearLayout ll_share, ll_share_note_card, ll_book_info;
    private TextView tv_share_note_book_name_top, tv_share_note_book_name_bottom, tv_name, tv_quote_date, tv_quote,
            tv_book_name, tv_author, tv_share_title,tv_share_note_hint;
    private RelativeLayout rl_share_note_bg;
    private ImageView iv_quote;
    private RelativeLayout rl_share_poster_bg;
    /**
     * Null until the first scheduled capture runs after a layout pass; each later capture replaces
     * it with a fresh bitmap.
     */
    private Bitmap shareBitmap;
    /**
     * Pixel width read once in the constructor and compared against the measured book name width
     * to decide whether the name overflows the screen.
     */
    private int screenWidth;
    private final String note;
    /**
     * Used only by share entry 5; its callback is replaced on every click of that entry.
     */
    private final PermissionsUtil mPermissionsUtil;

    /**
     * All views are filled and the first capture is scheduled right here, so shareVo and note must
     * be ready before construction; show only displays what was built.
     */
    public ShareEbookNotePopup(Activity mContext, ShareVo shareVo, String note, selectCallBack callBack, PermissionsUtil permissionsUtil) {
        mCallBack = callBack;
        activity = mContext;
        this.shareVo = shareVo;
        this.note = note;
        mPermissionsUtil = permissionsUtil;
        screenWidth = ScreenUtils.getScreenWidth(mContext);
        initPopupWindow();
    }

    private void initPopupWindow() {

        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_share_ebook_note, null);

        rl_share_note_bg = contentView.findViewById(R.id.rl_share_note_bg);
        rl_share_poster_bg = contentView.findViewById(R.id.rl_share_poster_bg);
        tv_share_note_book_name_top = contentView.findViewById(R.id.tv_share_note_book_name_top);
        tv_share_note_book_name_bottom = contentView.findViewById(R.id.tv_share_note_book_name_bottom);
        ll_share_note_card = contentView.findViewById(R.id.ll_share_note_card);
        ImageView iv_head = contentView.findViewById(R.id.iv_head);
        tv_name = contentView.findViewById(R.id.tv_name);
        tv_quote_date = contentView.findViewById(R.id.tv_quote_date);
        iv_quote = contentView.findViewById(R.id.iv_quote);
        tv_quote = contentView.findViewById(R.id.tv_quote);
        ll_book_info = contentView.findViewById(R.id.ll_book_info);
        ImageView iv_book_cover = contentView.findViewById(R.id.iv_book_cover);
        tv_book_name = contentView.findViewById(R.id.tv_book_name);
        tv_author = contentView.findViewById(R.id.tv_author);
        tv_share_title = contentView.findViewById(R.id.tv_share_title);
        ImageView iv_qr_code = contentView.findViewById(R.id.iv_qr_code);
        tv_share_note_hint = contentView.findViewById(R.id.tv_share_note_hint);
        tv_light_colour = contentView.findViewById(R.id.tv_light_colour);
        tv_deep_colour = contentView.findViewById(R.id.tv_deep_colour);
        ll_share = contentView.findViewById(R.id.ll_share);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);


        //书籍名称
        String bookName = shareVo.getBookName();
        // Only the top view's paint is measured, and the resulting margin is applied to both the
        // top and bottom name views.
        float textWidth = tv_share_note_book_name_top.getPaint().measureText(bookName);
        if (textWidth > screenWidth) {
            // A negative margin centres an overflowing name so it runs off both edges equally;
            // e.g. screenWidth 1080 and textWidth 1400 give (1080 - 1400) / 2 = -160. Names that
            // fit keep the margins from the layout file.
            int marginLeft = (int) ((screenWidth - textWidth) / 2);

            RelativeLayout.LayoutParams topBookNameLayoutParams = (RelativeLayout.LayoutParams) tv_share_note_book_name_top.getLayoutParams();
            topBookNameLayoutParams.leftMargin = marginLeft;
            tv_share_note_book_name_top.setLayoutParams(topBookNameLayoutParams);

            RelativeLayout.LayoutParams bottomBookNameLayoutParams = (RelativeLayout.LayoutParams) tv_share_note_book_name_bottom.getLayoutParams();
            bottomBookNameLayoutParams.leftMargin = marginLeft;
            tv_share_note_book_name_bottom.setLayoutParams(bottomBookNameLayoutParams);
        }
        tv_share_note_book_name_top.setText(bookName);
        tv_share_note_book_name_bottom.setText(bookName);

        //头像
        Glide.with(activity).load(shareVo.getUserHeaderUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_defult_head)
                        .transform(new GlideCircleTransform()))
                .error(R.mipmap.ic_defult_head)
                .into(iv_head);

        //名称
        tv_name.setText(shareVo.getNickName());

        //笔记日期
        tv_quote_date.setText(activity.getString(R.string.read_quote_date, DateUtils.getCurrentYMD2()));

        //笔记
        tv_quote.setText(note);

        //封面
        Glide.with(activity).load(shareVo.getBookHeaderUrl())
                .placeholder(R.mipmap.img_cover_default)
                .into(iv_book_cover);
        //书籍名称
        tv_book_name.setText(shareVo.getBookName());
        //作者
        List<AuthorList> ebookAuthorList = shareVo.getEbookAuthorList();
        // Multiple authors are joined with "、" and no trailing separator, e.g. A, B, C becomes
        // "A、B、C"; a single author is shown alone, and a null or empty list hides the author view.
        if (ebookAuthorList != null && ebookAuthorList.size() > 0) {
            StringBuilder stringBuffer = new StringBuilder();
            int size = ebookAuthorList.size();
            if (size == 1) {
                stringBuffer = new StringBuilder(ebookAuthorList.get(0).getAuthorName());
            } else {
                for (int i = 0; i < size; i++) {
                    String authorName = ebookAuthorList.get(i).getAuthorName();
                    if (i == size - 1) {
                        stringBuffer.append(authorName);
                    } else {
                        stringBuffer.append(authorName);
                        stringBuffer.append("、");
                    }
                }
            }

            tv_author.setText(stringBuffer);
            tv_author.setVisibility(View.VISIBLE);
        } else {
            tv_author.setVisibility(View.GONE);
        }

        //标题
        tv_share_title.setText(shareVo.getWordDesc01());
        tv_share_note_hint.setText(shareVo.getWordDesc02());

        //二维码
        String qrCodeUrl = shareVo.getLinkAddr();
        if (!BaseUtil.isEmpty(qrCodeUrl)) {
            // Converts the dimension to pixels and uses it for both sides of the QR bitmap, so the
            // code is square.
            int size = activity.getResources().getDimensionPixelSize(R.dimen.dp_80);
            Bitmap qcodeImage = makeQcodeImage(qrCodeUrl, size);
            // The poster is first captured only once the QR drawable is set, so the shared image
            // already contains the code. With an empty link address the capture is scheduled
            // directly in the else branch below.
            SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    iv_qr_code.setImageDrawable(resource);
                    //在分享内容生成完毕并且加载到内存后
                    createBitmap();
                }
            };
            // Glide delivers the in-memory bitmap asynchronously, so onResourceReady, and with it
            // the first capture, runs after this constructor has returned.
            Glide.with(activity).load(qcodeImage).into(target);
        } else {
            createBitmap();
        }

        //分享入口
        ll_share.removeAllViews();
        addShareItem(1);
        addShareItem(2);
        addShareItem(3);
        addShareItem(4);
        addShareItem(5);

        tv_light_colour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a repeated tap on the same view id within the debounce window of
                // BaseUtil.isDoubleClick.
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                // The colours must be applied before createBitmap, because the capture draws the
                // view as it looks after the next layout pass.
                setColorMode(0);
                //在分享内容生成完毕并且加载到内存后
                createBitmap();

                HashMap<String, String> map = new HashMap<>();
                // The reported template value, 0 here and 1 in the dark handler, matches the
                // argument passed to setColorMode.
                map.put("posterTemplate", "0");
                map.put("contentType", "bookContent");
                MobclickAgentUtil.onEvent(activity, "posterTemplateButton", map);
            }
        });
        tv_deep_colour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                setColorMode(1);
                //在分享内容生成完毕并且加载到内存后
                createBitmap();

                HashMap<String, String> map = new HashMap<>();
                map.put("posterTemplate", "1");
                map.put("contentType", "bookContent");
                MobclickAgentUtil.onEvent(activity, "posterTemplateButton", map);
            }
        });

        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                closeDialog();
            }
        });

        // Width and height are MATCH_PARENT, so the popup covers the whole anchor window and
        // slides in with the AnimBottom style.
        popupWindow = new PopupWindow(contentView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including closeDialog after a share entry, so the
                // fullscreen flag cleared in show is always put back.
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false);
        // A fully transparent background, so only the inflated layout is visible.
        ColorDrawable cd = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(cd);
        //动画效果
        popupWindow.setAnimationStyle(R.style.AnimBottom);
    }

    /**
     * @param type :0浅色海报 1深色海报
     */
    private void setColorMode(int type) {

        // Type 0 gives the light look, and any other value falls to the dark branch. In each
        // branch the chosen button gets a 2dp stroke in color_FFC500 while the other button loses
        // its highlight. For type 0 the deep button's stroke width becomes 0. For any other type
        // the light button gets a 0.5dp color_EEEEEE stroke.
        if (type == 0) {
            tv_deep_colour.getShapeDrawableBuilder()
                    .setStrokeWidth(0)
                    .intoBackground();
            tv_light_colour.getShapeDrawableBuilder()
                    .setStrokeColor(activity.getResources().getColor(R.color.color_FFC500))
                    .setStrokeWidth(activity.getResources().getDimensionPixelSize(R.dimen.dp_2))
                    .intoBackground();

            // Both the outer background and the captured poster container are recoloured, so the
            // screen and the shared image match.
            rl_share_note_bg.setBackgroundColor(activity.getResources().getColor(R.color.color_FFC500));
            rl_share_poster_bg.setBackgroundColor(activity.getResources().getColor(R.color.color_FFC500));
            tv_share_note_book_name_top.setTextColor(activity.getResources().getColor(R.color.color_45ffffff));
            tv_share_note_book_name_bottom.setTextColor(activity.getResources().getColor(R.color.color_45ffffff));
            ll_share_note_card.setBackgroundColor(activity.getResources().getColor(R.color.color_ffffff));
            tv_name.setTextColor(activity.getResources().getColor(R.color.color_131313));
            tv_quote_date.setTextColor(activity.getResources().getColor(R.color.color_131313));
            iv_quote.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_quote_mark));
            tv_quote.setTextColor(activity.getResources().getColor(R.color.color_202020));
            ll_book_info.setBackgroundColor(activity.getResources().getColor(R.color.color_CCEDF4FB));
            tv_book_name.setTextColor(activity.getResources().getColor(R.color.color_26313D));
            tv_author.setTextColor(activity.getResources().getColor(R.color.color_98A6B3));
            tv_share_title.setTextColor(activity.getResources().getColor(R.color.color_202020));
            tv_share_note_hint.setTextColor(activity.getResources().getColor(R.color.color_ffffff));
        } else {
            tv_light_colour.getShapeDrawableBuilder()
                    .setStrokeColor(activity.getResources().getColor(R.color.color_EEEEEE))
                    .setStrokeWidth(activity.getResources().getDimensionPixelSize(R.dimen.dp_0_5))
                    .intoBackground();
            tv_deep_colour.getShapeDrawableBuilder()
                    .setStrokeColor(activity.getResources().getColor(R.color.color_FFC500))
                    .setStrokeWidth(activity.getResources().getDimensionPixelSize(R.dimen.dp_2))
                    .intoBackground();

            rl_share_note_bg.setBackgroundColor(activity.getResources().getColor(R.color.color_0F1012));
            rl_share_poster_bg.setBackgroundColor(activity.getResources().getColor(R.color.color_0F1012));
            tv_share_note_book_name_top.setTextColor(activity.getResources().getColor(R.color.color_1C2125));
            tv_share_note_book_name_bottom.setTextColor(activity.getResources().getColor(R.color.color_1C2125));
            ll_share_note_card.setBackgroundColor(activity.getResources().getColor(R.color.color_1B1C1F));
            tv_name.setTextColor(activity.getResources().getColor(R.color.color_AEB7C8));
            tv_quote_date.setTextColor(activity.getResources().getColor(R.color.color_AEB7C8));
            iv_quote.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_quote_mark_dark));
            tv_quote.setTextColor(activity.getResources().getColor(R.color.color_AEB7C8));
            ll_book_info.setBackgroundColor(activity.getResources().getColor(R.color.color_2C303A));
            tv_book_name.setTextColor(activity.getResources().getColor(R.color.color_AEB7C8));
            tv_author.setTextColor(activity.getResources().getColor(R.color.color_AEB7C8));
            tv_share_title.setTextColor(activity.getResources().getColor(R.color.color_98A6B3));
            tv_share_note_hint.setTextColor(activity.getResources().getColor(R.color.color_AEB7C8));
        }
    }

    /**
     * Maps type 1 to 5 to an icon and label. Any other value still adds a clickable item, but with
     * no icon or text.
     */
    private void addShareItem(int type) {
        View inflate = View.inflate(activity, R.layout.item_share, null);
        ImageView iv_share_icon = inflate.findViewById(R.id.iv_share_icon);
        TextView iv_share_name = inflate.findViewById(R.id.iv_share_name);
        switch (type) {
            case 1://微信
                Glide.with(activity).load(R.mipmap.umeng_socialize_wechat).into(iv_share_icon);
                iv_share_name.setText("微信");
                break;
            case 2://朋友圈
                Glide.with(activity).load(R.mipmap.umeng_socialize_wxcircle).into(iv_share_icon);
                iv_share_name.setText("朋友圈");
                break;
            case 3://QQ
                Glide.with(activity).load(R.mipmap.umeng_socialize_qq).into(iv_share_icon);
                iv_share_name.setText("QQ");
                break;
            case 4://新浪
                Glide.with(activity).load(R.mipmap.umeng_socialize_sina).into(iv_share_icon);
                iv_share_name.setText("微博");
                break;
            case 5://保存到相册
                Glide.with(activity).load(R.mipmap.ic_download_poster).into(iv_share_icon);
                iv_share_name.setText("保存到相册");
                break;
        }
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防抖动
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                // Entry 5 runs the callback only from the permission agree path, so if agree is
                // never called the popup stays open and nothing is delivered.
                if (type == 5) {
                    mPermissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                        @Override
                        public void agree() {
                            // shareBitmap is read when permission is granted, not when the item
                            // was clicked.
                            mCallBack.select(type, shareBitmap);
                            closeDialog();
                        }
                    });
                    mPermissionsUtil.permissionsCheck();
                } else {
                    // Entries 1 to 4 deliver the current bitmap immediately and then close the
                    // popup.
                    mCallBack.select(type, shareBitmap);
                    closeDialog();
                }
            }
        });
        //设置控件边距
        int itemMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_20);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the first item gets a left margin, so with margin m the row reads m, item, m, item,
        // m and so on, with equal gaps between entries and at both ends.
        if (type == 1) {
            layoutParams.setMargins(itemMargin, 0, itemMargin, 0);
        } else {
            layoutParams.setMargins(0, 0, itemMargin, 0);
        }
        inflate.setLayoutParams(layoutParams);
        ll_share.addView(inflate);
    }

    /**
     * The QR bitmap is qrHeightSize pixels square, and the decoded ic_qcode resource is passed to
     * QRCodeUtil as its last argument.
     */
    private Bitmap makeQcodeImage(String url, int qrHeightSize) {
        //二维码动态生成
        return QRCodeUtil.createQRImage(url, qrHeightSize, qrHeightSize, BitmapFactory.decodeResource(activity.getResources(),
                R.mipmap.ic_qcode));
    }

    /**
     * draw方式合成图片
     */
    private void createBitmap() {
        // Capture is deferred to a global layout callback so the view has its measured size and
        // current colours when it is drawn. Each call registers its own listener, which removes
        // itself after one capture.
        rl_share_poster_bg.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The bitmap matches the view's laid-out size at 4 bytes per pixel; e.g. a
                        // 1080 x 1920 view takes 1080 * 1920 * 4 = 8,294,400 bytes.
                        Bitmap bitmap = Bitmap.createBitmap(rl_share_poster_bg.getWidth(),
                                rl_share_poster_bg.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // Draws the whole view tree, including the QR image and text, into the
                        // bitmap rather than reading pixels from the screen.
                        rl_share_poster_bg.draw(canvas);
                        shareBitmap = bitmap;
                        // Removing the listener keeps later layout passes from capturing again and
                        // replacing shareBitmap.
                        rl_share_poster_bg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
        // Requests a layout pass so the listener above fires even when nothing else would trigger
        // layout.
        rl_share_poster_bg.requestLayout();


    }

    /**
     * 是否在显示
     */
    public boolean isShow() {
        // popupWindow is assigned during construction, so this can be called at any time after the
        // constructor returns.
        return popupWindow.isShowing();
    }

    public void show() {
        // Prevents showing the same popup twice and repeating the window flag changes.
        if (!popupWindow.isShowing()) {
            // Anchored to the activity's ll_all_content view, so the host activity's layout must
            // contain that id.
            popupWindow.showAtLocation((View) activity.findViewById(R.id.ll_all_content),
                    Gravity.BOTTOM, 0, 0);
            // Clearing fullscreen lets the status bar show while the popup is open; the dismiss
            // listener sets the flag again.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // Dark status bar icons are chosen so they stay readable over the popup.
            ImmersionBar.with(activity).statusBarDarkFont(true).init();
        }
    }

    public void closeDialog() {
        // Does nothing when the popup is already hidden, so it is safe to call from the cancel
        // button and after a share entry alike.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
