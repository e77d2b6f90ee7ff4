/*
 * Shows the user's demands on six tabbed pages, with a right-side filter drawer and a success
 * dialog that counts down before opening a web page. The launch JSON in params picks the starting
 * tab and jumpType and may carry a nested string that opens the dialog. An enterprise query is
 * then posted, and its EnterPriseBean reply in onSuccess opens an auth status dialog. Tab buttons
 * and pager drive each other, while the drawer's own radio group swaps two filter panes. Bus
 * events for filter confirm and reset close the drawer and jump to the page mapped from a product
 * code.
 */
package com.dratato.financeservice.view.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.adapter.FragmentPagerListAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.CommCodeBean;
import com.dratato.financeservice.bean.EnterPriseBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AuthStatusDialog;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.StatusBarUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.mine.bean.NeedDict;
import com.dratato.financeservice.view.mine.fragment.MyNeedsFiltrate1Fragment;
import com.dratato.financeservice.view.mine.fragment.MyNeedsFragment;
import com.dratato.financeservice.view.mine.fragment.NoDataFragment;
import com.dratato.financeservice.view.register.activity.ChooseAuthenticationActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// 我的需求

public class MyNeedsActivity extends BaseActivity {
 /**
  * The current success dialog, replaced on each showSuccessDialog call and read by the countdown
  * and by dismissSuccessDialog.
  */
 private Dialog dialog;
  /**
   * Confirm label of the current success dialog, rewritten on each countdown tick.
   */
  private TextView submitTv;
  @BindView(R.id.ll_title)
  LinearLayout llTitle;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.frameLayout)
  FrameLayout frameLayout;
  @BindView(R.id.radioGroup)
  RadioGroup radioGroup;
  private static final String TAG = "MyNeedsActivity";
  /**
   * Filter panes for the drawer's frameLayout; they carry the same product codes as the first and
   * fourth pages, and showFragment switches only between these two.
   */
  private MyNeedsFiltrate1Fragment firstFiltrateFragment = new MyNeedsFiltrate1Fragment("0010");
  private MyNeedsFiltrate1Fragment secondFiltrateFragment = new MyNeedsFiltrate1Fragment("0060");
  @BindView(R.id.rg_filtrate)
  RadioGroup rgFiltrate;
  @BindView(R.id.drawerLayout)
  DrawerLayout drawerLayout;
  @BindView(R.id.iv_filtrate)
  ImageView ivFiltrate;
  @BindView(R.id.ll_filtrate)
  LinearLayout llFiltrate;
  /**
   * Pager pages in tab order: index 0 and 3 hold the demand lists for "0010" and "0060", the other
   * four a placeholder.
   */
  private List<Fragment> fragments = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_needs;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
    return new FinancePresenter();
  }

  @Override
  protected void initView() {
    // Paired with BusUtils.unregister(this) in onDestroy.
    BusUtils.register(this);
    ButterKnife.bind(this);

    // The status bar becomes transparent with dark icons, so the title bar and the drawer content
    // get top padding equal to its height to stay below it.
    BarUtils.transparentStatusBar(this);
    BarUtils.setStatusBarLightMode(getWindow(), true);
    final int statusBarH = StatusBarUtil.getStatusBarHeight((Context) this);
    llTitle.setPadding(0, statusBarH, 0, 0);
    frameLayout.setPadding(0, statusBarH, 0, 0);
    //设置抽屉模式为锁定模式，这个模式是用来直接用代码打开关闭的，用户手动是拉不出来的
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    MyNeedsFragment firstFragment = new MyNeedsFragment("0010");

    MyNeedsFragment secondFragment = new MyNeedsFragment("0060");

    fragments.add(firstFragment);
    fragments.add(new NoDataFragment());
    fragments.add(new NoDataFragment());
    fragments.add(secondFragment);
    fragments.add(new NoDataFragment());
    fragments.add(new NoDataFragment());

    // Radio button index i stands for page i, so the radio group's children must be RadioButtons
    // in the same order as these six pages or the cast in onPageSelected fails.
    FragmentPagerListAdapter adapter = new FragmentPagerListAdapter(getSupportFragmentManager(), fragments);
    viewPager.setAdapter(adapter);
    //预加载页面，切换时不用重新加载
    viewPager.setOffscreenPageLimit(6);
    // switchPageByRadio turns the checked button into a pager position; the drawer's rgFiltrate
    // instead swaps filter panes.
    radioGroup.setOnCheckedChangeListener((group, checkedId) -> switchPageByRadio(group, checkedId));
    rgFiltrate.setOnCheckedChangeListener((group, checkedId) -> onFiltrateRadioChecked(group, checkedId));
    //viewpager切换页面时同步选中对应的单选按钮
    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {

      }

      @Override
      public void onPageScrolled(int position, float positionOffset,
                                 int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int i) {
        RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
        rb.setChecked(true);
      }
    });
    //默认选中第一个
    RadioButton filtrateRb = (RadioButton) rgFiltrate.getChildAt(0);
    filtrateRb.setChecked(true);
    // Adds both filter panes to the drawer container and shows the first.
    initFragments();

    RadioButton rb = null;
    try {
      // Without launch params the method returns here, so neither the starting tab nor the
      // enterprise query below is set up.
      if (params == null || "".equals(params)) {
        ToastUtils.showLong("参数异常");
        return;
      }
      // The string is parsed twice: fastjson maps it to CommCodeBean for the tab index and
      // jumpType, and org.json reads an optional nested "params" string that, when non-empty,
      // opens the success dialog at once.
      CommCodeBean commCodeBean = JSON.parseObject(params, CommCodeBean.class);
      int type = commCodeBean.getMyNeedPosition();
      jumpType = commCodeBean.getJumpType();
      // An index outside the radio group makes getChildAt return null, which leaves the current
      // tab unchanged.
      rb = (RadioButton) radioGroup.getChildAt(type);
      JSONObject jsonObject = new JSONObject(params);
      if (jsonObject.has("params")) {
        dialogParams = jsonObject.getString("params");
        if (!TextUtils.isEmpty(dialogParams)) {
          showSuccessDialog(dialogParams);
        }
      }

    } catch (Exception e) {
      // A parse failure only shows a toast; rb stays null and the enterprise query below still
      // runs.
      ToastUtils.showLong("json参数异常");
      e.printStackTrace();
    }
    // Checking the button fires switchPageByRadio; for example, a myNeedPosition of 3 opens the
    // "0060" list.
    if (rb != null) {
      rb.setChecked(true);
    }
    //请求企业信息
    Map map1 = new HashMap<>();
    // The body holds the area code, the user id as fciCorNo and the user token from secure
    // preferences, each defaulting to an empty string; the reply arrives in onSuccess.
    map1.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
    map1.put("fciCorNo", SecurePreferences.getInstance().getString("userId", ""));
    map1.put("User-Token", SecurePreferences.getInstance().getString("User-Token", ""));
    String paramsData = JSON.toJSONString(map1);

    presenter.postJson(
            "/biz-user/enterprise/query",
            EnterPriseBean.class, paramsData);
  }

  /**
   * Page that WebActivity opens, taken from fprUrl of the latest dialog JSON; if that JSON fails
   * to parse, the previous value stays.
   */
  private String url = "";

  private String dialogParams = "";
  // 定义CountDownTimer对象
  private CountDownTimer countDownTimer = new CountDownTimer(5000L, 1000L) {
    @Override
    public void onTick(long millisUntilFinished) {
      // Division runs before concatenation, so 4300 ms left gives 4 + 1 = 5 and the label "5s".
      String dateText = millisUntilFinished / 1000 + 1 + "s";
      if (dialog != null && dialog.isShowing() && submitTv != null) {
        submitTv.setText("立即查看" + " (" + dateText + ")");
      }
    }

    @Override
    public void onFinish() {
      // When the countdown runs out without a click, it does what the confirm button does.
      dismissSuccessDialog();
      Intent intent = new Intent(MyNeedsActivity.this, WebActivity.class);
      intent.putExtra("url", url);
      startActivity(intent);
    }
  };
  /*显示提交成功弹框*/
  @BusUtils.Bus(tag = "show_wdzl_window")
  public void showSuccessDialog(String msg) {
    dialogParams = msg;
    View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_release_demand_wdzl_succeed, viewPager, false);
    submitTv = dialogView.findViewById(R.id.submit_tv);
    TextView cancelTv = dialogView.findViewById(R.id.cancel_tv);
    TextView submitSuccessTv = dialogView.findViewById(R.id.success_tv);
    TextView confirmTv = dialogView.findViewById(R.id.confirm_tv);
    ImageView imgWDZL = dialogView.findViewById(R.id.img_wdzl);
    confirmTv.setVisibility(View.VISIBLE);
    submitTv.setVisibility(View.VISIBLE);
    try {
      JSONObject jsonObject = new JSONObject(msg);
      jsonObject.optString("fprInternetLoanFlag");
      url = jsonObject.optString("fprUrl");

      final String urlIcon = jsonObject.optString("urlIcon");
      Glide.with(this)
              .load(urlIcon)
              .placeholder(R.mipmap.default_pic)
              .error(R.mipmap.default_pic)
              .into(imgWDZL);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    dialog = new Dialog(this, R.style.DialogTheme);
    dialog.setContentView(dialogView);
    // Taps outside do not close the dialog; a cancel through the back key stops the countdown
    // through the cancel listener.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setOnCancelListener(d -> countDownTimer.cancel());
    Window window = dialog.getWindow();
    assert window != null;
    window.setGravity(Gravity.CENTER);
    // Width is fixed at 286 dp converted to pixels for this screen; height wraps the content.
    window.setLayout(DensityUtil.dp2px(this, 286), ViewGroup.LayoutParams.WRAP_CONTENT);
    dialog.show();
    // The timer starts only after the dialog is shown, so its ticks find dialog and submitTv set.
    countDownTimer.start();
    cancelTv.setOnClickListener(this::onCancelClick);
    submitTv.setOnClickListener(this::onConfirmClick);
  }

  /*取消按钮点击事件*/
  private void onCancelClick(View v) {
    // Closes without navigating; stopping the timer keeps onFinish from opening the web page
    // later.
    dismissSuccessDialog();
    countDownTimer.cancel();
  }

  /*确认按钮点击事件*/
  private void onConfirmClick(View v) {
    // Same result as the countdown finishing, but at once.
    dismissSuccessDialog();
    countDownTimer.cancel();
    Intent intent = new Intent(this, WebActivity.class);
    intent.putExtra("url", url);
    startActivity(intent);
  }

  /**
   * referPage comes from the REFER_PAGE extra and is also sent as the $title of the tracking
   * events.
   */
  public String getReferPage() {
    return referPage;
  }

  private void dismissSuccessDialog() {
    // The guards allow calls before any dialog exists or after it has closed, as onDestroy relies
    // on.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  private void switchPageByRadio(RadioGroup radioGroup, int checkedId) {
    RadioButton rb = radioGroup.findViewById(checkedId);
    // The pager position is the button's index inside the group, not its id.
    int index = radioGroup.indexOfChild(rb);
    viewPager.setCurrentItem(index);
  }

  private void onFiltrateRadioChecked(RadioGroup radioGroup, int checkedId) {
    RadioButton rb = radioGroup.findViewById(checkedId);
    int index = radioGroup.indexOfChild(rb);
    // Index 0 shows the "0010" pane and index 1 the "0060" pane; any other index changes nothing.
    switch (index) {
      case 0: {
        showFragment(firstFiltrateFragment);
        break;
      }
      case 1: {
        showFragment(secondFiltrateFragment);
        break;
      }
    }
  }

  /**
   * Bus handler for tag need_filtrate_confirm; it reads prodType, reqAmtEnd and reqStt from the
   * map.
   */
  @BusUtils.Bus(tag = "need_filtrate_confirm")
  public void closeFiltrateByConfirm(Map<String, String> filtrateMap) {
    //点击确认执行，关闭筛选
    drawerLayout.closeDrawer(llFiltrate);
    //根据code与对应看对应的页面
    String code = filtrateMap.get("prodType") == null ? "0010" : filtrateMap.get("prodType");
    // A product code missing from NeedDict.prodTypeMap falls back to page 0.
    Integer position = NeedDict.prodTypeMap.get(code) == null ? 0 : NeedDict.prodTypeMap.get(code);
    viewPager.setCurrentItem(position);

    //添加事件埋点
    HashMap<String, Object> map = new HashMap<>();
    // The tracked query_type is the label of the filter tab currently checked in the drawer.
    RadioButton rb = findViewById(rgFiltrate.getCheckedRadioButtonId());
    String queryType = rb.getText().toString();
    String retStatus = "";
    map.put("query_type", queryType);
    try {
      // reqAmtEnd is rounded half up to two decimals, so "1234.567" becomes 1234.57; text that is
      // not a number records 0.
      double reqAmtEnd = Double.parseDouble(filtrateMap.get("reqAmtEnd"));
      BigDecimal big = new BigDecimal(reqAmtEnd);
      map.put("request_amount", big.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    } catch (NumberFormatException e) {
      map.put("request_amount", 0);
      e.printStackTrace();
    }
    String fciCorOrgnm = SecurePreferences.getInstance().getString("orgName", "");
    map.put("organization_name", fciCorOrgnm);


    // Status "10" and "20" map to their labels and an empty string to the unrestricted label; any
    // other value leaves status out of the map.
    switch (filtrateMap.get("reqStt")) {
      case "10": {
        retStatus = "关注";
        map.put("status", retStatus);
        break;
      }
      case "20": {
        retStatus = "审核";
        map.put("status", retStatus);
        break;
      }
      case "": {  //不限
        retStatus = "不限";
        map.put("status", retStatus);
        break;
      }
    }
    //定义页面title
    map.put("$title", referPage);
    // Both events are sent with the same attribute map.
    AnalysysTracker.getInstance().trackEvent("demand_query", map);
    AnalysysTracker.getInstance().trackEvent("demand_query_result_display", map);
  }

  /**
   * Bus handler for tag need_filtrate_reset: closes the drawer and moves to the page mapped from
   * code, or to page 0 if the code is unknown.
   */
  @BusUtils.Bus(tag = "need_filtrate_reset")
  public void closeFiltrateByReset(String code) {
    //点击重置执行，关闭筛选
    drawerLayout.closeDrawer(llFiltrate);
    //根据code与对应看对应的页面
    Integer position = NeedDict.prodTypeMap.get(code) == null ? 0 : NeedDict.prodTypeMap.get(code);
    viewPager.setCurrentItem(position);
  }

  /**
   * Both panes are added to the same container here, and later switches only hide and show them,
   * so the panes stay attached; committing now applies this before initView goes on.
   */
  private void initFragments() {
    FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
    beginTransaction.add(R.id.frameLayout, firstFiltrateFragment);
    beginTransaction.add(R.id.frameLayout, secondFiltrateFragment);
    beginTransaction.show(firstFiltrateFragment);
    beginTransaction.commitNowAllowingStateLoss();
  }

  //跳转类型
  public int jumpType = 0;
  //启动参数
  public String params = "";
  public String referPage = "";

  /**
   * The fast-click check drops clicks that come too close together, as ClickUtil decides.
   */
  @OnClick({R.id.iv_back, R.id.iv_filtrate, R.id.ll_no2})
  public void onViewClicked(View view) {
    if (ClickUtil.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.iv_back:// 返回
        // jumpType 1 opens MainActivity and closes ChooseAuthenticationActivity. Otherwise
        // MainActivity is told to switch to its mine tab, and the stored "page" flag decides
        // whether every activity except MainActivity is finished or only this one.
        if (jumpType == 1) {
          startActivity(new Intent(this, MainActivity.class));
          ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
        } else {
          boolean page = SecurePreferences.getInstance().getBoolean("page", false);
          if (page) {
            BusUtils.post("cutPageById", R.id.ll_menu_mine);
            ActivityUtils.finishOtherActivities(MainActivity.class);
          } else {
            BusUtils.post("cutPageById", R.id.ll_menu_mine);
            ActivityUtils.finishActivity(this);
          }
        }
        break;
      case R.id.iv_filtrate:// 筛选
        //弹出筛选右侧
        drawerLayout.openDrawer(llFiltrate);
        break;
      case R.id.ll_no2:
        ToastUtils.showShort("该功能暂未开放");
        break;

    }
  }

  /**
   * The back key always returns true, so the default handling never runs. jumpType 1 goes to
   * MainActivity as the back button does; other cases post the mine-tab switch and finish every
   * activity except MainActivity, and when "page" is false this one also calls finish.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    //监听系统返回键
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (jumpType == 1) {
        just2MainActivity();
      } else {
        boolean page = SecurePreferences.getInstance().getBoolean("page", false);
        if (page) {
          BusUtils.post("cutPageById", R.id.ll_menu_mine);
          ActivityUtils.finishOtherActivities(MainActivity.class);
          return true;
        } else {
          BusUtils.post("cutPageById", R.id.ll_menu_mine);
          ActivityUtils.finishOtherActivities(MainActivity.class);
          finish();
        }
      }
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * 跳转到MainActivity
   */
  private void just2MainActivity() {
    startActivity(new Intent(this, MainActivity.class));
    ActivityUtils.finishActivity(ChooseAuthenticationActivity.class);
  }

  private void showFragment(Fragment fragment) {
    FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
    // Hides both panes and then shows the chosen one, so exactly one pane is visible afterwards.
    beginTransaction.hide(firstFiltrateFragment);
    beginTransaction.hide(secondFiltrateFragment);
    beginTransaction.show(fragment);
    beginTransaction.commitNowAllowingStateLoss();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancelling the timer keeps onFinish from starting WebActivity after this activity is gone;
    // unregistering balances the register call in initView.
    dismissSuccessDialog();
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    BusUtils.unregister(this);
  }

  @Override
  public void onSubscribe(io.reactivex.disposables.Disposable d) {
  }

  @Override
  public void onSuccess(Object result) {
    // Only EnterPriseBean replies from the enterprise query are handled: code 0 opens an auth
    // status dialog built from the bean, and any other code shows the server message.
    if (result instanceof EnterPriseBean) {
      EnterPriseBean bean = (EnterPriseBean) result;
      if (bean.getCode() == 0) {//请求数据成功
        bean.getData();
        AuthStatusDialog dialog = new AuthStatusDialog(this, bean);
        dialog.showDialog(true);
      } else {//请求数据失败
        ToastUtils.showShort(bean.getMsg());
      }
    }
  }

  @Override
  public void onError(Throwable e) {
  }
}
