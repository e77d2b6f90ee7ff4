/*
 * Lets the user pick financial institutions from a server-supplied list and hands their names and
 * ids back to the caller. initData posts the stored token and area code to the designated-list
 * endpoint, then wires one BankSortAdapter into both the full list and the search list. onSuccess
 * turns the reply into SortModel rows with a pinyin section letter, sorts them, marks the ids
 * passed in the "selectOrgIds" extra, and fills the list. The search watcher swaps the adapter
 * between data and the filtered senData, and isSearch tells the click handler which of the two a
 * position indexes. Tapping the OK view writes the selection into the launching intent and
 * finishes with RESULT_OK.
 */
package com.dratato.financeservice.view.finance.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.LetterComparator;
import com.dratato.financeservice.util.PinyinUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.finance.adapter.BankSortAdapter;
import com.dratato.financeservice.view.finance.bean.DesignatedBean;
import com.dratato.financeservice.view.finance.bean.SortModel;
import com.dratato.financeservice.widget.SectionDecoration;
import com.dratato.financeservice.widget.WaveSideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 选择金融机构
 */
public class ChoosingFinancialInstitutionsActivity extends BaseActivity {
    private static final String TAG = "ChoosingFinancialInst";
    @BindView(R.id.head_title)
    RelativeLayout headTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.institutions_rcv)
    RecyclerView institutionsRcv;
    @BindView(R.id.seatch_rcv)
    RecyclerView seatchRcv;
    @BindView(R.id.sideBar)
    WaveSideBar sideBar;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.data_layout)
    FrameLayout dataLayout;
    private LetterComparator cmp;
    /**
     * data holds every sorted institution row once the reply arrives, and SectionDecoration keeps
     * a reference to this same list object.
     */
    private List<SortModel> data = new ArrayList<>();
    /**
     * senData is cleared and refilled from data on each non-empty text change, so it holds the
     * same SortModel objects, not copies made here.
     */
    private List<SortModel> senData = new ArrayList<>();
    /**
     * True while the search box is non-empty; the click handler uses it to decide whether a
     * clicked adapter position indexes senData or data.
     */
    private boolean isSearch = false;
    /**
     * Picked rows in the order they were chosen; the OK branch reads names and ids from it in that
     * order, and the click handler refuses new picks while it holds exactly three.
     */
    private List<SortModel> selectData = new ArrayList<>();
    /**
     * Raw reply items, assigned in onSuccess just before filledData reads them.
     */
    private List<DesignatedBean.DataBean> dataBeans;
    private BankSortAdapter bankSortAdapter;
    private String[] institutionsNames = new String[]{"江苏银行", "中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行", "中信银行", "中国广大银行", "华夏银行", "中国民生银行", "广东发展银行", "平安银行", "招商银行", "兴业银行", "上海浦东发展银行", "北京银行", "南京银行", "苏州银行", "浙商银行", "上海银行", "中国邮政储蓄银行"};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choosing_financial_institutions;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        // Delegates to a protected hook, so the presenter instance comes from
        // createFinancePresenter.
        return createFinancePresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> createFinancePresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(headTitle);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        tvTitle.setText("选择金融机构");
        okTv.setVisibility(View.VISIBLE);
        // The watcher is attached before any reply arrives, so text typed earlier filters an empty
        // data list and shows the no-data text.
        searchEt.addTextChangedListener(searchWatcher);
    }

    @Override
    protected void initData() {
        cmp = new LetterComparator();

        // Falls back to a fixed code when none is stored, so the request never sends an empty
        // areaCode.
        String areaCode = SecurePreferences.getInstance().getString("areaCode", "");
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = "320000000000";
        }
        Map<String, String> params = new HashMap<>();
        params.put("User-Token", SecurePreferences.getInstance().getString("User-Token", ""));
        params.put("areaCode", areaCode);
        String json = JSON.toJSONString(params);
        // The reply is handled in onSuccess, which calls bankSortAdapter.setData, so it depends on
        // the adapter assigned just below already existing.
        presenter.postJson("/biz-user/org-manage/designated-list", DesignatedBean.class, json);

        bankSortAdapter = new BankSortAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        institutionsRcv.setLayoutManager(linearLayoutManager);
        institutionsRcv.setAdapter(bankSortAdapter);

        // Both RecyclerViews share one adapter; the watcher shows only one of them at a time, and
        // setData swaps which list the adapter draws.
        seatchRcv.setLayoutManager(new LinearLayoutManager(this));
        seatchRcv.setAdapter(bankSortAdapter);

        ViewGroup.LayoutParams layoutParams = sideBar.getLayoutParams();

        // The side bar gets a fixed 500dp height, converted to pixels for the current screen
        // density.
        layoutParams.height = DensityUtil.dp2px(this, 500.0F);
        sideBar.setLayoutParams(layoutParams);
        sideBar.setOnTouchLetterChangeListener(s -> {
            // Only the full list's layout manager scrolls, placing the touched letter's first row
            // at the top; a result of -1 is skipped and nothing moves.
            int position = bankSortAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });

        // A selected row is always deselected; an unselected one is selected only when selectData
        // does not hold exactly three, otherwise a toast shows the limit. With two picked, tapping
        // a third selects it and tapping a fourth shows the toast.
        bankSortAdapter.setOnItemClickListener(position -> {
            if (isSearch) {
                // senData rows are the same objects as in data, so flipping the flag here also
                // marks the row in the full list.
                SortModel sortModel = senData.get(position);
                if (selectData.size() == 3) {
                    if (sortModel.isSelectFlag()) {
                        sortModel.setSelectFlag(false);
                        selectData.remove(sortModel);
                    } else {
                        ToastUtils.showShort("最多选择三家金融机构");
                    }
                } else {
                    if (sortModel.isSelectFlag()) {
                        sortModel.setSelectFlag(false);
                        selectData.remove(sortModel);
                    } else {
                        sortModel.setSelectFlag(true);
                        selectData.add(sortModel);
                    }
                }
                // The object is written back and the list re-set so the adapter redraws the
                // changed check state.
                senData.set(position, sortModel);
                bankSortAdapter.setData(senData);
            } else {
                SortModel sortModel = data.get(position);
                if (selectData.size() == 3) {
                    if (sortModel.isSelectFlag()) {
                        sortModel.setSelectFlag(false);
                        selectData.remove(sortModel);
                    } else {
                        ToastUtils.showShort("最多选择三家金融机构");
                    }
                } else {
                    if (sortModel.isSelectFlag()) {
                        sortModel.setSelectFlag(false);
                        selectData.remove(sortModel);
                    } else {
                        sortModel.setSelectFlag(true);
                        selectData.add(sortModel);
                    }
                }
                data.set(position, sortModel);
                bankSortAdapter.setData(data);
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.ok_tv, R.id.clear_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_iv:
                searchEt.setText("");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ok_tv:
                // The launching intent is reused as the result, so the caller gets its own extras
                // back alongside the two new ones.
                Intent intent = getIntent();
                StringBuilder stringBuilder = new StringBuilder();
                // Names are joined with "、" and ids go into a parallel array in the same order:
                // picks A then B give "A、B" and [idA, idB]; with no picks the name is empty and
                // the array has length zero.
                String[] orgIdArray = new String[selectData.size()];
                for (int i = 0; i < selectData.size(); i++) {
                    if (i != 0) {
                        stringBuilder.append("、");
                    }
                    stringBuilder.append(selectData.get(i).getName());
                    orgIdArray[i] = selectData.get(i).getOrgId();
                }
                //拼接好的机构名
                intent.putExtra("inst_name", stringBuilder.toString());
                intent.putExtra("inst_orgIds", orgIdArray);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 填充数据，并赋予每个item需要排序的key
     */
    private List<SortModel> filledData() {
        // One row per reply item, copying name and orgId; it throws if dataBeans is null or a
        // name's pinyin is empty, because substring(0, 1) needs at least one character.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < dataBeans.size(); i++) {
            SortModel sortModel = new SortModel();
            DesignatedBean.DataBean.OrgInfoBean orgInfo = dataBeans.get(i).getOrgInfo();
            sortModel.setName(orgInfo.getOrgName());
            sortModel.setOrgId(orgInfo.getOrgId());
            // 汉字转换成拼音
            String pinyin = PinyinUtil.toPinyin(orgInfo.getOrgName(), "");
            // Only the first character picks the section: a name whose pinyin starts with "zhao"
            // gets "Z", while a leading digit or symbol fails the [A-Z] test and gets "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // 将指定位置的Item项进行相应的赋值
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                // 若不是字母，则赋#
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    @Override
    public void onSuccess(Object objectResponse) {
        if (objectResponse instanceof DesignatedBean) {
            DesignatedBean designatedBean = (DesignatedBean) objectResponse;
            dataBeans = designatedBean.getData();
            List<SortModel> sortModels = filledData();
            // Sorting happens before pre-selection and display, so positions used by the side bar
            // and by clicks refer to the sorted order.
            Collections.sort(sortModels, cmp);
            // Caller ids are matched against orgId; an id with no match is ignored, and an id
            // repeated in the extra adds the same row to selectData again.
            String[] selectOrgIds = getIntent().getStringArrayExtra("selectOrgIds");
            if (selectOrgIds != null) {
                for (int i = 0; i < selectOrgIds.length; i++) {
                    for (int i1 = 0; i1 < sortModels.size(); i1++) {
                        SortModel sortModel = sortModels.get(i1);
                        if (selectOrgIds[i].equals(sortModel.getOrgId())) {
                            sortModel.setSelectFlag(true);
                            selectData.add(sortModel);
                            sortModels.set(i1, sortModel);
                        }
                    }
                }
            }
            data.addAll(sortModels);
            bankSortAdapter.setData(data);

            SectionDecoration sectionDecoration = new SectionDecoration(ChoosingFinancialInstitutionsActivity.this, data);
            institutionsRcv.addItemDecoration(sectionDecoration);
        }
    }


    @Override
    public void onError(Throwable throwable) {
        // A failure only shows a toast and logs; the list stays empty and nothing here retries the
        // request.
        ToastUtils.showShort("网络错误");
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", throwable);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // The request's Disposable is kept in the inherited disposables collection.
        disposables.add(disposable);
    }


    private final TextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            String str = s.toString();
            // Empty text restores the full list and side bar, and hides the clear button and the
            // no-data text.
            if (TextUtils.isEmpty(str)) {
                isSearch = false;
                bankSortAdapter.setData(data);
                sideBar.setVisibility(View.VISIBLE);
                institutionsRcv.setVisibility(View.VISIBLE);
                seatchRcv.setVisibility(View.GONE);
                clearIv.setVisibility(View.GONE);
                noDataTv.setVisibility(View.GONE);
                dataLayout.setVisibility(View.VISIBLE);
            } else {
                isSearch = true;
                senData.clear();
                clearIv.setVisibility(View.VISIBLE);
                // Pattern.quote makes the typed text literal, so "(" or "." match themselves, and
                // find() turns it into a substring test: "银行" matches every name that contains it.
                Pattern pattern = Pattern.compile(Pattern.quote("" + str));
                for (SortModel element : data) {
                    if (pattern.matcher(element.getName()).find()) {
                        senData.add(element);
                    }
                }
                if (senData.size() > 0) {
                    dataLayout.setVisibility(View.VISIBLE);
                    noDataTv.setVisibility(View.GONE);
                    bankSortAdapter.setData(senData);
                    sideBar.setVisibility(View.GONE);
                    institutionsRcv.setVisibility(View.GONE);
                    seatchRcv.setVisibility(View.VISIBLE);
                } else {
                    // With no match the whole list area is hidden, while the adapter, side bar and
                    // RecyclerView visibility keep their previous state until text matches again
                    // or is cleared.
                    dataLayout.setVisibility(View.GONE);
                    noDataTv.setVisibility(View.VISIBLE);
                }

            }
        }
    };


}
