package com.dratato.financeservice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.ml.scan.HmsScan;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiPaths;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.api.ServerConfig;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.bean.GetPicBean;
import com.dratato.financeservice.bean.LoginBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.bean.NewsBean;
import com.dratato.financeservice.binding.MainBinding;
import com.dratato.financeservice.fragment.FinancialFragment;
import com.dratato.financeservice.fragment.MineFragment;
import com.dratato.financeservice.fragment.PeopleFragment;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.ApiClient;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.credit.fragment.CreditHomeFragment;
import com.dratato.financeservice.view.finance.fragment.FinanceFragment;
import com.dratato.financeservice.view.home.fragment.NewHomeFragment;
import com.dratato.financeservice.view.policy.fragment.PolicyHotFragment;
import com.torvotix.network.base.BaseMvpPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页框架：底部五个标签（首页、金融、信用、政策、我的），"我的"按角色显示企业/游客、金融机构或人行页面。
 * 也是路由 /common/popToRoot 的落点。
 */
public class MainActivity extends BaseViewBindingActivity<MainBinding> {
    /** 本次登录后是否已查询过企业信息（退出登录时清零）。 */
    public static int enterpriseQueryCount = 0;

    private NewHomeFragment homeFragment;
    private FinanceFragment financeFragment;
    private CreditHomeFragment creditFragment;
    private PolicyHotFragment policyFragment;
    private Fragment mineFragment;
    private Fragment current;
    private int currentTabId;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        binding.llMenuHome.setOnClickListener(v -> cutPageById(R.id.ll_menu_home));
        binding.llMenuFinance.setOnClickListener(v -> cutPageById(R.id.ll_menu_finance));
        binding.llMenuCredit.setOnClickListener(v -> cutPageById(R.id.ll_menu_credit));
        binding.llMenuPolicy.setOnClickListener(v -> cutPageById(R.id.ll_menu_policy));
        binding.llMenuMine.setOnClickListener(v -> cutPageById(R.id.ll_menu_mine));
    }

    @Override
    protected void initView2() {
    }

    @Override
    protected void initData() {
        cutPageById(R.id.ll_menu_home);
        openWebUrl(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openWebUrl(intent);
    }

    /** /common/popToRoot 带 webUrl 时，回到首页后打开该网页。 */
    private void openWebUrl(Intent intent) {
        String webUrl = intent.getStringExtra("webUrl");
        if (!TextUtils.isEmpty(webUrl)) {
            Intent web = new Intent(this, WebActivity.class);
            web.putExtra("url", webUrl);
            startActivity(web);
        }
    }

    public FinanceFragment getFinanceFragment() {
        if (financeFragment == null) {
            financeFragment = new FinanceFragment();
        }
        return financeFragment;
    }

    private Fragment fragmentFor(int id) {
        if (id == R.id.ll_menu_finance) {
            return getFinanceFragment();
        } else if (id == R.id.ll_menu_credit) {
            if (creditFragment == null) creditFragment = new CreditHomeFragment();
            return creditFragment;
        } else if (id == R.id.ll_menu_policy) {
            if (policyFragment == null) policyFragment = new PolicyHotFragment();
            return policyFragment;
        } else if (id == R.id.ll_menu_mine) {
            if (mineFragment == null) mineFragment = mineFragmentForRole();
            return mineFragment;
        }
        if (homeFragment == null) {
            Bundle args = new Bundle();
            args.putString("roleType", roleType());
            homeFragment = new NewHomeFragment();
            homeFragment.setArguments(args);
        }
        return homeFragment;
    }

    private String roleType() {
        return UserSessionManager.isLoggedIn() ? SecurePreferences.getInstance().getString("roleType", "4") : "4";
    }

    /** 企业用户与游客看企业版，1 为金融机构人员，2 为人民银行人员。 */
    private Fragment mineFragmentForRole() {
        switch (roleType()) {
            case "1":
                return new FinancialFragment();
            case "2":
                return new PeopleFragment();
            default:
                return new MineFragment();
        }
    }

    /** 切换底部标签，记下当前标签 id（mainSwitchId）。 */
    @BusUtils.Bus(tag = "cutPageById")
    public void cutPageById(int id) {
        Fragment target = fragmentFor(id);
        getSupportFragmentManager().executePendingTransactions();
        SPUtils.getInstance().put("mainSwitchId", id);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null && current != target) {
            transaction.hide(current);
        }
        if (!target.isAdded()) {
            // Added hidden, then shown: a tab's onHiddenChanged(false) runs on its first show too.
            transaction.add(R.id.fragments_contain, target).hide(target).commitNowAllowingStateLoss();
            transaction = getSupportFragmentManager().beginTransaction();
        }
        transaction.show(target).commitNowAllowingStateLoss();
        current = target;
        currentTabId = id;
        markTabs(id);
    }

    private void markTabs(int id) {
        mark(binding.homeIcon, binding.homeText, id == R.id.ll_menu_home);
        mark(binding.financeIcon, binding.financeText, id == R.id.ll_menu_finance);
        mark(binding.creditIcon, binding.creditText, id == R.id.ll_menu_credit);
        mark(binding.policyIcon, binding.policyText, id == R.id.ll_menu_policy);
        mark(binding.mineIcon, binding.mineText, id == R.id.ll_menu_mine);
    }

    private void mark(ImageView icon, TextView text, boolean selected) {
        icon.setSelected(selected);
        text.setTextColor(selected ? Color.parseColor("#1677FF") : Color.parseColor("#999999"));
    }

    /** 标签页（首页、我的）打开的扫一扫（请求码 1）：活动签到码打开签到网页，其余提示无法识别。 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 || resultCode != RESULT_OK || data == null) {
            return;
        }
        Object scan = data.getParcelableExtra(ScanCodeActivity.SCAN_RESULT);
        if (!(scan instanceof HmsScan) || TextUtils.isEmpty(((HmsScan) scan).getOriginalValue())) {
            return;
        }
        String code = ((HmsScan) scan).getOriginalValue();
        if (code.startsWith(ApiUrls.lkySignUrl)) {
            SecurePreferences sp = SecurePreferences.getInstance();
            Intent web = new Intent(this, WebActivity.class);
            web.putExtra("url", code + "&userId=" + sp.getString("userId", "") + "&orgId=" + sp.getString("orgId", "")
                    + "&orgName=" + Uri.encode(sp.getString("orgName", "")) + "&enrollUserName=" + Uri.encode(sp.getString("userName", "")));
            startActivity(web);
        } else {
            ToastUtils.showShort("无法识别此二维码");
        }
    }

    /** 金融页的动画入口：切到金融标签。 */
    @BusUtils.Bus(tag = "home_to_finance_animation")
    public void homeToFinance() {
        cutPageById(R.id.ll_menu_finance);
    }

    /** 查询未读消息数，分发给各标签页。 */
    @BusUtils.Bus(tag = "requestMsg")
    public void requestMsg() {
        if (!UserSessionManager.isLoggedIn()) {
            return;
        }
        Map<String, String> msgMap = new HashMap<>();
        msgMap.put("msgReciever", SecurePreferences.getInstance().getString("userId", ""));
        msgMap.put("msgStatus", "");
        msgMap.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
        msgMap.put("msgTile", "");
        msgMap.put("msgType", "");
        msgMap.put("pageNum", "1");
        msgMap.put("pageSize", "99");
        presenter.postJson("/lota/msg/query_msg", NewsBean.class, JSON.toJSONString(msgMap));
    }

    /** 头像更新后重新下载当前用户的头像（下载完成后按角色通知"我的"页刷新）。 */
    @BusUtils.Bus(tag = "getHeadPic")
    public void getHeadPic() {
        if (!UserSessionManager.isLoggedIn()) {
            return;
        }
        Map<String, String> query = new HashMap<>();
        query.put("relationId", SecurePreferences.getInstance().getString("userId", ""));
        presenter.getWithQuery("/lota/attachment/get_by_user", GetPicBean.class, query);
    }

    /** 一键登录取得运营商令牌后，用它登录，再取权限列表完成登录。 */
    @BusUtils.Bus(tag = "one_login")
    public void oneLogin(org.json.JSONObject result) {
        Map<String, String> params = new HashMap<>();
        params.put("processId", result.optString("process_id"));
        params.put("token", result.optString("token"));
        params.put("authcode", result.optString("authcode"));
        presenter.postJson(ApiPaths.geetestLoginPath, LoginBean.class, JSON.toJSONString(params));
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof LoginBean) {
            LoginBean bean = (LoginBean) result;
            if (bean.getCode() == 0 && bean.getData() != null) {
                SecurePreferences.getInstance().newEditor()
                        .putString("SP_ACCOUNT_ID", bean.getData().getAccountId())
                        .putString("User-Token", bean.getData().getToken())
                        .commit();
                presenter.post(ApiPaths.resourceAuthListPath, UserPermissionsBean.class);
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort(bean.getMsg());
            }
        }
        if (result instanceof UserPermissionsBean) {
            UserPermissionsBean bean = (UserPermissionsBean) result;
            if (bean.getCode() == 0) {
                UserSessionManager.onLoginSuccess(bean, "");
                BusUtils.post("getHeadPic");
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort(bean.getMsg());
            }
        }
        if (result instanceof GetPicBean) {
            GetPicBean bean = (GetPicBean) result;
            if (bean.getCode() == 0 && bean.getData() != null && !bean.getData().isEmpty()) {
                String name = bean.getData().get(bean.getData().size() - 1).getAttachmentName();
                ApiClient.getInstance().downloadHeadPic(ServerConfig.baseUrl + "/system/file/download?f=" + name, "");
            }
        }
        if (result instanceof NewsBean) {
            NewsBean bean = (NewsBean) result;
            if (bean.getCode() == 0 && bean.getData() != null) {
                int unread = bean.getData().getWdtotal();
                if (homeFragment != null && homeFragment.isAdded()) homeFragment.requestMsgCallback(unread);
                if (mineFragment instanceof MineFragment && mineFragment.isAdded()) {
                    ((MineFragment) mineFragment).requestMsgCallback(unread);
                } else if (mineFragment instanceof FinancialFragment && mineFragment.isAdded()) {
                    ((FinancialFragment) mineFragment).requestMsgCallback(unread);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    /** 登录状态变化：按新角色重建首页和"我的"页。 */
    @BusUtils.Bus(tag = "login_state_change")
    public void loginStateChange() {
        getSupportFragmentManager().executePendingTransactions();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (homeFragment != null) transaction.remove(homeFragment);
        if (mineFragment != null) transaction.remove(mineFragment);
        transaction.commitNowAllowingStateLoss();
        homeFragment = null;
        mineFragment = null;
        current = null;
        cutPageById(currentTabId == 0 ? R.id.ll_menu_home : currentTabId);
    }

    @BusUtils.Bus(tag = "refresh_home_info")
    public void refreshHomeInfo() {
        loginStateChange();
    }

    /** 退出登录等场景刷新页面（logout_account）。 */
    @BusUtils.Bus(tag = "refresh_page")
    public void refreshPage(String reason) {
        loginStateChange();
    }
}
