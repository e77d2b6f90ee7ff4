/*
 * Lets the user pick how to authorise: one option opens SignPowerOfAttorneyActivity, the other
 * shows a legal-representative form that starts an electronic signing chain. The chain runs
 * through onSuccess in a fixed order. A code-"0" legal edit triggers the auth-list refresh. A
 * code-0 auth list is cached and its legal fields feed the approve-info request. A code-0 approve
 * info opens ESignH5Activity and posts a signed, encrypted write-log. The cached permission bean,
 * esignParams and the progress dialog are shared between these steps, and a non-zero code in
 * either of the first two steps ends the chain with the server's message.
 */
package com.dratato.financeservice.view.register.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.NetworkManager;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.app.MyApp;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.binding.ChooseAuthenticationBinding;
import com.dratato.financeservice.binding.CompleteBaseInfoBinding;
import com.dratato.financeservice.bean.EsignApproveInfoBean;
import com.dratato.financeservice.bean.UpdateLegalInfo;
import com.dratato.financeservice.bean.UploadEsignLogBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.ApiUtils;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ClearableEditHelper;
import com.dratato.financeservice.util.IdCardValidator;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择授权方式
 */
public class ChooseAuthenticationActivity extends BaseViewBindingActivity<ChooseAuthenticationBinding> {

