package com.dratato.financeservice.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.RoleRouter;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.mine.MineServiceMenus;
import com.dratato.financeservice.view.mine.adapter.OrgServiceAdapter;
import com.dratato.financeservice.view.mine.bean.OrgMyServiceBean;

import com.torvotix.network.base.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的
 */

public class FinancialFragment extends BaseFragment {
    private static final String TAG = "FinancialFragment";
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.newNumber)
    TextView newNumber;
    @BindView(R.id.cv_red)
    CardView cv_red;
    @BindView(R.id.text_hello)
    TextView textHello;
    @BindView(R.id.phoneName)
    TextView phoneName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.top_setting)
    ImageView topSetting;
    @BindView(R.id.mynews)
    RelativeLayout mynews;
    @BindView(R.id.mydownload)
    RelativeLayout mydownload;
    @BindView(R.id.red_image)
    ImageView red_image;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String orgLevel;

    private String roleList;

    private OrgServiceAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_finance;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {
        recyclerView.setLayoutManager(new GridLayoutManager(appContext, 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        FinancialFragment fragment = this;
        adapter = new OrgServiceAdapter();
        adapter.setOnServiceClickListener(title -> fragment.handleMenuClick(title));
        recyclerView.setAdapter(adapter);
    }

    private void handleMenuClick(String title) {
        switch (title) {
            case "联调宝":
                ARouterJumpUtil.navigateToCreditService(appContext, 7);
                break;
            case "联企示":
                ARouterJumpUtil.navigateToCreditService(appContext, 8);
                break;
            case "联客营":
                ARouterJumpUtil.navigateToCreditService(appContext, 6);
                break;
            case "政策新闻":
                BusUtils.post("cutPageById", R.id.ll_menu_policy);
                break;
            case "专属客服":
                AnalysysTracker.getInstance().trackButtonEvent("button_home_top_contact");
                ARouterJumpUtil.navigateToPath(getActivity(), "/jsjf/connetcCS");
                break;
            case "我要查征信":
                BusUtils.post("cutPageById", R.id.ll_menu_credit);
                break;
            case "我要走访":
            case "走访统计":
                SPUtils.getInstance().put("interviewType", "1", true);
                RoleRouter.routeByRole(appContext);
                break;
            case "我的业务":
                if (!orgLevel.equals("1")) {
                    ARouterJumpUtil.navigateToPath(getActivity(), "/mine/MBManagerListVC");
                } else {
                    //不可点击
                    ToastUtils.showShort("该功能暂未开放");
                }
                break;
            default:
                ToastUtils.showShort("该功能暂未开放");
                break;
        }
    }
    /**
     * 加载头像
     */
    @BusUtils.Bus(tag = "finaceloadHeadPic", threadMode = BusUtils.ThreadMode.MAIN)
    public void getLoadHeadPic() {
        Glide.with(this).load(FilePaths.getStoredUserValue()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.toux).fallback(R.mipmap.toux).error(R.mipmap.toux).into(avatar);
    }

    @Override
    public void onStart() {
        super.onStart();
        String userInfoName = SecurePreferences.getInstance().getString("userName", "");
        String address1 = SecurePreferences.getInstance().getString("orgName", "");
        textHello.setText("您好  " + userInfoName);
        address.setText(address1);
        orgLevel = SecurePreferences.getInstance().getString("orgLevel", "");
        roleList = SecurePreferences.getInstance().getString("roleList", "");

        List<OrgMyServiceBean> list = new ArrayList<>();
        if (roleList.contains("role_app_admin")) {
            try {
                String appWhiteTree = SecurePreferences.getInstance().getString("appWhiteTree", "");
                UserPermissionsBean userPermissionsBean = GsonUtils.fromJson(appWhiteTree, UserPermissionsBean.class);
                if (TextUtils.isEmpty(appWhiteTree)
                        || userPermissionsBean == null || userPermissionsBean.getData() == null
                        || userPermissionsBean.getData().getAppWhiteTree() == null
                        || userPermissionsBean.getData().getAppWhiteTree().size() <= 0
                        || userPermissionsBean.getData().getAppWhiteTree().get(0) == null
                        || userPermissionsBean.getData().getAppWhiteTree().get(0).getChildren() == null
                        || userPermissionsBean.getData().getAppWhiteTree().get(0).getChildren().size() <= 0) {
                    list.addAll(MineServiceMenus.statMenus);
                } else {
                    if ("1".equals(orgLevel)) {
                        list.addAll(MineServiceMenus.statMenus);
                    } else {
                        list.addAll(MineServiceMenus.adminMenus);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                list.addAll(MineServiceMenus.statMenus);
            }
        } else {
            try {
                String appWhiteTree = SecurePreferences.getInstance().getString("appWhiteTree", "");
                UserPermissionsBean userPermissionsBean = GsonUtils.fromJson(appWhiteTree, UserPermissionsBean.class);
                if (TextUtils.isEmpty(appWhiteTree)
                        || userPermissionsBean == null || userPermissionsBean.getData() == null
                        || userPermissionsBean.getData().getAppWhiteTree() == null
                        || userPermissionsBean.getData().getAppWhiteTree().size() < 1
                        || userPermissionsBean.getData().getAppWhiteTree().get(0) == null
                        || userPermissionsBean.getData().getAppWhiteTree().get(0).getChildren().size() < 1) {
                    list.addAll(MineServiceMenus.visitMenus);
                } else {
                    list.addAll(MineServiceMenus.mainMenus);
                }
            } catch (Exception e) {
                e.printStackTrace();
                list.addAll(MineServiceMenus.mainMenus);
            }
        }
        adapter.setServices(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        //请求未读消息数量
        BusUtils.post("requestMsg");
        Glide.with(this).load(FilePaths.getStoredUserValue()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.toux).fallback(R.mipmap.toux).error(R.mipmap.toux).into(avatar);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getActivity().setTitle("我的");
            Map<String, Object> property = new HashMap<>();
            property.put("$title", "我的");
            AnalysysTracker.getInstance().trackEvent("$pageview", property);
            BusUtils.post("requestMsg");
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.iv_msg, R.id.iv_scan, R.id.avatar, R.id.top_setting, R.id.mynews, R.id.mydownload})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_scan:
                PermissionUtils.permission("CAMERA")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                ARouterJumpUtil.navigateForResult((Activity) BaseFragment.appContext, "/jsjf/QRScanVC", 1);
                            }

                            @Override
                            public void onDenied() {
                                ToastHelper.getInstance().showToastDelayed("权限被拒绝,请开启存储和相机权限");
                            }
                        }).request();
                break;
            case R.id.iv_msg:
                ARouterJumpUtil.navigateToPath(getActivity(), "/mine/MineMessageVC");
                break;
            case R.id.avatar:
                ARouterJumpUtil.navigateToPath(getActivity(), "/mine/BaseInfoVC");
                break;
            case R.id.top_setting:
                ARouterJumpUtil.navigateToPath(getActivity(), "/mine/MineSettingVC");
                break;
            case R.id.mynews:
                Map<String, Object> resource_click = new HashMap<>();
                resource_click.put("resource_domain", "基本信息");
                resource_click.put("resource_name", "我的消息");
                resource_click.put("$title", "我的");
                AnalysysTracker.getInstance().trackEvent("resource_click", resource_click);
                ARouterJumpUtil.navigateToPath(getActivity(), "/mine/MineMessageVC");
                break;
            case R.id.mydownload:
                Map<String, Object> resource_click1 = new HashMap<>();
                resource_click1.put("resource_domain", "基本信息");
                resource_click1.put("resource_name", "我的下载");
                resource_click1.put("$title", "我的");
                AnalysysTracker.getInstance().trackEvent("resource_click", resource_click1);
                ARouterJumpUtil.navigateToPath(getContext(), "/mine/MineDownloadVC");
                break;
            default:
                break;
        }
    }

    /**
     * 是否显示小红点
     */
    public void requestMsgCallback(int unReadMsgs) {
        if (unReadMsgs > 0) {
            red_image.setVisibility(View.VISIBLE);
            cv_red.setVisibility(View.VISIBLE);
            if (unReadMsgs > 99) {
                newNumber.setText("99+");
            } else {
                newNumber.setText(String.valueOf(unReadMsgs));
            }
        } else {
            red_image.setVisibility(View.GONE);
            cv_red.setVisibility(View.GONE);
        }
    }
}
