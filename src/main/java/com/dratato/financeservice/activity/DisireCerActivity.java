/*
 * Screen for SMS-code willingness verification before signing an electronic file. initView reads
 * the signature id, face-jump flag, jump type and log string from the routeParams JSON and picks a
 * stored phone number. Tapping the code label sends a code request through a transfer endpoint and
 * starts a 60-second countdown. Entering six characters enables the next button, which starts a
 * chain handled in onSuccess by response type: first corporate auth info is fetched, then the file
 * is signed with the code, then the sign result is reported to an authorized-operation endpoint.
 * Only when both the sign and report codes are 0 does it open the result screen, delete the e-sign
 * folders and close the earlier screens of the flow.
 */
package com.dratato.financeservice.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.bean.AuthorizedOperationBean;
import com.dratato.financeservice.bean.CorpAuthInfoBean;
import com.dratato.financeservice.bean.EsignFileSignBean;
import com.dratato.financeservice.bean.EsignMobileCodeSendBean;
import com.dratato.financeservice.binding.ActivityDesireCerBinding;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ExceptionHandle;
import com.dratato.financeservice.util.PhoneMaskUtil;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.register.activity.EnterpriseInformationCertificationNewActivity;
import com.dratato.financeservice.view.register.activity.EsignFileListActivity;

import java.util.HashMap;
import java.util.Map;

