/*
 * Base for the app's activities. onCreate inflates the subclass layout, binds views, runs the
 * subclass init, applies a status-bar style and records the activity in a static list shared by
 * every instance. For the course player, small-video, downloading, download-record and KooReader
 * screens, it first finishes an existing instance of the same kind, so the new one replaces it.
 * Subscriptions added through addSubscription and the view bindings are released in onDestroy,
 * which also removes the activity from the shared list.
 */
package com.elnora.read.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.elnora.read.R;

import java.util.LinkedList;
import java.util.List;

import org.geometerplus.android.fbreader.KooReader;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created on the first addSubscription call.
     */
    private CompositeSubscription subscription;//订阅
    /**
     * Static, so it is shared by every subclass; onCreate, onDestroy and killAll lock on it while
     * changing or copying it.
     */
    private static final List<BaseActivity> mActivities = new LinkedList<>();
    private Unbinder mUnbinder;
    /**
     * 1 to 5 selects which kind finishExistActivity looks for; it stays 0 for other activities.
     */
    private int onlyActivityType;//当前活动的全屏页面标示
    protected ImmersionBar mImmersionBar;//顶部状态栏设置
    /**
     * Checked in onCreate right after init, so noImmersionBar takes effect only if a subclass
     * calls it during init. Assigning mImmersionBar in init also skips the default setup.
     */
    private boolean tmmersionBarState=true;//沉浸式状态栏开关

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewResId());
        mUnbinder = ButterKnife.bind(this);
        // Runs after binding, so subclasses can use their bound view fields inside init.
        init(savedInstanceState);
        if (tmmersionBarState&&mImmersionBar == null) {
            initImmersionBar();
        }
        //全屏页面只保留一个：先关闭已存在的同类页面，再把当前activity添加到集合中
        synchronized (mActivities) {
            // The kind is decided and older instances are finished before this activity is added,
            // so the search cannot match the activity that is being created.
            if (this instanceof CoursePlayerActivity||this instanceof SmallVideoPlayActivity ||this instanceof DownloadingActivity||this instanceof DownloadRecordActivity ||
                    this instanceof KooReader) {
                if(this instanceof CoursePlayerActivity){
                    onlyActivityType=1;
                }else if(this instanceof  SmallVideoPlayActivity){
                    onlyActivityType=2;
                }else if(this instanceof DownloadingActivity){
                    onlyActivityType=3;
                }else if(this instanceof DownloadRecordActivity){
                    onlyActivityType=4;
                }else {
                    onlyActivityType=5;
                }
                finishExistActivity();
            }
            mActivities.add(this);
        }

        PushAgent.getInstance(this).onAppStart();
    }

    //关闭沉浸式状态栏
    protected void noImmersionBar() {
        tmmersionBarState = false;
    }

    //加载沉浸式状态栏
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体颜色,默认深色字体
                .navigationBarDarkIcon(true)
                .barColor(R.color.color_ffffff)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//解决软键盘与底部输入框冲突问题
        mImmersionBar.init();
    }

    // Activity初始化
    public abstract void init(Bundle paramBundle);

    // Activity视图
    public abstract int getContentViewResId();

    /**
     * RX 添加订阅
     */
    public void addSubscription(Subscription subscription) {
        // Created on first use, so activities that never subscribe hold no composite.
        if (this.subscription == null) {
            this.subscription = new CompositeSubscription();
        }
        this.subscription.add(subscription);
    }

    /**
     * 取消订阅
     */
    public void onUnsubscribe() {
        // In RxJava 1, once the composite is unsubscribed, anything later added to it is
        // unsubscribed immediately.
        if (this.subscription != null && this.subscription.hasSubscriptions()) {
            this.subscription.unsubscribe();
        }
    }

    /**
     * 遍历所有Activity并finish
     */
    public void killAll() {
        // Finishes every recorded activity, clears the list, reports the process kill to analytics
        // and exits the VM. The copy is taken under the lock, so finish() is called outside it.
        try {
            List<BaseActivity> copy;
            synchronized (mActivities) {
                // 复制一份
                copy = new LinkedList<>(mActivities);
            }
            for (BaseActivity activity : copy) {
                activity.finish();
            }
            mActivities.clear();
            MobclickAgent.onKillProcess(getApplicationContext());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断集合中是否有合适的对象
     * @param act
     */
    public boolean isExistActivity(BaseActivity act) {
        // Matches by identity, not by type.
        for (BaseActivity activity : mActivities) {
           if(act==activity){
               return true;
           }
        }
        return  false;
    }

    /**
     * 关闭已经存在的某些全屏活动
     */
    public  void finishExistActivity(){
        // Stops after finishing the first activity that matches onlyActivityType. A KooReader is
        // told to save and upload its record before it is finished.
        for (BaseActivity activity : mActivities) {
           if(activity instanceof CoursePlayerActivity&&onlyActivityType==1){
                activity.finish();
               break;
           }else  if(activity instanceof SmallVideoPlayActivity&&onlyActivityType==2){
                activity.finish();
               break;
           }else  if(activity instanceof DownloadingActivity&&onlyActivityType==3){
             activity.finish();
               break;
           }else  if(activity instanceof DownloadRecordActivity&&onlyActivityType==4){
                activity.finish();
               break;
           }else  if(activity instanceof KooReader&&onlyActivityType==5){
               //保存记录
               KooReader koo=(KooReader)activity;
               koo.saveRecord();
               //上传学习记录
               koo.uploadRecord(5,0);
               activity.finish();
               break;
           }
        }
    }


    // activity销毁
    @Override
    protected void onDestroy() {
        // The bindings, the subscriptions and this activity's place in the shared list are
        // released together.
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        onUnsubscribe();

        synchronized (mActivities) {
            mActivities.remove(this);
        }

    }

}
