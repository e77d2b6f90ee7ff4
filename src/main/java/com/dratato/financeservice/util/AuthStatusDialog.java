/*
 * Shows a modal prompt that tells a logged-in enterprise user which certification step comes next,
 * chosen from the fields of the EnterPriseBean passed to the constructor. showDialog picks the
 * message from file12Name, the attorney flag and pciState, and logs a "window_explore" tracking
 * event for that step. The cancel and confirm handlers work out the step again from the same bean,
 * log a "window_click" event, and confirm routes the user to the matching screen. When showDialog
 * is asked to, dismissing the dialog also finishes the Activity behind the context.
 */
package com.dratato.financeservice.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.binding.AuthStatusDialogBinding;
import com.dratato.financeservice.bean.EnterPriseBean;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.register.activity.SignPowerOfAttorneyActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance is tied to one context and one enterprise snapshot, and it reuses a single Dialog
 * across calls to showDialog.
 */
public class AuthStatusDialog {

    /**
     * Public and reassignable, which is why showDialog creates a new Dialog when it finds this
     * null.
     */
    public Dialog dialog;

    Context context;
    EnterPriseBean enterprise;

    /**
     * Builds the Dialog right away, so showDialog can be called more than once on the same
     * instance without building another one.
     */
    public AuthStatusDialog(Context context, EnterPriseBean enterprise) {
        dialog = new Dialog(context, R.style.DialogTheme);
        this.context = context;
        this.enterprise = enterprise;
        // Passes the enterprise bean to UserSessionManager.saveSerializable under the key
        // "SP_ENTERPRISEBEAN" each time an instance is built, before any dialog is shown.
        UserSessionManager.saveSerializable(context, enterprise, "SP_ENTERPRISEBEAN");
    }


    /**
     * isFinish is captured by the dismiss listener, so any dismissal (cancel, confirm or a touch
     * outside) finishes the host Activity when it is true.
     */
    public void showDialog(boolean isFinish) {
        // A pciState of "0" shows nothing and logs nothing, whatever the other fields hold.
        if ("0".equals(enterprise.getData().getPciState())) {
            return;
        }
        // The layout is inflated from the top Activity's inflater, not from the stored context, so
        // an Activity must be in the foreground.
        AuthStatusDialogBinding dialogBinding = AuthStatusDialogBinding.inflate(ActivityUtils.getTopActivity().getLayoutInflater());
        if (dialog == null) {
            dialog = new Dialog(context, R.style.DialogTheme);
        }
        // Both are reset to visible on every call because the pending-review branch below hides
        // them.
        dialogBinding.cancelButton.setVisibility(View.VISIBLE);
        dialogBinding.divider.setVisibility(View.VISIBLE);
        //第一步，信息未认证
        if (TextUtils.isEmpty(enterprise.getData().getFile12Name())) {
            dialogBinding.tipsText.setText(R.string.tips1);
            Map<String, Object> trackMap = new HashMap<>();
            trackMap.put("scene", "企业端已登录，一般账户，提示信息认证");
            AnalysysTracker.getInstance().trackEvent("window_explore", trackMap);

        } else if (!TextUtils.isEmpty(enterprise.getData().getFile12Name()) && enterprise.getData().getAttorneyExits().equals(1)) {
            //第二步，已认证，未签署委托书
            Map<String, Object> trackMap = new HashMap<>();
            trackMap.put("scene", "企业端已登录，实名账户-无授权书-提示签署授权书");
            AnalysysTracker.getInstance().trackEvent("window_explore", trackMap);

            dialogBinding.tipsText.setText(R.string.tips2);

        } else {
            if ("0".equals(enterprise.getData().getPciState())) {
                return;
            }
            //第三步，已认证，已签署，
            Map<String, Object> trackMap = new HashMap<>();
            // Only "1" and "2" set a message; any other value leaves the layout's default tips
            // text and logs the event without a scene.
            switch (enterprise.getData().getPciState()) {
                case "1":
                    //审批未成功提示信息
                    trackMap.put("scene", "企业端已登录，实名账户-授权书审核不通过-提示重新完善");
                    AnalysysTracker.getInstance().trackEvent("window_explore", trackMap);
                    dialogBinding.tipsText.setText(R.string.tips4);
                    break;
                case "2":
                    //授权书待审核
                    trackMap.put("scene", "企业端已登录，实名账户-有授权书、未审核-提示授权书待审核");
                    AnalysysTracker.getInstance().trackEvent("window_explore", trackMap);
                    // While review is pending, only the confirm button is offered, so the user
                    // cannot take the cancel path.
                    dialogBinding.cancelButton.setVisibility(View.GONE);
                    dialogBinding.divider.setVisibility(View.GONE);
                    dialogBinding.tipsText.setText(R.string.tips3);
                    break;
            }
        }

        dialog.setContentView(dialogBinding.getRoot());
        //点击外侧消失设置
        dialog.setCanceledOnTouchOutside(false);
        //dialog大小设置
        Window dialogWindow = dialog.getWindow();
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.CENTER);//设置dialog居中
        // 286 dp is converted to pixels for the width, and -2 is
        // ViewGroup.LayoutParams.WRAP_CONTENT for the height.
        dialogWindow.setLayout(DensityUtil.dp2px(context, 286.0F), -2);
        if (!dialog.isShowing()) {
            dialog.show();
        }


