/*
 * Drives a company search screen made of a search box with live suggestions, a paged result list,
 * hot-search entries, saved keyword tags and a recently viewed list. Typing goes through the text
 * watcher, which resets paging and, depending on the keyword's length and on whether its first two
 * characters are Chinese, asks for five suggestions. Pressing enter, the cancel button or a saved
 * tag runs a full paged search instead. Every server reply arrives in onSuccess and is routed by
 * its response type to update lists and panel visibility. A null searchType means the home search,
 * which opens company portrait pages and reads and writes the user's history. A set searchType
 * sends result and suggestion clicks to that scene's link. Typing, result-list clicks and result
 * displays are also reported as analytics events.
 */
package com.dratato.financeservice.view.credit.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.bean.AddSearchHistoryBean;
import com.dratato.financeservice.bean.DelSearchHistoryBean;
import com.dratato.financeservice.bean.InqyursSearchHistoryBeam;
import com.dratato.financeservice.bean.UpdateSearchHistoryBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.mvp.FinanceContract.FinanceView;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.credit.adapter.CompanySearchAdapter;
import com.dratato.financeservice.view.credit.adapter.CreditSearchAdapter;
import com.dratato.financeservice.view.credit.adapter.HistoryAdapter;
import com.dratato.financeservice.view.credit.bean.EsBaseInfo;
import com.dratato.financeservice.view.credit.bean.EsbaseInfoList;
import com.dratato.financeservice.view.credit.bean.KeywordEsbaseInfoList;
import com.dratato.financeservice.view.register.adapter.HotSearchAdapter;
import com.dratato.financeservice.view.register.bean.HotSearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Acts as the view for the finance presenter: every request goes through presenter.get,
 * getWithQuery or postJson, and each reply comes back through onSuccess or onError. It also
 * receives clicks from the recently viewed adapter through onHistoryClick and from the hot-search
 * adapter through onSearchClick.
 */
