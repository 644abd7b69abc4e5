/*
 * Lets the user pick at most two tags for a reading group and returns them to the caller. The tags
 * already chosen arrive in the Intent and are shown as up to two removable chips. The full tag
 * list is fetched from the server and laid out as flex items, whose colours mark the chosen ones.
 * Tapping a flex item adds it to the chosen list unless it is already there or two are already
 * chosen, and tapping a chip removes its tag. Submit returns the chosen list as the activity
 * result and requires at least one tag.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.elnora.read.R;
import com.elnora.read.bean.CreateGroupLabel;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Chosen tags live in lTagVos and all tags in beanList; each change to lTagVos is followed by
 * updateLabel to repaint the flex items.
 */
public class CreateGroupLabelActivity extends BaseActivity {

    @BindView(R.id.rl_selected_label)
    RelativeLayout rl_selected_label;
    @BindView(R.id.rl_selected_label2)
    RelativeLayout rl_selected_label2;
    @BindView(R.id.tv_selected_label)
    TextView tv_selected_label;
    @BindView(R.id.tv_selected_label2)
    TextView tv_selected_label2;
    @BindView(R.id.fl_history_search)
    FlexboxLayout fl_history_search;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Chosen tags in order, capped at 2 when added through a flex item; init replaces this list
     * with the one from the Intent, which may be absent.
     */
    private List<CreateGroupLabel> lTagVos = new ArrayList<>();
    /**
     * All tags from the server; empty until getData's response arrives.
     */
    private List<CreateGroupLabel> beanList = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_create_group_label;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The cast is unchecked, so whatever list is passed under groupLabels is used as is;
        // updateSelected checks for null.
        lTagVos = (List<CreateGroupLabel>) getIntent().getSerializableExtra("groupLabels");
        // The chips are shown at once from the Intent, while the flex items appear only after
        // getData returns.
        updateSelected();
        initView();
        getData();
    }

    private void initView() {
        tv_title.setText("选择共读吧标签");
    }

    @OnClick({R.id.rl_back, R.id.tv_submit, R.id.rl_selected_label, R.id.rl_selected_label2})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_submit:
                // At least one tag is required before returning.
                if (lTagVos.size() == 0) {
                    ToastUtils.showShort("请至少选择一个标签");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("extra_data", (Serializable) lTagVos);
                // Reports the result with CreateTeamActivity.GROUP_TEAM_LABEL_CODE as the result
                // code and the list under extra_data.
                setResult(CreateTeamActivity.GROUP_TEAM_LABEL_CODE, intent);
                finish();
                break;
            case R.id.rl_selected_label://删除选中的标记
                // The first chip always shows index 0, so removing it drops the first tag, and any
                // second tag moves to index 0.
                lTagVos.remove(0);
                rl_selected_label.setVisibility(View.GONE);
                updateLabel();
                break;
            case R.id.rl_selected_label2://删除选中的标记
                // With two tags the second chip shows index 1; with one left after the first chip
                // was removed, the second chip's tag now sits at index 0.
                if (lTagVos.size() == 2) {
                    lTagVos.remove(1);
                } else {
                    lTagVos.remove(0);
                }
                rl_selected_label2.setVisibility(View.GONE);
                updateLabel();
                break;
        }
    }

    /**
     * Rebuilds every flex item from beanList and does nothing while beanList is empty, so calls
     * made before the fetch completes leave the layout untouched.
     */
    private void updateLabel() {
        if (beanList != null && beanList.size() > 0) {
            fl_history_search.removeAllViews();
            for (int i = 0; i < beanList.size(); i++) {
                CreateGroupLabel label = beanList.get(i);
                if (lTagVos != null && lTagVos.size() > 0) {
                    // A label is marked selected as soon as a chosen tag with the same classifyId
                    // is found; for chosen ids [3, 7], label 7 is set false on 3, then true on 7,
                    // and the loop stops.
                    for (CreateGroupLabel createGroupLabel : lTagVos) {
                        if (label.getClassifyId() == createGroupLabel.getClassifyId()) {
                            label.setSelected(true);
                            break;
                        } else {
                            label.setSelected(false);
                        }
                    }
                } else {
                    label.setSelected(false);
                }
                // Selection is stored on the label itself before the view is built, because the
                // view reads isSelected.
                TextView textView = createNewFlexItemTextView(label);
                fl_history_search.addView(textView);
            }
        }
    }

    private TextView createNewFlexItemTextView(CreateGroupLabel label) {
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(label.getTagName());
        // The size resource is already in pixels, hence COMPLEX_UNIT_PX.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.sp_12));
        // Long names are cut to one line ending in an ellipsis.
        textView.setMaxEms(8);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        if (label.isSelected()) {
            textView.setTextColor(getResources().getColor(R.color.color_5D9DFF));
            textView.setBackgroundResource(R.drawable.shape_bg032);
        } else {
            textView.setTextColor(getResources().getColor(R.color.color_5B5B5B));
            textView.setBackgroundResource(R.drawable.shape_bg049);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int classifyId = label.getClassifyId();
                boolean isRepeat = false;//判断是否重复
                // Duplicates are matched by classifyId rather than by object, so a tag passed in
                // the Intent counts as the same tag as its server copy.
                for (int i = 0; i < lTagVos.size(); i++) {
                    CreateGroupLabel createGroupLabel = lTagVos.get(i);
                    if (createGroupLabel.getClassifyId() == classifyId) {
                        isRepeat = true;
                        break;
                    }
                }
                if (isRepeat) {
                    ToastUtils.showShort("标签选择重复");
                } else {
                    // Adding refreshes both the chips and the flex items, so the new tag shows as
                    // chosen.
                    if (lTagVos.size() < 2) {
                        lTagVos.add(label);
                        updateSelected();
                        updateLabel();
                    } else {
                        ToastUtils.showShort("最多选择2个标签");
                    }
                }
            }
        });
        int dimens = getResources().getDimensionPixelSize(R.dimen.dp_7);
        ViewCompat.setPaddingRelative(textView, 0, dimens, 0, dimens);
        FlexboxLayout.LayoutParams params;
        // Names of up to 4 characters get a 70dp-wide item and longer ones get 88dp; for example,
        // a 5-character name gets the wider box.
        if (label.getTagName().length() <= 4) {
            params = new FlexboxLayout.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.dp_70), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = new FlexboxLayout.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.dp_88), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_12);
        // Only the right and bottom margins are set, giving 12dp gaps between items and between
        // rows.
        params.setMargins(0, 0, margin, margin);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * 更新选中
     */
    private void updateSelected() {
        // This only shows chips and never hides them, since the removal handlers hide chips
        // themselves; with no tags chosen, nothing changes.
        if (lTagVos != null && lTagVos.size() > 0) {
            if (lTagVos.size() == 1) {
                CreateGroupLabel label = lTagVos.get(0);
                tv_selected_label.setText(label.getTagName());
                rl_selected_label.setVisibility(View.VISIBLE);
            } else if (lTagVos.size() == 2) {
                CreateGroupLabel label = lTagVos.get(0);
                CreateGroupLabel label2 = lTagVos.get(1);
                tv_selected_label.setText(label.getTagName());
                tv_selected_label2.setText(label2.getTagName());
                rl_selected_label.setVisibility(View.VISIBLE);
                rl_selected_label2.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getData() {
        // The tag-list request sends no parameters of its own.
        Map<String, String> map = null;
        Map<String, String> stringStringMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().tagList(stringStringMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // The tags come as a JSON string under "list" in the attachment and
                            // are parsed into beanList before the flex items are drawn.
                            String list = JsonUtil.getStringVal(JsonUtil.createJson(responseModel.getAttachment()), "list");
                            beanList = JsonUtil.getBeanList(list, CreateGroupLabel.class);
                            updateLabel();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
