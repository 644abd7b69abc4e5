/*
 * Runs the settings screen: four switches backed by stored boolean flags, a cache-size label, and
 * rows that open other screens, clear caches or log out. init registers for event-bus events,
 * reads the login state and an "areaNum" extra, then fills the views; onDestroy unregisters. The
 * message switch can send the user to the system notification settings and set isGoSet, and
 * onResume then re-reads whether notifications are on and makes the switch and the stored
 * "PushSwitch" flag match it. The two mobile-data switches save on every change and post an
 * event-bus string when turned off.
 */
package com.elnora.read.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.glide.ImageLoader;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.app.BaseApplication;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DataCleanManager;
import com.elnora.read.utils.FileUtils;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;
    @BindView(R.id.s_message)
    Switch s_message;
    @BindView(R.id.s_recommend)
    Switch s_recommend;
    @BindView(R.id.s_play)
    Switch s_play;
    @BindView(R.id.s_download)
    Switch s_download;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    /**
     * Read once in init, so it only decides whether the logout row is shown at creation; the row
     * clicks check login again each time.
     */
    private boolean isLogin;
    /**
     * Passed on unchanged to the account screen; null when the launching intent has no such extra.
     */
    private String areaNum;
    /**
     * Set only when the message switch opens the system notification settings; onResume consumes
     * and clears it, so the resync runs once per trip.
     */
    private boolean isGoSet=false;
    @Override
    public int getContentViewResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Must stay paired with the unregister in onDestroy; the "logout" string event closes this
        // screen.
        EventBus.getDefault().register(this);
        isLogin = LoginRelevantUtils.isLogin();
        areaNum = getIntent().getStringExtra("areaNum");
        tv_title.setText(R.string.setting_title);
        setCacheView();
        initView();
    }
    private void initView() {
        if (isLogin) {
            tv_logout.setVisibility(View.VISIBLE);
        } else {
            tv_logout.setVisibility(View.GONE);
        }
        // The system notification state overrides the stored preference: if notifications are off,
        // the switch shows off even when "PushSwitch" is true, and the stored value is left as it
        // is.
        if (!isNotificationEnabled(this)) {
            s_message.setChecked(false);
        }else{
            boolean message = SPUtil.getBoolean("PushSwitch", true);
            s_message.setChecked(message);
        }
        s_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                BaseApplication application = (BaseApplication)getApplication();
                // Each branch sets the switch and the stored "PushSwitch" flag to the same value,
                // so the two stay in step. The analytics "result" is "1" on the close branch and
                // "0" otherwise. The Switch flips before this runs, so !isChecked() is the state
                // before the tap.
                if (!s_message.isChecked()){
                    map.put("result","1");
                    application.closePush();
                    s_message.setChecked(false);
                    SPUtil.saveData("PushSwitch",false);
                }else {
                    map.put("result","0");
                    // Turning on while system notifications are blocked saves nothing here; the
                    // switch shows on until onResume re-reads the system state after the user
                    // returns.
                    if (!isNotificationEnabled(SettingActivity.this)){
                        gotoSet();
                        isGoSet= true;
                    }else {
                        application.openPush();
                        s_message.setChecked(true);
                        SPUtil.saveData("PushSwitch",true);
                    }
                }
                MobclickAgentUtil.onEvent(SettingActivity.this,"message_notice_switch_button_click",map);
            }
        });
        // Interest recommendations default to on when no value is stored.
        boolean recommend = SPUtil.getBoolean("recommend", true);
        s_recommend.setChecked(recommend);
        s_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!s_recommend.isChecked()) {
                    // The tap has already turned the switch off; "关闭" keeps it off and "再想想"
                    // puts the switch and the stored flag back to on.
                    new CommonDialog(SettingActivity.this, "提示", "关闭后将无法使用首页根据兴趣推荐的模块等功能", "关闭", "再想想", new CommonDialog.OnCallBack() {
                        @Override
                        public void confirm() {
                            s_recommend.setChecked(false);
                            SPUtil.saveData("recommend", false);
                        }

                        @Override
                        public void cancel() {
                            s_recommend.setChecked(true);
                            SPUtil.saveData("recommend", true);
                        }
                    }).showDialog();
                } else {
                    // Turning on needs no confirmation; the set and save just mirror the new
                    // state.
                    s_recommend.setChecked(true);
                    SPUtil.saveData("recommend", true);
                }
            }
        });
        // The mobile-data switches use a checked-change listener, so each setChecked call is made
        // before its listener is attached and does not trigger a save or an event.
        boolean play = SPUtil.getBoolean("4GPlay", false);
        s_play.setChecked(play);
        s_play.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtil.saveData("4GPlay", isChecked);
                // Only turning the option off is broadcast, as the string "4GPlaySwitch"; turning
                // it on just saves the flag. The download switch below follows the same rule with
                // "4GDownloadSwitch".
                if (!isChecked) {
                    EventBus.getDefault().post("4GPlaySwitch");
                }
            }
        });
        boolean download = SPUtil.getBoolean("4GDownload", false);
        s_download.setChecked(download);
        s_download.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtil.saveData("4GDownload", isChecked);
                if (!isChecked) {
                    EventBus.getDefault().post("4GDownloadSwitch");
                }
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.tv_logout, R.id.rl_setting_personal_data, R.id.rl_setting_account, R.id.rl_setting_clear_cache, R.id.rl_setting_about})
    public void onViewClicked(View view) {
        // A repeat tap on the same view id, as judged by BaseUtil, is dropped before any branch
        // runs.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_setting_personal_data:
                // The personal data and account rows send a logged-out user to login and stop;
                // login is checked live here, not taken from the cached isLogin.
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(this);
                    return;
                }
                startActivity(new Intent(this, PersonalDataActivity.class));
                break;
            case R.id.rl_setting_account:
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(this);
                    return;
                }
                Intent intent = new Intent(this, AccountActivity.class);
                intent.putExtra("areaNum", areaNum);
                this.startActivity(intent);
                break;
            case R.id.rl_setting_clear_cache:
                new CommonDialog(SettingActivity.this, null, "确定清除缓存吗？", "确定", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        // Clears the app caches and the image loader's disk cache, toasts, and
                        // refreshes the size label; the studyTab folder under external storage is
                        // deleted only after the label has been refreshed.
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        ImageLoader.cleanDiskCache(SettingActivity.this);
                        ToastUtils.showShort(R.string.clear_confirm_success);
                        setCacheView();
                        FileUtils.deleteDirWihtFile(new File(Environment.getExternalStorageDirectory() + "/temp/json/studyTab/"));
                    }

                    @Override
                    public void cancel() {

                    }
                }).showDialog();
                break;
            case R.id.rl_setting_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.tv_logout:
                // This dialog uses a longer CommonDialog constructor that also takes a colour
                // resource and a 0; on confirm, logout runs before this screen finishes.
                new CommonDialog(SettingActivity.this, null, "确定退出当前帐号吗？", "确定", "取消", getResources().getColor(R.color.color_E71B34), 0, new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        LoginRelevantUtils.logout(SettingActivity.this);
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                }).showDialog();
                break;
        }
    }

    /**
     * Returns an empty string when the reported size is empty or the lookup throws, so callers
     * need only one empty check.
     */
    private String getCacheSize() {
        String cacheSize = "";
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(SettingActivity.this);
            if (!BaseUtil.isEmpty(totalCacheSize)) {
                cacheSize = totalCacheSize;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    private void setCacheView() {
        String cacheSize = getCacheSize();
        // An empty result or the exact string "0K" hides the label; any other text is set on it,
        // and this branch does not change the label's visibility.
        if (BaseUtil.isEmpty(cacheSize) || cacheSize.equals("0K")) {
            tv_cache_size.setVisibility(View.GONE);
        } else {
            tv_cache_size.setText(cacheSize);
        }
    }
    /**
     * Builds an intent to this app's notification settings: API 26 and up pass the package under
     * the provider extra key, API 21 to 25 pass "app_package" and "app_uid", and older versions
     * open the app details screen addressed by a package URI.
     */
    private void gotoSet(){
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Any exception from the compat check is logged and reported as disabled, which makes the
     * message switch show off.
     */
    private boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Only the "logout" string closes the screen; other strings posted on the bus, such as the
        // mobile-data switch events, are ignored here.
        if (event.equals("logout")) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a return from system settings, both the switch and "PushSwitch" take the system
        // notification state whatever the user chose there; this path calls neither openPush nor
        // closePush.
        if (isGoSet){
            if(!isNotificationEnabled(this)){
                s_message.setChecked(false);
                SPUtil.saveData("PushSwitch",false);
            }else {
                s_message.setChecked(true);
                SPUtil.saveData("PushSwitch",true);
            }
            isGoSet = false;
        }
        // Each analytics onResume report is paired with the onPause report below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
