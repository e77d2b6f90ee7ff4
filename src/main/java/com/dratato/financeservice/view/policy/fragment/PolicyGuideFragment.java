/*
 * Shows a paged list of policies for one of four administrative levels, chosen with tab buttons.
 * Tab clicks, pull-to-refresh, load-more and activity creation each set pageNum and policyLevel
 * and then call loadPolicies, which posts a JSON request through the presenter. The response comes
 * back to onSuccess, which replaces or extends policyList (the list shared with PolicyListAdapter)
 * and decides whether more pages may load; onError steps the page counter back. Item taps record
 * analytics events and open PolicyDetailActivity with the tapped entry. initData must run before
 * any load, because loadPolicies uses the adapter it creates.
 */
package com.dratato.financeservice.view.policy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.policy.activity.PolicyDetailActivity;
import com.dratato.financeservice.view.policy.adapter.PolicyListAdapter;
import com.dratato.financeservice.view.policy.bean.PolicyListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 政策指南-政策列表
 */
public class PolicyGuideFragment extends BaseFragment {

    @BindView(R.id.policy_content_rcv)
    RecyclerView policyContentRcv;         //政策列表
    /**
     * The adapter is given this same list instance in initData, so each add or clear here needs
     * notifyDataSetChanged. After the last page a trailing null entry may sit at the end.
     */
    private List<PolicyListBean.DataBean.PolicyDtoListBean> policyList = new ArrayList<>();
    private static final String TAG = "PolicyGuideFragment";
    @BindView(R.id.country_policy_tv)
    TextView countryPolicyTv;                           //国家级政策
    @BindView(R.id.provincial_policy_tv)
    TextView provincialPolicyTv;                        //省级政策
    @BindView(R.id.municipal_policy_tv)
    TextView municipalPolicyTv;                         //市级政策
    @BindView(R.id.district_policy_tv)
    TextView districtPolicyTv;                          //区县政策
    @BindView(R.id.no_info_iv)
    ImageView noInfoIv;                                 //暂无内容图片
    @BindView(R.id.no_info_tv)
    TextView noInfoTv;                                 //暂无内容文字

