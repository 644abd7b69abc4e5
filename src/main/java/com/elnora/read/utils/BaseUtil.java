/*
 * Static helpers used across the app: blank-string checks, click debouncing, soft keyboard
 * control, display formatting of counts, durations, file sizes and colours, and device, network
 * and package queries. Only the double-click check keeps state, in static fields shared by every
 * caller in the process. convert and playConvert build on convertNum, and the size formatters
 * share the binary KB, MB and GB constants. The avatar builder loads its image with Glide into a
 * fixed-size view.
 */
package com.elnora.read.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.bean.SpotHomePageInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

/**
 * 通用工具类
 */
public class BaseUtil {
    /**
     * Binary units: each step is 1024 times the one before.
     */
    private static final long KB = 1024, MB = KB * 1024, GB = MB * 1024;
    //防重复点击间隔
    private static final long DOUBLE_CLICK_TIME = 500;
    /**
     * Last click time and view id, shared by every view. A click on any other view replaces them,
     * so only back-to-back clicks on the same id can count as double.
     */
    private static long lastClickTime;
    private static int lastClickViewId = View.NO_ID;

    //空字符串: null、"" 或只有空白
    public static boolean isEmpty(String str) {
        // Trimming makes whitespace-only strings count as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 同一个控件 500ms 内再次点击为重复点击
     */
    public static boolean isDoubleClick(int viewId) {
        return isDoubleClick(viewId, DOUBLE_CLICK_TIME);
    }

    //同一个控件 interval 毫秒内再次点击为重复点击
    public static boolean isDoubleClick(int viewId, long interval) {
        long now = SystemClock.elapsedRealtime();
        // Example: id 7 clicked at 1000 ms and again at 1300 ms with interval 500 gives 300 < 500,
        // so true. The time is stored even for a double click, so taps every 400 ms keep being
        // rejected.
        boolean isDouble = viewId == lastClickViewId && now - lastClickTime < interval;
        lastClickTime = now;
        lastClickViewId = viewId;
        return isDouble;
    }

    //显示或隐藏软键盘
    public static void showKeyboard(Activity activity, boolean isShow) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        View view = activity.getCurrentFocus();
        if (isShow) {
            if (view != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            } else {
                // With no focused view there is nothing to pass to showSoftInput, so the keyboard
                // is toggled instead.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        } else {
            // Hiding needs a window token; the decor view supplies one when nothing has focus.
            if (view == null) view = activity.getWindow().getDecorView();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //软键盘是否显示: 可见区域比窗口矮了四分之一以上
    public static boolean isSoftInputShow(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int height = decorView.getRootView().getHeight();
        // Example: root height 2000, visible bottom 1400 gives a 600 px gap, more than 500, so the
        // keyboard counts as shown. The height > 0 check covers a view not yet laid out.
        return height > 0 && height - rect.bottom > height / 4;
    }

    public static boolean isSoftShowing(Activity activity) {
        return isSoftInputShow(activity);
    }

    /**
     * 价格去掉末尾的 0 和小数点, 例: "39.0" -> "39", "39.50" -> "39.5"
     */
    public static String stripTrailingZeros(String str) {
        // Strings without a dot are returned unchanged, so "100" is not stripped to "1".
        if (isEmpty(str) || !str.contains(".")) return str;
        // "39.0" first becomes "39." and then "39"; "39.50" becomes "39.5".
        return str.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /**
     * 数量显示: 一万以下原样, 以上以万为单位保留一位小数, 例: 9999 -> "9999", 12345 -> "1.2万"
     */
    public static String convert(long count) {
        if (count < 10000) return String.valueOf(count);
        return convertNum(count) + "万";
    }

    /**
     * 数量数字部分(单位另显示), 例: 12345 -> "1.2", 10000 -> "1", 999 -> "999"
     */
    public static String convertNum(long count) {
        if (count < 10000) return String.valueOf(count);
        // RoundingMode.DOWN truncates: 12999 becomes "1.2", not "1.3". toPlainString keeps
        // stripTrailingZeros from giving exponent form: 100000 gives "10", not "1E+1".
        return new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    //播放量
    public static String playConvert(long count) {
        return convert(count) + "次播放";
    }

    //秒转分钟
    public static long count(long second) {
        // Integer division drops leftover seconds: 119 gives 1.
        return second / 60;
    }

    //直播时长(秒)转分钟
    public static String liveTime(long second) {
        return String.valueOf(second / 60);
    }

    /**
     * 时长(秒), 例: 3900 -> "1小时5分钟", 300 -> "5分钟"
     */
    public static String getListeningTime(long second) {
        long hour = second / 3600;
        // Minutes are what remains after whole hours: 3900 % 3600 = 300, and 300 / 60 = 5.
        long minute = second % 3600 / 60;
        return hour > 0 ? hour + "小时" + minute + "分钟" : minute + "分钟";
    }

    /**
     * 文件大小, 例: 1536 -> "1.5K", 5242880 -> "5.0M"
     */
    public static String byteToFormat(long size) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        if (size >= GB) return String.format(Locale.US, "%.1fG", (double) size / GB);
        if (size >= MB) return String.format(Locale.US, "%.1fM", (double) size / MB);
        if (size >= KB) return String.format(Locale.US, "%.1fK", (double) size / KB);
        return size + "B";
    }

    //下载进度大小, 统一以 M 为单位, 例: 5242880 -> "5.0M"
    public static String byteToFormat2(long size) {
        // Always in MB, so small sizes round down: 1536 gives "0.0M".
        return String.format(Locale.US, "%.1fM", (double) size / MB);
    }

    //下载量(字节), 负数记为 0
    public static long formatSizelong(long size) {
        return Math.max(0, size);
    }

    //颜色转 #AARRGGBB
    public static String toHexEncoding(int color) {
        // An int with the top bit set still prints as unsigned hex: 0xFF112233 gives "#FF112233".
        return String.format("#%08X", color);
    }

    //给颜色设置透明度, alpha 为 0..1
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Alpha is clamped to 0..255 and replaces the colour's own alpha. Example: 0.5 gives (int)
        // 127.5 = 127, so 0x7F in the top byte.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        return a | (baseColor & 0x00ffffff);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to nearest: 1.5 dp at density 3 gives 4.5 + 0.5, which truncates to 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    //屏幕宽度, isDp 为 true 时返回 dp
    public static int getScreenWidth(Context context, boolean isDp) {
        int width = ScreenUtils.getScreenWidth(context);
        // Dividing by density and casting truncates the dp value.
        return isDp ? (int) (width / context.getResources().getDisplayMetrics().density) : width;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager or no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty string when the package lookup fails.
            return "";
        }
    }

    public static boolean checkAliPayInstalled(Context context) {
        // True when some installed activity can handle this URI scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    // true when QQ is not installed
    public static boolean isQQClientMissing(Context context) {
        try {
            // The lookup throws NameNotFoundException when the package is absent, which is the
            // true case.
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    //拨号页
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            // Matches the exact fully-qualified class name.
            if (info.service.getClassName().equals(className)) return true;
        }
        return false;
    }

    //只含字母和数字, 且两者都有
    public static boolean isLetterDigit(String str) {
        // The first pattern needs one or more letters or digits only; the other two need at least
        // one of each. "abc1" is true, "abc" and "123" are false.
        return str != null && str.matches("[a-zA-Z0-9]+") && str.matches(".*[a-zA-Z].*") && str.matches(".*[0-9].*");
    }

    //两个列表内容是否相同(逐项比较 JSON)
    public static boolean eqList(List<?> a, List<?> b) {
        // Two nulls are equal; one null against a list is not.
        if (a == null || b == null) return a == b;
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) {
            // Elements are compared by their JSON text in order, so the same items in another
            // order count as different.
            if (!JsonUtil.createJson(a.get(i)).equals(JsonUtil.createJson(b.get(i)))) return false;
        }
        return true;
    }

    //点赞头像
    public static ImageView createNewImageView(Context context, SpotHomePageInfo spotInfo) {
        ImageView imageView = new ImageView(context);
        // A 20 dp square avatar with a 4 dp gap on the right, for a horizontal LinearLayout row.
        int size = dp2px(context, 20);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = dp2px(context, 4);
        imageView.setLayoutParams(params);
        // Glide crops the image to a circle and shows the default head while it loads.
        Glide.with(context).load(spotInfo.getSpotAuthorUrl())
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_defult_head))
                .into(imageView);
        return imageView;
    }
}
