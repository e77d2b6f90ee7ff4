/*
 * Search screen where typed text fetches matching tracked companies as suggestions, and saved
 * search history appears as clickable tags. Every edit clears the adapter; once the input has two
 * or more characters, a track-list request is posted. Replies from both the track-list and history
 * requests come through the single onSuccess callback and are told apart by type: TrackListBean
 * fills the suggestion list and InqyursSearchHistoryBeam rebuilds the tag flow. A submitted
 * keyword, from the editor action, the cancel text or a history tag, is routed to /mine/lianQiShi
 * as JSON. Tapping a suggestion routes to /mine/LQSCancelTrack instead.
 */
package com.dratato.financeservice.view.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.bean.AddSearchHistoryBean;
import com.dratato.financeservice.bean.DelSearchHistoryBean;
import com.dratato.financeservice.bean.InqyursSearchHistoryBeam;
import com.dratato.financeservice.bean.UpdateSearchHistoryBean;
import com.dratato.financeservice.binding.LianQiShiSearchBinding;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.credit.adapter.CompanySearchAdapter;
import com.dratato.financeservice.view.credit.bean.EsBaseInfo;
import com.dratato.financeservice.view.mine.bean.TrackListBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联企识搜索
 */
public class LianQiShiSearchActivity extends BaseViewBindingActivity<LianQiShiSearchBinding> {
    private final static String TAG = "LianQiShiSearchActivity";
    private final static int PAGE_SIZE = 10;
    private int searchState;
    private CompanySearchAdapter adapter;
    /**
     * Holds the rows of the latest track-list reply; onSuccess clears and refills it before
     * copying each row into an EsBaseInfo.
     */
    private List<TrackListBean.DataBean.ListBean> trackList = new ArrayList<>();
    /**
     * Every assignment in this class sets it to 1, so the history request always asks for page 1.
     */
    private int pageNum = 1;
    /**
     * Full, untruncated history texts, index-aligned with the position stored on each tag, so a
     * click can recover the whole keyword even when the tag shows a shortened one.
     */
    ArrayList<String> searchKeywords = new ArrayList<>();
    /**
     * History entries from the latest reply; onHistoryTagClick searches this list to find the id
     * of the clicked entry.
     */
    private List<InqyursSearchHistoryBeam.DataBean.ZjssListBean> historyItems = new ArrayList<>();
    private List<EsBaseInfo> companyList = new ArrayList<>();
    /**
     * Runs on every edit, including the setText("") calls made by the clear button and by the
     * history reply.
     */
    private TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each edit starts over: the adapter and companyList are emptied so suggestions for
            // the previous text do not linger.
            super.onTextChanged(s, start, before, count);
            pageNum = 1;
            adapter.setItems(new ArrayList<>(), "");
            String keyword = s.toString();
            companyList.clear();
            // With empty input, the history block is shown only when entries exist, and the clear
            // icon is hidden.
            if (TextUtils.isEmpty(keyword)) {
                if (historyItems.size() > 0) {
                    binding.searchLayout.setVisibility(View.VISIBLE);
                    binding.flowSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.flowSearch.setVisibility(View.GONE);
                }
                binding.clearIv.setVisibility(View.GONE);
            } else {
                binding.clearIv.setVisibility(View.VISIBLE);
                // Only two or more characters trigger a request: "a" just shows the clear icon,
                // while "ab" posts a track-list query.
                if (keyword.length() > 1) {
                    requestTrackList(keyword);
                }
            }
        }
    };

    private TextView.OnEditorActionListener editorActionListener =
            (v, actionId, event) -> onEditorAction(v, actionId, event);

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads history on return, so a keyword saved before leaving for the results screen
        // appears as a tag.
        requestHistory();
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rootLayout);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        binding.rootLayout.setPadding(0, SizeUtils.dp2px(10f), 0, 0);
        binding.keywordEt.addTextChangedListener(textWatcher);
        binding.keywordEt.setOnEditorActionListener(editorActionListener);
        binding.keywordEt.setFocusableInTouchMode(true);
        binding.keywordEt.findFocus();
        binding.keywordEt.requestFocus();
        // Emptying the field fires the watcher, which clears suggestions; the list is also hidden
        // and the keyboard reopened.
        binding.clearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.keywordEt.setText("");
                KeyboardUtils.showSoftInput(binding.keywordEt);
                binding.searchCompanyRcv.setVisibility(View.GONE);
            }
        });
        requestHistory();
        KeyboardUtils.showSoftInput(binding.keywordEt);
    }

    @Override
    protected void initData() {
        binding.searchCompanyRcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompanySearchAdapter();
        binding.searchCompanyRcv.setAdapter(adapter);
        // Picking a suggestion opens the cancel-track screen rather than running a search.
        adapter.setListener(info -> {
            cancelTrack(info);
        });
    }

    /**
     * Hides the keyboard, then passes the company's corpId and corpName to the route as a map.
     */
    private void cancelTrack(EsBaseInfo info) {
        KeyboardUtils.hideSoftInput(this);
        Map params = new HashMap<>();
        params.put("corpId", info.getCorpId());
        params.put("corpName", info.getCorpName());
        ARouterJumpUtil.navigateWithMap(this, "/mine/LQSCancelTrack", params);
    }

    @Override
    protected void initView2() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Posts a delete for searchType 9 and the stored userId, then clears the tags and both
        // local lists at once without waiting for the reply.
        binding.searchDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setItems(new ArrayList<>(), "");

                Map<String, String> data = new HashMap<>();
                data.put("id", "");
                data.put("searchType", "9");
                data.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
                presenter.postJson("/lota/search-history/del_searchhistory", DelSearchHistoryBean.class, JSON.toJSONString(data));
                binding.flowSearch.removeAllViews();
                binding.flowSearch.removeAllViewsInLayout();
                // With a fresh empty list, onHistoryTagClick hits its size check and ignores
                // clicks until history is reloaded.
                historyItems = new ArrayList<>();
                searchKeywords.clear();
                binding.searchLayout.setVisibility(View.GONE);
                hideSearchList();
            }
        });
        // The cancel text acts as the search button.
        binding.cancelTv.setOnClickListener(view -> {
            onSearchClick(view);
        });
    }

    /**
     * Needs at least two characters after trimming: " a " trims to "a" and is ignored. History is
     * saved before navigating with the trimmed text.
     */
    private void onSearchClick(View view) {
        if (binding.keywordEt.getText().toString().trim().length() < 2) {
            return;
        }
        submitSearch();//提交搜索关键字
        search(binding.keywordEt.getText().toString().trim());
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object data) {
        // Only code 0 with non-null data is handled; any other reply leaves the screen unchanged.
        if (data instanceof InqyursSearchHistoryBeam) {
            InqyursSearchHistoryBeam beam = (InqyursSearchHistoryBeam) data;
            if (beam.getCode() == 0 && beam.getData() != null) {
                if (beam.getData().getZjssTotal() > 0) {
                    searchKeywords.clear();
                    historyItems.clear();
                    binding.flowSearch.removeAllViews();
                    historyItems = beam.getData().getZjssList();
                    // History stays hidden while suggestions show. Otherwise the input is cleared,
                    // which fires the watcher, and the history block is shown.
                    if (binding.searchCompanyRcv.getVisibility() == View.VISIBLE) {
                        binding.searchLayout.setVisibility(View.GONE);
                    } else {
                        binding.keywordEt.setText("");
                        binding.searchLayout.setVisibility(View.VISIBLE);
                    }
                    // Each entry becomes a tag; text over 10 characters shows its first 10 plus
                    // "...", so a 12-character entry displays 13 characters. The full text goes
                    // into searchKeywords at the same index i that the tag stores.
                    for (int i = 0; i < beam.getData().getZjssList().size(); i++) {
                        if (beam.getData().getZjssList().get(i).getSearchInfo().length() > 10) {
                            String keyword = beam.getData().getZjssList().get(i).getSearchInfo().substring(0, 10) + "...";
                            addHistoryTag(keyword, i);
                        } else {
                            addHistoryTag(beam.getData().getZjssList().get(i).getSearchInfo(), i);
                        }
                        searchKeywords.add(beam.getData().getZjssList().get(i).getSearchInfo());
                    }
                } else {
                    // A zero total hides the whole history block.
                    binding.searchLayout.setVisibility(View.GONE);
                }
            }
        } else if (data instanceof TrackListBean) {
            // A response without data or list, or one arriving after the input dropped below two
            // characters, is ignored.
            TrackListBean bean = (TrackListBean) data;
            if (bean.getData() == null || bean.getData().getList() == null
                    || binding.keywordEt.getText().toString().length() < 2) {
                return;
            }
            // Only corpName and corpId are carried from each track row into the adapter items.
            trackList.clear();
            trackList.addAll(bean.getData().getList());
            List<EsBaseInfo> list = new ArrayList<>();
            for (int i = 0; i < trackList.size(); i++) {
                EsBaseInfo info = new EsBaseInfo();
                info.setCorpName(trackList.get(i).getCorpName());
                info.setCorpId(trackList.get(i).getCorpId());
                list.add(info);
            }
            // The list is made visible before the branch; an empty result then hides it again
            // through hideSearchList.
            binding.searchCompanyRcv.setVisibility(View.VISIBLE);
            if (list.size() > 0) {
                companyList.addAll(list);
                // The adapter receives the current input text along with the items.
                adapter.setItems(list, binding.keywordEt.getText().toString());
                binding.searchLayout.setVisibility(View.GONE);
                binding.searchCompanyRcv.setVisibility(View.VISIBLE);
            } else {
                companyList.clear();
                adapter.setItems(list, binding.keywordEt.getText().toString());
                hideSearchList();
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Builds one history tag, storing its position as the view tag so a click can look up the full
     * keyword in searchKeywords.
     */
    private void addHistoryTag(String keyword, int position) {
        TextView textView = new TextView(this);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtil.dp2px(this, 12), DensityUtil.dp2px(this, 12), DensityUtil.dp2px(this, 12), 12);
        textView.setLayoutParams(params);
        textView.setText(keyword);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTag(position);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.search);
        textView.setPadding(DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 4), DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 4));
        textView.setTextSize(15);
        setTagClickListener(textView);
        binding.flowSearch.addView(textView);
    }

    private void setTagClickListener(TextView textView) {
        textView.setOnClickListener(v -> {
            onHistoryTagClick(v);
        });
    }

    /**
     * Matches the clicked keyword to the first history entry with equal searchInfo, bumps that
     * entry by id, then searches with it. Because of the early return, duplicates only bump the
     * first match, and no match does nothing.
     */
    private void onHistoryTagClick(View view) {
        int tag = (int) view.getTag();
        if (historyItems.size() == 0) {
            return;
        }
        for (int i = 0; i < historyItems.size(); i++) {
            if (historyItems.get(i).getSearchInfo().equals(searchKeywords.get(tag))) {
                Map<String, String> params = new HashMap<>();
                params.put("id", "" + historyItems.get(i).getId());
                presenter.getWithQuery("/lota/search-history/update_searchhistory", UpdateSearchHistoryBean.class, params);
                search(historyItems.get(i).getSearchInfo());
                return;
            }
        }
    }

    /**
     * Wraps the keyword as {"searchKey": keyword} and passes that JSON string as the route
     * parameter.
     */
    void search(String searchKey) {
        Map map = new HashMap<>();
        map.put("searchKey", searchKey);
        String params = JSON.toJSONString(map);
        ARouterJumpUtil.navigateWithParams(this, "/mine/lianQiShi",
                params);
    }

    public void hideSearchList() {
        binding.searchCompanyRcv.setVisibility(View.GONE);
    }

    /**
     * Acts only for IME_ACTION_UNSPECIFIED with two or more trimmed characters. It returns false
     * in every case, so the editor's default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            if (binding.keywordEt.getText().toString().trim().length() < 2) {
                return false;
            }
            submitSearch();//提交搜索关键字
            search(binding.keywordEt.getText().toString().trim());
        }
        return false;
    }

    /**
     * Clears suggestions and, when the user is logged in and the trimmed text is non-empty, saves
     * history. The saved searchInfo is the raw text, while callers search with the trimmed text.
     * Every path ends with suggestions hidden and the history block shown.
     */
    private void submitSearch() {
        adapter.setItems(new ArrayList<>(), "");
        if (!TextUtils.isEmpty(binding.keywordEt.getText().toString().trim()) && UserSessionManager.isLoggedIn()) {
            Map<String, String> params = new HashMap<>();
            params.put("searchInfo", binding.keywordEt.getText().toString());
            params.put("searchType", "9");
            params.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
            AppLogger.logInfo("OnEditorActionListener", "OnEditorActionListener");
            presenter.postJson("/lota/search-history/save_searchhistory", AddSearchHistoryBean.class,
                    JSON.toJSONString(params));
        }

        KeyboardUtils.hideSoftInput(this);
        String keyword = binding.keywordEt.getText().toString();
        if (keyword.length() >= 2) {
            keyword.substring(0, 2);
            pageNum = 1;
        } else {
            binding.searchCompanyRcv.setVisibility(View.GONE);
            binding.searchLayout.setVisibility(View.VISIBLE);
        }
        binding.searchCompanyRcv.setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Posts through /lota/transf/postTransf, with tranfUrl naming the target path, asking for page
     * 1 with at most 5 rows for the typed name and the stored orgId and userId.
     */
    private void requestTrackList(String keyword) {
        Map<String, String> data = new HashMap<>();
        data.put("corpName", keyword);
        data.put("orgId", SecurePreferences.getInstance().getString("orgId", ""));
        data.put("pageNum", "1");
        data.put("pageSize", "5");
        data.put("userId", SecurePreferences.getInstance().getString("userId", ""));
        data.put("tranfUrl", "/corpa/corp/track/list");
        presenter.postJson("/lota/transf/postTransf", TrackListBean.class, JSONObject.toJSONString(data));
    }

    /**
     * Keys llls and zjss are sent as they stand, with the current pageNum and the stored userId.
     */
    private void requestHistory() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("llls", "10");
        params.put("zjss", "9");
        params.put("pageSize", "10");
        params.put("searchUser", SecurePreferences.getInstance().getString("userId", ""));
        String param = JSON.toJSONString(params);
        presenter.postJson("/lota/search-history/get_searchhistory", InqyursSearchHistoryBeam.class, param);
    }


    /**
     * Closes this screen when a bus event with this tag is posted.
     */
    @BusUtils.Bus(tag = "finish_lqs_search_activity")
    public void isFinishActivity() {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
    }
}
