/*
 * Unlocks a signed-in user with their gesture pattern. initView shows the stored avatar and user
 * name, then starts the lock in check mode against the saved gesture. When a pattern is finished,
 * it is hashed and posted to a login endpoint together with an identifier read from secure
 * preferences. onSuccess then handles two replies in turn: a successful LoginBean stores the
 * account id and token and posts the permissions request, and a successful UserPermissionsBean
 * records the session, opens MainActivity and finishes. Failures are tracked as login_in events
 * and shown as a toast, a message in the lock, a redirect to the login route or an update dialog.
 */
package com.dratato.financeservice.view.mine.activity.gesture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.LoginBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.CallPhoneDialog;
import com.dratato.financeservice.util.ForceUpdateDialog;
import com.dratato.financeservice.util.Md5Util;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.widget.EasyGestureLockLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GesturePwdCheckActivity extends GestureBaseActivity {

	private static final String TAG = "GesturePwdCheckActivity";
	@BindView(R.id.iv_head)
	ImageView ivHead;
	@BindView(R.id.tv_user)
	TextView tvUser;
	TextView tvGo;
	EasyGestureLockLayout gestureLayout;
	/**
	 * Filled from the "callbackAction" extra; it is handed to the help dialog and to
	 * UserSessionManager after login.
	 */
	public String callbackAction;
	/**
	 * Filled from the "REFER_PAGE" extra and sent as refer_page_title with every login_in event.
	 */
	public String referPage = "";
	ImageView ivBack;
	TextView tvMoreLoginType;

	@Override
	protected BaseMvpPresenter createPresenter() {
		return createModel();
	}

	@Override
	protected void initView() {
		AppLogger.logVerbose(TAG, "initView: " + callbackAction);
		BarUtils.setStatusBarColor(getWindow(), Color.parseColor("#ffffff"));
		RelativeLayout mContainer = findViewById(R.id.llParent);
		BarUtils.addMarginTopEqualStatusBarHeight(mContainer);
		BarUtils.setStatusBarLightMode(this, true);
		tvGo = findViewById(R.id.tv_go);
		gestureLayout = findViewById(R.id.layout_parent);
		ivBack = findViewById(R.id.iv_back);
		tvMoreLoginType = findViewById(R.id.tv_more_login_type);

		// The avatar is loaded with no disk cache and cropped to a circle; the same profile
		// resource shows while loading, for a null source and on failure.
		Glide.with(this)
				.load(FilePaths.getStoredUserValue())
				.skipMemoryCache(false)
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.apply(RequestOptions.bitmapTransform(new CircleCrop()))
				.placeholder(R.mipmap.a_show_profiles)
				.fallback(R.mipmap.a_show_profiles)
				.error(R.mipmap.a_show_profiles)
				.into(ivHead);
		// Yields an empty label when no name is stored.
		String username = SecurePreferences.getInstance().getString("userName", "");
		tvUser.setText(username);

		initGestureLock();
	}

	@Override
	protected BaseAdapterItem<FinanceContract.FinanceView> createModel() {
		return new FinancePresenter();
	}

	private void onBackClick(View view) {
		finish();
	}

	private void onMoreLoginClick(View view) {
		final CallPhoneDialog mCallPhoneDialog;
		// Any callbackAction other than the empty string, including null, goes to the dialog's
		// two-argument constructor.
		if (!("").equals(callbackAction)) {
			mCallPhoneDialog = new CallPhoneDialog(this, callbackAction);
		} else {
			mCallPhoneDialog = new CallPhoneDialog(this);
		}
		mCallPhoneDialog.show(0);
	}

	@Override
	protected void initListener() {
		ivBack.setOnClickListener(this::onBackClick);
		tvMoreLoginType.setOnClickListener(this::onMoreLoginClick);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_gesture_pwd_check;
	}

	@Override
	public void onSuccess(Object object) {
		// Any exception while reading a reply is caught and printed, so the screen stays as it
		// was.
		try {
			String accountId;
			if (object instanceof LoginBean) {
				LoginBean response = (LoginBean) object;
				// Code 0 is only the first step of a two-request login; the permissions reply
				// comes back to this method in the UserPermissionsBean branch.
				if (response.getCode() == 0) {
					accountId = response.getData().getAccountId();
					// Both values are written with commit(), so each write completes before the
					// permissions request is posted.
					SecurePreferences.getInstance().newEditor().putString("SP_ACCOUNT_ID", accountId).commit();
					final String token = response.getData().getToken();
					SecurePreferences.getInstance().newEditor().putString("User-Token", token).commit();
					presenter.post("/biz-user/resource/auth-list", UserPermissionsBean.class);
				} else if (response.getCode() == 525) {
					Map<String, Object> prop = new HashMap<>();
					prop.put("mode", "手势密码");
					prop.put("is_success", false);
					prop.put("reason", response.getMsg());
					prop.put("refer_page_title", referPage);
					prop.put("$title", getTitle());
					AnalysysTracker.getInstance().trackEvent("login_in", prop);
					ToastHelper.getInstance().showCustomToast(GesturePwdCheckActivity.this, response.getMsg(), R.mipmap.toast_error);
					Handler handler = new Handler();
					handler.postDelayed(this::gotoLogin, 1000);
				} else if (response.getCode() == 528) {
					new ForceUpdateDialog(this).show();
				} else {
					Map<String, Object> prop = new HashMap<>();
					prop.put("mode", "手势密码");
					prop.put("is_success", false);
					prop.put("reason", response.getMsg());
					prop.put("refer_page_title", referPage);
					prop.put("$title", getTitle());
					AnalysysTracker.getInstance().trackEvent("login_in", prop);
					gestureLayout.showResultMessage(false, response.getMsg());
				}
			} else if (object instanceof UserPermissionsBean) {
				UserPermissionsBean response = (UserPermissionsBean) object;
				if (response.getCode() == 0) {
					// 成功
					UserSessionManager.onLoginSuccess(response, callbackAction);
					// The third argument makes SPUtils commit the flag synchronously.
					SPUtils.getInstance().put("isLogin", true, true);
					gestureLayout.showResult(true);
					// gotoMain calls finish, but finish does not stop this method, so the tracking
					// calls below still run.
					gotoMain();
					// The alias is the account id stored in the LoginBean branch, or "" if none
					// was stored.
					AnalysysTracker.getInstance().setAlias(SecurePreferences.getInstance().getString("SP_ACCOUNT_ID", ""));
					Map<String, Object> prop = new HashMap<>();
					prop.put("mode", "手势密码");
					prop.put("is_success", true);
					prop.put("refer_page_title", referPage);
					prop.put("$title", getTitle());
					AnalysysTracker.getInstance().trackEvent("login_in", prop);
					AnalysysTracker.getInstance().setUserProfile();
					AnalysysTracker.getInstance().setLastLoginMode("手势密码");
					finish();
				} else {
					Map<String, Object> prop = new HashMap<>();
					prop.put("mode", "手势密码");
					prop.put("is_success", false);
					prop.put("reason", response.getMsg());
					prop.put("refer_page_title", referPage);
					prop.put("$title", getTitle());
					AnalysysTracker.getInstance().trackEvent("login_in", prop);
					// 登录失败
					ToastUtils.showShort(response.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	/**
	 * Opens "/jsjf/login" with showType 1 and closes this screen.
	 */
	private void gotoLogin() {
		Map<String, Object> params = new HashMap<>();
		params.put("showType", 1);
		ARouterJumpUtil.navigateWithMap(this, "/jsjf/login", params);
		finish();
	}

	@Override
	public void onError(Throwable throwable) {
		AppLogger.logInfoWithThrowable(TAG, "viewError: ", throwable);
		// A request error only marks the drawn pattern as failed; no event is tracked.
		gestureLayout.showResult(false);
	}

	@Override
	public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
		assert disposables != null;
		disposables.add(disposable);
	}

	private void gotoMain() {
		// Other activities are closed first, and this one finishes after starting MainActivity, so
		// the new main screen ends up alone on the stack.
		ActivityUtils.finishOtherActivities(GesturePwdCheckActivity.class);
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		BusUtils.post("getHeadPic");
		finish();
	}

	/**
	 * Posts "cutPageById" with the home menu id, refreshes the finance fragment of each
	 * MainActivity in the activity list, and finishes every other activity.
	 */
	private void finishAllActivities() {
		BusUtils.post("cutPageById", R.id.ll_menu_home);
		for (Activity activity : ActivityUtils.getActivityList()) {
			if (activity instanceof MainActivity) {
				((MainActivity) activity).getFinanceFragment().refresh();
			} else {
				activity.finish();
			}
		}
	}

	protected void initGestureLock() {
		EasyGestureLockLayout.GestureCallback callback = new EasyGestureLockLayout.GestureCallback() {
			@Override
			public void onMaxReached(boolean isMax) {
			}

			@Override
			public void onShakeTip() {
				GesturePwdCheckActivity.this.shake(tvGo);
			}

			@Override
			public void onTipChanged(String text, int colorEnable) {
				tvGo.setText(text);
				// A colour of 0 leaves the current text colour unchanged.
				if (colorEnable != 0) {
					tvGo.setTextColor(colorEnable);
				}
				// Only the tip colour #E86464 also shakes the tip.
				if (colorEnable == Color.parseColor("#E86464")) {
					GesturePwdCheckActivity.this.shake(tvGo);
				}
			}

			@Override
			public void onCheckFinished(List<Integer> gesturePassword) {
				super.onCheckFinished(gesturePassword);
				// Point indices are joined without separators, for example [0, 4, 8] gives "048",
				// and the MD5 of that string is sent as the password.
				StringBuilder passwd = new StringBuilder();
				for (Integer i : gesturePassword) {
					passwd.append(i);
				}
				Map<String, Object> params = new HashMap<>();
				params.put("accountType", "0");
				params.put("platform", "30");
				params.put("passwordType", "1");
				params.put("password", Md5Util.md5(passwd.toString()));

				String userPhone = SecurePreferences.getInstance().getString("userPhone", "");
				String corOrgCode = SecurePreferences.getInstance().getString("corOrgCode", "");
				String userName = SecurePreferences.getInstance().getString("userName", "");
				String loginName = SecurePreferences.getInstance().getString("loginName", "");
				// Identifier precedence: a stored phone that passes the exact mobile check is sent
				// as mobile with loginType "2"; otherwise corOrgCode, and then userName, is sent
				// as accountName with loginType "1". If none is non-blank, neither loginType nor
				// an identifier is sent.
				if (!StringUtils.isSpace(userPhone) && RegexUtils.isMobileExact((CharSequence) userPhone)) {
					params.put("loginType", "2");
					params.put("mobile", userPhone);
				} else if (!StringUtils.isSpace(corOrgCode)) {
					params.put("loginType", "1");
					params.put("accountName", corOrgCode);
				} else if (!StringUtils.isSpace(userName)) {
					params.put("loginType", "1");
					params.put("accountName", userName);
				}
				assert presenter != null;
				presenter.postJson("/lota/passport/sso/login/app", LoginBean.class, JSONObject.toJSONString(params));
			}
		};
		gestureLayout.setGestureFinishedCallback(callback);
		// Check mode compares each drawing with the gesture read by getSavedGesture and parsed by
		// parseGesture.
		gestureLayout.startCheck(parseGesture(getSavedGesture()), 5);
	}

	@Override
	public void finish() {
		super.finish();
		// Every finish, including the ones from gotoMain and gotoLogin, uses the bottom-out exit
		// animation.
		overridePendingTransition(R.anim.no_animation, R.anim.activity_bottom_out);
	}
}
