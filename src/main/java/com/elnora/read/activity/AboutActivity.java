/*
 * Shows the About screen: a title, the installed version name, and a version status label filled
 * in by a server check that init starts. checkUpUpdate sends a version request. From the returned
 * attachment's type, it makes tv_version either a disabled grey up-to-date label or an enabled
 * dark update action. Tapping the enabled label hands off to UpdateVersionUtil. Other taps close
 * the screen or open the privacy policy or service agreement page in WebCommonActivity. onResume
 * and onPause report the page to Umeng analytics.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.BuildConfig;
import com.elnora.read.R;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.VersionVo;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.utils.UpdateVersionUtil;

import java.util.Map;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView    tv_title;
    @BindView(R.id.tv_version_code)
    TextView    tv_version_code;
    @BindView(R.id.tv_version)
    TextView    tv_version;

    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText(R.string.about_title);
        // The version name shown here is read at runtime through BaseUtil, not taken from
        // BuildConfig.VERSION_NAME.
        tv_version_code.setText(getString(R.string.about_version_code, BaseUtil.getVersionName(this)));
        checkUpUpdate();
    }

    private void checkUpUpdate() {
        // Passing null means the request carries only what ParamsUtil adds by itself.
        Map<String, String> params = ParamsUtil.splitParams(null);
        // The subscription is handed to addSubscription so BaseActivity holds it, and the response
        // is shaped by DefaultTransformer before onNext sees it.
        addSubscription(HttpMethods.getInstance().getApi().checkVersion(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            String json = JsonUtil.createJson(model.getAttachment());
                            // An empty attachment is handled like types 1 and 3: no newer version,
                            // so the label is greyed and disabled.
                            if (BaseUtil.isEmpty(json)) {
                                tv_version.setText("当前是最新版本");
                                tv_version.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                                tv_version.setEnabled(false);
                            } else {
                                VersionVo versionVo = JsonUtil.getSingleBean(json, VersionVo.class);
                                // Type 2 is the only value that enables tv_version. Any type other
                                // than 1, 2 or 3 leaves the label as the layout defined it.
                                switch (versionVo.getType()) {
                                    case 1:
                                    case 3:
                                        tv_version.setText("当前是最新版本");
                                        tv_version.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                                        tv_version.setEnabled(false);
                                        break;
                                    case 2:
                                        tv_version.setText("更新到最新版本");
                                        tv_version.setTextColor(getResources().getColor(R.color.color_202020));
                                        tv_version.setEnabled(true);
                                        break;
                                }
                            }
                        } else {
                            // A non-ok response only shows the server message, and tv_version
                            // keeps its layout state.
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to ApiSubscriber's default handling, and the label is not
                        // changed.
                        super.onError(e);
                    }
                }));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_about;
    }

    @OnClick({R.id.rl_back, R.id.tv_privacyPolicies, R.id.tv_serviceUsageProtocol, R.id.tv_version})
    public void onViewClicked(View view) {
        // A repeat tap on the same view id inside BaseUtil's double-click window is dropped, so
        // one tap cannot open two pages or start two update checks.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_privacyPolicies:
                intent = new Intent(this, WebCommonActivity.class);
                intent.putExtra("type", "privacyPolicies");
                // The URL is BASE_H5_URL plus a fixed page name, for example
                // ".../APP-H5/privacyPolicies.html"; the "type" extra tells WebCommonActivity
                // which page it holds.
                intent.putExtra("h5_url", BuildConfig.BASE_H5_URL + "privacyPolicies.html");
                startActivity(intent);
                break;
            case R.id.tv_serviceUsageProtocol:
                intent = new Intent(this, WebCommonActivity.class);
                intent.putExtra("type", "serviceUsageProtocol");
                intent.putExtra("h5_url", BuildConfig.BASE_H5_URL + "serviceUsageProtocol.html");
                startActivity(intent);
                break;
            case R.id.tv_version:
                // This runs only after the earlier check returned type 2, because tv_version is
                // disabled otherwise; UpdateVersionUtil then does its own check and update flow.
                new UpdateVersionUtil(this).checkUpUpdate();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Umeng page timing needs onResume and onPause to be reported as a pair for each activity.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