        // Listeners are attached after show, but they are in place before any user tap can arrive.
        dialogBinding.cancelButton.setOnClickListener(this::onCancelClick);

        dialogBinding.confirmButton.setOnClickListener(this::onConfirmClick);
        //dialog关闭监听
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The loop in findActivity unwraps the context to reach the Activity to finish.
                if (context != null && isFinish) {
                    Activity activity = findActivity(context);
                    activity.finish();
                }
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        //点击外侧消失设置
        dialog.setCanceledOnTouchOutside(false);
        //dialog大小设置
        assert dialogWindow != null;
        //设置dialog居中
        dialogWindow.setGravity(Gravity.CENTER);
        //设置dialog高度为包裹内容
        dialogWindow.setLayout(DensityUtil.dp2px(context, 286.0F), -2);
        // 点击外面区域可让dialog消失
        dialog.setCanceledOnTouchOutside(true);
        // By this point setCanceledOnTouchOutside(true) has run last, so a touch outside the
        // dialog does dismiss it and so fires the dismiss listener.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Dismisses first and then only logs: the step is read from file12Name, then file13Name, then
     * pciState, and that choice picks the scene label sent with the "取消" button name.
     */
    private void onCancelClick(View view) {
        dialog.dismiss();
        Map<String, Object> trackMap = new HashMap<>();
        if (TextUtils.isEmpty(enterprise.getData().getFile12Name())) {
            // 取消
            trackMap.put("scene", "企业端已登录，一般账户，提示信息认证");
            trackMap.put("btn_name", "取消");
            AnalysysTracker.getInstance().trackEvent("window_click", trackMap);

        } else if (TextUtils.isEmpty(enterprise.getData().getFile13Name())) {
            // 取消
            trackMap.put("scene", "企业端已登录，实名账户-无授权书-提示签署授权书");
            trackMap.put("btn_name", "取消");
            AnalysysTracker.getInstance().trackEvent("window_click", trackMap);
        } else {
            switch (enterprise.getData().getPciState()) {
                case "1":
                    // 取消
                    trackMap.put("scene", "企业端已登录，实名账户-授权书审核不通过-提示重新完善");
                    trackMap.put("btn_name", "取消");
                    AnalysysTracker.getInstance().trackEvent("window_click", trackMap);
                    break;
                case "2":
                    // 取消
                    trackMap.put("scene", "企业端已登录，实名账户-有授权书、未审核-提示授权书待审核");
                    trackMap.put("btn_name", "取消");
                    AnalysysTracker.getInstance().trackEvent("window_click", trackMap);
                    break;
            }

        }
    }

