/*
 * Lets the user pick a country or region dialing code. getData fetches the list from
 * mobilecodeList. fillData turns each entry into a display item with an index letter.
 * initAZWaveSideBar sorts the items by letter, puts the commonly used ones on top and sets a new
 * adapter. Tapping an item posts that AreaCode on the default EventBus and closes the screen;
 * touching a letter on the side bar scrolls to the first item with that letter.
 */
package com.elnora.read.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ItemAdapter;
import com.elnora.read.bean.AreaCode;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.AZTitleDecoration;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LettersComparator;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PinyinUtils;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.AZWaveSideBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *
 *  国家区域代码
 *
 */
public class AreaCodeActivity extends BaseActivity {
    @BindView(R.id.recycler_list)
    RecyclerView recycler_list;
    @BindView(R.id.bar_list)
    AZWaveSideBarView bar_list;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * First replaced by the fetched entries, then by the processed and ordered items that the
     * click handler indexes into.
     */
    private List<AreaCode>areaCodes = new ArrayList<>() ;
    /**
     * Collects the commonly used copies made in fillData, which are later placed above the sorted
     * items.
     */
    private List<AreaCode>oftenareaCodes = new ArrayList<>() ;
    private ItemAdapter adapter;

    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText(R.string.areacode_title);
        initRecyclerView();
        initEvent();
        initAZWaveSideBar();
        // initAZWaveSideBar already ran on the empty list above, so the list has an adapter before
        // this request's result builds it again.
        getData();
    }

    private void initEvent() {
        bar_list.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // -1 means no item has that letter, so the list does not move.
                int position = adapter.getSortLettersFirstPosition(letter);
                // 滑动到指定位置
                if (position != -1) {
                    if (recycler_list.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) recycler_list.getLayoutManager();
                        // An offset of 0 puts the first item of the letter at the top edge instead
                        // of only scrolling it into view.
                        manager.scrollToPositionWithOffset(position, 0);
                    } else {
                        recycler_list.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }

    private void initRecyclerView() {
        recycler_list.setLayoutManager(new LinearLayoutManager(this));
        recycler_list.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this)));
    }

    private void initAZWaveSideBar() {
        areaCodes = fillData(areaCodes);
        Collections.sort(areaCodes, new LettersComparator());//排序
        // Added at index 0 after sorting, so the sort cannot scatter them; they keep the order
        // fillData produced.
        areaCodes.addAll(0,oftenareaCodes);
        adapter = new ItemAdapter(areaCodes);
        recycler_list.setAdapter(adapter);

        adapter.setItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The item is taken from areaCodes by position, matching the order given to the
                // adapter, and any EventBus subscriber for AreaCode receives it.
                EventBus.getDefault().post(areaCodes.get(position));
                finish();
            }
        });
    }

    private void getData() {
        Map<String, String> map = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().mobilecodeList(map).compose(
                DefaultTransformer.<ResponseModel>create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onNext(ResponseModel response) {
                if (response.isOk()) {
                    String deleteJson = JsonUtil.createJson(response.getAttachment());
                    // Holds the raw server entries until initAZWaveSideBar converts and reorders
                    // them.
                    areaCodes=JsonUtil.getBeanList(deleteJson, AreaCode.class);
                    initAZWaveSideBar();
                }else {
                    ToastUtils.showShort(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        }));
    }

    private List<AreaCode> fillData(List<AreaCode> date){
        List<AreaCode>areaCodeList = new ArrayList<>();
        for (AreaCode areaCode : date){
            String country = areaCode.getChineseCountry();
            String code = areaCode.getCode();
            // An entry of type 0 yields two items: one under the commonly used label here, and one
            // under its own letter below.
            if (areaCode.getType() == 0){
                AreaCode area=new AreaCode();
                area.setChineseCountry(country);
                // The server's code is stored as the nationalCode of the display item.
                area.setNationalCode(code);
                area.setmSortLetters(getString(R.string.login_commonly_used));//常用
                oftenareaCodes.add(area);
            }
            AreaCode area=new AreaCode();
            area.setChineseCountry(country);
            area.setNationalCode(code);
            String pinyin = PinyinUtils.getPingYin(country);
            // The uppercased first character of the name's pinyin; if it is not a letter from A to
            // Z, the item's sort letter stays unset.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                area.setmSortLetters(sortString.toUpperCase());
            }
            areaCodeList.add(area);
        }
        return areaCodeList;
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view){
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }


    @Override
    public int getContentViewResId() {
        return R.layout.activity_area_code;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause below so Umeng analytics can count how long this screen is shown.
        MobclickAgent.onResume(AreaCodeActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(AreaCodeActivity.this);
    }
}
