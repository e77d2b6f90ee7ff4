/*
 * Shows a paged list of news items for one of three levels chosen by tabs, loaded from
 * "/biz-content/news/list" through the presenter. onActivityCreated, a tab click, pull-to-refresh
 * and refreshData each reset pageNum to 1 before calling loadNews, while load-more increments
 * pageNum first. loadNews builds the request from pageNum, newsLevel and a stored area code.
 * onSuccess clears the list on page 1, appends the results, decides from the page size whether
 * more pages exist, and hands the list to the adapter. Tapping a row opens PolicyDetailActivity
 * with that item and sends two analytics events.
 */
package com.dratato.financeservice.view.policy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.policy.activity.PolicyDetailActivity;
import com.dratato.financeservice.view.policy.adapter.NewsAdapter;
import com.dratato.financeservice.view.policy.bean.NewsDataBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：资讯Fragment</p>
 */
public class NewsInfoFragment extends BaseFragment {

    private static final String TAG = "NewsInfoFragment";
    @BindView(R.id.no_info_tv)
    TextView noInfoTv;
    @BindView(R.id.news_info_rcv)
    RecyclerView newsInfoRcv;
    @BindView(R.id.provincial_news_tv)
    TextView provincialNewsTv;
    @BindView(R.id.municipal_news_tv)
    TextView municipalNewsTv;
    @BindView(R.id.district_news_tv)
    TextView districtNewsTv;
    @BindView(R.id.ll_foot)
    LinearLayout llFoot;
    @BindView(R.id.classicsHeader)
    ClassicsHeader classicsHeader;
    @BindView(R.id.classicsFooter)
    ClassicsFooter classicsFooter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private NewsAdapter newsAdapter;
    /**
     * The backing list handed to the adapter; click positions index into it, and onSuccess may end
     * it with a null placeholder entry.
     */
    private ArrayList<NewsDataBean.DataBean.NewsListBean> newsList = new ArrayList<>();
    /**
     * When true, loadNews drops the last list entry before sending the request and clears the
     * flag.
     */
    private boolean isLoadingMore = false;
    /**
     * Starts equal to the provincial tab's value, so choosing that tab first is not a change for
     * updateCategory.
     */
    private String category = "新闻动态-省级新闻";
    /**
     * 1-based page sent to the server; page 1 replaces the list, higher pages append to it.
     */
    private int pageNum = 1;
    /**
     * 1 provincial, 2 municipal, 3 district, as set by the tab cases in viewOnClick; sent in the
     * request and passed to the adapter.
     */
    private int newsLevel = 1;

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_info;
    }

    @Override
    protected void initView(View root) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pageNum = 1;
        loadNews();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.municipal_news_tv, R.id.provincial_news_tv, R.id.district_news_tv})
    public void viewOnClick(View v) {
        Map<String, Object> contents = new HashMap<>();
        contents.put("$title", "热门");
        // Scrolls to the top because the list is about to be replaced by page 1 of another level.
        newsInfoRcv.smoothScrollToPosition(0);
        switch (v.getId()) {
            case R.id.provincial_news_tv:
                updateCategory("新闻动态-省级新闻");
                // resetCategoryTabs must run before the chosen tab is highlighted, or it would
                // overwrite the highlight with the unselected look.
                resetCategoryTabs();
                provincialNewsTv.setTextColor(getResources().getColor(R.color.color_3f82ff));
                provincialNewsTv.setBackgroundResource(R.drawable.shape_finance_popup_select);
                newsLevel = 1;
                // Page 1 makes onSuccess clear the old level's items instead of appending to them.
                pageNum = 1;
                loadNews();
                contents.put("news_first_category", "新闻动态");
                contents.put("news_second_category", "省级新闻");
                AnalysysTracker.getInstance().trackEvent("resource_click", contents);
                break;
            case R.id.municipal_news_tv:
                contents.put("news_first_category", "新闻动态");
                contents.put("news_second_category", "市级新闻");
                AnalysysTracker.getInstance().trackEvent("resource_click", contents);
                updateCategory("新闻动态-市级新闻");
                resetCategoryTabs();
                municipalNewsTv.setTextColor(getResources().getColor(R.color.color_3f82ff));
                municipalNewsTv.setBackgroundResource(R.drawable.shape_finance_popup_select);
                newsLevel = 2;
                pageNum = 1;
                loadNews();
                break;
            case R.id.district_news_tv:
                contents.put("news_first_category", "新闻动态");
                contents.put("news_second_category", "区县新闻");
                AnalysysTracker.getInstance().trackEvent("resource_click", contents);
                updateCategory("新闻动态-区县新闻");
                resetCategoryTabs();
                districtNewsTv.setTextColor(getResources().getColor(R.color.color_3f82ff));
                districtNewsTv.setBackgroundResource(R.drawable.shape_finance_popup_select);
                newsLevel = 3;
                pageNum = 1;
                loadNews();
                break;
        }
    }

    /**
     * Replaces category only when the new value differs, and an equal value leaves everything
     * untouched. The properties object is filled from this.category before the assignment, so it
     * carries the previous value.
     */
    private void updateCategory(String category) {
        if (!this.category.equals(category)) {
            JSONObject properties = new JSONObject();
            try {
                properties.put("模块", "政策");
                properties.put("二级分类", this.category);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.category = category;
        }
    }

    /**
     * 初始化列表与刷新控件
     */
    @Override
    protected void initData() {
        newsInfoRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new NewsAdapter();
        newsInfoRcv.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(position -> openNewsDetail(position));
        // Refresh and load-more both end in loadNews: onRefresh with page 1, onLoadMore with the
        // next page.
        smartRefresh.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        smartRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> onLoadMore(refreshLayout));
    }

    /**
     * 打开新闻详情
     *
     * @param position 列表下标
     */
    private void openNewsDetail(int position) {
        // position is used as an index into newsList, so it must match the order last given to the
        // adapter.
        NewsDataBean.DataBean.NewsListBean newsData = newsList.get(position);
        Intent policyDetail = new Intent(getActivity(), PolicyDetailActivity.class);
        policyDetail.putExtra("newsData", newsData);
        policyDetail.putExtra("pagePosition", 1);
        policyDetail.putExtra("title", "新闻");
        startActivity(policyDetail);
        Map<String, Object> column_page_click = new HashMap<>();
        column_page_click.put("news_first_category", "资讯");
        column_page_click.put("news_second_category", "新闻动态");
        // The id is recorded twice: news_id as returned by getId and item_id as its String form;
        // for example, id 42 gives news_id 42 and item_id "42".
        column_page_click.put("news_id", newsList.get(position).getId());
        column_page_click.put("new_title", newsList.get(position).getNewsTitle());
        column_page_click.put("publishdate", newsList.get(position).getSubmitTime());
        column_page_click.put("item_id", newsList.get(position).getId() + "");
        AnalysysTracker.getInstance().trackEvent("column_page_click", column_page_click);
        Map<String, Object> view_news = new HashMap<>();
        view_news.putAll(column_page_click);
        // item_id was put just above, so view_news always ends with news_id as the String form
        // ("42" in the example) and no item_id key. column_page_click is unchanged because putAll
        // copied its entries.
        if (view_news.containsKey("item_id")) {
            view_news.put("news_id", view_news.get("item_id"));
            view_news.remove("item_id");
        }
        AnalysysTracker.getInstance().trackEvent("view_news", view_news);
    }

    /**
     * 刷新数据
     *
     * @param refreshLayout 刷新view
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadNews();
    }

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新view
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so loadNews sends the next page; for example, 1 becomes
        // 2.
        pageNum++;
        loadNews();
    }

    /**
     * 加载新闻
     */
    private void loadNews() {
        if (isLoadingMore) {
            newsList.remove(newsList.size() - 1);
            isLoadingMore = false;
        }
        // A stored empty string would pass through getString, so the next line applies the same
        // default for that case.
        String areaCode = SecurePreferences.getInstance().getString("areaCode", "320000000000");
        Map<String, Object> postData = new HashMap<>();
        postData.put("newsLevel", newsLevel);
        postData.put("areaCode", TextUtils.isEmpty(areaCode) ? "320000000000" : areaCode);
        // pageSize goes out as the String "10" while the other values are numbers; onSuccess
        // treats fewer than 10 items as the last page.
        postData.put("type", 4);
        postData.put("status", 0);
        postData.put("platformCode", 0);
        postData.put("pageNum", pageNum);
        postData.put("pageSize", "10");
        // Without a presenter no request is sent, so neither onSuccess nor onError runs for this
        // call.
        if (presenter != null) presenter.postJson("/biz-content/news/list", NewsDataBean.class, JSON.toJSONString(postData));
    }

    @Override
    public void onSuccess(Object bean) {
        // Cleared before the type check, so on page 1 even an unexpected bean type empties the
        // list.
        if (pageNum == 1) newsList.clear();
        classicsHeader.onFinish(smartRefresh, true);
        classicsFooter.onFinish(smartRefresh, true);
        smartRefresh.finishRefresh(true);
        smartRefresh.finishLoadMore();
        if (bean instanceof NewsDataBean) {
            NewsDataBean newsDataBean = (NewsDataBean) bean;
            List<NewsDataBean.DataBean.NewsListBean> newsListBeans = newsDataBean.getData().getNewsList();
            // The sticky "news" event is posted only for page 1 of level 1, so subscribers that
            // register later still receive the first provincial page.
            if (pageNum == 1 && newsLevel == 1) BusUtils.postSticky("news", newsDataBean);
            newsList.addAll(newsListBeans);
            // A short page ends paging. Example: page 1 with 4 items leaves 4, so llFoot shows and
            // no placeholder is added. Page 2 with 3 items after 10 gives 13, so llFoot hides and
            // a null is appended, making 14 entries.
            if (newsListBeans.size() < 10) {
                if (newsList.size() < 6) {
                    llFoot.setVisibility(View.VISIBLE);
                } else {
                    llFoot.setVisibility(View.GONE);
                    // 末尾占位项
                    newsList.add(null);
                }
                // Load-more comes back only on a full page of 10, and page 1 clears the list, so
                // the null placeholder stays the last entry.
                smartRefresh.setEnableLoadMore(false);
            } else {
                smartRefresh.setEnableLoadMore(true);
                llFoot.setVisibility(View.GONE);
            }
            // newsAdapter is assigned only in initData, which must have run before any response
            // arrives.
            newsAdapter.setNewsListWithType(newsList, newsLevel);
            // Uses the adapter's count, not newsList.size(), so the hint follows what the adapter
            // reports after setNewsListWithType.
            if (newsAdapter.getItemCount() > 0) {
                hideEmptyHint();
            } else {
                showEmptyHint();
            }
        }
    }

    private void hideEmptyHint() {
        noInfoTv.setVisibility(View.GONE);
    }

    private void showEmptyHint() {
        noInfoTv.setVisibility(View.VISIBLE);
    }

    private void resetCategoryTabs() {
        provincialNewsTv.setTextColor(getResources().getColor(R.color.color_353535));
        provincialNewsTv.setBackgroundResource(R.drawable.shape_finance_popup);
        municipalNewsTv.setTextColor(getResources().getColor(R.color.color_353535));
        municipalNewsTv.setBackgroundResource(R.drawable.shape_finance_popup);
        districtNewsTv.setTextColor(getResources().getColor(R.color.color_353535));
        districtNewsTv.setBackgroundResource(R.drawable.shape_finance_popup);
    }

    @Override
    public void onError(Throwable err) {
        // The refresh UI is reset and a failed later page is stepped back. newsList keeps its values.
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", err);
        if (pageNum > 1) pageNum--;
        classicsHeader.onFinish(smartRefresh, true);
        smartRefresh.finishRefresh(true);
        smartRefresh.finishLoadMore();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Each subscription goes into the inherited disposables container.
        disposables.add(d);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the category current at pause time; a JSONException is only printed.
        JSONObject properties = new JSONObject();
        try {
            properties.put("模块", "政策");
            properties.put("二级分类", category);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 供外部调用刷新数据
     */
    public void refreshData() {
        // Triggers refresh through the layout, so the listener set in initData calls onRefresh,
        // which loads page 1.
        smartRefresh.autoRefresh();
    }
}
