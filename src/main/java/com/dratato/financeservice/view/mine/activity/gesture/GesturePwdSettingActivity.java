/*
 * Lets the user draw a new gesture password twice and saves it on the server. initView stops with
 * a toast when params is empty; otherwise it starts the large lock in setting mode, while the
 * small layout previews the first drawing and a redraw link clears it. When the confirming drawing
 * finishes, its hashed digits are posted with an operation code chosen by params. On code 0,
 * onSuccess stores local flags and finishes. An error tip clears the drawing after one second and
 * flags the next first drawing to be skipped.
 */
package com.dratato.financeservice.view.mine.activity.gesture;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.Md5Util;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.mine.bean.ConfigGestureBean;
import com.dratato.financeservice.widget.EasyGestureLockLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GesturePwdSettingActivity extends GestureBaseActivity{

    private static final String TAG = "GesturePwdSettingAct";
    ImageView ivBack;
    TextView tvTitle;
    TextView tvGo;
    TextView tvRedraw;
    EasyGestureLockLayout gestureLayout;
    EasyGestureLockLayout gestureLayoutSmall;
    /**
     * "setPwd" and "openSet" each lead to a different action after saving; any other non-empty
     * value is sent as opCode "2" and only sets HadGesture.
     */
    public String params = "";

    /**
     * Set by resetDrawing and cleared by the next onFirstDrawFinished, which it makes skip the
     * preview.
     */
    boolean isResetting =  false;

    /**
     * Holds the last first drawing that was shown in the preview.
     */
    public List<Integer> gesturePwdList;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return createModel();
    }

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createModel() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(getWindow(),Color.parseColor("#ffffff"));
        try {
            LinearLayout mContainer =  findViewById(R.id.llParent);
            BarUtils.addMarginTopEqualStatusBarHeight(mContainer);
            BarUtils.setStatusBarLightMode(this, true);
            tvGo =  findViewById(R.id.tv_go);
            // On null or empty params, the remaining views are not looked up and initGestureLock
            // never runs, so the screen only shows the toast.
            if (params == null || "".equals(params)){
                ToastUtils.showLong("参数异常");
                return;
            }
            gestureLayout =  findViewById(R.id.layout_parent);
            gestureLayoutSmall =  findViewById(R.id.layout_small);
            tvRedraw =  findViewById(R.id.tv_redraw);
            ivBack =  findViewById(R.id.iv_back);
            tvTitle =  findViewById(R.id.tv_title);
            tvTitle.setText("设置手势密码");

            initGestureLock();

            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gesture_pwd_setting;
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof ConfigGestureBean){
            ConfigGestureBean response = (ConfigGestureBean) object;
            if (response.getCode() == 0){
                ToastHelper.getInstance().showCustomToast(GesturePwdSettingActivity.this, "设置成功", R.mipmap.toast_right);
                // HadGesture is set on every success; the other flag or bus event depends on
                // params.
                SecurePreferences.getInstance().newEditor().putBoolean("HadGesture" , true).commit();
                // "setPwd" turns gesture unlock on locally, while "openSet" notifies subscribers
                // over the bus instead.
                if (params.equals("setPwd")) {
                    SecurePreferences.getInstance().newEditor().putBoolean("isOpenGesture" , true).commit();
                } else
                if(params.equals("openSet")){
                    BusUtils.post("ConfigGestureSuccess");
                }
                finish();
            }else{
                // A server error is shown inside the lock and the activity stays open.
                gestureLayout.showResultMessage(false , response.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are only logged, and the lock is left as drawn.
        AppLogger.logInfoWithThrowable(TAG, "viewError: ", throwable);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        assert disposables != null;
        disposables.add(disposable);
    }

    protected void initGestureLock() {
        EasyGestureLockLayout.GestureCallback callback = new EasyGestureLockLayout.GestureCallback() {
            @Override
            public void onMaxReached(boolean isMax) {
                // On a true flag, setting mode restarts so the user draws again.
                if (isMax) {
                    gestureLayout.startSetting();
                }
            }

            @Override
            public void onShakeTip() {
                GesturePwdSettingActivity.this.shake(tvGo);
            }

            @Override
            public void onTipChanged(String text, int colorEnable) {
                tvGo.setText(text);
                if (colorEnable != 0) {
                    tvGo.setTextColor(colorEnable);
                }
                // After the shake, the drawing is cleared one second later on the main thread.
                if (colorEnable == Color.parseColor("#E86464")) {
                    GesturePwdSettingActivity.this.shake(tvGo);

                    // clear the drawing a second after the error tip
                    new Handler(Looper.getMainLooper()).postDelayed(() -> resetDrawing(), 1000);
                }
            }

            // Clears the big lock, hides the redraw link, empties the preview and restarts setting
            // mode, then repeats the preview clear in a runnable posted to the small layout and
            // invalidates it.
            private void resetDrawing(){
                gestureLayout.clearGesture();
                tvRedraw.setVisibility(View.INVISIBLE);
                gestureLayoutSmall.showPreview(null);
                gestureLayout.startSetting();
                gestureLayoutSmall.post(new Runnable() {
                    @Override
                    public void run() {
                        GesturePwdSettingActivity.this.gestureLayoutSmall.showPreview(null);
                        GesturePwdSettingActivity.this.gestureLayoutSmall.postInvalidate();
                    }
                });
                // The next first drawing after this reset is skipped once by onFirstDrawFinished.
                isResetting = true;
            }

            @Override
            public void onCheckFinished(List<Integer> gesturePassword) {
                super.onCheckFinished(gesturePassword);
            }

            @Override
            public void onFirstDrawFinished(List<Integer> gesturePassword) {
                // Only one first drawing is skipped per reset, because the flag is cleared here.
                if (isResetting){
                    isResetting = false;
                }else{
                    gestureLayoutSmall.showPreview(gesturePassword);
                    gesturePwdList = gesturePassword;
                    tvRedraw.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onConfirmFinished(List<Integer> gesturePassword) {
                // Digits are joined, for example [1, 2, 5] becomes "125", and the MD5 of that
                // string is sent as gesturePwd.
                StringBuilder passwd = new StringBuilder();
                for (Integer i : gesturePassword) {
                    passwd.append(i);
                }
                // This local map shadows the params field, so the field is read through
                // GesturePwdSettingActivity.this.
                Map<String, Object> params = new HashMap<>();
                // "setPwd" sends opCode "1"; any other value sends "2".
                if (GesturePwdSettingActivity.this.params.equals("setPwd")){
                    params.put("opCode", "1");
                }else{
                    params.put("opCode", "2");
                }

                params.put("gesturePwd", Md5Util.md5(passwd.toString()));
                assert presenter != null;
                presenter.postJson("/biz-user/user/config-gesture", ConfigGestureBean.class, JSONObject.toJSONString(params));
            }
        };
        gestureLayout.setGestureFinishedCallback(callback);
        // Setting mode starts only after the callback is registered.
        gestureLayout.startSetting();
        // Redraw clears the drawing and the preview without setting isResetting, so the next first
        // drawing is previewed normally.
        tvRedraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gestureLayout.clearGesture();
                tvRedraw.setVisibility(View.INVISIBLE);
                gestureLayoutSmall.showPreview(null);
                tvGo.setText("请重新绘制");
            }
        });
    }
}
