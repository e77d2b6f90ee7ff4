/*
 * Shows the introduction for one finance service, chosen by a page index, and routes its two
 * action buttons. initView takes the index from the JSON params string or an int "page" extra. It
 * sets the button labels for that index and takes the title and body from two string arrays at the
 * same index. onViewClicked switches the main screen's tab through the BusUtils "cutPageById"
 * event and closes this page, or opens the login, demand or credit screens. onSuccess handles
 * CreditLevelBean replies from the FinancePresenter.
 */
package com.dratato.financeservice.view.common.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.finance.activity.ReleaseLoanDemandActivity;
import com.dratato.financeservice.view.mine.bean.CreditLevelBean;
import com.dratato.financeservice.view.register.activity.WeDroidAlignTextView;

public class IntroduceActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {
    private static final String TAG = "IntroduceActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    WeDroidAlignTextView tvContent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_back)
    TextView tv_back;
    /**
     * Index that chooses the array entries and button labels and decides the click behaviour; it
     * is also saved as the finance "position".
     */
    private int currentPage;
    /**
     * Public so the ARouter injector can assign it; it holds JSON text that may carry a "page"
     * key.
     */
    public String params;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce;
    }

    protected BaseMvpPresenter initPresenter() {
        return createPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(ivBack);
        JSONObject jsonObject = JSONObject.parseObject(params);
        // Uses the int "page" extra (default 0) whenever params has no "page" key.
        if (jsonObject != null && jsonObject.containsKey("page")) {
            // The value is read as text and parsed, so {"page":"3"} gives 3, and non-numeric text
            // throws NumberFormatException.
            currentPage = Integer.parseInt(jsonObject.getString("page"));
        } else {
            currentPage = getIntent().getIntExtra("page", 0);
        }
        // Sets the "page" flag in SecurePreferences to false and commits it synchronously each
        // time this view is built.
        SecurePreferences.getInstance().newEditor().putBoolean("page", false).commit();
        // Index 0 restyles both buttons; 1 to 5, 8 and 9 only relabel tv_next; any other index
        // keeps the layout's defaults.
        switch (currentPage) {
            case 0:
                tv_back.setText("发布需求");
                tv_back.setTextColor(Color.WHITE);
                tv_back.setBackgroundResource(R.drawable.shape_finance_introduce_back);
                tv_next.setText("查看产品");
                tv_next.setTextColor(Color.parseColor("#0080FF"));
                tv_next.setBackgroundResource(R.drawable.shape_finance_introduce_back1);
                break;
            case 1:
                tv_next.setText("我要担保");
                break;
            case 2:
                tv_next.setText("我要保险");
                break;
            case 3:
                tv_next.setText("我要转贷");
                break;
            case 4:
                tv_next.setText("我要租赁");
                break;
            case 5:
                tv_next.setText("我要服务");
                break;
            case 8:
            case 9:
                tv_next.setText("我要贷款");
                break;
        }
        String[] titles = getResources().getStringArray(R.array.finance_introduce_title);
        String[] contents = getResources().getStringArray(R.array.finance_introduce_content);
        // currentPage must be a valid index into both arrays, or ArrayIndexOutOfBoundsException is
        // thrown.
        tvTitle.setText(titles[currentPage]);
        tvContent.setText(contents[currentPage]);
    }

    @Override
    protected void initData() {

    }

    /**
     * The binding class attaches this method to iv_back, tv_next and tv_back.
     */
    @OnClick({2131297606, 2131297730, 2131296838})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_next:
                if (currentPage == 0) {
                    AnalysysTracker.getInstance().trackButtonEvent("button_see_production");
                }
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                // Page 6 does not switch tabs. It opens the credit loan route when a user is
                // logged in, and otherwise the login screen.
                if (currentPage == 6) {
                    //未登录时先记录登录后的跳转页，再打开登录页
                    if (!UserSessionManager.isLoggedIn()) {
                        // The follow-up page saved for after login depends on the saved
                        // "mainSwitchId". It is "finish" when that id is the credit menu, and
                        // "homeService" for any other id.
                        if (SPUtils.getInstance().getInt("mainSwitchId") == R.id.ll_menu_credit) {
                            SPUtils.getInstance().put("nextPage", "finish", true);
                        } else {
                            SPUtils.getInstance().put("nextPage", "homeService", true);
                        }
                        CommonLoginActivity.start(this);
                    } else {
                        ARouterJumpUtil.navigateToPath(this, "/mine/FinanciaCreditLoanVC");
                    }
                } else {
                    // The index is saved before the tab switch is posted, so whoever handles that
                    // event can read which service to show.
                    SPUtils.getInstance("financePosition").put("position", currentPage);
                    BusUtils.post("cutPageById", R.id.ll_menu_finance);
                    finish();
                }
                break;
            case R.id.tv_back:
                if (currentPage == 0) {
                    AnalysysTracker.getInstance().trackButtonEvent("button_publish_need");
                    // Returning after the login screen starts keeps the demand screen from opening
                    // before login.
                    if (!UserSessionManager.isLoggedIn()) {
                        SPUtils.getInstance().put("nextPage", "homeService", true);
                        CommonLoginActivity.start(this);
                        return;
                    }
                    Intent intent = new Intent(this, ReleaseLoanDemandActivity.class);
                    intent.putExtra("isLoan", true);
                    // REFER_PAGE is the title of whichever activity ActivityUtils reports on top.
                    intent.putExtra("REFER_PAGE", com.blankj.utilcode.util.ActivityUtils.getTopActivity().getTitle());
                    startActivity(intent);
                } else {
                    // On any page except 0, this button sends the main screen to its home tab and
                    // closes this page.
                    BusUtils.post("cutPageById", R.id.ll_menu_home);
                    finish();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Only CreditLevelBean replies are handled. Code 0 opens the SuXinCodeShowVC route, and
        // any other code shows the server's message as a toast.
        if (data instanceof CreditLevelBean) {
            CreditLevelBean creditLevelBean = (CreditLevelBean) data;
            if (creditLevelBean.getCode() == 0) {
                ARouterJumpUtil.navigateToPath(this, "/mine/SuXinCodeShowVC");
            } else {
                ToastUtils.showShort(creditLevelBean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        AppLogger.logVerbose(TAG, "viewError: " + throwable);
        ToastUtils.showShort("请求失败");
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Adds the subscription to the base class's disposables collection.
        disposables.add(disposable);
    }

    /**
     * Closes this page when a BusUtils event tagged "finishIntroduceActivity" arrives.
     */
    @BusUtils.Bus(tag = "finishIntroduceActivity")
    public void finishIntroduceActivity() {
        finish();
    }
}
