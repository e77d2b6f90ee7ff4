/*
 * A product search screen that sends the edit text's keyword to the product list endpoint and
 * shows the response either as suggestions or as paged results. Each edit runs onKeywordChanged,
 * which restarts paging and asks for 5 suggestions; a submit asks for 10 results, saves the
 * keyword to the user's history and lets pull-up load later pages. Submits come from the keyboard,
 * cancel_tv, a history tag or an initial searchContent. onSuccess dispatches on the response type,
 * filling one of two adapters that share recyclerView or rebuilding the history tags. The flags
 * isSearchSubmitted, isLoadMore, loadMorePending, submitPending and pageNum carry state between
 * the watcher, the submit paths and the response handlers.
 */
package com.dratato.financeservice.view.finance.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.bean.AddSearchHistoryBean;
import com.dratato.financeservice.bean.DelSearchHistoryBean;
import com.dratato.financeservice.bean.InqyursSearchHistoryBeam;
import com.dratato.financeservice.bean.ProdListBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.credit.activity.FlowGroupView;
import com.dratato.financeservice.view.finance.adapter.FinanceAutoListAdapter;
import com.dratato.financeservice.view.finance.adapter.FinanceListAdapter;
import com.dratato.financeservice.view.register.adapter.HotSearchAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinanceSearchActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {

    private static final String TAG = "FinanceSearchActivity";

    /**
     * Both adapters are shown in recyclerView; onSuccess swaps between them according to
     * isSearchSubmitted.
     */
    private FinanceListAdapter resultAdapter;
    private FinanceAutoListAdapter autoAdapter;
    /**
     * 1-based page sent by requestProducts. It is reset to 1 on each new keyword, raised by
     * loadMore and lowered again in onError when that page fails.
     */
    private int pageNum = 1;
    /**
     * When true, onSuccess appends the response to products instead of replacing it. Only loadMore
     * sets it, and a keyword change or submit clears it.
     */
    private boolean isLoadMore = false;
    /**
     * True from loadMore until the next product response or error, so a failed page can be undone.
     */
    private boolean loadMorePending = false;
    /**
     * True when a submit follows the next setText, so the watcher sends no suggestion request.
     */
    private boolean submitPending = false;
    /**
     * Accumulated products shared by both adapters, so a page appended here shows in whichever
     * adapter onSuccess fills.
     */
    private List<ProdListBean.DataBean.FinProdListBean> products = new ArrayList<>();
    /**
     * Chooses the target of the next product response. It is true after a submit and false after
     * any text change, which sends the response to the suggestion adapter.
     */
    private boolean isSearchSubmitted;

    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.del)
    ImageView del;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.classicsFooter)
    ClassicsFooter classicsFooter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.content_rl)
    RelativeLayout contentRl;

    @BindView(R.id.include)
    View include;

    @BindView(R.id.ll_no_search)
    LinearLayout llNoSearch;
    @BindView(R.id.ll_no_search1)
    LinearLayout llNoSearch1;

    /**
     * This field and the next two are filled from intent extras by the ARouter injector.
     */
    public String searchContent;

    public int jumpType;

    public String referPage = "";

    @BindView(R.id.flow_search)
    FlowGroupView flowSearch;
    @BindView(R.id.search)
    RelativeLayout search;

    private HotSearchAdapter popularAdapter;
    private ProdListBean popularBean = new ProdListBean();
    /**
     * historyBeans and historyKeywords are rebuilt together from the same response. Each history
     * tag's view tag is its index into historyKeywords.
     */
    private List<InqyursSearchHistoryBeam.DataBean.ZjssListBean> historyBeans = new ArrayList<>();
    private ArrayList<String> historyKeywords = new ArrayList<>();

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter(){
        return new FinancePresenter();
    }


    @Override
    protected void initData() {

    }


    /**
     * Receives the sticky "popular" event and keeps the new bean only if it carries data, so an
     * empty event leaves the previous value.
     */
    @BusUtils.Bus(tag = "popular", sticky = true)
    public void financePopular(ProdListBean prodListBean){
        if(null != prodListBean && null != prodListBean.getData()){
            popularBean = prodListBean;
        }
    }


    @Override
    protected void initView() {
        try {
            // White status bar with dark icons; the top margin on include keeps the header below
            // the status bar.
            BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
            BarUtils.addMarginTopEqualStatusBarHeight(include);
            BarUtils.setStatusBarLightMode(getWindow(), true);

            // 初始化结果列表页
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            resultAdapter = new FinanceListAdapter();
            autoAdapter = new FinanceAutoListAdapter();
            // Load-more stays off until a submitted search returns at least one item.
            smartRefresh.setEnableAutoLoadMore(false);
            smartRefresh.setEnableLoadMore(false);
            smartRefresh.setOnLoadMoreListener((OnLoadMoreListener) this::loadMore);
            keywordEt.setHint(R.string.finance_fragment_search);
            keywordEt.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
            // Runs on every edit, including setText from code, so a programmatic change also sends
            // a request (unless submitPending is set) and logs search_click.
            keywordEt.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    String keyword = s.toString();
                    onKeywordChanged(keyword);

                    Map<String,Object> map = new HashMap<>();
                    map.put("search_scene","金融产品");
                    map.put("$search_keyword",keywordEt.getText().toString());
                    // onHistoryTagClick sets historyPicked just before its setText, so this edit
                    // is labelled as a history word. The value is handed to keywordSource for
                    // onSuccess's result event and then cleared, which makes the next typed edit
                    // count as input again.
                    if(historyPicked == 1){
                        keywordSource = 1;
                        map.put("keyword_type","历史词");
                    }else{
                        keywordSource = 0;
                        map.put("keyword_type","输入词");
                    }
                    historyPicked = 0;
                    map.put("$title",referPage);
                    AnalysysTracker.getInstance().trackEvent("search_click",map);

                }
            });

            recyclerView1.setLayoutManager(new LinearLayoutManager(this));
            popularAdapter = new HotSearchAdapter();
            recyclerView1.setAdapter(popularAdapter);
            // The hot-search section is hidden when the sticky bean has no products.
            if(popularBean.getData().getFinProdList().size() == 0){
                llNoSearch1.setVisibility(View.GONE);
            }else {
                popularAdapter.setProdData(popularBean,"finance");
            }

            // submitPending keeps the watcher from sending a 5-item suggestion request on setText,
            // so only the 10-item request of submitSearch fills the results.
            if (!TextUtils.isEmpty(searchContent)) {
                submitPending = true;
                keywordEt.setText(searchContent);
                KeyboardUtils.hideSoftInput(this);
                keywordEt.clearFocus();
                submitSearch();
            } else if (UserSessionManager.isLoggedIn()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("pageNum", "1");
                map.put("pageSize", "20");
                map.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
                map.put("zjss", "2");
                String s = JSON.toJSONString(map);
                presenter.postJson("/lota/search-history/get_searchhistory", InqyursSearchHistoryBeam.class, s);
            }
        }catch (Exception e){
            // Any exception thrown during setup is only printed, and the steps after it in this
            // block are skipped.
            e.printStackTrace();
        }
    }

    /**
     * Raises pageNum before requestProducts reads it. loadMorePending lets onError undo the raise:
     * if page 2 fails, pageNum returns to 1, so the next pull asks for page 2 again.
     */
    private void loadMore(RefreshLayout refreshlayout) {
        pageNum++;
        isLoadMore = true;
        loadMorePending = true;
        requestProducts("10");
    }

    /**
     * Only actionId IME_NULL is handled. It always returns false, so the editor's default action
     * handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 虚拟键盘的搜索按钮事件
        if (actionId == EditorInfo.IME_NULL) {
            // History is saved only for a logged-in user whose keyword is non-blank after
            // trimming.
            if(!TextUtils.isEmpty(keywordEt.getText().toString().trim())) {
                if (UserSessionManager.isLoggedIn()) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("searchInfo", keywordEt.getText().toString());
                    map.put("searchType", "2");
                    map.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
                    presenter.postJson("/lota/search-history/save_searchhistory", AddSearchHistoryBean.class, JSON.toJSONString(map));
                }

            }

            isSearchSubmitted = true;
            recyclerView.scrollTo(0, 0);
            smartRefresh.setEnableLoadMore(true);
            KeyboardUtils.hideSoftInput(this);
            // An empty keyword clears the results without a request.
            if (TextUtils.isEmpty(keywordEt.getText().toString())) {
                noDataTv.setVisibility(View.GONE);
                resultAdapter.setDataWithKeyword(new ArrayList<ProdListBean.DataBean.FinProdListBean>(), referPage);

            } else {
                // A fresh submit restarts paging so onSuccess replaces products instead of
                // appending.
                pageNum = 1;
                isLoadMore = false;
                loadMorePending = false;
                requestProducts("10");
                trackSearch();
            }
        }
        return false;
    }



    /**
     * If any of the three bb checks holds, both lists are emptied and no request is sent.
     * Otherwise paging restarts and, unless a submit follows, a 5-item suggestion request is sent.
     */
    private void onKeywordChanged(String keyword) {
        // Reading and clearing submitPending in one step makes the flag cover exactly one text
        // change, the setText that just preceded a submit.
        isSearchSubmitted = false;
        boolean skipSuggest = submitPending;
        submitPending = false;
        if (StringUtils.isEmpty(keyword) || StringUtils.isTrimEmpty(keyword) || StringUtils.isSpace(keyword)) {
            clearIv.setVisibility(View.GONE);
            noDataTv.setVisibility(View.GONE);
            llNoSearch.setVisibility(View.VISIBLE);
            autoAdapter.setData(new ArrayList<ProdListBean.DataBean.FinProdListBean>(), "", referPage);
            resultAdapter.setDataWithKeyword(new ArrayList<ProdListBean.DataBean.FinProdListBean>(),referPage);
        } else {
            clearIv.setVisibility(View.VISIBLE);
            llNoSearch.setVisibility(View.GONE);
            pageNum = 1;
            isLoadMore = false;
            loadMorePending = false;
            // Load-more is off while suggestions are showing; a submit turns it back on.
            smartRefresh.setEnableLoadMore(false);
            if (!skipSuggest) {
                requestProducts("5");
            }
            trackSearch();
        }
    }

    @Override
    public void onSuccess(Object object) {
        // Every product response clears loadMorePending, even with a non-zero code, so only a
        // failure reported to onError rolls pageNum back.
        if (object instanceof ProdListBean) {
            ProdListBean bean = (ProdListBean) object;
            loadMorePending = false;
            if (bean.getCode() == 0) {
                // Example: page 1 returns 10 items, then loadMore's page 2 returns 10 more, giving
                // products 20 items. A new keyword resets isLoadMore, so the next page 1 replaces
                // the list.
                if (!isLoadMore) {
                    products.clear();
                }
                products.addAll(bean.getData().getFinProdList());
                if (isSearchSubmitted) {
                    resultAdapter.setDataWithKeyword(products, referPage);
                    // The result adapter is attached only when it is not already in place, so
                    // appending a page keeps the list's scroll position.
                    if (!(recyclerView.getAdapter()instanceof FinanceListAdapter)){
                        recyclerView.setAdapter(resultAdapter);
                    }

                    setRefreshEnabled(true);

                    // The count is read after setDataWithKeyword so it reflects the accumulated
                    // list. When the count is 0, load-more is turned off and the no-data text is
                    // shown.
                    if (resultAdapter.getItemCount() > 0) {
                        noDataTv.setVisibility(View.GONE);
                        smartRefresh.setEnableLoadMore(true);
                    } else {
                        noDataTv.setVisibility(View.VISIBLE);
                        smartRefresh.setEnableLoadMore(false);
                    }
                } else {
                    // The suggestion path always reattaches autoAdapter, so a later submit must
                    // reattach resultAdapter.
                    autoAdapter.setData(products, keywordEt.getText().toString(),referPage);
                    recyclerView.setAdapter(autoAdapter);
                    if (autoAdapter.getItemCount() > 0) {
                        noDataTv.setVisibility(View.GONE);
                    } else {
                        noDataTv.setVisibility(View.VISIBLE);
                    }
                }
                Map<String,Object> map = new HashMap<>();
                map.put("search_scene","金融产品");
                map.put("$search_keyword",keywordEt.getText().toString());
                // results_num is the total accumulated size, not the size of the last page.
                map.put("results_num",products.size());
                map.put("$title",referPage);
                if(keywordSource == 1){
                    map.put("keyword_type","历史词");
                }else {
                    map.put("keyword_type","输入词");
                }
                // keywordSource labels only the first result event after a history pick; later
                // events count as input words.
                keywordSource = 0;
                AnalysysTracker.getInstance().trackEvent("search_result_display",map);
            }else {
                // A non-zero code ends any running refresh or load-more as failed and shows the
                // no-data text.
                setRefreshEnabled(false);
                noDataTv.setVisibility(View.VISIBLE);
            }
        }else if(object instanceof InqyursSearchHistoryBeam){
            InqyursSearchHistoryBeam bean = (InqyursSearchHistoryBeam) object;
            if(bean.getCode() == 0){
               if(null != bean.getData()){
                   // A positive total replaces all tags with the response's entries. A zero total
                   // hides the section and leaves the old tags in flowSearch.
                   if(bean.getData().getZjssTotal()>0){
                       search.setVisibility(View.VISIBLE);
                       historyBeans.clear();
                       historyKeywords.clear();
                       flowSearch.removeAllViews();
                       historyBeans = bean.getData().getZjssList();
                       for(int i = 0; i < bean.getData().getZjssList().size(); i++){
                           // Labels longer than 10 characters show their first 10 characters plus
                           // "...", so a 14-character entry shows 10 of them. historyKeywords
                           // keeps the full text for the search.
                           if(bean.getData().getZjssList().get(i).getSearchInfo().length()>10){
                               addHistoryTag(bean.getData().getZjssList().get(i).getSearchInfo().substring(0,10) + "...",i);
                           }else {
                               addHistoryTag(bean.getData().getZjssList().get(i).getSearchInfo(),i);
                           }
                           historyKeywords.add(bean.getData().getZjssList().get(i).getSearchInfo());
                       }

                   }else {
                       search.setVisibility(View.GONE);
                   }
               }
            }
        }else if(object instanceof AddSearchHistoryBean){
            AddSearchHistoryBean bean = (AddSearchHistoryBean) object;
            // After a successful save, the history is fetched again so the new keyword appears as
            // a tag.
            if(bean.getCode() == 0){
              if(UserSessionManager.isLoggedIn()) {
                  HashMap<String, String> map = new HashMap<>();
                  map.put("pageNum", "1");
                  map.put("pageSize", "20");
                  map.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
                  map.put("zjss", "2");
                  String s = JSON.toJSONString(map);
                  presenter.postJson("/lota/search-history/get_searchhistory", InqyursSearchHistoryBeam.class, s);
              }

            }
        }else if(object instanceof DelSearchHistoryBean){
            DelSearchHistoryBean bean = (DelSearchHistoryBean) object;
            // A successful delete only hides the section; the tags stay in flowSearch until the
            // next history load rebuilds them.
            if(bean.getCode() == 0){
                    search.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        ToastUtils.showShort("网络错误");
        AppLogger.logVerbose(TAG, "viewError: " + t.getMessage());
        if (loadMorePending) {
            loadMorePending = false;
            pageNum--;
        }
        setRefreshEnabled(false);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Subscriptions are kept in the inherited disposables collection.
        disposables.add(disposable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_search;
    }


    @OnClick({R.id.iv_back, R.id.clear_iv, R.id.cancel_tv,R.id.del})
    public void onViewClicked(View view) {
          switch (view.getId()) {
        case R.id.iv_back:
            goBack();
            break;
        case R.id.clear_iv:
            // Clearing the text fires the watcher, whose empty-keyword branch empties both lists
            // and shows the no-search layout.
            keywordEt.setText("");
            break;
        case R.id.cancel_tv:
            // Submits like onEditorAction, except that the history save here is gated on the
            // untrimmed text being non-empty.
            isSearchSubmitted = true;
            recyclerView.scrollTo(0, 0);
            smartRefresh.setEnableLoadMore(true);
            KeyboardUtils.hideSoftInput(this);
            if (TextUtils.isEmpty(keywordEt.getText().toString())) {
                noDataTv.setVisibility(View.GONE);
                resultAdapter.setDataWithKeyword(new ArrayList<ProdListBean.DataBean.FinProdListBean>(),referPage);

            } else {
                if (UserSessionManager.isLoggedIn()) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("searchInfo", keywordEt.getText().toString());
                    map.put("searchType", String.valueOf(2));
                    map.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
                    AppLogger.logInfo("OnEditorActionListener","OnEditorActionListener");
                    presenter.postJson("/lota/search-history/save_searchhistory", AddSearchHistoryBean.class, JSON.toJSONString(map));
                }
                pageNum = 1;
                isLoadMore = false;
                loadMorePending = false;
                requestProducts("10");
                trackSearch();
            }
            break;
        case R.id.del:
            // Sends a history delete for searchType 2 with an empty id; onSuccess's
            // DelSearchHistoryBean branch hides the section.
            HashMap<String, String> map = new HashMap<>();
            map.put("id", "");
            map.put("searchType", "2");
            map.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
            presenter.postJson("/lota/search-history/del_searchhistory", DelSearchHistoryBean.class, JSON.toJSONString(map));

            break;
    }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consuming the back key here keeps the default handling from finishing the activity, so
        // goBack decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void goBack() {
        // With jumpType 1, a "cutPageById" event selects the finance menu and every activity
        // except MainActivity is finished; otherwise only this screen closes.
        if (jumpType == 1) {
            BusUtils.post("cutPageById", R.id.ll_menu_finance);
            ActivityUtils.finishOtherActivities(MainActivity.class);
        } else {
            finish();
        }
    }

    private void trackSearch() {
        HashMap<String, String> map = new HashMap<>();
        map.put("模块", "金融");
        map.put("搜索内容", keywordEt.getText().toString());
    }

    /**
     * The flag is passed to SmartRefreshLayout as the success result, so false ends the refresh
     * and load-more animations as failed.
     */
    private void setRefreshEnabled(boolean enable) {
        smartRefresh.finishRefresh(enable);
        smartRefresh.finishLoadMore(enable);
    }

    /**
     * Sends pageSize 5 for suggestions and 10 for results. The keyword and pageNum are read at
     * call time, so callers must set them first; areaCode falls back to a default when the
     * preference is missing.
     */
    private void requestProducts(String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("fprStt", "1");
        map.put("platformId", "0");
        map.put("fprInternetLoanFlag", "");
        map.put("fprPolicyType","2");
        map.put("pageNum", String.valueOf(pageNum));
        map.put("areaCode", SecurePreferences.getInstance().getString("cityAreaCode", "320000000000"));
        map.put("proFinName", keywordEt.getText().toString());
        presenter.postJson("/biz-product/fin-prod/list",ProdListBean.class,JSON.toJSONString(map));
    }

    private void addHistoryTag(String keyword, int tag) {
        TextView tv = new TextView(this);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtil.dp2px(this, 12.0F), DensityUtil.dp2px(this, 12.0F), DensityUtil.dp2px(this, 12.0F), 12);
        tv.setLayoutParams(params);
        tv.setText(keyword);
        tv.setTextColor(Color.parseColor("#2C3750"));
        // The tag holds the entry's index, which onHistoryTagClick uses to look up the full
        // keyword in historyKeywords.
        tv.setTag(tag);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundResource(R.drawable.financesearch);
        tv.setPadding(DensityUtil.dp2px(this, 14.0F), DensityUtil.dp2px(this, 4.0F), DensityUtil.dp2px(this, 14.0F), DensityUtil.dp2px(this, 4.0F));
        tv.setTextSize(13);
        bindTagClick(tv);
        flowSearch.addView(tv);
    }
    /**
     * Set to 1 by onHistoryTagClick and consumed and reset by the next afterTextChanged.
     */
    int historyPicked = 0;
    private void bindTagClick(TextView tv) {
        tv.setOnClickListener(view -> onHistoryTagClick(view));
    }

    /**
     * historyPicked and submitPending are set before setText because the watcher reads them during
     * that call. The suggestion request is then skipped, and submitSearch sends the only product
     * request, for 10 items. The loop stops at the first entry whose text matches.
     */
    private void onHistoryTagClick(View v) {
        int tag = (int) v.getTag();
        if(historyBeans.size() == 0){
            return;
        }
        for(int i = 0; i < historyBeans.size(); i++){
            if(historyBeans.get(i).getSearchInfo().equals(historyKeywords.get(tag))){
                historyPicked = 1;
                submitPending = true;
                KeyboardUtils.hideSoftInput(this);
                keywordEt.clearFocus();
                keywordEt.setText(historyKeywords.get(tag));
                submitSearch();
                break;
            }
        }
    }
    /**
     * Bridges the watcher and onSuccess: 1 marks the pending result event as coming from a history
     * word.
     */
    int keywordSource = 0;
    /**
     * Leaves pageNum and isLoadMore unchanged because every caller runs setText first, and its
     * watcher has already reset them in onKeywordChanged.
     */
    private void submitSearch(){
        if(!TextUtils.isEmpty(keywordEt.getText().toString().trim())) {
            if (UserSessionManager.isLoggedIn()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("searchInfo", keywordEt.getText().toString());
                map.put("searchType", String.valueOf(2));
                map.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
                AppLogger.logInfo("OnEditorActionListener","OnEditorActionListener");
                presenter.postJson("/lota/search-history/save_searchhistory", AddSearchHistoryBean.class, JSON.toJSONString(map));
            }
        }

        isSearchSubmitted = true;
        recyclerView.scrollTo(0, 0);
        // Load-more is enabled before the response arrives; onSuccess turns it off again if the
        // results are empty.
        smartRefresh.setEnableLoadMore(true);
        KeyboardUtils.hideSoftInput(this);
        if (TextUtils.isEmpty(keywordEt.getText().toString())) {
            noDataTv.setVisibility(View.GONE);
            resultAdapter.setDataWithKeyword(new ArrayList<ProdListBean.DataBean.FinProdListBean>(), referPage);

        } else {
            requestProducts("10");
        }
    }
}
