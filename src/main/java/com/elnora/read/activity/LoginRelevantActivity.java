/*
 * Hosts the phone-number and password login screens as two fragments in one container, and moves
 * between them when LoginSwitchEvent posts arrive. init reads the Enterpage, type and channel
 * extras, builds both fragments with them, shows the phone fragment, and logs an entry event whose
 * Type value combines type and channel. Fragment switches go through the back stack, and
 * currentFragment tracks which fragment is shown so that the back key can return from the password
 * screen. String events close the screen, or after a login open MainActivity when the stored
 * TokenState flag is set. Three icons start social authorization.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elnora.read.R;
import com.elnora.read.event.LoginSwitchEvent;
import com.elnora.read.framgent.PhoneNumFragment;
import com.elnora.read.framgent.PwdLoginFragment;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.SPUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  手机号码登录/密码登录
 */
public class LoginRelevantActivity extends BaseActivity{
    /**
     * Index 0 holds the phone-number fragment and index 1 the password fragment. Both are created
     * once in initView and reused on every switch.
     */
    private Fragment[] fragments;
    private FragmentManager fragmentManager;
    /**
     * Set on each forward switch and each named pop. onKeyDown reads it to choose between going
     * back to the phone screen and closing.
     */
    private Fragment currentFragment;
    /**
     * Holds a phone number that fragments can read and write through getPhoneNum and setPhoneNum.
     * It starts empty rather than null.
     */
    private String phoneNum = "";
    private String enterpage,type,channel;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_login_relevant;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        enterpage = intent.getStringExtra("Enterpage");
        type = intent.getStringExtra("type");
        channel = intent.getStringExtra("channel");
        // initView runs before type is normalized below, so the fragments receive the raw extra,
        // which may be null or "outsideSmallvideo", rather than the value that gets logged.
        initView();

        HashMap<String, String> map = new HashMap<>();
        if (!BaseUtil.isEmpty(enterpage)){
            map.put("Enterpage", enterpage);
        }
        // A missing type is logged as "0", and "outsideSmallvideo" is logged as "smallvideo".
        if (BaseUtil.isEmpty(type)) {
            type = "0";
        } else {
            if (type.equals("outsideSmallvideo")) { //外部小视频来源为小视频
                type = "smallvideo";
            }
        }
        // The channel is appended only when present and not "0". For example, type "smallvideo"
        // with channel "12" gives Type "smallvideo-12", while channel "0" gives just "smallvideo".
        if (BaseUtil.isEmpty(channel)||channel.equals("0")) {
            map.put("Type", type);
        } else {
            map.put("Type", type + "-" + channel);
        }
        MobclickAgentUtil.onEvent(this, "Register_Login_enter", map);
    }

    private void initView() {


        fragmentManager = getSupportFragmentManager();
        // The phone fragment gets its arguments in a Bundle: the string type goes under "mType"
        // and "type" holds the int 1. The password fragment receives the same three values through
        // newInstance.
        fragments = new Fragment[2];
        fragments[0] = PhoneNumFragment.newInstance();

        Bundle bundle = new Bundle();
        bundle.putString("enterpage", enterpage);
        bundle.putString("mType", type);
        bundle.putString("channel", channel);
        bundle.putInt("type", 1);
        fragments[0].setArguments(bundle);

        fragments[1] = PwdLoginFragment.newInstance(enterpage,type,channel);


        // The first fragment is added under the back stack name "PhoneNum", the name
        // popBackStackImmediate looks for when going back to the phone screen.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, fragments[0])
                .addToBackStack("PhoneNum")
                .commit();

        currentFragment = fragments[0];

    }

    /**
     * Replaces whatever is in the container with fragment and records the transaction under flag,
     * so a later backward event with the same name can pop back to this point. currentFragment
     * changes at once, while commit applies the transaction later.
     */
    public void switchFragment(Fragment fragment,String flag) {
        currentFragment = fragment;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_content, fragment);
        transaction.addToBackStack(flag);
        transaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSwitchEvent event) {
        boolean isRight = event.isRight();
        String anEvent = event.getEvent();
        // A forward event with "PhoneNum" or "Password" pushes that fragment, and any other name
        // is ignored.
        if (isRight) { //向前切换布局

            switch (anEvent) {
                case "PhoneNum":
                    switchFragment(fragments[0],anEvent);
                    break;

                case "Password":
                    switchFragment(fragments[1],anEvent);
                    break;
            }
        } else {
            //向后切换布局
            if (BaseUtil.isEmpty(anEvent)){
                // An empty name pops only the top entry and leaves currentFragment unchanged.
                fragmentManager.popBackStack();
            }else {
                // With flag 0 the pop stops at the named entry and keeps it, so "PhoneNum" returns
                // to the phone fragment. The pop completes before currentFragment is reset to
                // match.
                fragmentManager.popBackStackImmediate(anEvent, 0);
                switch (anEvent) {
                    case "PhoneNum":
                        currentFragment = fragments[0];
                        break;

                    case "Password":
                        currentFragment = fragments[1];
                        break;
                }
            }

        }
    }

    /**
     * Runs on the main thread. "finish" closes the screen, "updatePage" closes it only when
     * LoginRelevantUtils.isLogin is true, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event){
            case "finish":
                skip();
                break;

            case "updatePage":

                if (LoginRelevantUtils.isLogin()) {
                    // TokenState is cleared before MainActivity opens on tab 0, so one set flag
                    // causes one redirect. The keyboard is hidden and this screen closes whether
                    // or not the flag was set.
                    if (SPUtil.getBoolean("TokenState", false)) {
                        SPUtil.saveData("TokenState", false);
                        Intent intent = new Intent(LoginRelevantActivity.this, MainActivity.class);
                        intent.putExtra("CurrentTab", 0);
                        startActivity(intent);


                    }
                    BaseUtil.showKeyboard(this, false);
                    finish();
                }
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI and unregisters from EventBus, matching the registration in init.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // From the password screen, the back key sends a backward "PhoneNum" switch straight
            // to the handler instead of closing. From any other fragment it closes through skip,
            // and the key is consumed in both cases.
            if (currentFragment instanceof PwdLoginFragment) {
                onMessageEvent(new LoginSwitchEvent("PhoneNum", false));
            } else {
                skip();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by the back key and the "finish" event: it hides the keyboard, then closes the
     * screen.
     */
    private void skip() {
        BaseUtil.showKeyboard(this, false);
        finish();
    }

    @OnClick({ R.id.ll_wechat, R.id.ll_qq, R.id.ll_sina})
    public void onViewClicked(View view) {
        // Uses the same per-id double-click filter as the guide screen. Each icon then starts
        // authorization with its own code: "2" for SHARE_MEDIA.WEIXIN, "1" for QQ and "3" for
        // SINA.
        if (BaseUtil.isDoubleClick(view.getId())){
            return;
        }

        switch (view.getId()) {
            case R.id.ll_wechat:
                LoginRelevantUtils.authorization(this, "2", SHARE_MEDIA.WEIXIN,enterpage);
                break;
            case R.id.ll_qq:
                LoginRelevantUtils.authorization(this, "1", SHARE_MEDIA.QQ,enterpage);
                break;
            case R.id.ll_sina:
                LoginRelevantUtils.authorization(this, "3", SHARE_MEDIA.SINA,enterpage);
                break;
        }
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI for the authorization started by the social icons.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }



}
