/*
 * Shows completed downloads in two tabs, audio and video, each backed by a fragment in a
 * ViewPager, and runs a shared edit mode for selecting and deleting items. init reads completed
 * counts from DownloadMediaDaoUtils to choose the starting tab. The same counts decide whether the
 * edit button and the no-data view are shown, and a loading count controls the downloading entry;
 * then the tabs are built. The activity owns the edit state (isEditState together with the edit
 * button's label) and the bottom action bar. The fragment of the current tab, picked by mPosition,
 * does the selecting and removing. Public methods let other code update the delete count, the
 * all-select mark, button visibility and edit state.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.DwonloadPagerAdapter;
import com.elnora.read.db.DownloadMediaDaoUtils;
import com.elnora.read.framgent.DownloadAudioFragment;
import com.elnora.read.framgent.DownloadVideoFragment;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.PermissionsUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class DownloadRecordActivity extends BaseActivity {
      @BindView(R.id.rl_edit_download)
      RelativeLayout rl_edit_download;
      @BindView(R.id.tv_edit_download)
      TextView tv_edit_download;
      @BindView(R.id.ll_bottom_content)
      LinearLayout ll_bottom_content;
      @BindView(R.id.tv_download_loading)
      TextView tv_download_loading;
      @BindView(R.id.tv_title)
      TextView tv_title;
      @BindView(R.id.ll_content)
      LinearLayout ll_content;
      @BindView(R.id.tl_tab)
      SlidingTabLayout tl_tab;
      @BindView(R.id.pager)
      ViewPager viewPager;
      @BindView(R.id.cb_select)
      CheckBox cb_select;
      @BindView(R.id.tv_all_select)
      TextView tv_all_select;
      @BindView(R.id.tv_delete)
      TextView tv_delete;
      @BindView(R.id.ll_no_data)
      LinearLayout ll_no_data;

      /**
       * Tab titles in pager order: index 0 is audio and 1 is video, the same numbering mPosition
       * uses.
       */
      private String[] titleArr = new String[]{"音频", "视频"};
      private ArrayList<Fragment> mFragments = new ArrayList<>();
      /**
       * Index of the tab in view: 0 for audio, 1 for video. The branches that reach a fragment
       * test for 0 and otherwise use the video fragment.
       */
      private int mPosition = 0;
      private DownloadMediaDaoUtils daoUtils;
      //音频
      private DownloadAudioFragment audioFragment;
      //视频
      private DownloadVideoFragment videoFragment;
      //是否进入编辑状态
      private boolean isEditState = false;
      //权限申请
      public PermissionsUtil permissionsUtil;
      //需要申请的权限数组
      String[] permissionArr = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};

      @Override
      public void init(Bundle savedInstanceState) {
            Intent intent = getIntent();
            // Source page, used only for an analytics event and only when it is non-empty.
            String enterPage = intent.getStringExtra("enterPage");
            if(!BaseUtil.isEmpty(enterPage)){
                HashMap<String, String> maps = new HashMap<String, String>();
                maps.put("enterPage",enterPage);
                MobclickAgentUtil.onEvent(this,"Studypage_downloaded",maps);
            }
            // daoUtils must exist before the counts below and before setDownloadLoadingView, which
            // also queries it.
            daoUtils = new DownloadMediaDaoUtils(this);
            permissionsUtil = new PermissionsUtil(this,permissionArr);
            long audioCount = daoUtils.queryAudioCompletionCount();
            long videoCount = daoUtils.queryVideoCompletionCount();
            // -1 is the default when the caller passed no tab, which leads to picking one from the
            // counts.
            int tabPosition = intent.getIntExtra("TabPosition", -1);
            if(tabPosition == -1){
                  // Picks the video tab only when there is no audio but some video. For example,
                  // audio 0 and video 3 gives 1, while 2 and 0, 2 and 5, or 0 and 0 all give 0.
                  if((audioCount == 0 && videoCount == 0) || (audioCount > 0 && videoCount >0) || (audioCount > 0 && videoCount == 0)){
                        mPosition = 0;
                  }else  if(audioCount == 0 && videoCount >0){
                        mPosition = 1;
                  }
            }else{
                  // A tab passed by the caller is used as given, even if that tab has no items.
                  mPosition = tabPosition;
            }

            // The edit button follows the starting tab's own count, so with audio 0 and video 4
            // opened on tab 0 it stays hidden.
            if(mPosition == 0){
                  if(audioCount > 0){
                        rl_edit_download.setVisibility(View.VISIBLE);
                  }else{
                        rl_edit_download.setVisibility(View.GONE);
                  }
            }else if(mPosition == 1){
                  if(videoCount > 0){
                        rl_edit_download.setVisibility(View.VISIBLE);
                  }else{
                        rl_edit_download.setVisibility(View.GONE);
                  }
            }
            if(audioCount == 0 && videoCount == 0){
                  ll_no_data.setVisibility(View.VISIBLE);
                  // INVISIBLE rather than GONE keeps the content area's space in the layout;
                  // goneNoData reverses both settings.
                  ll_content.setVisibility(View.INVISIBLE);
            }
            // initTab runs after mPosition is final because it selects that tab at its end.
            initView();
            initTab();
      }

      //初始化view
      private void initView() {
            tv_title.setText(R.string.study_download_title);
            setDownloadLoadingView();
      }

      //视频下载加载中
      private void setDownloadLoadingView() {
           // Shows the entry to the downloading screen only when there are unfinished downloads.
           // Entering edit mode hides it, and leaving through the button, a delete, a tab change
           // or updateState calls this again.
           if(daoUtils.queryLoadingCount() > 0){
                 tv_download_loading.setVisibility(View.VISIBLE);
           }else{
                 tv_download_loading.setVisibility(View.GONE);
           }
      }

      /* 初始化listTab */
      private void initTab() {
            // Clearing first keeps a second call from adding the fragments twice.
            mFragments.clear();
            audioFragment = DownloadAudioFragment.newInstance();
            videoFragment = DownloadVideoFragment.newInstance();
            mFragments.add(audioFragment);
            mFragments.add(videoFragment);
            //预加载
            viewPager.setOffscreenPageLimit(mFragments.size());
            DwonloadPagerAdapter adapter = new DwonloadPagerAdapter(getSupportFragmentManager(), mFragments);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                  @Override
                  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                  }

                  @Override
                  public void onPageSelected(int position) {
                        // mPosition is updated first because the rest of this method and
                        // onViewClicked choose the fragment from it.
                        mPosition = position;
                        HashMap<String, String> maps = new HashMap<String, String>();
                        if(mPosition == 0){
                            maps.put("Tab","audio");
                            MobclickAgentUtil.onEvent(DownloadRecordActivity.this,"Downloadedpage_tab",maps);
                              // The count is queried again on every switch, so deletions made on
                              // the other tab are taken into account.
                              if(daoUtils.queryAudioCompletionCount() == 0){
                                    // An empty tab hides both the edit button and the bottom bar.
                                    rl_edit_download.setVisibility(View.GONE);
                                    ll_bottom_content.setVisibility(View.GONE);
                                    audioFragment.closeEditView();
                              }else{
                                    tv_edit_download.setText("编辑");
                                    rl_edit_download.setVisibility(View.VISIBLE);
                                    // Switching to a tab with items leaves edit mode. If editing
                                    // was on, both fragments close their edit views, since editing
                                    // may have been opened on the previous tab.
                                    if(isEditState){
                                          ll_bottom_content.setVisibility(View.GONE);
                                          audioFragment.closeEditView();
                                          videoFragment.closeEditView();
                                    }
                                    isEditState = false;
                              }
                        }else {
                            maps.put("Tab","video");
                            MobclickAgentUtil.onEvent(DownloadRecordActivity.this,"Downloadedpage_tab",maps);
                              if(daoUtils.queryVideoCompletionCount() == 0){
                                    rl_edit_download.setVisibility(View.GONE);
                                    ll_bottom_content.setVisibility(View.GONE);
                                    videoFragment.closeEditView();
                              }else{
                                    tv_edit_download.setText("编辑");
                                    rl_edit_download.setVisibility(View.VISIBLE);
                                    if(isEditState){
                                          ll_bottom_content.setVisibility(View.GONE);
                                          audioFragment.closeEditView();
                                          videoFragment.closeEditView();
                                    }
                                    isEditState = false;
                              }
                        }
                        // Brings back the downloading entry that entering edit mode hid.
                        setDownloadLoadingView();
                  }

                  @Override
                  public void onPageScrollStateChanged(int state) {
                  }
            });
            // Titles are bound to the pager before mPosition is selected, so the tab strip and the
            // pager start on the same page.
            tl_tab.setViewPager(viewPager, titleArr);
            tl_tab.setCurrentTab(mPosition);
      }

      @OnClick({R.id.rl_back, R.id.rl_edit_download, R.id.tv_download_loading, R.id.ll_all_select, R.id.ll_delete})
      public void onViewClicked(View view) {
            // Returns early when BaseUtil.isDoubleClick reports a repeated click on this view id.
            // This comes on top of the debouncing done by the binding.
            if(BaseUtil.isDoubleClick(view.getId())) {
                  return;
            }
            switch (view.getId()) {
                  case R.id.rl_back:
                        finish();
                        break;
                  case R.id.rl_edit_download:
                        //编辑下载
                      MobclickAgentUtil.onEvent(this,"Downloadedpage_editbutton");
                        // The button label decides the direction: "编辑" means not editing, so this
                        // click enters edit mode, and any other label leaves it.
                        if (tv_edit_download.getText().toString().equals("编辑")) {
                              // The downloading entry stays hidden while editing;
                              // setDownloadLoadingView brings it back when editing ends.
                              tv_download_loading.setVisibility(View.GONE);
                              isEditState = true;
                              tv_edit_download.setText("完成");
                              ll_bottom_content.setVisibility(View.VISIBLE);
                              if(mPosition == 0){
                                    // Only the fragment of the tab in view enters edit mode.
                                    audioFragment.showEditView();
                              }else{
                                    videoFragment.showEditView();
                              }
                        } else {
                              isEditState = false;
                              tv_edit_download.setText("编辑");
                              ll_bottom_content.setVisibility(View.GONE);
                              if(mPosition == 0){
                                    audioFragment.closeEditView();
                              }else{
                                    videoFragment.closeEditView();
                              }
                              setDownloadLoadingView();
                        }
                        break;
                  case R.id.tv_download_loading:
                        //下载中界面
                        Intent intent = new Intent(this, DownloadingActivity.class);
                        // Tells the downloading screen which page opened it.
                        intent.putExtra("enterPage","downloadedPage");
                        startActivity(intent);
                        break;
                  case R.id.ll_all_select:
                        if(mPosition == 0){
                              // Selection lives in the fragment; this activity only forwards the
                              // click to the tab in view.
                              audioFragment.setupCheckedAll();
                        }else{
                              videoFragment.setupCheckedAll();
                        }
                        break;
                  case R.id.ll_delete://删除
                      MobclickAgentUtil.onEvent(this,"Downloadedpage_delete");
                        if(mPosition == 0){
                              // The current fragment removes its selected items first. Edit mode
                              // is then closed and the counts are read again, so the no-data check
                              // sees the result of the deletion.
                              audioFragment.removeView();
                        }else{
                              videoFragment.removeView();
                        }
                       isEditState = false;
                       tv_edit_download.setText("编辑");
                       ll_bottom_content.setVisibility(View.GONE);
                        if (mPosition == 0) {
                              audioFragment.closeEditView();
                        } else {
                              videoFragment.closeEditView();
                        }
                       setDownloadLoadingView();
                       long auCount = daoUtils.queryAudioCompletionCount();
                       long viCount = daoUtils.queryVideoCompletionCount();
                       // The no-data view appears only when both tabs are empty; a single empty
                       // tab leaves the pager in place.
                       if(auCount == 0 && viCount == 0){
                             ll_no_data.setVisibility(View.VISIBLE);
                             ll_content.setVisibility(View.INVISIBLE);
                       }
                       break;
            }
      }

      //设置删除的个数
      public void setDeleteNum(int totalSize) {
          if(totalSize > 0){
              // A positive count fills the hint string; for example, 3 selected items fill
              // download_delete_hint with "3". Zero or less shows the plain delete label.
              tv_delete.setText(getString(R.string.download_delete_hint, String.valueOf(totalSize)));
          }else{
              tv_delete.setText(R.string.download_delete);
          }
      }

      //设置全选标识
      public void setupChecked(boolean isAllSelect) {
            // Keeps the checkbox and its label in step: all selected shows "取消全选", otherwise "全选".
            cb_select.setChecked(isAllSelect);
            if(isAllSelect){
                tv_all_select.setText("取消全选");
            }else{
                tv_all_select.setText("全选");
            }
      }

      //根据是否有数据显示编辑按钮
      public void setupViewsShow(boolean isHasGoods) {
          // Showing the edit button leaves the bottom bar as it is. Hiding it also hides the
          // bottom bar, so the delete bar never stays up without the edit button.
          if(isHasGoods){
              rl_edit_download.setVisibility(View.VISIBLE);
          }else{
              ll_bottom_content.setVisibility(View.GONE);
              rl_edit_download.setVisibility(View.GONE);
          }
      }

      //显示编辑按钮
      public void showEditView() {
            rl_edit_download.setVisibility(View.VISIBLE);
      }

      //退出编辑状态
      public void exitEdit(){
            // Same steps as turning edit off with the button, except that the downloading entry is
            // not refreshed here.
            isEditState = false;
            tv_edit_download.setText("编辑");
            ll_bottom_content.setVisibility(View.GONE);
            if(mPosition == 0){
                  audioFragment.closeEditView();
            }else{
                  videoFragment.closeEditView();
            }
      }

      //更新状态(编辑状态时退出编辑)
      public void updateState(){
            if(mPosition == 0){
                  // Acts only when the current tab still has items and edit mode is on; otherwise
                  // nothing changes.
                  if(daoUtils.queryAudioCompletionCount() > 0){
                        if(isEditState){
                              isEditState = false;
                              tv_edit_download.setText("编辑");
                              rl_edit_download.setVisibility(View.VISIBLE);
                              ll_bottom_content.setVisibility(View.GONE);
                              audioFragment.closeEditView();
                              setDownloadLoadingView();
                        }
                  }
            }else if(mPosition == 1){
                 if(daoUtils.queryVideoCompletionCount() > 0){
                        if(isEditState){
                              isEditState = false;
                              tv_edit_download.setText("编辑");
                              rl_edit_download.setVisibility(View.VISIBLE);
                              ll_bottom_content.setVisibility(View.GONE);
                              videoFragment.closeEditView();
                              setDownloadLoadingView();
                        }
                    }
            }
      }
	/*
	 * 隐藏无数据页面
	 */
	public void goneNoData() {
		// Reverses the no-data state set in init and after a delete.
		ll_no_data.setVisibility(View.GONE);
		ll_content.setVisibility(View.VISIBLE);



	}
    @Override
    public void onResume() {
        super.onResume();
        // Session tracking for MobclickAgent; this call is paired with MobclickAgent.onPause in
        // onPause.
        MobclickAgent.onResume(this);
        // permissionsUtil stays null until init has run. After that, each resume asks it to retry
        // the storage permission request.
        if(permissionsUtil != null){
			permissionsUtil.retryRequest();
		}
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
      @Override
      public int getContentViewResId() {
            // Layout resource this activity supplies through getContentViewResId.
            return R.layout.activity_download_record;
      }
}
