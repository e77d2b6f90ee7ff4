/*
 * Shows the signed-in user's message list with an "all" tab and three type tabs ("0", "1", "2"),
 * plus unread badges per tab. Every request goes through the presenter, and every reply comes back
 * through onSuccess, which branches on the result class: NewsBean fills the list and badges,
 * NewsUpdateBean clears the badges and reloads the current tab, NewsDel only logs, and
 * UserPermissionsBean stores profile values and opens a home screen chosen by role and org level.
 * The adapter calls back into onItemRead, onItemDelete and onItemUpdated. Those callbacks index
 * into newsList and adjust the unread counters in place until the next reload recomputes them from
 * the server.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.NewsAdapter2;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.NewsBean;
import com.dratato.financeservice.bean.NewsDel;
import com.dratato.financeservice.bean.NewsUpdateBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyNewsActivity extends BaseActivity implements NewsAdapter2.NewsActionListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.all_read)
    TextView allRead;//全部已读
    @BindView(R.id.head_title)
    RelativeLayout headTitle;//标题栏
    /**
     * status1 marks unread messages in the "all" tab; status2 to status4 mark unread messages of
     * types "0", "1" and "2". onSuccess shows them and onItemUpdated hides them.
     */
    @BindView(R.id.status1)
    ImageView status1;//状态图1
    @BindView(R.id.text_1)
    TextView text1;
    /**
     * Which of view_1 to view_4 is visible also records the selected tab; onItemUpdated reads it
     * to decide which counters to decrement.
     */
    @BindView(R.id.view_1)
    View view_1;//消息下标1
    @BindView(R.id.status2)
    ImageView status2;//状态图2
    @BindView(R.id.text_2)
    TextView text2;
    @BindView(R.id.view_2)
    View view_2;//消息下标2
    @BindView(R.id.status3)
    ImageView status3;//状态图3
    @BindView(R.id.text_3)
    TextView text3;
    @BindView(R.id.view_3)
    View view_3;//消息下标3
    @BindView(R.id.status4)
    ImageView status4;//状态图4
    @BindView(R.id.text_4)
    TextView text4;
    @BindView(R.id.view_4)
    View view_4;//消息下标4
    @BindView(R.id.empty_scrollview)
    NestedScrollView no_data_sv;//空白页面

    private String provinceCode;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private UserPermissionsBean.DataBean.UserInfoBean userInfo;
    /**
     * Reset to 1 on every tab click and sent with a fixed page size of 99.
     */
    private int pageNum = 1;
    private String receiver;
    /**
     * Message type of the tab last loaded, with "" meaning all types. onResume and a successful
     * status update reload with it, so the same tab is refreshed.
     */
    private String currentMsgType = "";
    private NewsBean.DataBean newsData;
    private NewsAdapter2 newsAdapter;
    /**
     * Unread counters filled by onSuccess from the server totals and decremented locally by
     * onItemUpdated; itemCount is the loaded list size and is decremented by onItemDelete.
     */
    private int itemCount, totalCount = 0, type0Count = 0, type1Count = 0, type2Count = 0;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * 消息列表
     */
    private List<NewsBean.DataBean.ListBean> newsList;

    @Override
    protected BaseMvpPresenter createPresenter() {
        // The presenter created here is the one later used for postJson, postWithHeaders and
        // getWithQuery.
        return newPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_minenews_layout;
    }


    @Override
    protected void initView() {
        // White status bar in light mode (dark icons), with llParent pushed down by the status bar
        // height so the header does not sit under it.
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        //设置沉浸式状态栏
        BarUtils.addMarginTopEqualStatusBarHeight(llParent);
        BarUtils.setStatusBarLightMode(this, true);
        tvTitle.setText("我的消息");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        newsAdapter = new NewsAdapter2();
        newsAdapter.setListener(this);
        recyclerView.setAdapter(newsAdapter);
    }

    @Override
    protected void initData() {
        // 加载数据
        loadMessages("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current tab each time the screen returns, so read state changed elsewhere is
        // picked up.
        loadMessages(currentMsgType);
    }

    /**
     * 加载消息列表
     */
    public void loadMessages(String msgType) {
        // Stored before the request is built so later reloads reuse this tab's type.
        currentMsgType = msgType;
        HashMap<Object, Object> hashMap = new HashMap<>();
        String userId = SecurePreferences.getInstance().getString("userId", "");
        hashMap.put("msgReciever", userId);
        hashMap.put("msgStatus", "");
        String areaCode = SecurePreferences.getInstance().getString("areaCode", "");
        hashMap.put("areaCode", areaCode);
        String userType = SecurePreferences.getInstance().getString("userType1", "");
        // creditCode is sent only when the saved userType1 is "0"; other user types omit the key
        // entirely.
        if (userType.equals("0")) {
            String corOrgCode = SecurePreferences.getInstance().getString("corOrgCode", "");
            hashMap.put("creditCode", corOrgCode);
        }
        hashMap.put("msgTile", "");
        hashMap.put("msgType", msgType);
        hashMap.put("pageNum", "" + pageNum);
        hashMap.put("pageSize", "99");
        String params = JSON.toJSONString(hashMap);
        // The reply arrives in onSuccess as a NewsBean, or in onError if the request fails.
        presenter.postJson("/lota/msg/query_msg", NewsBean.class, params);
    }

    /**
     * Copies every top-level key of a JSON object string into a new HashMap; nested values keep
     * their fastjson types, so numbers come back as boxed objects.
     */
    public static Map<String, Object> parseToMap(String content) {
        // 对于JSON字，创建一个JSONObject，其参数可以是一个字符串，Map或者是一个Bean
        JSONObject jsonObj = JSONObject.parseObject(content);
        Map<String, Object> map = new HashMap<String, Object>();
        map.putAll(jsonObj); // 这个map就是要求的
        return map;
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof NewsBean) {
            NewsBean newsBean = (NewsBean) result;
            // A failed code, missing data or empty list only shows the empty page and returns; the
            // list, counters and badges keep whatever they held before.
            if (newsBean.getCode() != 0 || newsBean.getData() == null || newsBean.getData().getList().size() <= 0) {
                AppLogger.logInfo("map.keySet()", "1");
                no_data_sv.setVisibility(View.VISIBLE);
                return;
            }
            newsData = null;
            newsData = newsBean.getData();
            newsList = newsData.getList();
            itemCount = newsList.size();
            //消息列表
            newsAdapter.setNewsList(newsData.getList());
            //总未读数统计
            Map<String, Object> map = parseToMap(newsData.getWdtotalByType());
            // Counters are zeroed first so types missing from the map end up at 0 instead of
            // keeping counts from an earlier load.
            totalCount = type0Count = type1Count = type2Count = 0;
            // Any entry at all shows the "all" badge, and its count comes from wdtotal, not from a
            // sum of the map values.
            if (map.size() > 0) {
                status1.setVisibility(View.VISIBLE);
                totalCount = newsData.getWdtotal();
                AppLogger.logInfo("map.keySet()", "sum_1" + totalCount);
            }
            // Example with {"0":3,"2":1}: status2 and status4 become visible, type0Count is 3,
            // type2Count is 1, and type1Count stays 0. Keys other than "0", "1" and "2" are
            // ignored. The badges are only ever made visible here; hiding happens in the update
            // branch and in onItemUpdated.
            for (String key : map.keySet()) {
                if (key.equals("0")) {
                    status2.setVisibility(View.VISIBLE);
                    type0Count = (int) map.get(key);
                    AppLogger.logInfo("map.keySet()", "sum_2" + type0Count);
                } else if (key.equals("1")) {
                    status3.setVisibility(View.VISIBLE);
                    type1Count = (int) map.get(key);
                    AppLogger.logInfo("map.keySet()", "sum_3" + type1Count);
                } else if (key.equals("2")) {
                    status4.setVisibility(View.VISIBLE);
                    type2Count = (int) map.get(key);
                    AppLogger.logInfo("map.keySet()", "sum_4" + type2Count);
                }
            }
            // The empty page is shown only when there are neither unread (wdtotal) nor read
            // (ydtotal) messages.
            if (newsData.getWdtotal() <= 0 && newsData.getYdtotal() <= 0) {
                no_data_sv.setVisibility(View.VISIBLE);
                AppLogger.logInfo("map.keySet()", "2" + newsData.getWdtotal());
            } else {
                no_data_sv.setVisibility(View.GONE);
                AppLogger.logInfo("map.keySet()", "3" + newsData.getWdtotal());
            }
        } else if (result instanceof NewsUpdateBean) {
            NewsUpdateBean newsUpdateBean = (NewsUpdateBean) result;
            // This reply follows both "mark all read" and a single-item read. On success every
            // badge is hidden and all counters are zeroed, and then the current tab is reloaded so
            // the NewsBean branch can show again only the badges the server still reports.
            if (newsUpdateBean.getCode() == 0) {
                status1.setVisibility(View.GONE);
                status2.setVisibility(View.GONE);
                status3.setVisibility(View.GONE);
                status4.setVisibility(View.GONE);
                totalCount = type0Count = type1Count = type2Count = 0;
                loadMessages(currentMsgType);
                AppLogger.logInfo("NewsUpdateBean", "改变状态成功");
            }
        } else if (result instanceof NewsDel) {
            NewsDel newsDel = (NewsDel) result;
            if (newsDel.getCode() == 0) {
                AppLogger.logInfo("NewsUpdateBean", "删除成功");
            }
        } else if (result instanceof UserPermissionsBean) {
            UserPermissionsBean userPermissionsBean = (UserPermissionsBean) result;
            // On a failed code the server message is shown and nothing is stored or opened.
            if (userPermissionsBean.getCode() != 0) {
                String msg = userPermissionsBean.getMsg();
                ToastUtils.showShort(msg);
                return;
            }
            // This reply only follows the auth-list request from openEnterpriseHome. loginName and
            // areaCode are persisted before routing.
            userInfo = userPermissionsBean.getData().getUserInfo();
            String loginName = userInfo.getLoginName();
            SecurePreferences.getInstance().newEditor().putString("loginName", loginName).commit();
            String areaCode = String.valueOf(userInfo.getAreaCode());
            SecurePreferences.getInstance().newEditor().putString("areaCode", areaCode).commit();
            // provinceCode is the first four characters of areaCode, e.g. "320100" gives "3200";
            // it drives both getCityName and the "2" branch below.
            provinceCode = areaCode.substring(0, 4);
            String roleType = userInfo.getRoleType();
            // roleType "1" opens a home screen chosen by org level and the first role's id; "2"
            // picks a route path or a city screen by provinceCode; any other value shows a
            // no-permission toast.
            switch (roleType) {
                case "1":
                    String roleId = userInfo.getRoleList().get(0).getRoleId();
                    String cityName = getCityName(provinceCode);
                    // Levels 1 and 2 open a screen only for the two listed role ids and do nothing
                    // for any other role; level 3 always opens FinanceHomeActivity.
                    if (userInfo.getOrgLevel() == 1) {
                        if (roleId.equals("role_app_admin")) {
                            Intent intent = new Intent(MyNewsActivity.this, HeadOfficeHomeActivity.class);
                            intent.putExtra("bankName", userInfo.getOrgName());
                            startActivity(intent);
                        } else if (roleId.equals("role_app_visit")) {
                            Intent intent = new Intent(MyNewsActivity.this, FinanceHomeActivity.class);
                            intent.putExtra("orgName", userInfo.getOrgName());
                            intent.putExtra("cityName", cityName);
                            intent.putExtra("visitOrg", userInfo.getOrgName());
                            startActivity(intent);
                        }
                    } else if (userInfo.getOrgLevel() == 2) {
                        if (roleId.equals("role_app_admin")) {
                            Intent intent = new Intent(MyNewsActivity.this, HeadOfficeActivity.class);
                            intent.putExtra("cityName", cityName);
                            intent.putExtra("bankName", userInfo.getOrgName());
                            startActivity(intent);
                        } else if (roleId.equals("role_app_visit")) {
                            Intent intent = new Intent(MyNewsActivity.this, FinanceHomeActivity.class);
                            intent.putExtra("orgName", userInfo.getOrgName());
                            intent.putExtra("cityName", cityName);
                            intent.putExtra("visitOrg", userInfo.getOrgName());
                            startActivity(intent);
                        }
                    } else if (userInfo.getOrgLevel() == 3) {
                        Intent intent = new Intent(MyNewsActivity.this, FinanceHomeActivity.class);
                        intent.putExtra("orgName", userInfo.getOrgName());
                        intent.putExtra("cityName", cityName);
                        intent.putExtra("visitOrg", userInfo.getOrgName());
                        startActivity(intent);
                    }
                    break;
                case "2":
                    if (provinceCode.equals("3200")) {
                        ARouterJumpUtil.navigateToPath(MyNewsActivity.this, "/jsjf/rhHome");
                    } else {
                        Intent intent = new Intent(MyNewsActivity.this, PeopleHomeCityActivity.class);
                        intent.putExtra("cityName", getCityName(provinceCode));
                        startActivity(intent);
                    }
                    break;
                default:
                    ToastUtils.showShort("没有用户权限");
                    break;
            }
        }
    }

    /**
     * Looks up a display name for a four-character code by matching it against the first four
     * characters of each entry in the addressCode array and taking the entry at the same index in
     * the address array. The two arrays must line up by index. If several entries match, the last
     * one wins; with no match the result is "".
     */
    private String getCityName(String provinceCode) {
        String allAddress = "";
        String[] stringArray = getResources().getStringArray(R.array.addressCode);
        String[] address = getResources().getStringArray(R.array.address);
        for (int i = 0; i < stringArray.length; i++) {
            String s = stringArray[i];
            if (provinceCode.equals(s.substring(0, 4))) {
                allAddress = address[i];
            }
        }
        return allAddress;
    }

    @Override
    public void onError(Throwable e) {
        // Shows a generic retry toast; no list, counter or badge state is changed.
        ToastUtils.showShort("网络请求失败，请稍后重试");
    }

    @OnClick({R.id.iv_back, R.id.all_read, R.id.text_1, R.id.text_2, R.id.text_3, R.id.text_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Marks every message read: an empty id and empty msgType are sent along with the
            // receiver and area. The NewsUpdateBean reply clears the badges and reloads.
            case R.id.all_read:
                HashMap<Object, Object> hashMap = new HashMap<>();
                String receiver1 = SecurePreferences.getInstance().getString("corName", "");
                hashMap.put("id", "");
                hashMap.put("msgReciever", SecurePreferences.getInstance().getString("userId", ""));
                hashMap.put("msgType", "");
                String areaCode = SecurePreferences.getInstance().getString("areaCode", "");
                hashMap.put("areaCode", areaCode);
                String userType = SecurePreferences.getInstance().getString("userType1", "");
                if (userType.equals("0")) {
                    String corOrgCode = SecurePreferences.getInstance().getString("corOrgCode", "");
                    hashMap.put("creditCode", corOrgCode);
                }
                String params = JSON.toJSONString(hashMap);
                AppLogger.logInfo("toJSONString", params);
                presenter.postJson("/lota/msg/update_msg", NewsUpdateBean.class, params);
                break;
            // Each tab click resets pageNum, requests that tab's type, highlights its label
            // (#464646 against #979797 for the others), shows only its underline and empties the
            // adapter. The list is refilled from the NewsBean reply in onSuccess.
            case R.id.text_1:
                pageNum = 1;
                loadMessages("");
                text1.setTextColor(Color.parseColor("#464646"));
                text2.setTextColor(Color.parseColor("#979797"));
                text3.setTextColor(Color.parseColor("#979797"));
                text4.setTextColor(Color.parseColor("#979797"));
                view_1.setVisibility(View.VISIBLE);
                view_2.setVisibility(View.GONE);
                view_3.setVisibility(View.GONE);
                view_4.setVisibility(View.GONE);
                newsAdapter.clearNews();
                break;
            case R.id.text_2:
                pageNum = 1;
                loadMessages("0");
                text1.setTextColor(Color.parseColor("#979797"));
                text2.setTextColor(Color.parseColor("#464646"));
                text3.setTextColor(Color.parseColor("#979797"));
                text4.setTextColor(Color.parseColor("#979797"));
                view_1.setVisibility(View.GONE);
                view_2.setVisibility(View.VISIBLE);
                view_3.setVisibility(View.GONE);
                view_4.setVisibility(View.GONE);
                newsAdapter.clearNews();
                break;
            case R.id.text_3:
                pageNum = 1;
                loadMessages("1");
                text1.setTextColor(Color.parseColor("#979797"));
                text2.setTextColor(Color.parseColor("#979797"));
                text3.setTextColor(Color.parseColor("#464646"));
                text4.setTextColor(Color.parseColor("#979797"));
                view_1.setVisibility(View.GONE);
                view_2.setVisibility(View.GONE);
                view_3.setVisibility(View.VISIBLE);
                view_4.setVisibility(View.GONE);
                newsAdapter.clearNews();
                break;
            case R.id.text_4:
                pageNum = 1;
                loadMessages("2");
                text1.setTextColor(Color.parseColor("#979797"));
                text2.setTextColor(Color.parseColor("#979797"));
                text3.setTextColor(Color.parseColor("#979797"));
                text4.setTextColor(Color.parseColor("#464646"));
                view_1.setVisibility(View.GONE);
                view_2.setVisibility(View.GONE);
                view_3.setVisibility(View.GONE);
                view_4.setVisibility(View.VISIBLE);
                newsAdapter.clearNews();
                break;
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }

    /**
     * Sends a read-status update for the tapped message, then acts on its type. Only type "1" with
     * templateId "9" does anything further, opening the enterprise home flow; types "0" and "2"
     * only send the update.
     */
    @Override
    public void onItemRead(int position) {
        HashMap<Object, Object> hashMap = new HashMap<>();
        // position indexes newsList, which is the list last given to the adapter, so it must match
        // the adapter's rows.
        hashMap.put("id", "" + newsList.get(position).getId());
        hashMap.put("msgReciever", SecurePreferences.getInstance().getString("userId", ""));
        hashMap.put("msgType", "");
        String areaCode = SecurePreferences.getInstance().getString("areaCode", "");
        hashMap.put("areaCode", areaCode);
        String userType = SecurePreferences.getInstance().getString("userType1", "");
        if (userType.equals("0")) {
            String corOrgCode = SecurePreferences.getInstance().getString("corOrgCode", "");
            hashMap.put("creditCode", corOrgCode);
        }
        String params = JSON.toJSONString(hashMap);
        presenter.postJson("/lota/msg/update_msg", NewsUpdateBean.class, params);
        String msgType = newsList.get(position).getMsgType();
        if (msgType.equals("0")) {

        } else if (msgType.equals("1")) {
            String templateId = newsList.get(position).getTemplateId();
            if (templateId.equals("9")) {
                openEnterpriseHome();
            }
        } else if (msgType.equals("2")) {

        }
    }

    /**
     * Three outcomes: if not logged in, the login screen opens. If logged in but no userType is
     * saved, the permissions are fetched with the saved User-Token header, and the
     * UserPermissionsBean branch of onSuccess does the routing. Otherwise EnterpriseHomeActivity
     * opens directly.
     */
    public void openEnterpriseHome() {
        if (UserSessionManager.isLoggedIn()) {
            String userType = SecurePreferences.getInstance().getString("userType", "");
            if (TextUtils.isEmpty(userType)) {
                String token = SecurePreferences.getInstance().getString("User-Token", "");
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Token", token);
                presenter.postWithHeaders("/biz-user/resource/auth-list", UserPermissionsBean.class, headers);
            } else {
                startActivity(new Intent(MyNewsActivity.this, EnterpriseHomeActivity.class));
            }
        } else {
            CommonLoginActivity.start(this);
        }
    }

    /**
     * Sends the delete as a query parameter and updates only the local count. The NewsDel reply
     * just logs, and the list is not reloaded here.
     */
    @Override
    public void onItemDelete(int position) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", "" + newsList.get(position).getId());
        presenter.getWithQuery("/lota/msg/delete_msg", NewsDel.class, hashMap);
        // Once every loaded item has been deleted (itemCount reaches 0), the empty page is shown
        // without waiting for the server.
        itemCount--;
        if (itemCount == 0) {
            no_data_sv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decrements the unread counters locally after the adapter reports an item as updated, and
     * hides a badge when its counter reaches 0. In the "all" tab, the item's own msgType picks the
     * type counter; in a type tab, that tab's counter is used. Example: totalCount 3 and
     * type0Count 1, with an item of type "0" read in the "all" tab, gives totalCount 2 and
     * type0Count 0, so status2 is hidden while status1 stays.
     */
    @Override
    public void onItemUpdated(int position) {
        if (view_1.getVisibility() == View.VISIBLE) {
            totalCount--;
            if (totalCount == 0) {
                status1.setVisibility(View.GONE);
            }

            String msgType = newsData.getList().get(position).getMsgType();
            switch (msgType) {
                case "0":
                    type0Count--;
                    if (type0Count == 0) {
                        status2.setVisibility(View.GONE);
                    }
                    break;
                case "1":
                    type1Count--;
                    if (type1Count == 0) {
                        status3.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                    type2Count--;
                    if (type2Count == 0) {
                        status4.setVisibility(View.GONE);
                    }
                    break;
            }
        } else if (view_2.getVisibility() == View.VISIBLE) {
            type0Count--;
            totalCount--;
            if (type0Count == 0) {
                status2.setVisibility(View.GONE);
            }
            if (totalCount == 0) {
                status1.setVisibility(View.GONE);
            }
        } else if (view_3.getVisibility() == View.VISIBLE) {
            type1Count--;
            totalCount--;
            if (type1Count == 0) {
                status3.setVisibility(View.GONE);
            }
            if (totalCount == 0) {
                status1.setVisibility(View.GONE);
            }
        } else if (view_4.getVisibility() == View.VISIBLE) {
            type2Count--;
            totalCount--;
            if (type2Count == 0) {
                status4.setVisibility(View.GONE);
            }
            if (totalCount == 0) {
                status1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers through MyNewsActivity_ViewBinding, which
        // searches the window's decor view, so the layout must already be set when this runs.
        ButterKnife.bind(this);
    }
}
