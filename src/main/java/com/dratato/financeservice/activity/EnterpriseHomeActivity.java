/*
 * Home screen for an enterprise user that decides what the apply-visit and login buttons do from
 * cached visit state. initData reads userType, visitId and orgCode from SecurePreferences. For
 * userType "4" it posts orgCode to /lota/visit/is_add_visit, and onSuccess stores the
 * IsAddVisitBean flag in hasVisitRecord and recolors the apply button. onViewClicked then branches
 * on userType to show a toast or open ApplyActivity or MatchingActivity. refreshData, run through
 * the BusUtils tag "refresh_eph_button", repeats the request and stores "1" as userType.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.IsAddVisitBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.StatusBarUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 企业首页
 */
public class EnterpriseHomeActivity extends BaseActivity {
    private static final String TAG = "EnterpriseHomeActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.apply_visit_tv)
    TextView applyVisitTv;

    /**
     * Read once in initData, with "" as the default. refreshData writes "1" to preferences but
     * does not update this field, so clicks keep using the value read in initData.
     */
    private String userType = "";  //0        安排走访 1        待评价 2        评价完成 4        可以申请走访5        已申请
    private String visitId; //走访ID

    /**
     * Set only in onSuccess. Until the is_add_visit response arrives it stays false, so a "4" user
     * who taps early gets the already-applied toast from either button.
     */
    private boolean hasVisitRecord = false;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_home;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this, false);
        // Top padding is the status bar height plus 8dp so the icon clears the transparent bar;
        // e.g. a 72px bar at density 3 gives 72 + 24 = 96px.
        ivBack.setPadding(ConvertUtils.dp2px(16.0F), StatusBarUtil.getStatusBarHeight(this) + ConvertUtils.dp2px(8.0F), ConvertUtils.dp2px(16.0F), ConvertUtils.dp2px(16.0F));
    }

    @Override
    protected void initData() {
        userType = SecurePreferences.getInstance().getString("userType", "");
        visitId = SecurePreferences.getInstance().getString("visitId", "");
        // Only code "4" needs the server; the other codes pick a background right away.
        if ("4".equals(userType)) {
            Map<String, String> mParams = new HashMap<>();
            mParams.put("orgCode", SecurePreferences.getInstance().getString("orgCode", ""));
            presenter.postForm("/lota/visit/is_add_visit", IsAddVisitBean.class, mParams);
        } else if ("2".equals(userType)) {
            applyVisitTv.setBackgroundResource(R.drawable.shape_apply_visit2);
        } else {
            applyVisitTv.setBackgroundResource(R.drawable.shape_apply_visit);
        }
        // Runs after the branch above and overrides its background. For "4", a later onSuccess can
        // still replace it.
        if(TextUtils.isEmpty(visitId)){
            applyVisitTv.setBackgroundResource(R.drawable.shape_apply_visit2);
        }
    }

    @OnClick({R.id.iv_back, R.id.apply_visit_tv, R.id.tv_login})
    public void onViewClicked(View view) {
        // Returns without acting when ClickUtil.isFastClick reports true for this view's id.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.apply_visit_tv:
                // With both values empty the user goes straight to ApplyActivity. If only visitId
                // is set, userType "" reaches case "" below and nothing happens.
                if (TextUtils.isEmpty(userType) && TextUtils.isEmpty(visitId)) {
                    //申请走访
                    Intent intent = new Intent(this, ApplyActivity.class);
                    startActivity(intent);
                    break;
                }
                // Codes with no case, such as "3", pass through with no effect.
                switch (userType) {
                    case "0": //(已安排走访)
                        ToastUtils.showShort("已安排走访，请等待！");
                        break;
                    case "1": //(已走访去评价)
                        ToastUtils.showShort("已走访，请进行评价！");
                        break;
                    case "2": //(走访结束)
                        ToastUtils.showShort("该记录已被走访！");
                        break;
                    case "4": // 可以申请走访
                        boolean hasVisitRecord = this.hasVisitRecord;
                        // ApplyActivity opens only when the server returned true, the same state
                        // in which onSuccess set shape_apply_visit2.
                        if (hasVisitRecord) {
                            Intent intent3 = new Intent(this, ApplyActivity.class);
                            startActivity(intent3);
                        } else {
                            ToastUtils.showShort("该记录已申请走访！");
                        }
                        break;
                    case "5": //申请中
                        ToastUtils.showShort("该记录已申请走访！");
                        break;
                    case "": //可以申请走访
                        break;
                }
                break;
            case R.id.tv_login: //登录
                if (TextUtils.isEmpty(userType) && TextUtils.isEmpty(visitId)) {
                    ToastUtils.showShort("暂无走访数据，请申请走访！");
                    return;
                }
                // Only "1" leads on from this button, to MatchingActivity; every other code shows
                // a toast or does nothing.
                switch (userType) {
                    case "0": //(已安排走访)
                        ToastUtils.showShort("已安排走访，请等待！");
                        break;
                    case "1": //(已走访去评价)
                        Intent intent2 = new Intent(this, MatchingActivity.class);
                        startActivity(intent2);
                        break;
                    case "2": //(走访结束)
                        ToastUtils.showShort("该记录已被走访！");
                        break;
                    case "4": // 可以申请走访
                        boolean hasVisitRecord = this.hasVisitRecord;
                        if (hasVisitRecord) {
                            ToastUtils.showShort("暂无走访数据，请申请走访！");
                        } else {
                            ToastUtils.showShort("该记录已申请走访！");
                        }
                        break;
                    case "5": //申请中
                        ToastUtils.showShort("该记录已申请走访！");
                        break;
                    case "": //可以申请走访
                        break;
                }
                break;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept in disposables with the screen's other subscriptions.
        disposables.add(d);
    }

    /**
     * 刷新数据
     */
    @BusUtils.Bus(tag = "refresh_eph_button")
    public void refreshData(){
        // Same request as initData, but sent whatever the current userType is.
        Map<String, String> mParams = new HashMap<>();
        mParams.put("orgCode", SecurePreferences.getInstance().getString("orgCode", ""));
        presenter.postForm("/lota/visit/is_add_visit", IsAddVisitBean.class, mParams);
        SecurePreferences.getInstance().newEditor().putString("userType", "1").commit();
    }

    @Override
    public void onSuccess(Object object) {
        // Other result types are ignored.
        if (object instanceof IsAddVisitBean) {
            hasVisitRecord = ((IsAddVisitBean) object).isData();
            if (hasVisitRecord) {
                applyVisitTv.setBackgroundResource(R.drawable.shape_apply_visit2);
            } else {
                applyVisitTv.setBackgroundResource(R.drawable.shape_apply_visit);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only logged; hasVisitRecord and the button keep their previous state.
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", e);
    }


}
