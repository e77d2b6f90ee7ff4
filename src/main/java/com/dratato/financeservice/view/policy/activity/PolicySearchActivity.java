/*
 * Runs a search screen for one of three content kinds, chosen by the "pagePosition" extra: 0 for
 * policies, 1 for news and 2 for hotspot items. initData posts a suggestion request and, for a
 * logged-in user, a search-history request. Typing, the IME action, the R.id.cancel_tv click and
 * history chips then call requestPolicyList, requestNewsList or requestHotList. Every response
 * returns through onSuccess and is routed by its class into the result list, the suggestion list
 * or the history chips. The fields pageNum and isLoadingMore are shared by the SmartRefreshLayout
 * callbacks, the text watcher and onSuccess, and decide which page is asked for and whether it
 * replaces or extends the list.
 */
package com.dratato.financeservice.view.policy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.bean.AddSearchHistoryBean;
import com.dratato.financeservice.bean.DelSearchHistoryBean;
import com.dratato.financeservice.bean.InqyursSearchHistoryBeam;
import com.dratato.financeservice.bean.UpdateSearchHistoryBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.credit.activity.FlowGroupView;
import com.dratato.financeservice.view.policy.adapter.HotPlatformAdapter2;
import com.dratato.financeservice.view.policy.adapter.PolicyListAdapter2;
import com.dratato.financeservice.view.policy.adapter.SearchNewsAdapter;
import com.dratato.financeservice.view.policy.bean.HotPlatformBean;
import com.dratato.financeservice.view.policy.bean.HotPlatformBean1;
import com.dratato.financeservice.view.policy.bean.NewsDataBean;
import com.dratato.financeservice.view.policy.bean.NewsDataBean1;
import com.dratato.financeservice.view.policy.bean.PolicyListBean;
import com.dratato.financeservice.view.policy.bean.PolicyListBean1;
import com.dratato.financeservice.view.register.adapter.HotSearchAdapter;
import com.torvotix.network.base.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * presenter and disposables are not declared here and come from BaseActivity; the onSuccess,
 * onError and onSubscribe callbacks below receive the presenter's results.
 */
