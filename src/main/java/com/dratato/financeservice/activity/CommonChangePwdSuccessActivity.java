/*
 * Shows the screen that follows a password change or reset, posts a reminder message record to the
 * server when data is initialised, and decides how to leave from a changeType integer kept in
 * SecurePreferences. The back arrow, the back-home text and the hardware back key all run the same
 * exit logic. Types 1 and 3 close only this screen. Type 2 finishes activities until a home screen
 * is met. Any other value closes nothing. The presenter's reply reaches onSuccess, which only logs
 * it.
 */
package com.dratato.financeservice.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.News1Bean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.preference.SecurePreferences;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改密码、找回密码成功界面
 */
public class CommonChangePwdSuccessActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd_succeed;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.setStatusBarLightMode(getWindow(), true);
    }

    @Override
    protected void initData() {
        // userId falls back to an empty string when none is stored, so the message below is still
        // sent, with empty creator, updater and receiver fields.
        SecurePreferences sp = SecurePreferences.getInstance();
        String userId = sp.getString("userId", "");
        tvTitle.setText(getResources().getString(R.string.change_pwd_success_title));
        // A raw map that fastjson serialises as the request body; keys are sent exactly as
        // written, so renaming one changes the JSON field the server receives.
        Map map = new HashMap();
        map.put("createBy", userId);
        map.put("msgContent", "");
        map.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
        map.put("msgId", "");
        map.put("msgPurpose", "");
        // userId is read again rather than taken from the local, so the receiver is the same
        // stored value as createBy and updateBy.
        map.put("msgReciever", SecurePreferences.getInstance().getString("userId", ""));
        map.put("msgTile", "密码重置提醒！");
        map.put("msgType", "0");
        map.put("templateId", "8");
        map.put("updateBy", userId);
        // The reply is parsed as News1Bean and handed to onSuccess; onSubscribe and onError are
        // empty, so a failed post changes nothing on screen.
        presenter.postJson("/lota/msg/save_msg", News1Bean.class, JSON.toJSONString(map));
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object o) {
        // Only a News1Bean whose code is 0 gets logged; every other reply is dropped silently.
        if(o instanceof News1Bean) {
            if(((News1Bean)o).getCode()==0){
                AppLogger.log("news1Bean", "成功");
            }

            }

    }

    @Override
    public void onError(Throwable e) {

    }


    @OnClick({R.id.iv_back, R.id.tv_backHome})
    public void onViewClicked(View view) {
        // changeType is read on every click, so the screen that started the flow must store it
        // beforehand; the default 0 matches no branch, and the click then does nothing.
        SecurePreferences sp = SecurePreferences.getInstance();
        int changeType = sp.getInt("changeType", 0);
        if (1 == changeType) {
            finish();
        } else if (2 == changeType) {
            // Finishes entries in the order ActivityUtils.getActivityList returns them and stops
            // at the first of six home screens; if none matches, every listed activity is
            // finished, this one included.
            List<Activity> list = ActivityUtils.getActivityList();
            if (list.size() > 0) {
                // 依次关闭页面，遇到首页时停止
                for (int i = 0; i < list.size(); i++) {
                    Activity activity = list.get(i);
                    // getLocalClassName strips the application package prefix, which is why names
                    // are compared in the form activity.Name.
                    String activityName = activity.getLocalClassName();
                    if ("activity.PeopleHomeActivity".equals(activityName)) {
                        return;
                    }
                    if ("activity.PeopleHomeCityActivity".equals(activityName)) {
                        return;
                    }
                    if ("activity.HeadOfficeHomeActivity".equals(activityName)) {
                        return;
                    }
                    if ("activity.FinanceHomeActivity".equals(activityName)) {
                        return;
                    }
                    if ("activity.HeadOfficeActivity".equals(activityName)) {
                        return;
                    }
                    if ("activity.EnterpriseHomeActivity".equals(activityName)) {
                        return;
                    }
                    activity.finish();
                }
            }
        }else if(3==changeType){
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Repeats the click logic so the hardware back key leaves the same way as the
            // on-screen buttons; a change to one copy must be made to the other.
            SecurePreferences sp = SecurePreferences.getInstance();
            int changeType = sp.getInt("changeType", 0);
            if (1 == changeType) {
                finish();
            } else if (2 == changeType) {
                List<Activity> list = ActivityUtils.getActivityList();
                if (list.size() > 0) {
                    // 依次关闭页面，遇到首页时停止
                    for (int i = 0; i < list.size(); i++) {
                        Activity activity = list.get(i);
                        String activityName = activity.getLocalClassName();
                        if ("activity.PeopleHomeActivity".equals(activityName)) {
                            // Once a home screen is reached, returning false leaves the key event
                            // unconsumed.
                            return false;
                        }
                        if ("activity.PeopleHomeCityActivity".equals(activityName)) {
                            return false;
                        }
                        if ("activity.HeadOfficeHomeActivity".equals(activityName)) {
                            return false;
                        }
                        if ("activity.FinanceHomeActivity".equals(activityName)) {
                            return false;
                        }
                        if ("activity.HeadOfficeActivity".equals(activityName)) {
                            return false;
                        }
                        if ("activity.EnterpriseHomeActivity".equals(activityName)) {
                            return false;
                        }
                        activity.finish();
                    }
                }
            }else if(3==changeType){
                finish();
            }
            // Every other back press, including one with an unmatched changeType, is consumed here
            // without calling super.onKeyDown.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
