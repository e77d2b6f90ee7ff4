/*
 * Shows the result screen after a registration submission. It reads the organization code,
 * organization name, jumpfrom flag and content from the JSON params string, fills the title and
 * two text views, and closes ChooseAuthenticationActivity. When content is present, the code and
 * name are instead taken from the saved user permissions. The back arrow and the hardware back key
 * both finish this screen, and when jumpfrom was 1 they first clear every other activity and open
 * MainActivity. The login button always does that.
 */
package com.dratato.financeservice.view.register.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.util.UserSessionManager;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.json.JSONException;

public class SubMitActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.societyCode)
    TextView societyCode;
    @BindView(R.id.enterpriseName)
    TextView enterpriseName;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_result)
    TextView tv_result;

    /**
     * Set by the ARouter injector from the "params" extra before initView reads it. It holds JSON
     * object text or null.
     */
    public String params;
    public String orgCode;
    public String orgName;
    public String content;
    /**
     * Parsed from "jumpfrom". A value of 1 makes back navigation rebuild the task around
     * MainActivity; any other value, including the default 0, just closes this screen.
     */
    public int jumpFrom;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_sub_mit;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return buildPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> buildPresenter() {
        return null;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object t) {


    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void initView() {
        // parseObject returns null for a null or empty params string, which is why every key
        // lookup checks for null. Keys that are absent leave the fields null or 0.
        JSONObject jsonObject = JSONObject.parseObject(params);
        if (jsonObject!=null&&jsonObject.containsKey("orgCode")){
            orgCode = jsonObject.getString("orgCode");
        }
        if (jsonObject!=null&&jsonObject.containsKey("orgName")){
            orgName = jsonObject.getString("orgName");
        }
        if (jsonObject!=null&&jsonObject.containsKey("jumpfrom")){
            // getIntValue converts the stored value to an int, so "1" and 1 both give jumpFrom 1.
            jumpFrom = jsonObject.getIntValue("jumpfrom");
        }
        if (jsonObject!=null&&jsonObject.containsKey("content")){
            content = jsonObject.getString("content");
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("模块", "注册");
        hashMap.put("页面", "注册完成");

        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llParent);
        BarUtils.setStatusBarLightMode(this, true);
        tvTitle.setText("提交成功");
        // Closes the authentication choice screen so that going back from here cannot land on it
        // again.
        ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
        societyCode.setText(orgCode);
        enterpriseName.setText(orgName);
        // A non-empty content marks the review-pending case. The status text changes, and the code
        // and name shown come from the UserPermissionsBean stored under that key, which must
        // already have been saved.
        if (!TextUtils.isEmpty(content)){
            tv_result.setText("授权认证审核中");
            UserPermissionsBean loadSerializable = (UserPermissionsBean) UserSessionManager.loadSerializable(this, "UserPermissionsBean");
            societyCode.setText(loadSerializable.getData().getUserInfo().getCorOrgCode() );
            enterpriseName.setText(loadSerializable.getData().getUserInfo().getCorName() );
        }


    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_back, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Uses the same steps as the back key in onKeyDown, so keep the two in step.
                if (jumpFrom == 1) {
                    // finishOtherActivities leaves only this screen. MainActivity is then started
                    // as the new base before this screen finishes.
                    ActivityUtils.finishOtherActivities(SubMitActivity.class);
                    Intent intent = new Intent(SubMitActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
                finish();
                break;
            case R.id.tv_login:
                ActivityUtils.finishOtherActivities(SubMitActivity.class);
                Intent intent = new Intent(SubMitActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (jumpFrom == 1) {
                ActivityUtils.finishOtherActivities(SubMitActivity.class);
                Intent intent = new Intent(SubMitActivity.this, MainActivity.class);
                startActivity(intent);
            }
            ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
            finish();

            // Returning true consumes the back key, so the default back handling does not also
            // finish the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("模块", "注册");
            jsonObject.put("页面", "注册完成");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }
}