public class CreditSearchActivity extends BaseActivity<BaseAdapterItem<FinanceView>> implements
        HistoryAdapter.HistoryClickListener, HotSearchAdapter.SearchCallback {
    private static final String TAG = "CreditSearchActivity";
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.search_company_result_rcv)
    RecyclerView rvResult;//搜索结果列表
    @BindView(R.id.search_company_rcv)
    RecyclerView rvSearch;//联想搜索列表
    @BindView(R.id.search)
    RelativeLayout search;//历史搜索的布局
    @BindView(R.id.products)
    LinearLayout tvNoSearch;///没有热门搜索和历史搜索时显示：请输入您要查询的公司名
    @BindView(R.id.history_del)
    ImageView historyDel;
    @BindView(R.id.flow_search)
    FlowGroupView flowSearch;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.popular)
    RecyclerView popular;
    @BindView(R.id.classicsFooter)
    ClassicsFooter classicsFooter;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.search_company_num_tv)
    TextView searchCompanyNumTv;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.relative_history)
    RelativeLayout relativeHistory;
    @BindView(R.id.search_del)
    ImageView searchDel;

    /**
     * Number of rows per full result request. It is also the bound checked in onLoadMore, and a
     * page that arrives with fewer rows than this ends paging.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Total match count from the latest result page; the label shows it as "100+" when it is above
     * 100.
     */
    private int totalCount;
    /**
     * Full texts of the saved keyword tags, in the same order as the tags. Each tag's view tag
     * holds its index here, so a search always uses the full keyword and never the truncated text
     * shown on the tag.
     */
    ArrayList<String> searchKeywords = new ArrayList<>();
    private HotSearchAdapter hotSearchAdapter;
    private CompanySearchAdapter suggestAdapter;//联想
    private CreditSearchAdapter resultAdapter;//搜索结果
    private HistoryAdapter historyAdapter;//最近浏览
    /**
     * Result page to request next. Typing, performSearch and startSearch reset it to 1, and
     * onLoadMore raises it.
     */
    private int pageNum = 1;
    /**
     * All result rows loaded so far for the current search. onSuccess appends each page, and
     * performSearch or startSearch clears the list before a new first page is requested.
     */
    private List<EsBaseInfo> companyList = new ArrayList();
    /**
     * Rows of the latest suggestion reply. It is cleared on every keystroke, so it never mixes the
     * replies for two keywords.
     */
    private List<EsBaseInfo> keywordCompanyList = new ArrayList();
    /**
     * Set to "5" when a keyword starts with two Chinese characters, and to "1" when an
     * 18-character keyword does not.
     */
    private String searchCode = "5";
    /**
     * Stays 1; it is sent as pageNum in every history fetch.
     */
    private int historyPageNum = 1;//历史搜索的参数
    /**
     * Recently viewed entries from the history reply, shown by historyAdapter. onHistoryClick
     * indexes into this list by adapter position.
     */
    private List<InqyursSearchHistoryBeam.DataBean.LllsListBean> recentHistoryList = new ArrayList<>();
    /**
     * True until the first history reply with code 0. Only that reply may make the history panels
     * visible, so later refreshes can hide those panels but never re-show ones the user's typing
     * has hidden.
     */
    private Boolean firstLoad = true;
    //历史搜索的集合
    private List<InqyursSearchHistoryBeam.DataBean.ZjssListBean> savedHistoryList = new ArrayList<>();
    //记录是否已经点击过结果
    private int clickState = 0;
    /**
     * Title of the referring page, taken from the REFER_PAGE extra and sent as $title with each
     * analytics event.
     */
    public String referPage = "";
    /**
     * Set to 1 while a saved tag is handled. onHistoryTagClick reports that search_click as a
     * history keyword and then resets it, and the text watcher also resets it on every edit.
     */
    int historyClicked = 0; //0未点击历史搜索 ；1点击历史搜索
    /**
     * Keyword type carried into the next search_result_display event; onSuccess resets it to 0
     * once it has been reported.
     */
    int keywordType = 0; //0搜索词 ；1历史词
    //是否有热门搜索
    private Boolean hasHotSearch = false;

    /**
     * Forwards IME actions from the search box to onEditorAction.
     */
    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> onEditorAction(v, actionId, event);
    /**
     * Core of the live search. Each edit logs a search_click event and clears old results and
     * suggestions. It then restores the idle panels for an empty box, fetches history for a
     * one-character keyword, or requests suggestions according to the keyword's length and its
     * first two characters.
     */
    private TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // The event keyword is read from the box rather than from s, although both hold the
            // same text at this point.
            Map<String, Object> map = new HashMap<>();
            // A null or empty scene is reported as the generic company-information scene.
            if (TextUtils.isEmpty(searchType)) {
                map.put("search_scene", "企业信息");
            } else {
                map.put("search_scene", searchType);
            }
            map.put("$search_keyword", keywordEt.getText().toString());

            // Decides whether this edit is tagged as a history keyword. The flag is consumed here
            // and cleared just below, so at most one event carries the history tag.
            if (historyClicked == 1) {
                map.put("keyword_type", "历史词");
                keywordType = 1;
            } else {
                keywordType = 0;
                map.put("keyword_type", "输入词");
            }
            //置为为输入词
            historyClicked = 0;
            map.put("$title", referPage);
            AnalysysTracker.getInstance().trackEvent("search_click", map);
            //重置分页数据
            pageNum = 1;
            //隐藏数据结果
            searchCompanyNumTv.setVisibility(View.GONE);
            // Paging is re-armed because a previous search may have marked the list as having no
            // more data.
            smartRefresh.setNoMoreData(false);
            //清空相关结果
            resultAdapter.setData(new ArrayList<EsBaseInfo>(), "", CreditSearchActivity.this);
            // Only the displayed results are cleared, not companyList; performSearch and
            // startSearch clear that list before the next first page.
            suggestAdapter.setItems(new ArrayList<>(), "");

            String keyword = s.toString();
            // Drops the previous suggestion rows so the next reply starts from empty.
            keywordCompanyList.clear();
            // When the box is empty, each history panel that has data is shown. If neither panel
            // has data, the prompt is shown only when hot searches exist.
            if (TextUtils.isEmpty(keyword)) {
                if (recentHistoryList.size() > 0) {
                    relativeHistory.setVisibility(View.VISIBLE);
                }
                if (savedHistoryList.size() > 0) {
                    search.setVisibility(View.VISIBLE);
                }
                if (recentHistoryList.size() > 0 || savedHistoryList.size() > 0) {
                    tvNoSearch.setVisibility(View.GONE);
                } else {
                    if (hasHotSearch) {
                        tvNoSearch.setVisibility(View.VISIBLE);
                    }
                }
                //隐藏清除图标
                clearIv.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                searchCompanyNumTv.setVisibility(View.GONE);
            } else {
                //显示清除图标
                clearIv.setVisibility(View.VISIBLE);
                // Worked examples. "上海" starts with two Chinese characters, so it requests
                // suggestions. "ab12" is non-Chinese and shorter than 18, so the result panel is
                // hidden without a request. An 18-character non-Chinese keyword sets searchCode to
                // "1" and requests suggestions. Non-Chinese keywords of 19 to 50 characters change
                // nothing, and longer ones hide the panel.
                if (keyword.length() >= 2) {
                    String subWord = keyword.substring(0, 2);
                    //中文正则校验
                    String reg = "^[\\u4e00-\\u9fa5]+$";
                    // The pattern matches only strings made entirely of characters from U+4E00 to
                    // U+9FA5, and it is applied here to the first two characters only.
                    if (Pattern.matches(reg, subWord)) {// 接入中文校验
                        searchCode = "5";
                        //根据关键词模糊搜索返回前五条
                        requestSuggestions(keyword);
                    } else if (keyword.length() < 18) {
                        if (Pattern.matches(reg, subWord)) {// 接入中文校验
                            searchCode = "5";
                            //联想搜索
                            requestSuggestions(keyword);
                        } else {
                            relativeLayout.setVisibility(View.GONE);
                        }
                    } else if (keyword.length() == 18) {// 如果是18位，判断前两位是否中文
                        if (Pattern.matches(reg, subWord)) {
                            searchCode = "5";
                        } else {
                            searchCode = "1";
                        }
                        //联想搜索
                        requestSuggestions(keyword);
                    } else if (keyword.length() > 50) {
                        relativeLayout.setVisibility(View.GONE);
                    }
                } else {

                    // A one-character keyword fetches history only for a logged-in user in home
                    // mode, and it always hides the result panel.
                    if (UserSessionManager.isLoggedIn()) {
                        if (searchType == null) {/////////首页索搜
                            HashMap<String, String> searchMap = new HashMap<>();
                            // The llls and zjss values 1 and 0 match the searchType codes used in
                            // home mode when saving a viewed company ("1") and a typed keyword
                            // ("0"). onResume and the history-update replies send the same
                            // request.
                            searchMap.put("pageNum", String.valueOf(historyPageNum));
                            searchMap.put("pageSize", "20");
                            if (searchType != null) {
                                searchMap.put("llls", String.valueOf(6));
                                searchMap.put("zjss", String.valueOf(5));
                            } else {
                                searchMap.put("llls", String.valueOf(1));
                                searchMap.put("zjss", String.valueOf(0));
                            }

                            // searchUser is the stored userId, or an empty string when none is
                            // stored.
                            searchMap.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
                            String strMap = JSON.toJSONString(searchMap);
                            presenter.postJson("/lota/search-history/get_searchhistory", InqyursSearchHistoryBeam.class, strMap);
                        }
                    }
                    //不显示搜索结果
                    relativeLayout.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    protected BaseMvpPresenter createPresenter() {
        // The presenter comes from newPresenter, which builds a new FinancePresenter.
        return newPresenter();
    }

    protected BaseAdapterItem<FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_search;
    }

    @Override
    protected void initView() {
        // The params extra is read as JSON, and its searchType field replaces the raw string. If
        // parsing throws, the exception is printed and searchType keeps its raw value. A parsed
        // object without that field yields an empty string, which the null checks treat as a scene
        // rather than as home mode.
        try {
            JSONObject searchjson = new JSONObject(searchType);
            searchType = searchjson.optString("searchType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ///顶部留白处理
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        // Paints a white, light-mode status bar, pushes the content below it and adds 10dp of top
        // padding.
        BarUtils.addMarginTopEqualStatusBarHeight(contentLl);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        contentLl.setPadding(0, ConvertUtils.dp2px(10.0F), 0, 0);

        // The watcher uses resultAdapter and suggestAdapter, which initData creates, so both must
        // exist before the first edit fires it.
        keywordEt.addTextChangedListener(textWatcher);
        keywordEt.setOnEditorActionListener(editorActionListener);
        //历史搜索
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // popular lists hot searches and reports back through onSearchClick. recyclerView lists
        // recently viewed companies and reports clicks through onHistoryClick.
        popular.setLayoutManager(new LinearLayoutManager(this));
        hotSearchAdapter = new HotSearchAdapter();
        hotSearchAdapter.setCallback(this);
        popular.setAdapter(hotSearchAdapter);
        historyAdapter = new HistoryAdapter();
        recyclerView.setAdapter(historyAdapter);
        historyAdapter.setListener(this);
        searchCompanyNumTv.setVisibility(View.GONE);
        //弹出输入框
        keywordEt.setFocusableInTouchMode(true);
        // Focuses the box so that the keyboard shown from onResume targets it.
        keywordEt.findFocus();
        keywordEt.requestFocus();
        //监听滑动手势关闭键盘
        recyclerView.setOnTouchListener((view, event) -> onRecyclerTouch(view, event));
        //热门搜索
        presenter.get("/lota/corpa/corp/basic/hot-search", HotSearchBean.class);
    }

    /**
     * 滑动手势关闭键盘
     *
     * @param v
     * @param event
     * @return
     */
    private boolean onRecyclerTouch(View v, MotionEvent event) {
        // Dragging the recently viewed list hides the keyboard on move events only. Returning
        // false leaves the touch to the list, so it still scrolls.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            KeyboardUtils.hideSoftInput(this);
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // clickState is 1 after a result-list click, so returning from that page does not pop the
        // keyboard. After a suggestion click (2), or on first start, the keyboard is shown again
        // 300 ms later.
        if (clickState != 1) {
            //延迟弹出软键盘
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(keywordEt, 2);
                    inputManager.toggleSoftInput(2, 1);
                }

            }, 300);
        }

        AppLogger.logVerbose(TAG, "onResume: "+searchType );
        // In home mode a logged-in user's history is refetched on every resume. In every other
        // case only the prompt visibility is recomputed.
        if (UserSessionManager.isLoggedIn() && searchType == null) {/////////首页索搜
            //历史搜索
            HashMap<String, String> searchMap = new HashMap<>();
            searchMap.put("pageNum", String.valueOf(historyPageNum));
            if (searchType != null) {
                searchMap.put("llls", String.valueOf(6));
                searchMap.put("zjss", String.valueOf(5));
            } else {
                searchMap.put("llls", String.valueOf(1));
                searchMap.put("zjss", String.valueOf(0));
            }
            searchMap.put("pageSize", "20");
            searchMap.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
            String strMap = JSON.toJSONString(searchMap);
            presenter.postJson("/lota/search-history/get_searchhistory", InqyursSearchHistoryBeam.class, strMap);
        } else {
            updateNoSearchView();
        }
    }

    @Override
    protected void initData() {
        // The result list and the suggestion list each get their own adapter. Result clicks go to
        // onResultClick, and suggestion clicks go to onHistoryResultClick.
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new CreditSearchAdapter();
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        suggestAdapter = new CompanySearchAdapter();
        rvSearch.setAdapter(suggestAdapter);
        resultAdapter.setOnItemClickListener(info -> onResultClick(info));
        suggestAdapter.setListener(info -> onHistoryResultClick(info));
        rvResult.setAdapter(resultAdapter);

        // Auto load-more is off, so a new page is requested only when the user pulls up the
        // footer, which calls onLoadMore.
        smartRefresh.setEnableAutoLoadMore(false);
        //设置加载更多监听
        smartRefresh.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            onLoadMore(refreshLayout);
        });
        rvResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.findLastCompletelyVisibleItemPosition();
                layoutManager.getItemCount();
                smartRefresh.getState();
                int pageCount;
                if (totalCount <= 100) {
                    if (totalCount % PAGE_SIZE > 0) {
                        pageCount = totalCount / PAGE_SIZE;
                    } else {
                        pageCount = totalCount / PAGE_SIZE;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 处理搜索结果列表搜索结果的点击行为
     */
    private void onResultClick(EsBaseInfo corp) {
        // Marks a result click so that onResume does not reopen the keyboard.
        clickState = 1;
        // Scene mode reports the click with the scene's link and then opens it through
        // openCompany.
        if (searchType != null) {
            AppLogger.logInfo("resultAdapter", "1");
            Map<String, Object> maps = new HashMap<>();
            String clickUrl = ApiUrls.searchLinkMap.get(searchType) + "&corpName=" + corp.getCorpName() + "&corpId=" + corp.getCorpId();
            maps.put("$url", clickUrl);
            maps.put("search_scene", searchType);

            // item_id is sent only when corpId parses as an int. Otherwise the exception is
            // printed and the event goes out without item_id.
            try {
                maps.put("item_id", Integer.parseInt(corp.getCorpId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            maps.put("item_name", corp.getCorpName());
            maps.put("$title", referPage);
            AnalysysTracker.getInstance().trackEvent("search_result_click", maps);
            openCompany(corp);
        } else {
            // Home mode reports the click under the company-information scene and opens the
            // portrait page. When the user is logged in, it also saves the company as viewed
            // history with searchType "1", and the reply to that save triggers a history refetch
            // in onSuccess.
            Map<String, Object> maps = new HashMap<>();
            String clickUrl = ApiUrls.searchLinkMap.get(searchType) + "&corpName=" + corp.getCorpName() + "&corpId=" + corp.getCorpId();
            maps.put("$url", clickUrl);
            maps.put("search_scene", "企业信息");
            try {
                maps.put("item_id", Integer.parseInt(corp.getCorpId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            maps.put("item_name", corp.getCorpName());
            maps.put("$title", referPage);
            AnalysysTracker.getInstance().trackEvent("search_result_click", maps);

            AppLogger.logInfo("resultAdapter", "2");
            openEnterprise(corp.getCorpName(), corp.getCorpId());
            HashMap<String, String> addMap = new HashMap<>();
            addMap.put("operations", corp.getCorpId());
            addMap.put("searchInfo", corp.getCorpName());
            if (searchType != null) {
                addMap.put("searchType", "6");
            } else {
                addMap.put("searchType", "1");
            }

            addMap.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
            if (UserSessionManager.isLoggedIn()) {
                presenter.postJson("/lota/search-history/save_searchhistory", AddSearchHistoryBean.class, JSON.toJSONString(addMap));
            }
        }
    }

    /**
     * 处理联想搜索点击列表中的结果
     */
    private void onHistoryResultClick(EsBaseInfo corp) {
        // A suggestion click hides the keyboard and sets clickState to 2, so the keyboard is shown
        // again on return. Only scene mode sends a search_result_click event here.
        KeyboardUtils.hideSoftInput(this);
        clickState = 2;
        if (searchType != null) {
            Map<String, Object> maps = new HashMap<>();
            String clickUrl = ApiUrls.searchLinkMap.get(searchType) + "&corpName=" + corp.getCorpName() + "&corpId=" + corp.getCorpId();
            maps.put("$url", clickUrl);
            maps.put("search_scene", searchType);
            try {
                maps.put("item_id", Integer.parseInt(corp.getCorpId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            maps.put("item_name", corp.getCorpName());
            maps.put("$title", referPage);
            AnalysysTracker.getInstance().trackEvent("search_result_click", maps);
        }
        // Scene mode goes through openCompany, whose scene branch opens the link from
        // searchLinkMap.
        if (searchType == null) {
            openEnterprise(corp.getCorpName(), corp.getCorpId());
        } else {
            openCompany(corp);
        }
        // In home mode the portrait page is opened directly, and this save carrying searchType
        // "1" is sent only when the user is logged in.
        if (searchType == null && UserSessionManager.isLoggedIn()) {
            HashMap<String, String> saveMap = new HashMap<>();
            saveMap.put("operations", corp.getCorpId());
            saveMap.put("searchInfo", corp.getCorpName());
            if (searchType != null) {
                saveMap.put("searchType", "6");
            } else {
                saveMap.put("searchType", "1");
            }

            saveMap.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
            presenter.postJson("/lota/search-history/save_searchhistory", AddSearchHistoryBean.class, JSON.toJSONString(saveMap));
        }
    }

    /**
     * 处理加载更多事件
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Trace: pageNum starts at 1 and rises before each request, so successive pulls request
        // pages 2 through 11. When pageNum is already 11, the next pull ends loading with the
        // no-more-data footer.
        if (pageNum > PAGE_SIZE) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            pageNum++;
            // Requests the next page for the text currently in the box.
            requestSearchResults(keywordEt.getText().toString());
        }
    }

    /**
     * 处理网络请求成功
     */
    @Override
    public void onSuccess(Object obj) {
        // A full result page closes the loading footer, shows the result panel and appends the
        // rows.
        if (obj instanceof EsbaseInfoList) {//处理搜索结果数据
            classicsFooter.onFinish(smartRefresh, true);
            smartRefresh.finishLoadMore();
            EsbaseInfoList body = (EsbaseInfoList) obj;
            // data may be null. In that case the no-data layout is shown, but a display event is
            // still logged with results_num 0.
            EsbaseInfoList.Data data = body.getData();
            relativeLayout.setVisibility(View.VISIBLE);
            if (data != null) {
                List<EsBaseInfo> list = data.getList();
                totalCount = data.getTotal();
                String count = "";
                // Label trace: a total of 7 shows "7", a total of 100 shows "100", and a total of
                // 250 shows "100+".
                if (totalCount > 100) {
                    count = "100+";
                } else {
                    count = totalCount + "";
                }
                searchCompanyNumTv.setText(Html.fromHtml("搜索到 <font color='#ff3b30'>" + count + "</font> 家企业"));

                if (list != null && list.size() > 0) {
                    if (pageNum == 1) {
                        rvResult.setAdapter(resultAdapter);
                    }
                    // Rows accumulate across pages, and the whole list is passed to the adapter
                    // together with the current keyword so it can be shown there.
                    companyList.addAll(list);
                    searchCompanyNumTv.setVisibility(View.VISIBLE);
                    resultAdapter.setData(companyList, keywordEt.getText().toString(), this);
                    // A short page is treated as the last one. With 10 rows per page, a reply of 4
                    // rows turns load-more off, while a reply of 10 rows keeps it on.
                    if (list.size() < PAGE_SIZE) {
                        smartRefresh.setEnableLoadMore(false);
                    } else {
                        smartRefresh.setEnableLoadMore(true);
                    }
                } else {
                    smartRefresh.setEnableLoadMore(false);
                }
                // Having no rows at all across every page loaded so far switches the screen to the
                // no-data layout.
                if (companyList.size() > 0) {
                    noDataTv.setVisibility(View.GONE);
                    smartRefresh.setVisibility(View.VISIBLE);
                } else {
                    showNoData();
                }

            } else {
                showNoData();
            }
            // The prompt is recomputed after each reply because panel visibility may have changed.
            updateNoSearchView();
            //记录搜索结果展示事件
            Map<String, Object> maps = new HashMap<>();
            if (searchType != null) {
                maps.put("search_scene", searchType);
            } else {
                maps.put("search_scene", "企业信息");
            }
            maps.put("$search_keyword", keywordEt.getText().toString());
            // results_num counts the rows in this page, not the total number of matches.
            if (data != null && data.getList() != null) {
                maps.put("results_num", data.getList().size());
            } else {
                maps.put("results_num", 0);
            }
            maps.put("$title", referPage);
            if (keywordType == 1) {
                maps.put("keyword_type", "历史词");

            } else {
                maps.put("keyword_type", "输入词");
            }
            // keywordType is reported once and then returns to 0, which means a typed keyword.
            keywordType = 0;
            AnalysysTracker.getInstance().trackEvent("search_result_display", maps);
        } else if (obj instanceof KeywordEsbaseInfoList) {//处理联想搜索结果
            KeywordEsbaseInfoList body = (KeywordEsbaseInfoList) obj;
            KeywordEsbaseInfoList.Data data = body.getData();
            relativeLayout.setVisibility(View.VISIBLE);
            if (data != null) {
                List<EsBaseInfo> list = data.getList();
                if (list != null && list.size() > 0) {
                    // Rows are appended to a list that the text watcher emptied before the
                    // request.
                    keywordCompanyList.addAll(list);
                    suggestAdapter.setItems(list, keywordEt.getText().toString());
                    //隐藏 历史搜索和最近浏览
                    //显示联想搜索结果页面
                    search.setVisibility(View.GONE);
                    relativeHistory.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                    noDataTv.setVisibility(View.GONE);
                    searchCompanyNumTv.setVisibility(View.GONE);
                    smartRefresh.setVisibility(View.GONE);
                } else {
                    keywordCompanyList.clear();
                    suggestAdapter.setItems(list, keywordEt.getText().toString());
                    showNoData();
                }
            } else {//没有数据
                showNoData();
            }
            updateNoSearchView();
        } else if (obj instanceof InqyursSearchHistoryBeam) {//返回历史搜索
            InqyursSearchHistoryBeam body = (InqyursSearchHistoryBeam) obj;
            int code = body.getCode();
            // The history reply is applied only when its code is 0. zjss entries become keyword
            // tags, and llls entries go to the recently viewed list.
            if (code == 0) {
                if (body != null && body.getData() != null) {
                    // Tags are rebuilt from scratch, with keywords, list and views cleared first,
                    // so repeated fetches never duplicate tags.
                    if (body.getData().getZjssTotal() > 0) {
                        searchKeywords.clear();
                        savedHistoryList.clear();
                        flowSearch.removeAllViews();
                        // The reply's list replaces savedHistoryList, which onHistoryTagClick
                        // searches by keyword text.
                        savedHistoryList = body.getData().getZjssList();
                        if (firstLoad) {
                            search.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < body.getData().getZjssList().size(); i++) {
                            // Tag text trace: a 12-character keyword shows its first 10 characters
                            // followed by "...", while searchKeywords keeps all 12 characters for
                            // the search.
                            if (body.getData().getZjssList().get(i).getSearchInfo().length() > 10) {
                                addHistoryTag(body.getData().getZjssList().get(i).getSearchInfo().substring(0, 10) + "...", i);
                            } else {
                                addHistoryTag(body.getData().getZjssList().get(i).getSearchInfo(), i);
                            }

                            searchKeywords.add(body.getData().getZjssList().get(i).getSearchInfo());
                        }
                    } else {
                        search.setVisibility(View.GONE);
                    }

                    if (body.getData().getLllsTotal() > 0) {
                        recentHistoryList.clear();
                        // The reply's list replaces the field and is handed to historyAdapter.
                        recentHistoryList = body.getData().getLllsList();
                        historyAdapter.setHistoryList(recentHistoryList);
                        if (firstLoad) {
                            relativeHistory.setVisibility(View.VISIBLE);
                        }
                    } else {
                        relativeHistory.setVisibility(View.GONE);
                    }
                    firstLoad = false;
                }
            }
            updateNoSearchView();
        } else if (obj instanceof UpdateSearchHistoryBean) {//点击历史搜索的回调刷新
            UpdateSearchHistoryBean deleteHistoryBean = (UpdateSearchHistoryBean) obj;
            int code = deleteHistoryBean.getCode();
            if (code == 0) {//返回历史搜索
                if (UserSessionManager.isLoggedIn()) {
                    if (searchType == null) {//////搜索首页搜
                        HashMap<String, String> searchMap = new HashMap<>();
                        searchMap.put("pageNum", String.valueOf(historyPageNum));
                        searchMap.put("pageSize", "20");
                        if (searchType != null) {
                            searchMap.put("llls", String.valueOf(6));
                            searchMap.put("zjss", String.valueOf(5));
                        } else {
                            searchMap.put("llls", String.valueOf(1));
                            searchMap.put("zjss", String.valueOf(0));
                        }

                        searchMap.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
                        String strSearchMap = JSON.toJSONString(searchMap);
                        presenter.postJson("/lota/search-history/get_searchhistory", InqyursSearchHistoryBeam.class, strSearchMap);
                    }
                }
            }
            updateNoSearchView();
        } else if (obj instanceof AddSearchHistoryBean) {//添加浏览历史后的回调
            AddSearchHistoryBean addSearchHistoryBean = (AddSearchHistoryBean) obj;
            int code = addSearchHistoryBean.getCode();
            if (code == 0) {//返回历史搜索
                if (UserSessionManager.isLoggedIn()) {
                    if (searchType == null) {
                        HashMap<String, String> searchMap = new HashMap<>();
                        searchMap.put("pageNum", String.valueOf(historyPageNum));
                        searchMap.put("pageSize", "20");
                        if (searchType != null) {
                            searchMap.put("llls", String.valueOf(6));
                            searchMap.put("zjss", String.valueOf(5));
                        } else {
                            searchMap.put("llls", String.valueOf(1));
                            searchMap.put("zjss", String.valueOf(0));
                        }

                        searchMap.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
                        String strSearchMap = JSON.toJSONString(searchMap);
                        presenter.postJson("/lota/search-history/get_searchhistory", InqyursSearchHistoryBeam.class, strSearchMap);
                    }
                }
            }
            updateNoSearchView();
        } else if (obj instanceof HotSearchBean) {//热门搜索内容
            HotSearchBean hotSearchBean = (HotSearchBean) obj;
            if (hotSearchBean != null && hotSearchBean.getCode() == 0 && hotSearchBean.getData() != null && hotSearchBean.getData().size() > 0) {
                List<HotSearchBean.DataBean> tagList = hotSearchBean.getData();
                hasHotSearch = true;
                if (searchType != null) {
                    hotSearchAdapter.setSearchData(tagList, "trademark", searchType);
                } else {
                    hotSearchAdapter.setSearchData(tagList, "credit", searchType);
                }
            }
        }
    }

    /**
     * Hides the prompt when any panel, the no-data text, or either adapter has content. Otherwise
     * it shows the prompt only if hot searches exist, and leaves its visibility unchanged when
     * they do not.
     */
    public void updateNoSearchView() {
        AppLogger.logVerbose(TAG, "showNoSearch: search.getVisibility()" + search.getVisibility());
        AppLogger.logVerbose(TAG, "showNoSearch: relativeHistory.getVisibility()" + relativeHistory.getVisibility());
        AppLogger.logVerbose(TAG, "showNoSearch: noDataTv.getVisibility()" + noDataTv.getVisibility());

        AppLogger.logVerbose(TAG, "showNoSearch: 联想：" + suggestAdapter.getItemCount());
        AppLogger.logVerbose(TAG, "showNoSearch: 结果：" + resultAdapter.getItemCount());
        if (search.getVisibility() == View.VISIBLE || relativeHistory.getVisibility() == View.VISIBLE || noDataTv.getVisibility() == View.VISIBLE || suggestAdapter.getItemCount() > 0 || resultAdapter.getItemCount() > 0) {
            ///隐藏请输入您要查询的公司名
            tvNoSearch.setVisibility(View.GONE);
        } else {
            ///显示请输入您要查询的公司名
            if (hasHotSearch) {
                tvNoSearch.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any request failure shows a short network-error toast and logs the throwable; no list or
        // panel state is reset.
        ToastUtils.showShort("网络错误");
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", e);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    @OnClick({R.id.iv_back, R.id.clear_iv, R.id.cancel_tv, R.id.history_del, R.id.search_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Clearing the text fires the watcher, which resets the results and restores the idle
            // panels. The keyboard is then reopened.
            case R.id.clear_iv:
                keywordEt.setText("");
                //弹出软键盘
                KeyboardUtils.showSoftInput(keywordEt);
                relativeLayout.setVisibility(View.GONE);
                break;
            // The cancel button clears the displayed results and then runs a full search on the
            // current text.
            case R.id.cancel_tv:

                resultAdapter.setData(new ArrayList<>(), "", CreditSearchActivity.this);
                performSearch();
                break;
            // Deletes all recently viewed history using an empty id and searchType "1" in home
            // mode or "6" in a scene, the same codes used when saving viewed companies. The panel
            // and local list are cleared at once, without waiting for the reply.
            case R.id.history_del://清除历史访问记录
                suggestAdapter.setItems(new ArrayList<>(), "");
                HashMap<String, String> delHistoryMap = new HashMap<>();
                delHistoryMap.put("id", "");
                if (searchType != null) {
                    delHistoryMap.put("searchType", "6");
                } else {
                    delHistoryMap.put("searchType", "1");
                }
                delHistoryMap.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
                presenter.postJson("/lota/search-history/del_searchhistory", DelSearchHistoryBean.class, JSON.toJSONString(delHistoryMap));
                relativeHistory.setVisibility(View.GONE);
                recentHistoryList = new ArrayList<>();
                updateNoSearchView();
                break;
            // Deletes all saved keywords with searchType "0" in home mode or "5" in a scene,
            // matching the codes performSearch saves keywords with. Tags and list are cleared
            // locally at once.
            case R.id.search_del://清除历史搜索记录
                suggestAdapter.setItems(new ArrayList<>(), "");
                HashMap<String, String> deleteHitsoryMap = new HashMap<>();
                deleteHitsoryMap.put("id", "");
                if (searchType != null) {
                    deleteHitsoryMap.put("searchType", "5");
                } else {
                    deleteHitsoryMap.put("searchType", "0");
                }
                deleteHitsoryMap.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
                presenter.postJson("/lota/search-history/del_searchhistory", DelSearchHistoryBean.class, JSON.toJSONString(deleteHitsoryMap));
                flowSearch.removeAllViews();
                flowSearch.removeAllViewsInLayout();
                savedHistoryList = new ArrayList<>();
                search.setVisibility(View.GONE);
                updateNoSearchView();
                break;
        }
    }


    /**
     * 显示无数据布局
     */
    private void showNoData() {
        // Hides the history panels, the result count and the list, and shows the result panel with
        // only the no-data text.
        search.setVisibility(View.GONE);
        relativeHistory.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
        noDataTv.setVisibility(View.VISIBLE);
        searchCompanyNumTv.setVisibility(View.GONE);
        smartRefresh.setVisibility(View.GONE);
    }

    /**
     * 监听回车事件
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL is the action id for the enter key, so keyboard action buttons with other ids
        // do not search. Returning false lets the default handling continue.
        if (actionId == EditorInfo.IME_NULL) {//表示回车事件
            performSearch();
        }
        return false;
    }

    /**
     * 执行搜索
     */
    private void performSearch() {
        // A full search clears suggestions and, for non-blank text, a logged-in user and home
        // mode, saves the keyword as history. It then hides the keyboard and empties companyList
        // before requesting page 1.
        suggestAdapter.setItems(new ArrayList<>(), "");
        //添加历史搜索
        if (!TextUtils.isEmpty(keywordEt.getText().toString().trim())) {
            if (UserSessionManager.isLoggedIn()) {
                if (searchType == null) {
                    HashMap<String, String> addHitsoryMap = new HashMap<>();
                    addHitsoryMap.put("searchInfo", keywordEt.getText().toString());
                    if (searchType != null) {
                        addHitsoryMap.put("searchType", "5");
                    } else {
                        addHitsoryMap.put("searchType", "0");
                    }

                    addHitsoryMap.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
                    AppLogger.logInfo("OnEditorActionListener", "OnEditorActionListener");
                    presenter.postJson("/lota/search-history/save_searchhistory", AddSearchHistoryBean.class, JSON.toJSONString(addHitsoryMap));
                }
            }
        }
        KeyboardUtils.hideSoftInput(this);
        companyList.clear();
        String keyword = keywordEt.getText().toString();
        // Uses the same length and prefix routing as the text watcher, but requests the full
        // result page instead of suggestions. Keywords shorter than 2 characters only hide the
        // result panel.
        if (keyword.length() >= 2) {
            String subWord = keyword.substring(0, 2);
            //搜索结果页 重置分页数据
            //加载数据从1页开始
            pageNum = 1;
            //可以加载更多
            smartRefresh.setEnableLoadMore(true);
            //中文正则校验
            String reg = "^[\\u4e00-\\u9fa5]+$";
            if (Pattern.matches(reg, subWord)) {// 接入中文校验
                searchCode = "5";
                //请求搜索结果数据
                requestSearchResults(keyword);
            } else if (keyword.length() < 18) {
                if (Pattern.matches(reg, subWord)) {// 接入中文校验
                    searchCode = "5";
                    //请求搜索结果数据
                    requestSearchResults(keyword);
                } else {
                    relativeLayout.setVisibility(View.GONE);
                }
            } else if (keyword.length() == 18) {
                // 如果是18位，判断前两位是否中文
                if (Pattern.matches(reg, subWord)) {
                    searchCode = "5";
                } else {
                    searchCode = "1";
                }
                //请求搜索结果数据
                requestSearchResults(keyword);
            } else if (keyword.length() > 50) {
                relativeLayout.setVisibility(View.GONE);
            }
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Hides the history panels and shows the clear icon, then posts through
     * /lota/transf/postTransf with the search path passed as tranfUrl. The EsbaseInfoList reply
     * type routes the answer to the result branch of onSuccess.
     */
    private void requestSearchResults(String keyword) {
        AppLogger.logVerbose(TAG, "searchResult: " + keyword);
        search.setVisibility(View.GONE);
        relativeHistory.setVisibility(View.GONE);
        clearIv.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNum", pageNum + "");
        params.put("pageSize", PAGE_SIZE + "");
        params.put("tranfUrl", "/polar/api/cp/corp/search");
        presenter.postJson("/lota/transf/postTransf", EsbaseInfoList.class, com.alibaba.fastjson.JSONObject.toJSONString(params));
    }


    /**
     * Uses the same search path as requestSearchResults, but always asks for page 1 with 5 rows.
     * The reply is parsed as KeywordEsbaseInfoList, so onSuccess treats it as suggestions.
     */
    private void requestSuggestions(String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNum", "1");
        params.put("pageSize", "5");
        params.put("tranfUrl", "/polar/api/cp/corp/search");
        presenter.postJson("/lota/transf/postTransf", KeywordEsbaseInfoList.class, com.alibaba.fastjson.JSONObject.toJSONString(params));
    }

    /**
     * Called by the hot-search adapter; it only hides the keyboard.
     */
    @Override
    public void onSearchClick() {
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onHistoryClick(int id, int hisId, String corpId, String corpName) {
        KeyboardUtils.hideSoftInput(this);
        Map<String, Object> maps = new HashMap<>();
        maps.put("search_scene", "企业信息");
        maps.put("$search_keyword", corpName);
        maps.put("keyword_type", "历史词");
        maps.put("$title", referPage);

        AnalysysTracker.getInstance().trackEvent("search_click", maps);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "" + hisId);
        presenter.getWithQuery("/lota/search-history/update_searchhistory", UpdateSearchHistoryBean.class, map);
        // The name comes from the local list at the given position, while corpId comes from the
        // adapter.
        openEnterprise(recentHistoryList.get(id).getSearchInfo(), corpId);
    }

    private void openEnterprise(String corpName, String corpId) {
        // Only the name is URI-encoded; corpId is appended as given.
        String encodedName = Uri.encode(corpName);
        String url = ApiUrls.portraitUrl + encodedName + "&corpId=" + corpId;
        // The plain portrait URL, without user fields, is committed synchronously under
        // enterpriseUrl.
        SPUtils.getInstance().put("enterpriseUrl", url, true);
        String openUrl;
        // For logged-in users, the stored organisation code and role type are appended as uscc and
        // roleType, each empty when not stored.
        if (UserSessionManager.isLoggedIn()) {
            openUrl = ApiUrls.portraitUrl + encodedName + "&corpId=" + corpId + "&uscc=" + SecurePreferences.getInstance().getString("corOrgCode", "") + "&roleType=" + SecurePreferences.getInstance().getString("roleType", "");
        } else {
            openUrl = ApiUrls.portraitUrl + encodedName + "&corpId=" + corpId;
        }
        Intent intent = new Intent(CreditSearchActivity.this, WebActivity.class);
        intent.putExtra("url", openUrl);
        startActivity(intent);
    }

    /**
     * Null means home search. Otherwise it holds the scene key parsed from the params JSON, which
     * is used for searchLinkMap lookups, analytics and the hot-search mode.
     */
    public String searchType;

    /**
     * 打开企业详情页
     */
    private void openCompany(EsBaseInfo company) {
        //跳转企业详情页
        if (searchType == null) {
            // In home mode this opens the portrait page and, for a logged-in user, saves the
            // company as viewed. Unlike the save in onResultClick, this save sends no searchType.
            openEnterprise(company.getCorpName(), company.getCorpId());
            if (UserSessionManager.isLoggedIn()) {
                HashMap<String, String> addMap = new HashMap<>();
                addMap.put("operations", company.getCorpId());
                addMap.put("searchInfo", company.getCorpName());
                addMap.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
                assert presenter != null;
                presenter.postJson("/lota/search-history/save_searchhistory", AddSearchHistoryBean.class, JSON.toJSONString(addMap));
            }
        } else {
            // In scene mode this opens the scene's link from searchLinkMap with the encoded
            // company name and its id.
            Intent intent = new Intent(CreditSearchActivity.this, WebActivity.class);
            String url = ApiUrls.searchLinkMap.get(searchType) + "&corpName=" + Uri.encode(company.getCorpName()) + "&corpId=" + company.getCorpId();
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    /**
     * 添加历史搜索标签
     */
    private void addHistoryTag(String flowTag, int i) {
        // Each tag is a styled TextView whose view tag holds its index i. onHistoryTagClick uses
        // that index to read the full keyword from searchKeywords.
        TextView tvTag = new TextView(this);
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        margin.setMargins(DensityUtil.dp2px(this, 12.0F), DensityUtil.dp2px(this, 12.0F), DensityUtil.dp2px(this, 12.0F), 12);
        tvTag.setLayoutParams(margin);
        tvTag.setText(flowTag);
        tvTag.setTextColor(Color.parseColor("#666666"));
        tvTag.setTag(i);
        tvTag.setGravity(Gravity.CENTER);
        tvTag.setBackgroundResource(R.drawable.search);
        tvTag.setPadding(DensityUtil.dp2px(this, 10.0F), DensityUtil.dp2px(this, 4.0F)
                , DensityUtil.dp2px(this, 10.0F), DensityUtil.dp2px(this, 4.0F));
        tvTag.setTextSize(15);
        bindTagClick(tvTag);
        flowSearch.addView(tvTag);
    }

    private void bindTagClick(TextView tvTag) {
        //添加点击事件
        tvTag.setOnClickListener(v -> {
            onHistoryTagClick(v);
        });
    }

    private void onHistoryTagClick(View v) {
        // position indexes searchKeywords. The loop then finds the first saved entry with the same
        // text to get the id for the update call and stops there, so duplicate keywords are
        // handled once.
        int position = (Integer) v.getTag();
        // With no saved entries there is nothing to match, so the click does nothing.
        if (savedHistoryList.size() == 0) {
            return;
        }
        //上传saved的id
        for (int i = 0; i < savedHistoryList.size(); i++) {
            if (savedHistoryList.get(i).getSearchInfo().equals(searchKeywords.get(position))) {
                HashMap<String, String> map = new HashMap<>();
                historyClicked = 1;
                map.put("id", "" + savedHistoryList.get(i).getId());
                presenter.getWithQuery("/lota/search-history/update_searchhistory", UpdateSearchHistoryBean.class, map);
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(this);
                keywordEt.clearFocus();
                // The watcher is detached while the text is set, so filling the box neither logs a
                // typed search nor starts suggestions. startSearch then runs the full search
                // directly.
                keywordEt.removeTextChangedListener(textWatcher);
                keywordEt.setText(searchKeywords.get(position));
                keywordEt.addTextChangedListener(textWatcher);
                // Makes the next search_result_display event report a history keyword.
                keywordType = 1;
                startSearch(searchKeywords.get(position));
                // The event keyword is read back from the box, which now holds the full tag
                // keyword.
                if (historyClicked == 1) {
                    Map<String, Object> maps = new HashMap<>();
                    if (TextUtils.isEmpty(searchType)) {
                        maps.put("search_scene", "企业信息");
                    } else {
                        maps.put("search_scene", searchType);
                    }
                    maps.put("$search_keyword", keywordEt.getText().toString());
                    maps.put("keyword_type", "历史词");
                    //置为为输入词
                    historyClicked = 0;
                    maps.put("$title", referPage);
                    AnalysysTracker.getInstance().trackEvent("search_click", maps);
                }
                break;
            }
        }
    }

    /**
     * Uses the same routing as performSearch for the given keyword but does not save it as
     * history. Saved tags call it, since their keywords are already history.
     */
    private void startSearch(String keyword) {
        KeyboardUtils.hideSoftInput(this);
        // Clearing companyList here keeps the first page from being appended to the rows of an
        // earlier keyword.
        companyList.clear();
        if (keyword.length() >= 2) {
            String subWord = keyword.substring(0, 2);
            //搜索结果页 重置分页数据
            //加载数据从1页开始
            pageNum = 1;
            //可以加载更多
            smartRefresh.setEnableLoadMore(true);
            //中文正则校验
            String reg = "^[\\u4e00-\\u9fa5]+$";
            if (Pattern.matches(reg, subWord)) {// 接入中文校验
                searchCode = "5";
                //请求搜索结果数据
                requestSearchResults(keyword);
            } else if (keyword.length() < 18) {
                if (Pattern.matches(reg, subWord)) {// 接入中文校验
                    searchCode = "5";
                    //请求搜索结果数据
                    requestSearchResults(keyword);
                } else {
                    relativeLayout.setVisibility(View.GONE);
                }
            } else if (keyword.length() == 18) {
                // 如果是18位，判断前两位是否中文
                if (Pattern.matches(reg, subWord)) {
                    searchCode = "5";
                } else {
                    searchCode = "1";
                }
                //请求搜索结果数据
                requestSearchResults(keyword);
            } else if (keyword.length() > 50) {
                relativeLayout.setVisibility(View.GONE);
            }
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }
}