    @BindView(R.id.classicsHeader)
    ClassicsHeader classicsHeader;
    @BindView(R.id.classicsFooter)
    ClassicsFooter classicsFooter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_foot)
    LinearLayout llFoot;
    /**
     * The 1-based page to request next: reset to 1 for a fresh list, incremented by onLoadMore and
     * stepped back by onError.
     */
    private int pageNum = 1;
    private PolicyListAdapter adapter;
    private int policyLevel = 0;//政策级别（0：省级政策[默认]；1：市级政策；2：县级政策；3：国家政策）
    private boolean loadingMore = false;
    /**
     * Label of the selected tab; updateCategory replaces it only when a different tab is chosen,
     * and onPause reads it.
     */
    private String categoryTitle = "政策指南-省级政策";

    @Override
    protected BaseMvpPresenter createPresenter() {
        // Delegates to createFinancePresenter so a subclass can supply another presenter;
        // loadPolicies sends nothing while presenter is null.
        return createFinancePresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> createFinancePresenter() {
        return new FinancePresenter();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts from the first page of the current level; loadPolicies needs the adapter that
        // initData builds.
        pageNum = 1;
        loadPolicies(policyLevel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_guide;
    }

    @Override
    protected void initView(View rootView) {

    }

    @OnClick({R.id.provincial_policy_tv, R.id.country_policy_tv, R.id.municipal_policy_tv
            , R.id.district_policy_tv})
    public void viewOnClick(View view) {

        // A fresh map for each click carries the resource_click analytics properties, and each
        // branch adds its category keys before tracking.
        Map<String, Object> argMap = new HashMap<>();
        argMap.put("$title", "热门");
        switch (view.getId()) {
            case R.id.provincial_policy_tv://省政策
                updateCategory("政策指南-省级政策");
                // resetTabs returns all four tabs to the unselected colour and background, and the
                // tapped tab is highlighted afterwards, so only one tab looks selected.
                resetTabs();
                provincialPolicyTv.setTextColor(getResources().getColor(R.color.color_3f82ff));
                provincialPolicyTv.setBackgroundResource(R.drawable.shape_finance_popup_select);
                // Switching levels restarts at page 1, so onSuccess clears the previous level's
                // entries instead of appending to them.
                policyLevel = 0;
                pageNum = 1;
                argMap.put("news_first_category", "政策指南");
                argMap.put("news_second_category", "省级政策");
                argMap.put("resource_domain", "热门");
                AnalysysTracker.getInstance().trackEvent("resource_click", argMap);
                loadPolicies(policyLevel);
                break;
            case R.id.country_policy_tv://国家级政策
                updateCategory("政策指南-国家级政策");
                resetTabs();
                countryPolicyTv.setTextColor(getResources().getColor(R.color.color_3f82ff));
                countryPolicyTv.setBackgroundResource(R.drawable.shape_finance_popup_select);
                policyLevel = 3;
                pageNum = 1;
                loadPolicies(3);
                argMap.put("news_first_category", "政策指南");
                argMap.put("news_second_category", "国家级政策");
                argMap.put("resource_domain", "热门");
                AnalysysTracker.getInstance().trackEvent("resource_click", argMap);
                break;
            case R.id.municipal_policy_tv://市级政策
                argMap.put("news_first_category", "政策指南");
                argMap.put("news_second_category", "市级政策");
                argMap.put("resource_domain", "热门");
                AnalysysTracker.getInstance().trackEvent("resource_click", argMap);
                updateCategory("政策指南-市级政策");
                resetTabs();
                municipalPolicyTv.setTextColor(getResources().getColor(R.color.color_3f82ff));
                municipalPolicyTv.setBackgroundResource(R.drawable.shape_finance_popup_select);
                policyLevel = 1;
                pageNum = 1;
                loadPolicies(policyLevel);
                break;
            case R.id.district_policy_tv://区县级政策
                argMap.put("news_first_category", "政策指南");
                argMap.put("news_second_category", "区县政策");
                argMap.put("resource_domain", "热门");
                AnalysysTracker.getInstance().trackEvent("resource_click", argMap);
                updateCategory("政策指南-区县政策");
                resetTabs();
                districtPolicyTv.setTextColor(getResources().getColor(R.color.color_3f82ff));
                districtPolicyTv.setBackgroundResource(R.drawable.shape_finance_popup_select);
                policyLevel = 2;
                pageNum = 1;
                loadPolicies(policyLevel);
                break;
        }
    }

    /**
     * 更新当前政策分类标题
     */
    private void updateCategory(String category) {
        if (!categoryTitle.equals(category)) {
            JSONObject params = new JSONObject();
            try {
                params.put("模块", "政策");
                params.put("二级分类", categoryTitle);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            categoryTitle = category;
        }

    }

    @Override
    protected void initData() {
        // The adapter starts with the initial level and shares policyList; loadPolicies later
        // updates its view type on every request.
        policyContentRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PolicyListAdapter(policyList, getContext(), policyLevel);
        policyContentRcv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // The casts pick which single-method listener interface each method reference implements.
        smartRefresh.setOnRefreshListener((OnRefreshListener) this::onRefresh);
        smartRefresh.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) this::onLoadMore);
    }


    /**
     * 列表item点击事件处理
     */
    private void onItemClick(int position) {
        // Rapid repeated taps are dropped before any tracking or navigation happens.
        if (ClickUtil.isFastClick()) return;
        if (policyList.size() > 0) {


            Map<String, Object> argMap = new HashMap<>();
            argMap.put("news_first_category", "政策指南");
            // Maps policyLevel to the second-level category name; a level outside 0 to 3 leaves
            // that key out.
            if (policyLevel == 0) {
                argMap.put("news_second_category", "省级政策");
            }
            if (policyLevel == 1) {
                argMap.put("news_second_category", "市级政策");
            }
            if (policyLevel == 2) {
                argMap.put("news_second_category", "区级政策");
            }
            if (policyLevel == 3) {
                argMap.put("news_second_category", "国家政策");
            }
            argMap.put("news_id", policyList.get(position).getPolicyId());
            argMap.put("new_title", policyList.get(position).getPolicyTitle());
            argMap.put("tags", policyList.get(position).getTagCode());
            argMap.put("publishdate", policyList.get(position).getPublishDate());
            argMap.put("item_id", "" + policyList.get(position).getPolicyId());

            AnalysysTracker.getInstance().trackEvent("column_page_click", argMap);

            // view_news gets a copy in which news_id takes item_id's string value and item_id is
            // removed, so the two events differ only in those keys.
            Map<String, Object> argMap1 = new HashMap<>();
            argMap1.putAll(argMap);
            if (argMap1.containsKey("item_id")) {
                argMap1.put("news_id", argMap1.get("item_id"));
                argMap1.remove("item_id");
            }
            AnalysysTracker.getInstance().trackEvent("view_news", argMap1);


            PolicyListBean.DataBean.PolicyDtoListBean policyData = policyList.get(position);
            Intent intent = new Intent(getActivity(), PolicyDetailActivity.class);
            intent.putExtra("policyData", policyData);
            intent.putExtra("pagePosition", 0);
            intent.putExtra("title", "政策");
            startActivity(intent);
        }
    }

    /* ===========================================以下是下拉刷新上拉加载处理===========================================  */

    //刷新
    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down always reloads page 1 of the current level, which makes onSuccess clear the
        // list first.
        pageNum = 1;
        loadPolicies(policyLevel);
    }

    //往下加载更多
    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request and onError undoes it. For example, a failed
        // page 3 returns pageNum to 2, and the next load-more asks for page 3 again.
        pageNum++;
        loadPolicies(policyLevel);
    }


    /**
     * 请求政策列表
     */
    private void loadPolicies(int level) {
        if (loadingMore) {
            policyList.remove(policyList.size() - 1);
            loadingMore = false;
        }
        // Keeps the adapter's row style matched to the level being requested.
        adapter.setViewType(level);
        // The stored area code is sent only for logged-in users; otherwise the fixed default code
        // is sent.
        String areaCode = SecurePreferences.getInstance().getString("areaCode", "320000000000");
        Map<String, Object> argMap = new HashMap<>();
        argMap.put("policyLevel", level);   //政策级别（0：省级政策；1：市级政策；2：县级政策；3：国家政策）
        argMap.put("areaCode", UserSessionManager.isLoggedIn() ? areaCode : "320000000000");
        argMap.put("policyStatus", 0);      //政策状态
        argMap.put("pageNum", pageNum); //  页码
        // A page size of 10 matches the less-than-10 check in onSuccess that detects the last
        // page.
        argMap.put("pageSize", "10");
        argMap.put("platformCode", 0);
        // The map is serialized with fastjson and posted as the JSON body, with PolicyListBean
        // given as the response type.
        String params = JSON.toJSONString(argMap);

        if (presenter != null) {
            presenter.postJson("/biz-content/policy/list/v2", PolicyListBean.class, params);
        }
    }


    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Each request's Disposable is collected in the shared disposables container.
        disposables.add(disposable);
    }

    @Override
    public void onSuccess(Object resultEntity) {
        // Page 1 means a fresh list (first load, refresh or tab switch), so old entries, including
        // any trailing null, are removed before new ones are added.
        if (pageNum == 1) {
            policyList.clear();
            adapter.notifyDataSetChanged();
        }
        // Both refresh animations are finished on every success, whether or not the body carries
        // data.
        classicsHeader.onFinish(smartRefresh, true);
        classicsFooter.onFinish(smartRefresh, true);
        smartRefresh.finishRefresh(true);
        smartRefresh.finishLoadMore();
        if (resultEntity instanceof PolicyListBean) {
            PolicyListBean policyListBean = (PolicyListBean) resultEntity;
            PolicyListBean.DataBean dataBean = policyListBean.getData();
            if (dataBean != null) {
                List<PolicyListBean.DataBean.PolicyDtoListBean> policyDtoList = dataBean.getPolicyDtoList();
                //第一页才在首页显示最新政策
                if (pageNum == 1 && policyLevel == 0) {
                    // Only the first provincial page is posted, as a sticky event tagged policy,
                    // so a subscriber that registers later still receives it.
                    BusUtils.postSticky("policy", policyListBean);
                }
                policyList.addAll(policyDtoList);
                // Fewer than 10 entries marks the last page. If the list then holds 4 entries in
                // total, llFoot shows and nothing is added. If it holds 7, llFoot hides and a null
                // row is appended, giving 8 adapter items. In both cases load-more is turned off,
                // so nothing is appended after the null.
                if (policyDtoList.size() < 10) {//最后一页
                    if (policyList.size() < 6) {
                        llFoot.setVisibility(View.VISIBLE);
                    } else {
                        llFoot.setVisibility(View.GONE);
                        policyList.add(null);
                    }
                    smartRefresh.setEnableLoadMore(false);
                } else {
                    smartRefresh.setEnableLoadMore(true);
                    llFoot.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                // The empty state appears only when the adapter reports no items, such as a first
                // page with zero entries; since 0 is less than 6, llFoot is also visible then.
                if (adapter.getItemCount() > 0) {
                    showContent();
                } else {
                    showEmpty();
                }

            }
        }
    }

    /**
     * 显示数据加载成功界面
     */
    private void showContent() {
        noInfoIv.setVisibility(View.GONE);
        noInfoTv.setVisibility(View.GONE);
    }

    /**
     * 显示数据为空界面
     */
    private void showEmpty() {
        noInfoIv.setVisibility(View.VISIBLE);
        noInfoTv.setVisibility(View.VISIBLE);
    }

    /**
     * 重置所有标签的选中状态
     */
    private void resetTabs() {
        countryPolicyTv.setTextColor(getResources().getColor(R.color.color_353535));
        countryPolicyTv.setBackgroundResource(R.drawable.shape_finance_popup);

        provincialPolicyTv.setTextColor(getResources().getColor(R.color.color_353535));
        provincialPolicyTv.setBackgroundResource(R.drawable.shape_finance_popup);

        municipalPolicyTv.setTextColor(getResources().getColor(R.color.color_353535));
        municipalPolicyTv.setBackgroundResource(R.drawable.shape_finance_popup);

        districtPolicyTv.setTextColor(getResources().getColor(R.color.color_353535));
        districtPolicyTv.setBackgroundResource(R.drawable.shape_finance_popup);
    }


    @Override
    public void onError(Throwable e) {
        // Only pages above 1 are stepped back, so a failed first page keeps pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        classicsHeader.onFinish(smartRefresh, true);
        smartRefresh.finishRefresh(true);
        smartRefresh.finishLoadMore();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        JSONObject params = new JSONObject();
        try {
            params.put("模块", "政策");
            params.put("二级分类", categoryTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 刷新列表
     */
    public void refreshData() {
        // autoRefresh runs the header refresh, which reaches onRefresh through the listener set in
        // initData and reloads page 1.
        smartRefresh.autoRefresh();
    }
}
