/*
 * Runs a two-step password change flow, with a phone-number page and a password page held in one
 * container. init picks the first page from the saved phone number. Later page changes arrive as
 * LoginSwitchEvent messages on the main thread: a forward event replaces the page and pushes a
 * back-stack entry named after the action, and a backward event pops back to that name.
 * currentFragment records which page is showing, so the back key can return to the number page or
 * close the screen. A "UpdatePwdFinish" string event closes the activity, and the EventBus
 * registration made in init is removed in onDestroy.
 */
package com.elnora.read.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.event.LoginSwitchEvent;
import com.elnora.read.framgent.PhoneNumFragment;
import com.elnora.read.framgent.UpdatePwdFragment;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 此类的功能描述：修改密码流程
 * 修改密码流程：PhoneNumFragment--》UpdatePwdFragment
 * */
public class UpdatePwdRelevantActivity extends BaseActivity {

    private FragmentManager fragmentManager;
    //存储所有Fragment
    private Fragment[] fragments;
    //存储当前加载的Fragment
    private Fragment currentFragment;
    //记录登录手机号
    private String phoneNum;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_update_pwd_relevant;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The empty default means no number has been saved, so the flow starts on the number page.
        phoneNum = SPUtil.getString("phoneNum","");
        String areaCode = getIntent().getStringExtra("areaCode");

        fragmentManager = this.getSupportFragmentManager();
        // Slot 0 holds the number page and slot 1 the password page; onMessageEvent and onKeyDown
        // compare currentFragment against these same instances by reference, so they are built
        // only once, here.
        fragments = new Fragment[2];
        //输入手机号
        fragments[0] = PhoneNumFragment.newInstance();
        Bundle phoneNumBundle = new Bundle();
        phoneNumBundle.putInt("type",2);
        fragments[0].setArguments(phoneNumBundle);
        //修改密码界面
        fragments[1] = UpdatePwdFragment.newInstance();
        //如果有保存的手机号，直接进入UpdatePwdFragment；否则，进入PhoneNumFragment
        int defaultPage = 0;
        // With a saved number, the password page opens first and gets that number plus the
        // intent's area code, which is null when the caller passed none.
        if(!BaseUtil.isEmpty(phoneNum)){
            defaultPage = 1;
            Bundle updatePwdBundle = new Bundle();
            updatePwdBundle.putString("phoneNum",phoneNum);//默认展示上次保存的手机号
            updatePwdBundle.putString("areaCode",areaCode);
            fragments[1].setArguments(updatePwdBundle);

        }

        // The first page is added, not replaced, and its entry is named "PhoneNum" whichever page
        // it is, so popping to "PhoneNum" returns to this state even when it shows the password
        // page.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragments[defaultPage]).addToBackStack("PhoneNum").commit();
        currentFragment = fragments[defaultPage];
    }


    /**
     * 切换fragment
     *
     * */
    public void switchFragment(Fragment targetFragment, String tagName) {
        // Set before the transaction runs, so currentFragment already names the target while the
        // commit is still pending.
        currentFragment = targetFragment;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in,
                R.anim.slide_right_out);
        // replace drops whatever the container holds, and the entry named tagName lets
        // popBackStackImmediate(tagName, 0) later return to the state right after this
        // transaction.
        fragmentTransaction.replace(R.id.fl_content, targetFragment);
        fragmentTransaction.addToBackStack(tagName);//加入回退栈,实现页面的切换
        // 避免 java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSwitchEvent event) {
        boolean isRight = event.isRight();
        String action = event.getEvent();
        // isRight true moves forward by switching pages; false moves back by popping to the entry
        // named by the action.
        if (isRight) {
            switch (action) {
                case "PhoneNum":
                    switchFragment(fragments[0],action);
                    break;
                case "updatePwd":
                    // Each forward move to the password page replaces its arguments with the
                    // stored number and the event's area code.
                    Bundle loginBundle = new Bundle();
                    loginBundle.putString("phoneNum",phoneNum);
                    loginBundle.putString("areaCode",event.getAreaCode());
                    fragments[1].setArguments(loginBundle);
                    switchFragment(fragments[1],action);
                    break;
            }
        } else {
            // With flag 0 the entries above the newest one named action are popped and that entry
            // stays; for example, number page then "updatePwd" pushed, and a back to "PhoneNum"
            // pops one entry and returns true.
            boolean popped = fragmentManager.popBackStackImmediate(action, 0);
            switch (action) {
                case "PhoneNum":
                    if (!popped && currentFragment != fragments[0]) {
                        // The update page sits in the first entry itself, so the number page is switched in.
                        switchFragment(fragments[0], action);
                    }
                    // Tracking moves to the number page in every "PhoneNum" case, so the next back
                    // key press finishes the screen.
                    currentFragment = fragments[0];
                    break;
                case "updatePwd":
                    // A backward "updatePwd" only updates tracking after the pop.
                    currentFragment = fragments[1];
                    break;
            }
        }
    }

    /**
     * 修改密码完成，finish掉当前页面
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Every String posted on the bus reaches this method; any value other than
        // "UpdatePwdFinish" is ignored.
        switch (event){
            case "UpdatePwdFinish"://修改密码完成
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //捕获返回事件，finish当前页，fragment退栈不自动实现，因此手动退栈
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // From the password page, back takes the same path as a backward "PhoneNum" event;
            // from the number page it finishes without popping the stack.
            if(currentFragment instanceof UpdatePwdFragment){
                onMessageEvent(new LoginSwitchEvent("PhoneNum", false));
            }else{
                finish();
            }
            // Returning true consumes the back press, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; without it the bus would keep delivering events to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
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