    /**
     * Dismisses, logs the step's "确定" click, and then navigates; the step is chosen the same way
     * as in onCancelClick.
     */
    private void onConfirmClick(View view) {
        dialog.dismiss();
        // The sign flow is used when the session's default status is exactly "new"; any other
        // value, null included, takes the older screens.
        boolean isSignFlow = "new".equals(UserSession.getInstance().getDefaultStatus());
        Map<String, Object> trackMap = new HashMap<>();
        if (TextUtils.isEmpty(enterprise.getData().getFile12Name())) {
            // 第一步 信息未认证
            trackMap.put("scene", "企业端已登录，一般账户，提示信息认证");
            trackMap.put("btn_name", "确定");
            AnalysysTracker.getInstance().trackEvent("window_click", trackMap);
            if (context != null) {
                if (isSignFlow) {
                    // The sign-process route gets a JSON parameter, here {"isAuthed":"0"} for a
                    // company not yet verified; the later steps send "1" to the same route.
                    Map<String, String> objectObjectMap = new HashMap<>();
                    objectObjectMap.put("isAuthed", "0");
                    String bean = JSON.toJSONString(objectObjectMap);
                    ARouterJumpUtil.navigateWithParams(context,
                            "/jsjf/signProcessCompanyInfo", bean);
                } else {
                    ARouterJumpUtil
                            .navigateToPath(context, "/jsjf/CompanyInfoAuthVC");
                }
            }

        } else if (TextUtils.isEmpty(enterprise.getData().getFile13Name())) {
            // 第二步 信息签署
            //已认证，未签署委托书
            trackMap.put("scene", "企业端已登录，实名账户-无授权书-提示签署授权书");
            trackMap.put("btn_name", "确定");
            AnalysysTracker.getInstance().trackEvent("window_click", trackMap);
            if (context != null) {
                if (isSignFlow) {
                    Map<String, String> objectObjectMap = new HashMap<>();
                    objectObjectMap.put("isAuthed", "1");
                    String bean = JSON.toJSONString(objectObjectMap);
                    ARouterJumpUtil.navigateWithParams(context,
                            "/jsjf/signProcessCompanyInfo", bean);
                } else {
                    // Outside the sign flow, the power-of-attorney screen is opened with a plain
                    // Intent on the stored context rather than through the router.
                    context.startActivity(new Intent(context, SignPowerOfAttorneyActivity.class));
                }
            }

        } else {
            //第三步，已认证，已签署
            switch (enterprise.getData().getPciState()) {
                // This case navigates to company management without logging a click event.
                case "0":
                    if (context != null) {
                        ARouterJumpUtil
                                .navigateToPath(context, "/mine/companyManagereVC");
                    }
                    break;
                case "1":
                    //审批未成功提示信息
                    trackMap.put("scene", "企业端已登录，实名账户-授权书审核不通过-提示重新完善");
                    trackMap.put("btn_name", "确定");
                    AnalysysTracker.getInstance().trackEvent("window_click", trackMap);
                    if (context != null) {
                        if (isSignFlow) {
                            Map<String, String> objectObjectMap = new HashMap<>();
                            objectObjectMap.put("isAuthed", "1");
                            String bean = JSON.toJSONString(objectObjectMap);
                            ARouterJumpUtil.navigateWithParams(context,
                                    "/jsjf/signProcessCompanyInfo", bean);
                        } else {
                            context.startActivity(new Intent(context, SignPowerOfAttorneyActivity.class));
                        }
                    }
                    break;
                case "2":
                    //授权书待审核
                    dialog.dismiss();
                    trackMap.put("scene", "企业端已登录，实名账户-有授权书、未审核-提示授权书待审核");
                    trackMap.put("btn_name", "确定");
                    AnalysysTracker.getInstance().trackEvent("window_click", trackMap);
                    break;
            }

        }
    }

    /**
     * Walks down the chain of ContextWrapper base contexts and returns the first one that is an
     * Activity.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached when the chain ends in a context that is not a ContextWrapper, or when the
        // argument is null.
        return null;
    }
}
