/*
 * Hosts the phone-number step after a third-party login. init reads authId and authType from the
 * Intent, creates a PhoneNumFragment with type 3 and those ids, and adds it to fl_content on the
 * back stack under "PhoneNum". After that, EventBus events drive the screen: a LoginSwitchEvent
 * either pops back to a tagged entry or replaces the content with the tagged fragment, and the
 * string "BindPhoneFinish" closes the activity.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.event.LoginSwitchEvent;
import com.elnora.read.framgent.PhoneNumFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录注册用于第三方
 */

public class BindPhoneNumActivity extends BaseActivity {
	private FragmentManager fragmentManager;
	private Fragment[] fragments;
	private String TAG=getClass().getSimpleName();
	private String  authId;//第三方Id
	private String  authType;//第三方类型
	private String phoneNum;//用户手机号
	@BindView(R.id.ll_bottom_content)
	LinearLayout ll_bottom_content;


		@Override
	public void init(Bundle savedInstanceState) {
		// Registered here and unregistered in onDestroy; both onMessageEvent overloads run on the
		// main thread.
		EventBus.getDefault().register(this);
		Intent intent=getIntent();
		 authId=intent.getStringExtra("authId");
		 authType=intent.getStringExtra("authType");

		initView();
		//通过在碎片管理器进行管理，实现fragment的切换
		fragmentManager = getSupportFragmentManager();
		//在fragment数组中存储我们要切换的fragment对象，用于替换
		fragments = new Fragment[1];
		fragments[0] = PhoneNumFragment.newInstance();
			Bundle bundle = new Bundle();
			bundle.putInt("type",3);
			bundle.putString("authId", authId);
			bundle.putString("authType", authType);
			fragments[0].setArguments(bundle);

		// Uses the same "PhoneNum" tag as switchFragment, so popping to that name can return to
		// this first entry.
		getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragments[0]).addToBackStack("PhoneNum").commit();
	}

	private void initView() {
		ll_bottom_content.setVisibility(View.INVISIBLE);
	}

	/**
	 * Replaces the container content and records the change under tag; the last two animations
	 * play when the entry is popped.
	 */
	public void switchFragment(Fragment to, String tag) {
		FragmentTransaction transaction = fragmentManager
			.beginTransaction();//获取支持库中的事务管理器
		//设置转场动画
		transaction.setCustomAnimations(R.anim.slide_right_in,R.anim.slide_left_out,
			R.anim.slide_left_in, R.anim.slide_right_out);

		transaction.replace(R.id.fl_content, to);//切换fragment
		transaction.addToBackStack(tag);
		transaction.commit();//事务提交
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(LoginSwitchEvent event) {
		boolean switchs = event.isRight();
		String tag = event.getEvent();
		// With flag 0, popping to a named entry removes only the entries above it, and the named
		// entry stays.
		if (!switchs) {
			//后退至指定栈，会导致指定栈之上的所有栈清除
			fragmentManager.popBackStackImmediate(tag, 0);
		} else {
			//初始化box
			Bundle bundle;
			switch (tag) {
				case "PhoneNum":
					bundle = new Bundle();
					bundle.putInt("type",3);
					bundle.putString("authId", authId);
					bundle.putString("authType", authType);
					// The same fragment instance is reused with freshly built arguments; tags
					// other than "PhoneNum" do nothing.
					fragments[0].setArguments(bundle);
					switchFragment(fragments[0], tag);
					break;
			}
		}
	}




	//返回键监听
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the whole screen instead of popping fragment entries.
		if(event.getAction() == KeyEvent.ACTION_DOWN) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(String message){
		switch (message){
			// Any other string message is ignored.
			case "BindPhoneFinish":
				finish();
				break;
		}
	}
	@Override
	public int getContentViewResId() {
		return R.layout.activity_login_relevant;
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
}