public class DisireCerActivity extends BaseViewBindingActivity<ActivityDesireCerBinding> implements
    View.OnClickListener {

    private static final String TAG = "DisireCerActivity";

    /**
     * When true, the phone number comes from "userPhone" instead of "pciPhone".
     */
    private boolean fromFaceJump;

    /**
     * Sent unmasked with both the code-send and file-sign requests; only the screen shows the
     * masked form.
     */
    private String phone;

    /**
     * Identifies the signature in all three requests; it stays null if routeParams lacks
     * electronicSignatureId.
     */
    private String signatureId;

    /**
     * Set by the file-sign response and read when the authorized-operation response arrives, so
     * that later branch depends on this earlier one having run.
     */
    private EsignFileSignBean signFileResult;

    private ProgressDialog progressDialog;

    /**
     * Defaults to 0 when routeParams carries no jumpType, and is forwarded unchanged to the result
     * screen.
     */
    private int jumpType = 0;

    /**
     * Sent as webLog; stays empty unless routeParams supplies esignLogStr.
     */
    private String esignLog = "";

    /**
     * Counts down 60000 ms in 1000 ms steps, and the label shows whole seconds left, so for
     * example 45300 ms left shows "45s".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The label is greyed while counting; its click listener was removed in onSuccess
            // before the timer started, so taps do nothing.
            binding.tvVerification.setTextColor(Color.parseColor("#C5C5C5"));
            String time = (millisUntilFinished / 1000) + "s";
            binding.tvVerification.setText(time);
        }

        @Override
        public void onFinish() {
            binding.tvVerification.setTextColor(Color.parseColor("#1677FF"));
            binding.tvVerification.setText("获取验证码");
            // Re-attaching the listener is what makes a new code request possible again, both when
            // time runs out and when onError calls this directly.
            binding.tvVerification.setOnClickListener(DisireCerActivity.this);
        }

    };

    /**
     * Filled by the ARouter injector before initView reads it; it is expected to hold a JSON
     * object string.
     */
    public String routeParams;

    private TextWatcher codeTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String code = binding.etVerification.getText().toString();
            // Only exactly six characters enable next, so five or seven characters grey the button
            // and drop its listener.
            if(TextUtils.isEmpty(code) || code.length() !=6){
                binding.tvNext.setBackgroundResource(R.drawable.shape_login_btn_);
                binding.tvNext.setOnClickListener(null);
            }else {
                binding.tvNext.setBackgroundResource(R.drawable.shape_login_btn);
                // Attaching the listener here, and not in initView, is what keeps next inert until
                // a full code is typed.
                binding.tvNext.setOnClickListener(DisireCerActivity.this);
            }
        }
    };

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {

        // Each key below is read only when the parsed object is non-null and contains it, so a
        // missing key leaves that field at its default.
        JSONObject jsonObject = JSONObject.parseObject(routeParams);
        if (jsonObject != null && jsonObject.containsKey("electronicSignatureId")) {
            signatureId = jsonObject.getString("electronicSignatureId");
        }
        if (jsonObject != null && jsonObject.containsKey("isFromFaceJump")) {
            fromFaceJump = jsonObject.getBooleanValue("isFromFaceJump");
        }
        if (jsonObject != null && jsonObject.containsKey("jumpType")) {
            jumpType = jsonObject.getIntValue("jumpType");
        }
        if (jsonObject != null && jsonObject.containsKey("esignLogStr")) {
            esignLog = jsonObject.getString("esignLogStr");
        }

        BarUtils.setStatusBarColor(getWindow(), 0xFFffffff);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        // Pushes the root down by the status bar height so content is not drawn under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.getRoot());

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在提交...");
        // The dialog cannot be dismissed by the user; only the response and error paths close it.
        progressDialog.setCancelable(false);

        binding.includeTitle.tvTitle.setText("意愿认证服务");
        binding.includeTitle.ivBack.setOnClickListener(this::onBackClicked);

        binding.tvVerification.setOnClickListener(this);
        binding.etVerification.addTextChangedListener(codeTextWatcher);

        // The choice depends on fromFaceJump, so the routeParams parsing above must run first.
        if (fromFaceJump) {
            phone = SecurePreferences.getInstance()
                .getString("userPhone", "");
        } else {
            phone = SecurePreferences.getInstance()
                .getString("pciPhone", "");
        }

        // Only the display is masked; the full number is kept in phone for the requests.
        binding.phoneNumber.setText(PhoneMaskUtil.maskPhone(phone));
    }

    @Override
    protected void initData() {
        
    }

    @Override
    protected void initView2() {

    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching the binding after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onSuccess(Object responseBean) {
        // Responses are told apart by bean type, and each type moves the flow one step.
        if (responseBean instanceof EsignMobileCodeSendBean) {
            EsignMobileCodeSendBean object = (EsignMobileCodeSendBean) responseBean;
            // Code 0 means the SMS was sent; only then is the countdown started and further
            // requests blocked.
            if (object.getCode() == 0) {

                {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("purpose", "验证码登录");
                    properties.put("is_success", true);
                    AnalysysTracker.getInstance().trackEvent("send_authcode", properties);
                }

                // Dropping the listener before start stops a second request until onFinish
                // restores it.
                binding.tvVerification.setOnClickListener(null);
                countDownTimer.start();
            } else {

                {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("purpose", "验证码登录");
                    properties.put("is_success", false);
                    properties.put("reason", object.getMsg());
                    AnalysysTracker.getInstance().trackEvent("send_authcode", properties);
                }

                // On failure the listener stays attached, so the user can request a code again at
                // once.
                ToastUtils.showShort(object.getMsg());
            }
        } else if (responseBean instanceof EsignFileSignBean) {
            // Kept for the authorized-operation branch, which checks this code as well.
            signFileResult = (EsignFileSignBean) responseBean;

            HashMap<String, Object> map = new HashMap<>();
            map.put("signId", signatureId);
            map.put("code", signFileResult.getCode());
            map.put("msg", signFileResult.getMsg());

            // The sign outcome is reported even when its code is non-zero, so the
            // authorized-operation response always follows and dismisses the dialog.
            presenter.postJson("/biz-user/corp/authorized-operation", AuthorizedOperationBean.class,
                JSON.toJSONString(map));

            if (signFileResult.getCode() != 0) {
                ToastUtils.showShort(signFileResult.getMsg());
            }
        } else if (responseBean instanceof AuthorizedOperationBean) {

            // Closes the dialog opened by the next tap, whatever the outcome.
            progressDialog.dismiss();

            AuthorizedOperationBean object = (AuthorizedOperationBean) responseBean;

            // Success needs both the sign code and the report code to be 0; for example, sign 0
            // with report 3 leaves the user on this screen with a toast.
            if (signFileResult.getCode() == 0 && object.getCode() == 0) {

                Map<String, Object> map = new HashMap<>();
                map.put("jumpType", jumpType);
                String journalsJson = JSON.toJSONString(map);

                ARouterJumpUtil.navigateWithParams(this, "/jsjf/AuthenticationResultActivity",
                    journalsJson);

                Toast.makeText(this, "认证成功", Toast.LENGTH_LONG).show();

                // Removes the cached view and seal files of the signing flow.
                FileUtils.delete(FilePaths.getEsignViewDirPath());

                FileUtils.delete(FilePaths.getEsignSealDirPath());

                // Closes the earlier screens of the flow so that back navigation does not return
                // to them.
                ActivityUtils.finishActivity(EnterpriseInformationCertificationNewActivity.class);

                ActivityUtils.finishActivity(EsignFileListActivity.class);

                ActivityUtils.finishActivity(PdfRendererMultipletablesActivity.class);

                finish();
            }

            // A sign failure already showed its message in the file-sign branch, so only the
            // report's own failure is shown here.
            if (object.getCode() != 0) {
                ToastUtils.showShort(object.getMsg());
            }
        } else if (responseBean instanceof CorpAuthInfoBean) {

            CorpAuthInfoBean object = (CorpAuthInfoBean) responseBean;
            // A failed lookup or missing data ends the chain here, so the dialog must be closed
            // now because no later response will come.
            if (object.getCode() != 0 || object.getData() == null) {
                progressDialog.dismiss();
                ToastUtils.showShort(object.getMsg());
                return;
            }

            // Sign the file through the transfer endpoint with the entered code
            HashMap<String, Object> map = new HashMap<>();
            // The code typed by the user is read at this point, after the auth-info round trip.
            map.put("validCode", binding.etVerification.getText().toString());

            map.put("mobile", phone);
            map.put("signId", signatureId);
            map.put("webLog", esignLog);
            map.put("tranfUrl", "/polar/api/udamx/esign/file-sign");
            // The signing client and API category come from the corporate auth info just received.
            map.put("signClientId", object.getData().getAuthFinanceUnit());
            map.put("signApiCategory", object.getData().getAuthInfoCategory());

            // Both code-send and file-sign go through the same transfer endpoint, with the real
            // target given in tranfUrl.
            presenter.postJson("/lota/transf/postTransf", EsignFileSignBean.class, JSONObject
                .toJSONString(map));
        }
    }

    @Override
    public void onError(Throwable e) {
        AppLogger.logVerbose(TAG, "viewError: " + e.getMessage());

        // Cancelling the countdown and calling onFinish directly restores the label and the code
        // button's listener after any failed request.
        countDownTimer.cancel();
        countDownTimer.onFinish();

        ToastUtils.showShort(ExceptionHandle.convertException(e).message);

        // A null check guards against an error that arrives before initView creates the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The code label and the next button share this handler and are told apart by id.
        if(v.getId() == R.id.tv_verification){

            HashMap<String, Object> map = new HashMap<>();

            map.put("mobile", phone);
            map.put("signId", signatureId);
            map.put("webLog", esignLog);
            map.put("tranfUrl", "/polar/api/udamx/esign/mobilecode-send");
            // The response is handled by the EsignMobileCodeSendBean branch of onSuccess.
            presenter.postJson("/lota/transf/postTransf", EsignMobileCodeSendBean.class, JSONObject
                .toJSONString(map));
        }else if(v.getId() == R.id.tv_next){
            progressDialog.show();
            HashMap<String, Object> map = new HashMap<>();

            // The organisation code defaults to empty when it is not stored, and is still sent.
            String uscc = SecurePreferences.getInstance().getString("orgCode", "");

            map.put("corpUscc", uscc);
            presenter.postJson("/biz-user/corp-auth/query-info", CorpAuthInfoBean.class, JSONObject.toJSONString(map));

        }
    }
}