public class PolicySearchActivity extends BaseActivity {

    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.content_rl)
    RelativeLayout contentRl;
    @BindView(R.id.search_info_rcv)
    RecyclerView searchInfoRcv;
    @BindView(R.id.tv_no_search)
    LinearLayout tv_no_search;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.content_ll)
    LinearLayout topLl;
    @BindView(R.id.popular)
    TextView popular;
    @BindView(R.id.flow_search)
    FlowGroupView flowSearch;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_no_search1)
    LinearLayout ll_no_search1;

    @BindView(R.id.include)
    View include;
    /**
     * Only 0, 1 and 2 are handled; any other value leaves searchInfoRcv without an adapter, sends
     * no content request and leaves searchType at 0.
     */
    private int pagePosition = 0;
    /**
     * These lists back the result adapters, and the item click handlers index them by adapter
     * position, so they must hold exactly what the adapters were last given.
     */
    private List<PolicyListBean.DataBean.PolicyDtoListBean> policyList = new ArrayList<>();
    private List<NewsDataBean.DataBean.NewsListBean> newsList = new ArrayList<>();
    private List<HotPlatformBean.DataBean.HotspotListBean> hotList = new ArrayList<>();
    private PolicyListAdapter2 policyAdapter;
    private SearchNewsAdapter newsAdapter;
    private HotPlatformAdapter2 hotAdapter;
    /**
     * Set to true by every text change and back to false by an explicit search (IME action,
     * cancel_tv or chip); the adapters receive its negation.
     */
    private boolean isInputChanged = false;
    /**
     * 1-based page sent by all three request methods; onLoadMore raises it, refreshes and text
     * changes reset it to 1, and onError lowers it after a failed load-more.
     */
    private int pageNum = 1;
    private boolean isLoadingMore = false;
    /**
     * Replaced by the server list on each history response; historyKeywords holds the untruncated
     * keywords in the same order and is indexed by a chip's tag.
     */
    private List<InqyursSearchHistoryBeam.DataBean.ZjssListBean> historyList=new ArrayList<>();
    private ArrayList<String> historyKeywords=new ArrayList<>();
    private HotSearchAdapter searchResultAdapter;
    /**
     * Set in initData to 3, 4 or 11 according to pagePosition and sent with every history query,
     * save and delete, so each content kind keeps its own history.
     */
    private int searchType;
    /**
     * From the "REFER_PAGE" extra; sent as "$title" with every analytics event and passed to
     * hotAdapter.
     */
    public String referPage;

    @Override
    protected BaseMvpPresenter createPresenter() {
        // Returns the FinancePresenter built by newPresenter.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_search;
    }

    protected BaseAdapterItem newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        // White status bar with dark icons; the top margin keeps the include view from being drawn
        // under the status bar.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(include);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(getWindow(), true);
        // recyclerView shows the suggestions filled from the "1" response classes; search results
        // go to searchInfoRcv instead.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new HotSearchAdapter();
        recyclerView.setAdapter(searchResultAdapter);
        keywordEt.addTextChangedListener(textWatcher);
        keywordEt.setOnEditorActionListener(editorActionListener);
        tv_no_search.setVisibility(View.VISIBLE);
        // With auto load-more off, the next page loads only on an explicit pull-up; a history chip
        // click turns it back on.
        smartRefresh.setEnableOverScrollDrag(false);
        smartRefresh.setEnableAutoLoadMore(false);
        smartRefresh.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The request methods read the pageNum field, so it is raised before the call.
                // isLoadingMore tells onSuccess to append. The page size here is 10, while typing
                // uses 5.
                pageNum++;
                isLoadingMore = true;
                if (0 == pagePosition) {
                    requestPolicyList(keywordEt.getText().toString(), 10);

                } else if (1 == pagePosition) {
                    requestNewsList(keywordEt.getText().toString(), 10);

                } else if (2 == pagePosition) {
                    requestHotList(keywordEt.getText().toString(), 10);

                }


            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A refresh restarts at page 1. The hot list is not cleared here; onSuccess clears
                // it because isLoadingMore is false.
                pageNum = 1;
                isLoadingMore = false;
                if (0 == pagePosition) {
                    policyList.clear();
                    requestPolicyList(keywordEt.getText().toString(), 10);

                } else if (1 == pagePosition) {
                    newsList.clear();
                    requestNewsList(keywordEt.getText().toString(), 10);

                } else if (2 == pagePosition) {
                    requestHotList(keywordEt.getText().toString(), 10);
                }
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Defaults to 0, the policy search, when the extra is absent.
        pagePosition = intent.getIntExtra("pagePosition", 0);
        referPage=intent.getStringExtra("REFER_PAGE");
        searchInfoRcv.setLayoutManager(new LinearLayoutManager(this));

        newsAdapter = new SearchNewsAdapter();
        policyAdapter = new PolicyListAdapter2();
         hotAdapter = new HotPlatformAdapter2();
        // The result adapter is chosen once from pagePosition and stays for the life of the
        // screen.
        if (pagePosition == 0) {
            searchInfoRcv.setAdapter(policyAdapter);
        } else if (pagePosition == 1) {
            searchInfoRcv.setAdapter(newsAdapter);
        } else if (pagePosition == 2) {
            searchInfoRcv.setAdapter(hotAdapter);
        }
        String hint = intent.getStringExtra("keyword_hint");
        keywordEt.setHint(hint);
        // Each branch sets the heading and searchType, then requests the latest items without a
        // keyword. The "1" response classes make onSuccess put them in the suggestion list, not
        // the results.
        if(pagePosition==0){
            popular.setText("最新政策");
             searchType=3;
            // The fallback applies only when the key is absent; the news branch and the request
            // methods also apply it when the stored value is empty.
            String areaCodetemp = SecurePreferences.getInstance().getString("areaCode", "320000000000");
            Map map=new HashMap<>();
            map.put("areaCode",areaCodetemp);
            map.put("policyStatus",0);
            // pageNum is still 1 here because nothing has changed it yet.
            map.put("pageNum",pageNum);
            map.put("sourceType", String.valueOf(1));
            map.put("pageSize","10");
            map.put("platformCode",0);

                String data = JSON.toJSONString(map);
                presenter.postJson("/biz-content/policy/list/v2", PolicyListBean1.class, data);


        }else if(pagePosition==1){
            popular.setText("最新新闻");
            searchType=4;

            String areaCode = SecurePreferences.getInstance().getString("areaCode", "320000000000");
            Map map=new HashMap<>();
            map.put("areaCode", TextUtils.isEmpty(areaCode) ? "320000000000" : areaCode);
            map.put("type", 3);
            map.put("status",0);
            map.put("platformCode",0);
            map.put("pageNum",pageNum);
            map.put("pageSize","10");
            presenter.postJson("/biz-content/news/list", NewsDataBean1.class, JSON.toJSONString(map));



        }else if(pagePosition==2){
            popular.setText("最新资讯");
            searchType=11;
            Map map=new HashMap<>();
            // The hotspot suggestions are fixed at 5 items from page 1 and ignore pageNum.
            map.put("pageSize",5);
            map.put("pageNum",1);
            map.put("sort","1");
            map.put("hotspotStatus","0");


            presenter.postJson("/biz-content/hotspot/list", HotPlatformBean1.class, JSON.toJSONString(map));

        }
        // Must run after the branches above, because searchType is sent as "zjss" and would
        // otherwise be 0.
        if(UserSessionManager.isLoggedIn()){
            HashMap<String, String> Parms=new HashMap<>();
            Parms.put("pageNum","1");
            Parms.put("pageSize","20");
            Parms.put("searchUser", SecurePreferences.getInstance().getString("userId",""));
            Parms.put("zjss", String.valueOf(searchType));
            String data=JSON.toJSONString(Parms);
            presenter.postJson("/lota/search-history/get_searchhistory", InqyursSearchHistoryBeam.class,data);

        }
        // The clicked item is read from policyList by position and sent to PolicyDetailActivity.
        // An analytics event with the item's id, title, status and publish date follows.
        policyAdapter.setOnItemClickListener(new PolicyListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                KeyboardUtils.hideSoftInput(PolicySearchActivity.this);
                PolicyListBean.DataBean.PolicyDtoListBean policyDtoListBean = policyList.get(position);
                Intent intent = new Intent(PolicySearchActivity.this, PolicyDetailActivity.class);
                // Putting the bean into the Intent requires it to be Serializable or Parcelable.
                intent.putExtra("policyData", policyDtoListBean);
                intent.putExtra("pagePosition", 0);
                intent.putExtra("title", "政策");
                startActivity(intent);
                Map<String, Object> parms=new HashMap<>();
                parms.put("search_scene","热门");
                parms.put("news_id",policyList.get(position).getPolicyId());
                parms.put("news_name",policyList.get(position).getPolicyTitle());
                parms.put("tags",policyList.get(position).getPolicyStatus());
                parms.put("publishdate",policyList.get(position).getPublishDate());
                parms.put("$title", referPage);
                AnalysysTracker.getInstance().trackEvent("search_result_click",parms);
            }
        });
        // Same pattern for news, with pagePosition 1 and no analytics event. No click listener is
        // set on hotAdapter here.
        newsAdapter.setOnItemClickListener(new SearchNewsAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(int position) {
                KeyboardUtils.hideSoftInput(PolicySearchActivity.this);
                NewsDataBean.DataBean.NewsListBean newsListBean = newsList.get(position);
                Intent intent = new Intent(PolicySearchActivity.this, PolicyDetailActivity.class);
                intent.putExtra("newsData", newsListBean);
                intent.putExtra("pagePosition", 1);
                intent.putExtra("title", "新闻");
                startActivity(intent);

            }
        });

        KeyboardUtils.hideSoftInput(this);
    }

    @OnClick({R.id.clear_iv, R.id.cancel_tv, R.id.del,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_iv:
                // Clearing the text fires the text watcher, which hides the clear icon and the
                // result area.
                keywordEt.setText("");
                break;
            // Runs the typed keyword as an explicit search. An empty keyword only hides the
            // results and returns, before anything is saved.
            case R.id.cancel_tv:
                KeyboardUtils.hideSoftInput(this);
                isInputChanged = false;
                String keyWord = keywordEt.getText().toString();
                if (TextUtils.isEmpty(keyWord)) {
                    contentRl.setVisibility(View.GONE);
                    return;
                }
                // Saving only happens when logged in. A successful save makes onSuccess reload the
                // history chips.
                if(UserSessionManager.isLoggedIn()){
                    HashMap<String,String> Parmas=new HashMap<>();
                    Parmas.put("searchInfo",keywordEt.getText().toString());
                    Parmas.put("searchType", String.valueOf(searchType));
                    Parmas.put("searchUser", SecurePreferences.getInstance().getString("userId",""));
                    presenter.postJson("/lota/search-history/save_searchhistory",AddSearchHistoryBean.class,JSON.toJSONString(Parmas));


                }
                // Uses pageNum and isLoadingMore as the last text change or load-more left them,
                // with a page size of 10.
                if(0==pagePosition){
                    requestPolicyList(keyWord, 10);
                }else if(1==pagePosition){
                    requestNewsList(keyWord, 10);
                }else if(2==pagePosition){
                    requestHotList(keyWord, 10);
                }


                break;
            case R.id.del:
                // Deletes history for this searchType and user. A successful response hides the
                // history section in onSuccess.
                Map<String, String> map = new HashMap<>();
                map.put("id", "");
                map.put("searchType", String.valueOf(searchType));
                map.put("searchUser", SecurePreferences.getInstance().getString("userId",""));
                presenter.postJson("/lota/search-history/del_searchhistory", DelSearchHistoryBean.class, JSON.toJSONString(map));
                break;
            case R.id.iv_back:
                finish();
                break;
        }

    }
    private void requestPolicyList(String keyword,int pageSize) {
        // An empty or missing area code falls back to the same default used in initData.
        String areaCode = SecurePreferences.getInstance().getString("areaCode","");


            Map<String, Object> paramsMPolicy = new HashMap<>();
            paramsMPolicy.put("areaCode",TextUtils.isEmpty(areaCode) ? "320000000000" : areaCode);
            paramsMPolicy.put("policyName",keyword);
            paramsMPolicy.put("pageNum",pageNum);
            paramsMPolicy.put("pageSize",pageSize);
            paramsMPolicy.put("platformCode",0);
            paramsMPolicy.put("policyStatus",0);
            // PolicyListBean, unlike PolicyListBean1 in initData, sends the response to the result
            // list.
            presenter.postJson("/biz-content/policy/list/v2", PolicyListBean.class, JSON.toJSONString(paramsMPolicy));


    }

    private void requestNewsList(String keyword,int pageSize) {


            // Same fallback; "type" here is 5, while the initial suggestion request in initData
            // sends 3.
            String areaCode = SecurePreferences.getInstance().getString("areaCode", "");

            Map<String, Object> paramsMNews = new HashMap<>();
            paramsMNews.put("newsTitle",keyword);
            paramsMNews.put("areaCode",TextUtils.isEmpty(areaCode) ? "320000000000" : areaCode );
            paramsMNews.put("type",5);
            paramsMNews.put("status",0);
            paramsMNews.put("platformCode",0);
            paramsMNews.put("pageNum", pageNum);
            paramsMNews.put("pageSize", pageSize);

            String data = JSON.toJSONString(paramsMNews);
            presenter.postJson("/biz-content/news/list", NewsDataBean.class, data);


    }

    private void requestHotList(String keyword,int pageSize) {
        // Unlike the other two searches, this request sends no area code or platform code.
        Map<String, Object> paramsMNews = new HashMap<>();
        paramsMNews.put("pageSize",pageSize);
        paramsMNews.put("pageNum",pageNum);
        paramsMNews.put("title",keyword);
        paramsMNews.put("hotspotStatus","0");
        String data = JSON.toJSONString(paramsMNews);
        presenter.postJson("/biz-content/hotspot/list", HotPlatformBean.class, data);

    }

    private TextView.OnEditorActionListener editorActionListener=(v, actionId, event) -> {
        // Only IME_NULL, which Android reports for an Enter key press, starts a search. Every path
        // returns false, so the editor's default handling still runs.
        if (actionId == EditorInfo.IME_NULL) {


            // The save check trims the text but the search below does not. For "  ", nothing is
            // saved, yet a search for "  " is still sent.
            if (!TextUtils.isEmpty(keywordEt.getText().toString().trim()) &&  UserSessionManager.isLoggedIn()) {
                HashMap<String,String> Parmas=new HashMap<>();
                Parmas.put("searchInfo",keywordEt.getText().toString());
                Parmas.put("searchType", String.valueOf(searchType));
                Parmas.put("searchUser", SecurePreferences.getInstance().getString("userId",""));
                AppLogger.logInfo("OnEditorActionListener","OnEditorActionListener");

                presenter.postJson("/lota/search-history/save_searchhistory",AddSearchHistoryBean.class,JSON.toJSONString(Parmas));
            }
            KeyboardUtils.hideSoftInput(PolicySearchActivity.this);
            // Resetting after the watcher set it true makes the adapters receive true for this
            // explicit search.
            isInputChanged = false;
            String keyWord = keywordEt.getText().toString();
            if (TextUtils.isEmpty(keyWord)) {
                contentRl.setVisibility(View.GONE);
                return false;
            }

            if(0==pagePosition){
                requestPolicyList(keyWord, 10);
            }else if(1==pagePosition){
                requestNewsList(keyWord, 10);
            }else if(2==pagePosition){
                requestHotList(keyWord, 10);
            }
        } else {
            return false;
        }
        return false;
    };

    private void setRefreshEnabled(boolean enabled) {
            // The flag is reported as the outcome of both a pending refresh and a pending
            // load-more, because the caller does not track which one is running. onSuccess passes
            // true and onError passes false.
            smartRefresh.finishRefresh(enabled);
            smartRefresh.finishLoadMore(enabled);

    }

    private TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every change, including setText from clear_iv and from history chips.
            super.onTextChanged(s, start, before, count);
            String keyWord = s.toString();
            isInputChanged = true;
            smartRefresh.setEnableAutoLoadMore(false);
            // A new keyword starts again at page 1 and replaces the list.
            pageNum = 1;
            isLoadingMore = false;
            // Empty text hides the clear icon and results and shows the tv_no_search view; no
            // request is sent.
            if (TextUtils.isEmpty(keyWord)) {
                clearIv.setVisibility(View.GONE);
                contentRl.setVisibility(View.GONE);
                tv_no_search.setVisibility(View.VISIBLE);
            } else {
                tv_no_search.setVisibility(View.GONE);
                clearIv.setVisibility(View.VISIBLE);
                // Live search with 5 items per page. A chip click sends both this request and its
                // own 10-item one, and each response replaces the list when it arrives.
                if (0 == pagePosition) {
                    requestPolicyList(keyWord, 5);

                } else if (1 == pagePosition) {
                    requestNewsList(keyWord, 5);

                } else if (2 == pagePosition) {
                    requestHotList(keyWord, 5);
                }
            }
            Map<String, Object> para = new HashMap<>();
            para.put("search_scene", "热门");
            para.put("$search_keyword", keywordEt.getText().toString());
            // historySelected is 1 only when a chip click set it just before its setText. Trace:
            // chip click sets it to 1, this change sends the second label and sets
            // isHistoryKeyword to 1, historySelected returns to 0, and the next policy result
            // display reports the history label.
            if(historySelected==0){
                isHistoryKeyword=0;
                para.put("keyword_type", "输入词");
            }
            else{
                isHistoryKeyword=1;
                para.put("keyword_type", "历史词");
            }
            historySelected=0;
            para.put("$title", referPage);
            AnalysysTracker.getInstance().trackEvent("search_click", para);

        }
    };

    @Override
    public void onSuccess(Object data) {
        // Results are routed by response class. PolicyListBean, NewsDataBean and HotPlatformBean
        // fill the search result list. The "1" variants, requested from initData on the same
        // endpoints, fill the suggestion list. Swapping a class passed to postJson sends the
        // data to the other list.
        if (data instanceof PolicyListBean) {
            contentRl.setVisibility(View.VISIBLE);
            // Null data skips the list update and leaves the indicator running, but the display
            // event below is still sent.
            PolicyListBean.DataBean dataBean = ((PolicyListBean) data).getData();
            if (dataBean != null) {
                if (dataBean.getPolicyDtoList().size() > 0) {
                    // When isLoadingMore is false, the page replaces the list. When it is true,
                    // the page is appended. Only onLoadMore sets it to true; a refresh or a new
                    // keyword sets it back to false.
                    if (!isLoadingMore) {
                        policyList.clear();
                    }
                    policyList.addAll(dataBean.getPolicyDtoList());
                    showContent();
                    policyAdapter.updateData(policyList, keywordEt.getText().toString(),!isInputChanged);
                } else {
                    // An empty page during load-more keeps what is shown. With 20 policies listed
                    // and page 3 empty, the list stays at 20 and showEmpty is not called.
                    if (!isLoadingMore) {
                        policyList.clear();
                        policyAdapter.updateData(policyList, keywordEt.getText().toString(),!isInputChanged);
                    }
                    if (policyList.size() == 0) {
                        showEmpty();
                    }

                }
                setRefreshEnabled(true);
            }
            Map<String, Object> para = new HashMap<>();
            para.put("search_scene", "热门");
            para.put("$search_keyword", keywordEt.getText().toString());
            // results_num is the whole accumulated list size, not the size of this page.
            para.put("results_num", policyList.size());
            para.put("$title", referPage);
            if(isHistoryKeyword==0)
                para.put("keyword_type", "输入词");
            else
                para.put("keyword_type", "历史词");
            // Reset so later results count as typed input unless another chip click marks them.
            isHistoryKeyword=0;
            AnalysysTracker.getInstance().trackEvent("search_result_display",para);
        } else if (data instanceof NewsDataBean) {
            // Same replace-or-append rule as the policy branch, without the analytics event.
            contentRl.setVisibility(View.VISIBLE);
            NewsDataBean.DataBean dataBean = ((NewsDataBean) data).getData();
            if (dataBean != null) {
                if (dataBean.getNewsList().size() > 0) {
                    showContent();
                    if (!isLoadingMore) {
                        newsList.clear();
                    }
                    newsList.addAll(dataBean.getNewsList());
                    newsAdapter.setData(newsList, keywordEt.getText().toString(),!isInputChanged);
                } else {
                    if (!isLoadingMore) {
                        newsList.clear();
                        newsAdapter.setData(newsList, keywordEt.getText().toString(),!isInputChanged);
                    }
                    if (newsList.size() == 0) {
                        showEmpty();
                    }
                }
                setRefreshEnabled(true);

            }
        }else if (data instanceof HotPlatformBean) {
            contentRl.setVisibility(View.VISIBLE);
            HotPlatformBean newsDataBean = (HotPlatformBean) data;
            // This branch checks the response code rather than null data. The local newsList is
            // this page's hotspot list, not the newsList field.
            if (newsDataBean.getCode() == 0) {
                List<HotPlatformBean.DataBean.HotspotListBean> newsList = newsDataBean.getData().getHotspotList();
                if (newsList.size() > 0) {
                    showContent();
                    if (!isLoadingMore) {
                        hotList.clear();
                    }
                    hotList.addAll(newsList);
                    hotAdapter.updateData(hotList, keywordEt.getText().toString(), !isInputChanged, referPage);
                } else {
                    if (!isLoadingMore) {
                        hotList.clear();
                        hotAdapter.updateData(hotList, keywordEt.getText().toString(), !isInputChanged, referPage);
                    }
                    if (hotList.size() == 0) {
                        showEmpty();
                    }
                }
                setRefreshEnabled(true);

            }
        }
        else if (data instanceof InqyursSearchHistoryBeam) {
            InqyursSearchHistoryBeam inqyursSearchHistoryBeam = (InqyursSearchHistoryBeam) data;
            // When the code is non-zero or data is null, the shown chips and history lists stay as
            // they were.
            if (inqyursSearchHistoryBeam.getCode() == 0) {
                if(inqyursSearchHistoryBeam.getData()!=null){
                    // A positive total shows the history section and rebuilds every chip from
                    // scratch; zero hides it.
                    if(inqyursSearchHistoryBeam.getData().getZjssTotal()>0){
                        search.setVisibility(View.VISIBLE);
                        historyList.clear();
                        historyKeywords.clear();
                        flowSearch.removeAllViews();
                        // historyList now refers to the response's own list, and chip tags index
                        // both it and historyKeywords.
                        historyList=inqyursSearchHistoryBeam.getData().getZjssList();

                        for (int i = 0; i < inqyursSearchHistoryBeam.getData().getZjssList().size(); i++) {
                            // Labels longer than 10 characters are cut: "abcdefghijkl" (12) shows
                            // as "abcdefghij...". historyKeywords keeps the full text for the
                            // search.
                            if( inqyursSearchHistoryBeam.getData().getZjssList().get(i).getSearchInfo().length()>10)
                                addHistoryChip(inqyursSearchHistoryBeam.getData().getZjssList().get(i).getSearchInfo().substring(0,10)+"...", i);
                            else
                                addHistoryChip(inqyursSearchHistoryBeam.getData().getZjssList().get(i).getSearchInfo(), i);

                            historyKeywords.add(inqyursSearchHistoryBeam.getData().getZjssList().get(i).getSearchInfo());

                        }


                    }else{
                        search.setVisibility(View.GONE);
                    }
                }
            }

        }else if (data instanceof DelSearchHistoryBean) {
            DelSearchHistoryBean delSearchHistoryBean = (DelSearchHistoryBean) data;
            if (delSearchHistoryBean.getCode() == 0) {
                search.setVisibility(View.GONE);
            }

        }
        else if (data instanceof AddSearchHistoryBean) {
            // After a successful save, the history query from initData is sent again so the chips
            // include the new keyword.
            if (((AddSearchHistoryBean) data).getCode() == 0) {
                if(UserSessionManager.isLoggedIn()){
                    HashMap<String, String> Parms=new HashMap<>();
                    Parms.put("pageNum","1");
                    Parms.put("pageSize","20");
                    Parms.put("searchUser", SecurePreferences.getInstance().getString("userId",""));
                    Parms.put("zjss", String.valueOf(searchType));
                    String data1=JSON.toJSONString(Parms);
                    presenter.postJson("/lota/search-history/get_searchhistory", InqyursSearchHistoryBeam.class,data1);

                }
            }

        }

        else if (data instanceof PolicyListBean1) {
            PolicyListBean1 policyListBean1 = (PolicyListBean1) data;
            // The suggestion area is shown only when the response succeeded and has at least one
            // policy.
            if (policyListBean1.getCode()==0&&policyListBean1.getData().getPolicyDtoList().size() > 0) {

                searchResultAdapter.setPolicyData(policyListBean1,"policy");
                ll_no_search1.setVisibility(View.VISIBLE);
            }else{
                ll_no_search1.setVisibility(View.GONE);
            }
        }
        else if (data instanceof NewsDataBean1) {
            NewsDataBean1 newsDataBean1 = (NewsDataBean1) data;
            if (newsDataBean1.getCode()==0&&newsDataBean1.getData().getNewsList().size() > 0) {

                searchResultAdapter.setNewsData(newsDataBean1,"news");
                ll_no_search1.setVisibility(View.VISIBLE);
                AppLogger.logInfo("newsDataBean1","VISIBLE");
            }else {
                AppLogger.logInfo("newsDataBean1","GONE");
                ll_no_search1.setVisibility(View.GONE);
            }

        }
        else if (data instanceof HotPlatformBean1) {
            HotPlatformBean1 hotPlatformBean1= (HotPlatformBean1) data;
            // Here the area is shown for any successful response, even one with an empty hotspot
            // list.
            if (hotPlatformBean1.getCode()==0) {

                searchResultAdapter.setPlatformData(hotPlatformBean1.getData().getHotspotList());
                ll_no_search1.setVisibility(View.VISIBLE);
            }
            else
                ll_no_search1.setVisibility(View.GONE);
        }

        }

        private void showContent() {
            // The caller sets contentRl's visibility; these two only switch between the no-data
            // text and the result list.
            noDataTv.setVisibility(View.GONE);
            searchInfoRcv.setVisibility(View.VISIBLE);
        }

        private void showEmpty() {
            noDataTv.setVisibility(View.VISIBLE);
            searchInfoRcv.setVisibility(View.GONE);
        }

    /**
     * 添加搜索历史标签
     *
     * @param text  文本
     * @param index 标签在历史列表中的位置
     */
    private void addHistoryChip(String text, int index) {
        // The chip's tag is its index into historyKeywords, which onHistoryChipClicked reads to
        // recover the full keyword.
        TextView child = new TextView(this);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtil.dp2px(this, 12), DensityUtil.dp2px(this, 12), DensityUtil.dp2px(this, 12), 12);
        child.setLayoutParams(layoutParams);
        child.setText(text);
        child.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        child.setTextColor(Color.parseColor("#2C3750"));
        child.setTag(index);
        child.setGravity(Gravity.CENTER);
        child.setBackgroundResource(R.drawable.financesearch);
        // Horizontal padding is 14 dp; top and bottom padding are both 4 dp.
        int px14 = DensityUtil.dp2px(this, 14);
        int px4=DensityUtil.dp2px(this, 4);
        int px6=DensityUtil.dp2px(this, 4);
        child.setPadding(px14, px4, px14, px6);
        // setTextSize(float) uses sp units.
        child.setTextSize(13);
        bindChipClick(child);
        flowSearch.addView(child);
    }

    /**
     * 绑定事件
     *
     * @param child 历史标签
     */
    private void bindChipClick(TextView child) {
        // Every chip shares the same handler and tells the chips apart only by their tags.
        child.setOnClickListener(this::onHistoryChipClicked);
    }
    /**
     * Set to 1 by a chip click and read and cleared by the text watcher to label the next
     * search_click event.
     */
    int historySelected=0;
    /**
     * Set by the text watcher and read and cleared when a policy result is displayed.
     */
    int isHistoryKeyword=0;
    private void onHistoryChipClicked(View v) {
        smartRefresh.setEnableAutoLoadMore(true);
        int position = (int) v.getTag();
        // With no history loaded, the click does nothing.
        if (historyList.size() == 0) return;
        for (int i = 0; i < historyList.size(); i++) {
            // Each history entry whose full text equals the chip's keyword repeats all the steps
            // below. A keyword stored twice sends two update calls and two searches.
            if (historyList.get(i).getSearchInfo().equals(historyKeywords.get(position))) {

                historySelected=1;
                HashMap<String, String> map = new HashMap<>();
                map.put("id", historyList.get(i).getId()+"");
                // Sent as a GET query with only the entry's id.
                presenter.getWithQuery("/lota/search-history/update_searchhistory", UpdateSearchHistoryBean.class, map);
                KeyboardUtils.hideSoftInput(this);
                keywordEt.clearFocus();
                // Focus is cleared first; setText then fires the text watcher with historySelected
                // already 1.
                keywordEt.setText(historyKeywords.get(position));
                // Set back to false after the watcher set it true, so the adapters treat this as
                // an explicit search.
                isInputChanged = false;
                smartRefresh.setEnableAutoLoadMore(true);
                if (!TextUtils.isEmpty(keywordEt.getText().toString().trim()) && UserSessionManager.isLoggedIn()) {
                    HashMap<String, String> Parmas = new HashMap<>();
                    Parmas.put("searchInfo", keywordEt.getText().toString());
                    Parmas.put("searchType", String.valueOf(searchType));
                    Parmas.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
                    AppLogger.logInfo("OnEditorActionListener", "OnEditorActionListener");

                    // A successful save reloads the history, and onSuccess rebuilds every chip.
                    presenter.postJson("/lota/search-history/save_searchhistory", AddSearchHistoryBean.class, JSON.toJSONString(Parmas));
                }
                String keyWord = keywordEt.getText().toString();
                if (TextUtils.isEmpty(keyWord)) {
                    contentRl.setVisibility(View.GONE);
                } else {
                    if (0 == pagePosition) {
                        requestPolicyList(keyWord, 10);
                    } else if (1 == pagePosition) {
                        requestNewsList(keyWord, 10);
                    } else if (2 == pagePosition) {
                        requestHotList(keyWord, 10);
                    }
                }
            }
        }
    }


    @Override
    public void onError(Throwable e) {
        // The lists stay unchanged. A failed load-more steps the page back so that the next one
        // asks for it again, and the refresh or load-more indicator is finished.
        AppLogger.logInfo("viewError",e.getMessage());
        // isLoading reports a load-more in progress; a failed refresh or keyword search leaves
        // pageNum as it is.
        if (smartRefresh.isLoading()) {
            pageNum--;
        }
        setRefreshEnabled(false);

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Each subscription is kept in the inherited disposables container along with the others
        // collected there.
        disposables.add(d);
    }
}
