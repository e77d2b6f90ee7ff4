package com.dratato.financeservice.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.bean.ChangePwdBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ExceptionHandle;
import com.dratato.financeservice.util.Md5Util;
import com.dratato.financeservice.util.NetUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public class OldResetPwdFragment extends BaseFragment {
    @BindView(R.id.old_pwd_et)
    EditText oldPwdEt;
    @BindView(R.id.edit_newPwd)
    EditText editNewPwd;
    @BindView(R.id.edit_againPwd)
    EditText editAgainPwd;
    @BindView(R.id.error_tv)
    TextView errorTv;
    private String loginPwd = "";
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                errorTv.setVisibility(View.INVISIBLE);
            }
        }
    };

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter(  );
    }


    @Override
    protected void initView(View view) {
        loginPwd = SecurePreferences.getInstance().getString("login_pwd", "");
    }

    @Override
    protected void initData() {
        oldPwdEt.setOnFocusChangeListener( focusListener );
        editNewPwd.setOnFocusChangeListener( focusListener );
        editAgainPwd.setOnFocusChangeListener( focusListener );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_old_reset_pwd;
    }

    @Override
    public void onSuccess(Object message) {
        if (message instanceof ChangePwdBean){
            ChangePwdBean bean = (ChangePwdBean) message;
            if (bean.getCode()==0){
                //埋点
                Map<String,Object> loginPros = new HashMap<>();
                loginPros.put("$title","登录信息修改");
                loginPros.put("refer_page_title","我的设置");
                loginPros.put("type","修改密码");
                loginPros.put("is_success",true);
                AnalysysTracker.getInstance().trackEvent("password_reset",loginPros);
                SecurePreferences.getInstance().newEditor().putString( "login_pwd",editNewPwd.getText().toString().trim() ).commit();
                ARouterJumpUtil.navigateToPath( this.appContext, "/jsjf/changePWSuccess" );
                Objects.requireNonNull( getActivity() ).finish();
            }else {
                //埋点
                Map<String,Object> loginPros = new HashMap<>();
                loginPros.put("$title","登录信息修改");
                loginPros.put("refer_page_title","我的设置");
                loginPros.put("type","修改密码");
                loginPros.put("is_success",false);
                AnalysysTracker.getInstance().trackEvent("password_reset",loginPros);
            errorTv.setVisibility( View.VISIBLE );
            errorTv.setText( bean.getMsg() );
           }
        }


    }

    @Override
    public void onError(Throwable e) {
        AppLogger.logError("viewError", "::" + e.getMessage());
        ToastUtils.showShort( ExceptionHandle.convertException( e ).message);

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

    @OnClick(R.id.tv_affirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_affirm:
                String oldPwd = oldPwdEt.getText().toString().trim();
                String newPwd = editNewPwd.getText().toString().trim();
                String againPwd = editAgainPwd.getText().toString().trim();
                if (oldPwd.equals( "" )) {
                    errorTv.setVisibility( View.VISIBLE );
                    errorTv.setText( getResources().getString( R.string.no_old_pwd ));

                }else if (!oldPwd.equals( loginPwd )){
                    errorTv.setVisibility( View.VISIBLE );
                    errorTv.setText( getResources().getString( R.string.old_pwd_error ));

                }else if (newPwd.equals( "" )) {
                    errorTv.setVisibility( View.VISIBLE );
                    errorTv.setText( getResources().getString( R.string.no_new_pwd ) );

                } else if (!newPwd.equals(againPwd)) {
                    errorTv.setVisibility( View.VISIBLE );
                    errorTv.setText( getResources().getString( R.string.diff_two_pwd ) );

                } else if (!Pattern.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^\\w\\s]).{8,16}$", newPwd)) {
                    //密码格式都有
                    errorTv.setVisibility( View.VISIBLE );
                    errorTv.setText( getResources().getString( R.string.pwd_length ) );
                } else {

                    //修改密码的接口
                    Map<String, Object> map = new HashMap<>();
                    map.put( "oldPassword", Md5Util.md5( oldPwd ) );
                    map.put( "newPassword", Md5Util.md5( newPwd ) );
                    String s = JSON.toJSONString( map );
                    presenter.postJsonWithHeaders("/biz-user/user/app-change-password", ChangePwdBean.class, s, NetUtil.getAuthHeaders( appContext ) );
                }
                KeyboardUtils.hideSoftInput( oldPwdEt );
                oldPwdEt.clearFocus();
                editNewPwd.clearFocus();
                editAgainPwd.clearFocus();
                break;
            default:
                break;
        }
    }
}
