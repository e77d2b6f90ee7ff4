package com.dratato.financeservice.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.CommonLoginActivity;
import com.dratato.financeservice.activity.EnterpriseHomeActivity;
import com.dratato.financeservice.activity.FinanceHomeActivity;
import com.dratato.financeservice.activity.HeadOfficeActivity;
import com.dratato.financeservice.activity.HeadOfficeHomeActivity;
import com.dratato.financeservice.activity.PeopleHomeCityActivity;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.bean.NewsBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.RoleRouter;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import java.util.HashMap;
import java.util.Map;

public class PeopleFragment extends BaseFragment {

    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.text_hello)
    TextView textHello;
    @BindView(R.id.phoneName)
    TextView phoneName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.apply)
    LinearLayout apply;
    @BindView(R.id.ll_policy)
    LinearLayout llPolicy;
    @BindView(R.id.ustomer_service)
    LinearLayout ustomerService;
    @BindView(R.id.news)
    ImageView news;
    @BindView(R.id.mynews)
    RelativeLayout mynews;
    @BindView(R.id.download)
    ImageView download;
    @BindView(R.id.mydownload)
    RelativeLayout mydownload;
    @BindView(R.id.red_image)
    ImageView red_image;
    private UserPermissionsBean.DataBean.UserInfoBean userInfo;
    private String provinceCode;
    private static final String TAG = "PeopleFragment";

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem newPresenter() {
        return new FinancePresenter( );
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    /**
     * 根据区划代码前四位查找城市名
     */
    private String getCityName(String stringCode) {
        String[] code = getResources().getStringArray( R.array.addressCode );
        String[] name = getResources().getStringArray( R.array.address );
        String cityName = "";
        for (int i = 0; i < code.length; i++) {
            if (stringCode.equals( code[i].substring( 0, 4 ) )) {
                cityName = name[i];
            }
        }
        return cityName;
    }
    @BusUtils.Bus(tag = "peopleloadHeadPic", threadMode = BusUtils.ThreadMode.MAIN)
    public void getLoadHeadPic() {
        Glide.with(this)
                .load( FilePaths.getStoredUserValue() )
                .skipMemoryCache( false )
                .diskCacheStrategy( DiskCacheStrategy.NONE )
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder( R.mipmap.toux )
                .fallback( R.mipmap.toux )
                .error( R.mipmap.toux)
                .into( avatar );
    }

    @Override
    public void onResume() {
        super.onResume();
        Glide.with(this)
                .load( FilePaths.getStoredUserValue() )
                .skipMemoryCache( false )
                .diskCacheStrategy( DiskCacheStrategy.NONE )
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder( R.mipmap.toux )
                .fallback( R.mipmap.toux )
                .error( R.mipmap.toux)
                .into( avatar );

            String userType1 = SecurePreferences.getInstance().getString( "userType1", "" );
            if (userType1.equals( "2" )) {
                if (UserSessionManager.isLoggedIn()){
                    HashMap<String, String> msgMap = new HashMap<>();
                    msgMap.put( "msgReciever", SecurePreferences.getInstance().getString( "userId", "" ) );
                    msgMap.put( "msgStatus", "");
                    msgMap.put( "areaCode", SecurePreferences.getInstance().getString( "areaCode", "" ));
                    if (SecurePreferences.getInstance().getString( "userType1", "" ).equals( "0" )) {
                        msgMap.put( "creditCode", SecurePreferences.getInstance().getString( "corOrgCode", "" ) );
                    }
                    msgMap.put( "msgTile", "");
                    msgMap.put( "msgType", "" );
                    msgMap.put( "pageNum", "1" );
                    msgMap.put( "pageSize", "99" );
                    if (presenter!=null) {
                        presenter.postJson("/lota/msg/query_msg", NewsBean.class, JSON.toJSONString( msgMap ) );
                    }
                }

            }
        }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_people;
    }

    @Override
    public void onSuccess(Object message) {
        if (message instanceof UserPermissionsBean) {
            UserPermissionsBean usermessage = (UserPermissionsBean) message;
            if (usermessage.getCode() != 0) {
                ToastUtils.showShort( usermessage.getMsg() );
                return;
            }
            userInfo = usermessage.getData().getUserInfo();
            String loginName = userInfo.getLoginName();
            SecurePreferences.getInstance().newEditor().putString( "loginName",loginName ).commit();
            provinceCode = String.valueOf( userInfo.getAreaCode() ).substring( 0, 4 );
            //根据用户角色类型跳转
            switch (userInfo.getRoleType()) {
                case "1"://法人机构用户
                    String roleId = userInfo.getRoleList().get( 0 ).getRoleId();
                    String cityName = getCityName( provinceCode );
                    if (userInfo.getOrgLevel() == 1) {//1.2.3
                        if (roleId.equals( "role_app_admin" )) {
                            //总行去头行的后台管理页面
                            Intent intent = new Intent( getActivity(), HeadOfficeHomeActivity.class );
                            intent.putExtra( "bankName", userInfo.getOrgName() );
                            startActivity( intent );
                        } else if (roleId.equals( "role_app_visit" )) {
                            //总行去头行的业务管理页面
                            Intent intent = new Intent( getActivity(), FinanceHomeActivity.class );
                            intent.putExtra( "orgName", userInfo.getOrgName() );
                            intent.putExtra( "cityName", cityName );
                            intent.putExtra( "visitOrg", userInfo.getOrgName() );
                            startActivity( intent );
                        }
                    } else if (userInfo.getOrgLevel() == 2) {
                        if (roleId.equals( "role_app_admin" )) {
                            //分行去分行的后台管理页面
                            Intent intent = new Intent( getActivity(), HeadOfficeActivity.class );
                            intent.putExtra( "cityName", cityName );
                            intent.putExtra( "bankName", userInfo.getOrgName() );
                            startActivity( intent );
                        } else if (roleId.equals( "role_app_visit" )) {
                            //分行或支行的业务班子
                            Intent intent = new Intent( getActivity(), FinanceHomeActivity.class );
                            intent.putExtra( "orgName", userInfo.getOrgName() );
                            intent.putExtra( "cityName", cityName );
                            intent.putExtra( "visitOrg", userInfo.getOrgName() );
                            startActivity( intent );
                        }
                    } else if (userInfo.getOrgLevel() == 3) {
                        //支行业务班子

                        Intent intent = new Intent( getActivity(), FinanceHomeActivity.class );
                        intent.putExtra( "orgName", userInfo.getOrgName() );
                        intent.putExtra( "cityName", cityName );
                        intent.putExtra( "visitOrg", userInfo.getOrgName() );
                        startActivity( intent );
                    }
                    SPUtils.getInstance().put( "orgId", userInfo.getOrgId(), true );

                    break;
                case "2"://自然人用户
                    //区划代码3200跳转单独页面

                    if (provinceCode.equals( "3200" )) {
                        ARouterJumpUtil.navigateToPath( appContext, "/jsjf/rhHome" );
                    } else {
                        Intent intent = new Intent( getActivity(), PeopleHomeCityActivity.class );
                        intent.putExtra( "cityName", getCityName( provinceCode ) );
                        startActivity( intent );
                    }

                    break;
                default:
                    ToastUtils.showShort( "没有用户权限" );
                    break;
            }

        } else if (message instanceof NewsBean) {
            NewsBean newsBean = (NewsBean) message;
            if (newsBean.getCode() == 0) {
                if (newsBean.getData() == null) {
                    return;
                }
                int wdtotal = newsBean.getData().getWdtotal();
                if (wdtotal > 0) {
                    red_image.setVisibility( View.VISIBLE );
                } else {
                    red_image.setVisibility( View.GONE );
                }
            }
        }
    }


    @Override
    public void onError(Throwable e) {
        AppLogger.logVerbose( TAG, "" + "viewError" + ": " + e );
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposables.add( d );
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged( hidden );
        if (!hidden) {

            Map<String, Object> map = new HashMap<>();
            map.put( "$title", "我的" );
            AnalysysTracker.getInstance().trackEvent( "$pageview", map );
            String userName = SecurePreferences.getInstance().getString( "userName", "" );
            String orgName = SecurePreferences.getInstance().getString( "orgName", "" );
            textHello.setText( "您好" + "  " + userName );
            address.setText( orgName );

            getActivity().setTitle( "我的" );
        }
    }

    //判断当前用户登录信息（登录方式：个人客户或者是企业客户）
    public void toNextPage() {
        if (UserSessionManager.isLoggedIn()) {
            String userType = SecurePreferences.getInstance().getString( "userType", "" );
            if (TextUtils.isEmpty( userType )) {
                AppLogger.logInfo( "toNextPage", "toNextPage" );
                String useToken = SecurePreferences.getInstance().getString( "User-Token", "" );
                Map<String, String> header = new HashMap<>();
                header.put( "User-Token", useToken );
                if (presenter!=null) {
                    presenter.postWithHeaders( "/biz-user/resource/auth-list", UserPermissionsBean.class, header );
                }
                //企业客户
            } else {
                startActivity( new Intent( getActivity(), EnterpriseHomeActivity.class ) );
            }
        } else {
            CommonLoginActivity.start( (Activity) appContext);
        }
    }


    @OnClick({R.id.apply, R.id.ll_policy, R.id.ustomer_service, R.id.mynews, R.id.mydownload, R.id.top_setting, R.id.avatar})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.avatar:
                ARouterJumpUtil.navigateToPath( getActivity(), "/mine/BaseInfoVC" );
                break;
            case R.id.top_setting:
                ARouterJumpUtil.navigateToPath( getActivity(), "/mine/MineSettingVC" );
                break;
            case R.id.ustomer_service:
                AnalysysTracker.getInstance().trackButtonEvent( "button_home_top_contact" );
                ARouterJumpUtil.navigateToPath( getActivity(), "/jsjf/connetcCS" );
                break;
            case R.id.apply:
                SPUtils.getInstance().put("interviewType", "1", true );
                RoleRouter.routeByRole( appContext );
                break;
            case R.id.ll_policy:
                BusUtils.post( "cutPageById", R.id.ll_menu_policy );//切换的是到政策法规页面
                break;
            case R.id.mynews:
                //埋点
                Map<String, Object> map = new HashMap<>();
                map.put( "resource_domain", "基本信息" );
                map.put( "resource_name", "我的消息" );
                map.put( "$title", "我的" );
                AnalysysTracker.getInstance().trackEvent( "resource_click", map );
                ARouterJumpUtil.navigateToPath( getActivity(), "/mine/MineMessageVC" );
                break;
            case R.id.mydownload:
                //埋点
                Map<String, Object> map1 = new HashMap<>();
                map1.put( "resource_domain", "基本信息" );
                map1.put( "resource_name", "我的下载" );
                map1.put( "$title", "我的" );
                AnalysysTracker.getInstance().trackEvent( "resource_click", map1 );
                ARouterJumpUtil.navigateToPath( getContext(), "/mine/MineDownloadVC" );
                break;
        }
    }
}