    /**
     * JSON options text from the "params" extra; only jumpType is read from it.
     */
    public String params;
    public int jumpType = 0; //0 默认  1 回首页
    /**
     * Values for jumpType. AuthenticationResultActivity compares against TYPE_RETURN_MAIN as well.
     */
    final public static int TYPE_DEFAULT = 0;
    final public static int TYPE_RETURN_MAIN = 1;
    /**
     * Created on the first form display and reused afterwards, with its content replaced by each
     * new inflation.
     */
    PopupWindow legalPopup;
    private ProgressDialog progressDialog;
    /**
     * Built by requestEsignApproveInfo and read when the approve-info reply arrives, where the
     * signature ID is added before signing. Keys are overwritten on each submission, never
     * cleared.
     */
    private HashMap<String, String> esignParams = new HashMap<>();

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        if (params != null) {
            JSONObject param = JSONObject.parseObject(params);
            if (param != null && param.containsKey("jumpType")) {
                jumpType = param.getIntValue("jumpType");
            }
        }

        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layout);
        BarUtils.setStatusBarLightMode(this, true);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载...");
        // Cancelling only hides the dialog; nothing here stops requests already sent.
        progressDialog.setOnCancelListener(this::onCancelLoading);
        binding.titleBar.tvTitle.setText("授权方式选择");
        binding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With jumpType 1, every other activity is closed and the home screen is opened
                // before this one finishes. With 0 this screen just finishes.
                if (jumpType == TYPE_RETURN_MAIN) {
                    ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
                    ActivityUtils.finishOtherActivities(ChooseAuthenticationActivity.class);
                    Intent intent = new Intent(ChooseAuthenticationActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });

        binding.pageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the legal name and phone from the cached permission bean and passes
                // jumpType under the key "jumpfrom".
                UserPermissionsBean bean = (UserPermissionsBean) UserSessionManager.loadSerializable(ChooseAuthenticationActivity.this, "UserPermissionsBean");
                String farenName = bean.getData().getUserInfo().getPciLegal();
                String farenPhone = bean.getData().getUserInfo().getPciPhone();
                startActivity(new Intent(ChooseAuthenticationActivity.this, SignPowerOfAttorneyActivity.class)
                        .putExtra("isShowSignPowerOfAttorneyActivity", true)
                        .putExtra("jumpfrom", jumpType)
                        .putExtra("farenName", farenName)
                        .putExtra("farenPhone", farenPhone));
            }
        });

        binding.electronicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLegalInfoPopup();
            }
        });
    }

    private void onCancelLoading(DialogInterface dialogInterface) {
        progressDialog.dismiss();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Unlike the title-bar back icon, this path does not close other activities. With
            // jumpType 1 it opens the home screen on top of them before finishing.
            if (jumpType == ChooseAuthenticationActivity.TYPE_RETURN_MAIN) {
                ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showLegalInfoPopup() {
        // A fresh binding is inflated on each call from the top activity's inflater, so the
        // listeners set below belong to the views now shown.
        CompleteBaseInfoBinding dialogBinding = CompleteBaseInfoBinding.inflate(ActivityUtils.getTopActivity().getLayoutInflater());
        if (legalPopup == null) {
            // The popup fills the screen and is focusable; later calls keep this window and only
            // swap its content.
            legalPopup = new PopupWindow(dialogBinding.getRootLayout(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        } else {
            legalPopup.setContentView(dialogBinding.getRootLayout());
        }
        ClearableEditHelper.bind(dialogBinding.nameInput, dialogBinding.clearNameImage, null);
        ClearableEditHelper.bind(dialogBinding.idInput, dialogBinding.clearIdImage, null);
        ClearableEditHelper.bind(dialogBinding.phoneInput, dialogBinding.clearPhoneImage, null);
        legalPopup.setOutsideTouchable(true);
        // Along with outside touch, a background drawable lets a touch outside the popup dismiss
        // it on platforms that need one.
        legalPopup.setBackgroundDrawable(new BitmapDrawable());
        // Drawable alpha runs from 0 to 255, so 80 leaves the backdrop about 31% opaque.
        dialogBinding.container.getBackground().setAlpha(80);
        // Unclipped, the full-screen popup can also cover the status bar area.
        legalPopup.setClippingEnabled(false);
        legalPopup.showAtLocation(binding.pageLayout, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

        // The fields start empty and are filled only when the cached bean and its nested user info
        // exist. Empty values leave the inputs as inflated.
        String farenName = "";
        String farenPhone = "";
        String farenIdCardNo = "";
        UserPermissionsBean bean = (UserPermissionsBean) UserSessionManager.loadSerializable(ChooseAuthenticationActivity.this, "UserPermissionsBean");
        if (bean != null && bean.getData() != null && bean.getData().getUserInfo() != null) {
            farenName = bean.getData().getUserInfo().getPciLegal();
            farenPhone = bean.getData().getUserInfo().getPciPhone();
            farenIdCardNo = bean.getData().getUserInfo().getPciLegalIdNo();
        }
        if (!TextUtils.isEmpty(farenName)) {
            dialogBinding.nameInput.setText(farenName);
        }
        if (!TextUtils.isEmpty(farenPhone)) {
            dialogBinding.phoneInput.setText(farenPhone);
        }
        if (!TextUtils.isEmpty(farenIdCardNo)) {
            dialogBinding.idInput.setText(farenIdCardNo);
        }

        dialogBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                legalPopup.dismiss();
            }
        });

        dialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure: name, then ID number (blank
                // check, then IdCardValidator), then phone (blank check, then length). All checks
                // use trimmed text.
                if (TextUtils.isEmpty(dialogBinding.nameInput.getText().toString().trim())) {
                    ToastUtils.showShort("请填写法人姓名");
                    return;
                }
                if (TextUtils.isEmpty(dialogBinding.idInput.getText().toString().trim())) {
                    ToastUtils.showShort("请填写法人身份证号码");
                    return;
                }
                // A false result ends the submission without a toast from this method.
                if (!IdCardValidator.validate(dialogBinding.idInput.getText().toString().trim(), false, ChooseAuthenticationActivity.this, true)) {
                    return;
                }
                if (TextUtils.isEmpty(dialogBinding.phoneInput.getText().toString().trim())) {
                    ToastUtils.showShort("请填写法人手机号码");
                    return;
                }
                // Only the character count is checked: exactly 11 characters after trimming pass,
                // so a 10-digit entry is rejected.
                if (dialogBinding.phoneInput.getText().toString().trim().length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                // The dialog stays up across the request chain. It is dismissed in onSuccess for
                // the approve-info reply or a failed step, or in onError.
                progressDialog.show();
                // The popup is closed right after the edit request is handed to the presenter.
                updateLegalInfo(dialogBinding.nameInput.getText().toString().trim(),
                        dialogBinding.idInput.getText().toString().trim(),
                        dialogBinding.phoneInput.getText().toString().trim());
                legalPopup.dismiss();
            }
        });

    }

    /**
     * Called only after a code-0 auth-list reply, with the legal fields from that refreshed bean
     * rather than from the form. The company fields come from the cache, which that reply has just
     * replaced.
     */
    void requestEsignApproveInfo(String legalName, String legalIdNo, String legalPhone) {
        UserPermissionsBean bean = (UserPermissionsBean) UserSessionManager.loadSerializable(this, "UserPermissionsBean");
        Map<String, String> esignApproveInfoParams = new HashMap<>();
        esignApproveInfoParams.put("certNo", bean.getData().getUserInfo().getCorOrgCode());
        esignApproveInfoParams.put("legalRepName", legalName);
        esignApproveInfoParams.put("legalRepMobile", legalPhone);
        esignApproveInfoParams.put("legalRepCertNo", legalIdNo);
        esignApproveInfoParams.put("name", bean.getData().getUserInfo().getCorName());
        esignApproveInfoParams.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
        String electronicSignatureId = bean.getData().getUserInfo().getElectronicSignatureId();
        // The signature ID is sent only when the cached bean has one; otherwise the key is
        // omitted.
        if (!TextUtils.isEmpty(electronicSignatureId)) {
            esignApproveInfoParams.put("electronicSignatureId", electronicSignatureId);//用户电子印章ID
        }
        // The map is sent as a JSON body.
        String params = JSON.toJSONString(esignApproveInfoParams);
        presenter.postJson("/lota/esign/getEsignApproveInfo", EsignApproveInfoBean.class, params);

        // Mirrors the legal fields, plus fixed dataType and signFrom values and the app info JSON,
        // for the write-log posted once the approve info comes back.
        esignParams.put("dataType", "2");
        esignParams.put("signFrom", "1");
        esignParams.put("legalRepCertNo", legalIdNo);
        esignParams.put("legalRepMobile", legalPhone);
        esignParams.put("legalRepName", legalName);
        esignParams.put("legalWriteModelMsg", ApiUtils.getAppInfoJson());
    }

    void updateLegalInfo(String legalName, String legalIdNo, String legalPhone) {
        Map<String, String> legalInfo = new HashMap<>();
        // Here the token travels inside the JSON body as "user-Token", whereas requestAuthList
        // sends it as a request header.
        String token = SecurePreferences.getInstance().getString("User-Token", "");
        legalInfo.put("legalName", legalName);
        legalInfo.put("legalPhone", legalPhone);
        legalInfo.put("legalIdNo", legalIdNo);
        legalInfo.put("user-Token", token);
        String params = JSON.toJSONString(legalInfo);
        presenter.postJson("/biz-user/corp/legal/edit", UpdateLegalInfo.class, params);
    }

    void requestAuthList() {
        // When not logged in nothing is posted, so the chain started by updateLegalInfo stops
        // here.
        boolean hasLogin = UserSessionManager.isLoggedIn();
        if (hasLogin) {
            String token = SecurePreferences.getInstance().getString("User-Token", "");
            Map<String, String> headParams = new HashMap<>();
            headParams.put("User-Token", token);
            presenter.postWithHeaders("/biz-user/resource/auth-list", UserPermissionsBean.class, headParams);
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof EsignApproveInfoBean) {
            // This is the last step of the chain: the dialog is dismissed whatever the code, and
            // only code 0 moves on.
            if (progressDialog != null & progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            EsignApproveInfoBean bean = (EsignApproveInfoBean) result;
            if (bean.getCode() == 0) {
                Intent intent = new Intent(this, ESignH5Activity.class);
                // The page address is the nested data field of the reply. jumpType and two fixed
                // flags go along as extras.
                intent.putExtra("url", bean.getData().getData());
                intent.putExtra("jumpType", jumpType);
                intent.putExtra("isBackToFinish", true);
                intent.putExtra("view_file", false);
                startActivity(intent);

                // Reads the bean cached a step earlier, so the signature ID reflects the refreshed
                // auth list. With no ID, no log is written.
                UserPermissionsBean sessionBean = (UserPermissionsBean) UserSessionManager.loadSerializable(MyApp.appContext, "UserPermissionsBean");
                String electronicSignatureId = sessionBean.getData().getUserInfo().getElectronicSignatureId();
                if (!TextUtils.isEmpty(electronicSignatureId)) {
                    esignParams.put("electronicSignatureId", electronicSignatureId);//用户电子印章ID
                    // The signature is computed over the plain map and sent as the "sign" header.
                    // The body carries the same map as AES-encrypted JSON under "param".
                    String sign = ApiUtils.signParams(esignParams);
                    Map<String, String> header = new HashMap<>();
                    header.put("sign", sign);

                    Map<String, Object> uploadParams = new HashMap<>();
                    uploadParams.put("param", ApiUtils.encryptAes(JSON.toJSONString(esignParams)));
                    String body = JSON.toJSONString(uploadParams);
                    // Sent through NetworkManager directly, so its reply goes to the callback
                    // below, not to this activity's onSuccess. Failures are only logged.
                    NetworkManager.getInstance().postJsonWithParams("/lota/esign/esignWriteLog",
                            UploadEsignLogBean.class, body, header, new NetworkManager.RequestCallback() {
                                @Override
                                public void onSubscribe(io.reactivex.disposables.Disposable d) {

                                }

                                @Override
                                public void onSuccess(Object result) {

                                }

                                @Override
                                public void onFailure(Throwable error) {
                                    AppLogger.logVerboseWithThrowable("ChooseAuthenticationActivity", "netError: ", error);
                                }
                            });
                }
            }
        } else if (result instanceof UpdateLegalInfo) {
            UpdateLegalInfo bean = (UpdateLegalInfo) result;
            // This reply's code is compared as the string "0", unlike the numeric codes of the
            // other replies.
            if (bean.getCode().equals("0")) {
                // A successful edit refreshes the auth list, so the next step reads the updated
                // legal fields.
                requestAuthList();
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.showShort(bean.getMsg());
            }
        } else if (result instanceof UserPermissionsBean) {
            UserPermissionsBean bean = (UserPermissionsBean) result;
            if (bean.getCode() == 0) {
                // The refreshed bean is cached before requestEsignApproveInfo runs, because that
                // method reads the company fields from the cache.
                UserSessionManager.onLoginSuccess(bean, "");
                UserSessionManager.saveSerializable(ChooseAuthenticationActivity.this, bean, "UserPermissionsBean");
                requestEsignApproveInfo(bean.getData().getUserInfo().getPciLegal(),
                        bean.getData().getUserInfo().getPciLegalIdNo(),
                        bean.getData().getUserInfo().getPciPhone());
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed request at any step only closes the dialog; no message is shown.
        if (progressDialog != null & progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
