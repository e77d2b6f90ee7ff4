/*
 * Drives a screen with three loan-business list pages, a name search and a filter drawer. A
 * RadioGroup and a ViewPager of three MyBusinessLoanListFragment pages mirror each other. Each
 * page switch rebinds the drawer's grids, titles, date labels and keyword to that page's own
 * state, held in per-page adapters and in the three-slot arrays startDateLabels, endDateLabels and
 * searchKeywords. Typing in the search box sends a request through the presenter, and onSuccess
 * fills a suggestion list that replaces the tabs until the search is cleared or Back is pressed.
 * Confirming the drawer turns the current page's choices into a map posted on BusUtils, and a
 * bottom calendar dialog driven by pickYear, pickMonth and pickDay supplies the dates.
 */
package com.dratato.financeservice.view.mine.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.FragmentPagerListAdapter;
import com.dratato.financeservice.adapter.MyBusinessSearchAdapter;
import com.dratato.financeservice.adapter.MyLoanCheckAdapter;
import com.dratato.financeservice.adapter.MyLoanCheckAdapter1;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.bean.FollowCommonBean;
import com.dratato.financeservice.constant.FilterOptions;
import com.dratato.financeservice.fragment.MyBusinessLoanListFragment;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.WrapContentLinearLayoutManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.mine.adapter.BusinessLoanFiltrateAdapter;
import com.dratato.financeservice.view.mine.adapter.NeedNumberAdapter;
import com.dratato.financeservice.view.mine.bean.CheckBusinessManger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the click listener for the calendar header buttons and as the NeedSelectListener of the
 * calendar grid adapter, so both the month navigation and the day picks come back into this
 * activity.
 */
public class MyBusinessSearchActivity extends BaseActivity
        implements View.OnClickListener, NeedNumberAdapter.NeedSelectListener {

    private static final String TAG = "MyBusinessSearchAct";

    @BindView(R.id.rg_my_business_search) RadioGroup rgMyBusinessSearch;
    @BindView(R.id.vp_my_business_search) ViewPager vpMyBusinessSearch;
    @BindView(R.id.drawerLayout) DrawerLayout drawerLayout;
    @BindView(R.id.search_et) EditText searchEt;
    @BindView(R.id.rv1) RecyclerView rv1;
    @BindView(R.id.rv2) RecyclerView rv2;
    @BindView(R.id.rv3) RecyclerView rv3;
    @BindView(R.id.rv4) RecyclerView rv4;
    @BindView(R.id.tv_filtrate_start) TextView tvFiltrateStart;
    @BindView(R.id.tv_filtrate_end) TextView tvFiltrateEnd;
    @BindView(R.id.et_filtrate_search) EditText etFiltrateSearch;
    @BindView(R.id.rl_top) RelativeLayout rlTop;
    @BindView(R.id.rl_filtrate_start_date) RelativeLayout rlFiltrateStartDate;
    @BindView(R.id.rl_filtrate_end_date) RelativeLayout rlFiltrateEndDate;
    @BindView(R.id.rcv_mbs) RecyclerView rcvMbs;

    @BindView(R.id.type_ll) LinearLayout typeLl;
    /**
     * Page order in this list is the ViewPager index and must match the order of the RadioGroup
     * children, because onRadioChecked and onPageSelected translate between the two by position.
     */
    List<Fragment> fragments = new ArrayList<>();
     /**
      * Read as a JSON object at the start of initView, so it has to be assigned before that runs;
      * REFER_PAGE and prodType are the only keys read from it.
      */
     public String params;

    private MyBusinessSearchAdapter searchAdapter;

    private String defaultType = "01";
    /**
     * True while the suggestion or result list is shown in place of the tabs; goBackOrClose uses
     * it to decide whether Back leaves the search or closes the screen.
     */
    private boolean isSearching = false;

    // Tab1 adapters
    private BusinessLoanFiltrateAdapter tab1DirAdapter;
    private BusinessLoanFiltrateAdapter tab1AmountAdapter;
    private BusinessLoanFiltrateAdapter tab1FinTimeAdapter;
    private BusinessLoanFiltrateAdapter tab1ReqSourceAdapter;
    // Tab2 adapters
    private BusinessLoanFiltrateAdapter tab2DirAdapter;
    private BusinessLoanFiltrateAdapter tab2PolicyAdapter;
    private BusinessLoanFiltrateAdapter tab2StatusAdapter;
    // Tab3 adapters
    private BusinessLoanFiltrateAdapter tab3DirAdapter;
    private BusinessLoanFiltrateAdapter tab3PolicyAdapter;
    private BusinessLoanFiltrateAdapter tab3StatusAdapter;

    /**
     * Toggled through the canOpenFiltrate bus method; while false, tapping the filter entry only
     * shows a wait toast instead of opening the drawer.
     */
    private boolean filtrateEnabled  = true;
    /**
     * 1 while the calendar is picking a start date and 2 while it is picking an end date;
     * onValueChosen uses it to choose which label and slot receive the picked day.
     */
    private int datePickType = 0;
    /**
     * Last day numbers picked for start and end, shared by all three pages rather than kept per
     * page, and passed to the calendar as the day to highlight.
     */
    private int startDay;
    private int endDay;
    /**
     * Set when the calendar opens for that side and cleared on the first pick, so only the side
     * being edited records the chosen day.
     */
    private boolean pickingStartDate = false;
    private boolean pickingEndDate = false;

    private Dialog calendarDialog;
    private TextView btnPrevYear;
    private TextView btnPrevMonth;
    private TextView tvYearMonth;
    private TextView btnNextMonth;
    private TextView btnNextYear;
    private NeedNumberAdapter calendarAdapter;
    /**
     * Day handed to the calendar adapter for highlighting; it is overwritten with today's day
     * whenever the dialog opens on a placeholder label.
     */
    private int pickDay;
    /**
     * Length of the displayed month, refreshed by every navigation step before fillCalendarDays
     * builds the grid.
     */
    private int daysInMonth;
    private int pickYear;
    /**
     * Length of the month before the displayed one, used to number the leading cells that fill the
     * first week.
     */
    private int daysInPrevMonth;
    private int pickMonth;
    /**
     * Cell values for the calendar grid, rebuilt from scratch on every month or year change.
     */
    private ArrayList<Integer> dayList;
    private ArrayList<Integer> currentDateParts = new ArrayList<>();
    /**
     * One slot per page, holding the placeholder text until a date is picked and then an unpadded
     * year-month-day string; confirm and the date buttons treat any non-placeholder value as a
     * real date.
     */
    private String[] startDateLabels = {"开始日期", "开始日期", "开始日期"};
    private String[] endDateLabels = {"结束日期", "结束日期", "结束日期"};
    /**
     * Drawer keyword per page, written by the drawer text watcher and sent as prodName when not
     * blank.
     */
    private String[] searchKeywords = {"", "", ""};
    /**
     * Receives the full request list from onSuccess and is swapped into rcvMbs when a search is
     * submitted or a suggestion is tapped.
     */
    MyLoanCheckAdapter1 searchResultAdapter;
    /**
     * Filled only by the CheckBusinessManger branch of onSuccess; it is never attached to a view
     * in this class.
     */
    private MyLoanCheckAdapter checkAdapter;

    public String referPage = "";
    public String prodType = "";

    /**
     * Delegates to createPresenter55, which builds the FinancePresenter that initData posts
     * requests through.
     */
    @Override
    protected BaseMvpPresenter createPresenter() {
        return createPresenter55();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter55() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        // Both keys are optional; when either is absent, or no object is parsed, referPage and
        // prodType keep their empty-string defaults and prodType is passed to the fragments as
        // empty.
        JSONObject resultJson = JSONObject.parseObject(params);
        if (resultJson != null && resultJson.containsKey("REFER_PAGE")) {
            referPage = resultJson.getString("REFER_PAGE");
        }
        if (resultJson != null && resultJson.containsKey("prodType")) {
            prodType = resultJson.getString("prodType");
        }

        // Makes the status bar transparent and pushes the top bar down by its height so the bar
        // content is not drawn under it.
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(rlTop);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);

        // The four filter rows are three-column grids; rv4 is used only by the first page, which
        // has a fourth filter.
        rv1.setLayoutManager(new GridLayoutManager(this, 3));
        rv2.setLayoutManager(new GridLayoutManager(this, 3));
        rv3.setLayoutManager(new GridLayoutManager(this, 3));
        rv4.setLayoutManager(new GridLayoutManager(this, 3));

        // Tab1 filters
        tab1DirAdapter = new BusinessLoanFiltrateAdapter(FilterOptions.targetingTypes);
        tab1AmountAdapter = new BusinessLoanFiltrateAdapter(FilterOptions.amountOptions);
        tab1FinTimeAdapter = new BusinessLoanFiltrateAdapter(FilterOptions.termOptions);
        tab1ReqSourceAdapter = new BusinessLoanFiltrateAdapter(FilterOptions.applicantTypes);
        tab1DirAdapter.setSelectedItem("不限");
        tab1AmountAdapter.setSelectedItem("不限");
        tab1FinTimeAdapter.setSelectedItem("不限");
        tab1ReqSourceAdapter.setSelectedItem("不限");

        // Tab2 filters
        tab2DirAdapter = new BusinessLoanFiltrateAdapter(FilterOptions.targetingTypes);
        tab2PolicyAdapter = new BusinessLoanFiltrateAdapter(FilterOptions.yesNoOptions);
        tab2StatusAdapter = new BusinessLoanFiltrateAdapter(FilterOptions.followOptions);
        tab2DirAdapter.setSelectedItem("不限");
        tab2PolicyAdapter.setSelectedItem("不限");
        tab2StatusAdapter.setSelectedItem("关注");

        // Tab3 filters
        tab3DirAdapter = new BusinessLoanFiltrateAdapter(FilterOptions.targetingTypes);
        tab3PolicyAdapter = new BusinessLoanFiltrateAdapter(FilterOptions.yesNoOptions);
        tab3StatusAdapter = new BusinessLoanFiltrateAdapter(FilterOptions.auditOptions);
        tab3DirAdapter.setSelectedItem("不限");
        tab3PolicyAdapter.setSelectedItem("不限");
        tab3StatusAdapter.setSelectedItem("调查通过");

        // Stores the drawer keyword under whichever page is current; updateFiltrateTabs calling
        // setText also fires this, writing the restored keyword back into the same slot.
        etFiltrateSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                switch (vpMyBusinessSearch.getCurrentItem()) {
                    case 0: searchKeywords[0] = s.toString(); break;
                    case 1: searchKeywords[1] = s.toString(); break;
                    case 2: searchKeywords[2] = s.toString(); break;
                }
            }
        });

        // Binds the drawer to page zero before the pager exists, so the drawer is filled even
        // before the first page selection event.
        updateFiltrateTabs(0);

        searchAdapter = new MyBusinessSearchAdapter();
        searchResultAdapter = new MyLoanCheckAdapter1();
        checkAdapter = new MyLoanCheckAdapter(0);

        rcvMbs.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rcvMbs.setAdapter(searchAdapter);

        // The numbers 1 to 3 given to the fragments match the position values 1 to 3 that confirm
        // puts into the filter map for pages 0 to 2.
        MyBusinessLoanListFragment tab1 = new MyBusinessLoanListFragment(1,prodType);
        MyBusinessLoanListFragment tab2 = new MyBusinessLoanListFragment(2,prodType);
        MyBusinessLoanListFragment tab3 = new MyBusinessLoanListFragment(3,prodType);
        fragments.add(tab1);
        fragments.add(tab2);
        fragments.add(tab3);

        ((RadioButton) rgMyBusinessSearch.getChildAt(0)).setChecked(true);

        FragmentPagerListAdapter pagerAdapter = new FragmentPagerListAdapter(
                getSupportFragmentManager(), fragments
        );
        vpMyBusinessSearch.setAdapter(pagerAdapter);

        // Radio selection drives the pager; the page listener below drives the radio buttons back,
        // keeping both on the same index whichever one the user touches.
        rgMyBusinessSearch.setOnCheckedChangeListener((group, checkedId) -> onRadioChecked(group, checkedId));

        vpMyBusinessSearch.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // The lv_temp view is removed from layout on the first page but only hidden on the
                // others, so on pages two and three it still takes up its space.
                if (position == 0) {
                    RadioButton radioButton = (RadioButton) rgMyBusinessSearch.getChildAt(0);
                    radioButton.setChecked(true);
                    findViewById(R.id.lv_temp).setVisibility(View.GONE);
                } else if (1 == position) {
                    RadioButton radioButton = (RadioButton) rgMyBusinessSearch.getChildAt(1);
                    radioButton.setChecked(true);
                    findViewById(R.id.lv_temp).setVisibility(View.INVISIBLE);
                } else if (2 == position) {
                    RadioButton radioButton = (RadioButton) rgMyBusinessSearch.getChildAt(2);
                    radioButton.setChecked(true);
                    findViewById(R.id.lv_temp).setVisibility(View.INVISIBLE);
                } else {
                    findViewById(R.id.lv_temp).setVisibility(View.INVISIBLE);
                    RadioButton radioButton = (RadioButton) rgMyBusinessSearch.getChildAt(position);
                    radioButton.setChecked(false);
                }
                // Each page switch rebinds the drawer so its labels, grids and keyword show the
                // newly selected page's state.
                updateFiltrateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        searchEt.addTextChangedListener(searchTextWatcher);
        searchEt.setOnEditorActionListener(editorActionListener);
        // Tapping a suggestion row hands its text to applySearchText, which puts it in the box and
        // shows the full result list.
        searchAdapter.setListener(text -> applySearchText(text));

        // The lock stops the drawer from opening by swipe; openDrawer from the filter click still
        // opens it, which lets filtrateEnabled gate it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            // Any drawer movement hides the soft keyboard, so a keyboard opened for either text
            // field does not stay over the drawer.
            @Override
            public void onDrawerStateChanged(int drawerState) {
                super.onDrawerStateChanged(drawerState);
                KeyboardUtils.hideSoftInput(drawerLayout);
            }
        });
    }

    private TextWatcher searchTextWatcher = new SimpleTextWatcher() {
        // Each change to non-empty text sends a new request through initData and shows the
        // suggestion list in place of the tabs; clearing the text restores the tabs and empties
        // the suggestions.
        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            super.onTextChanged(text, start, before, count);
            if (!StringUtils.isEmpty((CharSequence) text.toString())) {
                initData();
                typeLl.setVisibility(View.GONE);
                vpMyBusinessSearch.setVisibility(View.GONE);
                rcvMbs.setVisibility(View.VISIBLE);
                // Re-attaches the suggestion adapter, because a submitted search or a tapped
                // suggestion leaves the result adapter on this RecyclerView.
                rcvMbs.setAdapter(searchAdapter);
                isSearching = true;
            } else {
                isSearching = false;
                typeLl.setVisibility(View.VISIBLE);
                vpMyBusinessSearch.setVisibility(View.VISIBLE);
                rcvMbs.setVisibility(View.GONE);
                searchAdapter.setData(new ArrayList<>());
            }
        }
    };

    private void onRadioChecked(RadioGroup group, int checkedId) {
        // The index comes from the child position of the checked button, so this only lines up
        // with the pages while the group's children are exactly the three buttons in page order.
        int index = group.indexOfChild(group.findViewById(checkedId));
        vpMyBusinessSearch.setCurrentItem(index);
    }

    private void applySearchText(String text) {
        // setText fires searchTextWatcher at once, which sends a new request and attaches the
        // suggestion adapter; the switch below runs afterwards and replaces it with the result
        // adapter.
        searchEt.setText(text);
        KeyboardUtils.hideSoftInput(this);
        int idx = vpMyBusinessSearch.getCurrentItem();
        switch (idx) {
            case 0: rcvMbs.setAdapter(searchResultAdapter); break;
            case 1: rcvMbs.setAdapter(searchResultAdapter); break;
            case 2: rcvMbs.setAdapter(searchResultAdapter); break;
        }
    }

    /**
     * Only titles 3 to 5 and the grids change between pages; page zero shows four filter rows,
     * pages one and two hide the fifth title and rv4 and use three rows.
     */
    void updateFiltrateTabs(int tab) {
        switch (tab) {
            case 0:
                tvFiltrateStart.setText(startDateLabels[0]);
                tvFiltrateEnd.setText(endDateLabels[0]);
                ((TextView) findViewById(R.id.tv_title3)).setText("融资额度");
                ((TextView) findViewById(R.id.tv_title4)).setText("融资期限");
                ((TextView) findViewById(R.id.tv_title5)).setText("需求来源");
                etFiltrateSearch.setText(searchKeywords[0]);
                ((TextView) findViewById(R.id.tv_title5)).setVisibility(View.VISIBLE);
                rv4.setVisibility(View.VISIBLE);
                rv1.setAdapter(tab1DirAdapter);
                rv2.setAdapter(tab1AmountAdapter);
                rv3.setAdapter(tab1FinTimeAdapter);
                rv4.setAdapter(tab1ReqSourceAdapter);
                break;
            case 1:
                tvFiltrateStart.setText(startDateLabels[1]);
                tvFiltrateEnd.setText(endDateLabels[1]);
                ((TextView) findViewById(R.id.tv_title3)).setText("政策性产品");
                ((TextView) findViewById(R.id.tv_title4)).setText("操作状态");
                etFiltrateSearch.setText(searchKeywords[1]);
                ((TextView) findViewById(R.id.tv_title5)).setVisibility(View.GONE);
                rv4.setVisibility(View.GONE);
                rv1.setAdapter(tab2DirAdapter);
                rv2.setAdapter(tab2PolicyAdapter);
                rv3.setAdapter(tab2StatusAdapter);
                break;
            case 2:
                tvFiltrateStart.setText(startDateLabels[2]);
                tvFiltrateEnd.setText(endDateLabels[2]);
                ((TextView) findViewById(R.id.tv_title3)).setText("政策性产品");
                ((TextView) findViewById(R.id.tv_title4)).setText("操作状态");
                ((TextView) findViewById(R.id.tv_title5)).setVisibility(View.GONE);
                rv4.setVisibility(View.GONE);
                etFiltrateSearch.setText(searchKeywords[2]);
                rv1.setAdapter(tab3DirAdapter);
                rv2.setAdapter(tab3PolicyAdapter);
                rv3.setAdapter(tab3StatusAdapter);
                break;
        }
    }

    /**
     * Every page sends the same request, with corName taken from the search box; the response
     * comes back in onSuccess as a FollowCommonBean.
     */
    @Override
    protected void initData() {
            //搜索
            int idx = vpMyBusinessSearch.getCurrentItem();
            switch (idx) {
                case 0:
                case 1:
                case 2:
                    Map<String, Object> param = new HashMap<>();
                    param.put("btn_name", "搜索");
                    param.put("corName", searchEt.getText().toString());
                    presenter.postJson("/bannock/app-fin-org/req-list", FollowCommonBean.class, JSONObject.toJSONString(param));
                    break;

            }

    }

    @OnClick({R.id.iv_back, R.id.ll_filtrate, R.id.rl_filtrate_end_date, R.id.rl_filtrate_start_date, R.id.tv_filtrate_confirm, R.id.tv_filtrate_reset})
    public void onViewClicked(View view) {
        String startDate;
        switch (view.getId()) {
            case R.id.iv_back:
                goBackOrClose();
                break;
            case R.id.ll_filtrate:
                // filtrateEnabled is switched by the canOpenFiltrate bus event, which gates the
                // drawer while the toast tells the user to wait.
                if (filtrateEnabled) {
                    drawerLayout.openDrawer(Gravity.END);
                } else {
                    ToastUtils.showShort("请等待加载完成");
                }
                break;
            case R.id.rl_filtrate_end_date: {
                // Marks the end side for onValueChosen and starts the highlight from the last
                // picked end day; initCurrentDate replaces that with today's day when the label is
                // still the placeholder.
                datePickType = 2;
                pickingEndDate = true;
                pickDay = endDay;
                String dateLabel = "";
                switch (vpMyBusinessSearch.getCurrentItem()) {
                    case 0: dateLabel = endDateLabels[0]; break;
                    case 1: dateLabel = endDateLabels[1]; break;
                    case 2: dateLabel = endDateLabels[2]; break;
                }
                // A stored label such as year-3-7 splits into three parts, and only year and month
                // are taken, so the calendar reopens on the month of the earlier pick.
                if (dateLabel.equals("结束日期")) {
                    initCurrentDate();
                } else {
                    String[] parts = dateLabel.split("-");
                    pickYear = Integer.parseInt(parts[0]);
                    pickMonth = Integer.parseInt(parts[1]);
                }
                showCalendarDialog();
                break;
            }
            case R.id.rl_filtrate_start_date: {
                // Same flow as the end date, but it marks the start side and reads the start label
                // of the current page.
                datePickType = 1;
                pickingStartDate = true;
                pickDay = startDay;
                String dateLabel = "";
                switch (vpMyBusinessSearch.getCurrentItem()) {
                    case 0: dateLabel = startDateLabels[0]; break;
                    case 1: dateLabel = startDateLabels[1]; break;
                    case 2: dateLabel = startDateLabels[2]; break;
                }
                if (dateLabel.equals("开始日期")) {
                    initCurrentDate();
                } else {
                    String[] parts = dateLabel.split("-");
                    pickYear = Integer.parseInt(parts[0]);
                    pickMonth = Integer.parseInt(parts[1]);
                }
                showCalendarDialog();
                break;
            }
            case R.id.tv_filtrate_confirm: {
                // Builds the request map for the current page only; a date-order failure returns
                // early, leaving the drawer open and posting nothing.
                switch (vpMyBusinessSearch.getCurrentItem()) {
                    case 0: {
                        Map<String, Object> data = new HashMap<>();
                        if (!StringUtils.isSpace(searchKeywords[0])) {
                            data.put("prodName", searchKeywords[0]);
                        }
                        // Unlike pages two and three, page zero puts these three keys whatever is
                        // selected, using the value the option table gives for the selected label.
                        data.put("dirFlag", FilterOptions.targetingValues.get(tab1DirAdapter.getSelectedItem()));
                        data.put("finTime", FilterOptions.termValues.get(tab1FinTimeAdapter.getSelectedItem()));
                        data.put("reqSource", FilterOptions.applicantValues.get(tab1ReqSourceAdapter.getSelectedItem()));
                        // The top amount bracket is sent as a lower bound, the any-value option
                        // sends nothing, and every other bracket is sent as an upper bound.
                        switch (tab1AmountAdapter.getSelectedItem()) {
                            case "1000万元以上":
                                data.put("reqAmtBegin", FilterOptions.amountValues.get(tab1AmountAdapter.getSelectedItem()));
                                break;
                            case "不限":
                                break;
                            default:
                                data.put("reqAmtEnd", FilterOptions.amountValues.get(tab1AmountAdapter.getSelectedItem()));
                                break;
                        }
                        startDate = startDateLabels[0];
                        String endDate = endDateLabels[0];
                        // Compares year, then month, then day as integers because the labels are
                        // not zero-padded, so text comparison would rank day 9 after day 10; with
                        // the same year and month, end day 3 against start day 10 shows the toast
                        // and returns.
                        if (StringUtils.isEmpty((CharSequence) startDate)||StringUtils.isEmpty((CharSequence) endDate)){
                        }else{
                            if (!startDate.equals("开始日期")&&!endDate.equals("结束日期")){
                                String[] startDates = startDate.split("-");
                                String[] endDates = endDate.split("-");
                                if (Integer.parseInt(endDates[0])<Integer.parseInt(startDates[0])) {
                                    ToastUtils.showShort("结束日期不能大于开始日期");
                                    return;
                                }else if (Integer.parseInt(endDates[0])==Integer.parseInt(startDates[0])
                                        &&Integer.parseInt(endDates[1])<Integer.parseInt(startDates[1])){
                                    ToastUtils.showShort("结束日期不能大于开始日期");
                                    return;
                                }else if (Integer.parseInt(endDates[0])==Integer.parseInt(startDates[0])
                                        &&Integer.parseInt(endDates[1])==Integer.parseInt(startDates[1])
                                        &&Integer.parseInt(endDates[2])<Integer.parseInt(startDates[2])){
                                    ToastUtils.showShort("结束日期不能大于开始日期");
                                    return;
                                }
                            }
                        }
                        // Only dates actually picked are sent, in the same unpadded year-month-day
                        // form they are shown in.
                        if (!startDateLabels[0].equals("开始日期")) {
                            data.put("pubTimeBegin", startDateLabels[0]);
                        }
                        if (!endDateLabels[0].equals("结束日期")) {
                            data.put("pubTimeEnd", endDateLabels[0]);
                        }
                        drawerLayout.closeDrawer(Gravity.END);
                        // Tells the listeners which page, 1 to 3, this filter map belongs to.
                        data.put("position", "1");
                        // The map is handed to whatever is registered for this bus tag, and the
                        // tracking call that follows reads the same map.
                        BusUtils.post("myBusinessLoanFiltrate", data);
                        trackFiltrate(data);
                        break;
                    }
                    case 1: {
                        Map<String, Object> data = new HashMap<>();
                        if (!StringUtils.isSpace(searchKeywords[1])) {
                            data.put("prodName", searchKeywords[1]);
                        }
                        // Pages two and three leave a key out entirely when the any-value option
                        // is selected.
                        if (!"不限".equals(tab2DirAdapter.getSelectedItem())) {
                            data.put("dirFlag", FilterOptions.targetingValues.get(tab2DirAdapter.getSelectedItem()));
                        }
                        if (!"不限".equals(tab2PolicyAdapter.getSelectedItem())) {
                            data.put("policyType", FilterOptions.yesNoValues.get(tab2PolicyAdapter.getSelectedItem()));
                        }
                        if (!"不限".equals(tab2StatusAdapter.getSelectedItem())) {
                            // Page two maps its status label through followValues, while page
                            // three below uses auditValues for the same opStt key.
                            data.put("opStt", FilterOptions.followValues.get(tab2StatusAdapter.getSelectedItem()));
                        }
                        startDate = startDateLabels[1];
                        String endDate = endDateLabels[1];
                        if (StringUtils.isEmpty((CharSequence) startDate)||StringUtils.isEmpty((CharSequence) endDate)){
                        }else{
                            if (!startDate.equals("开始日期")&&!endDate.equals("结束日期")){
                                String[] startDates = startDate.split("-");
                                String[] endDates = endDate.split("-");
                                if (Integer.parseInt(endDates[0])<Integer.parseInt(startDates[0])) {
                                    ToastUtils.showShort("结束日期不能大于开始日期");
                                    return;
                                }else if (Integer.parseInt(endDates[0])==Integer.parseInt(startDates[0])
                                        &&Integer.parseInt(endDates[1])<Integer.parseInt(startDates[1])){
                                    ToastUtils.showShort("结束日期不能大于开始日期");
                                    return;
                                }else if (Integer.parseInt(endDates[0])==Integer.parseInt(startDates[0])
                                        &&Integer.parseInt(endDates[1])==Integer.parseInt(startDates[1])
                                        &&Integer.parseInt(endDates[2])<Integer.parseInt(startDates[2])){
                                    ToastUtils.showShort("结束日期不能大于开始日期");
                                    return;
                                }
                            }
                        }
                        if (!startDateLabels[1].equals("开始日期")) {
                            data.put("pubTimeBegin", startDateLabels[1]);
                        }
                        if (!endDateLabels[1].equals("结束日期")) {
                            data.put("pubTimeEnd", endDateLabels[1]);
                        }
                        drawerLayout.closeDrawer(Gravity.END);
                        data.put("position", "2");
                        BusUtils.post("myBusinessLoanFiltrate", data);
                        trackFiltrate(data);
                        break;
                    }
                    case 2: {
                        Map<String, Object> data = new HashMap<>();
                        if (!StringUtils.isSpace(searchKeywords[2])) {
                            data.put("prodName", searchKeywords[2]);
                        }
                        if (!"不限".equals(tab3DirAdapter.getSelectedItem())) {
                            data.put("dirFlag", FilterOptions.targetingValues.get(tab3DirAdapter.getSelectedItem()));
                        }
                        if (!"不限".equals(tab3PolicyAdapter.getSelectedItem())) {
                            data.put("policyType", FilterOptions.yesNoValues.get(tab3PolicyAdapter.getSelectedItem()));
                        }
                        if (!"不限".equals(tab3StatusAdapter.getSelectedItem())) {
                            data.put("opStt", FilterOptions.auditValues.get(tab3StatusAdapter.getSelectedItem()));
                        }
                        startDate = startDateLabels[2];
                        String endDate = endDateLabels[2];
                        if (StringUtils.isEmpty((CharSequence) startDate)||StringUtils.isEmpty((CharSequence) endDate)){
                        }else{
                            if (!startDate.equals("开始日期")&&!endDate.equals("结束日期")){
                                String[] startDates = startDate.split("-");
                                String[] endDates = endDate.split("-");
                                if (Integer.parseInt(endDates[0])<Integer.parseInt(startDates[0])) {
                                    ToastUtils.showShort("结束日期不能大于开始日期");
                                    return;
                                }else if (Integer.parseInt(endDates[0])==Integer.parseInt(startDates[0])
                                        &&Integer.parseInt(endDates[1])<Integer.parseInt(startDates[1])){
                                    ToastUtils.showShort("结束日期不能大于开始日期");
                                    return;
                                }else if (Integer.parseInt(endDates[0])==Integer.parseInt(startDates[0])
                                        &&Integer.parseInt(endDates[1])==Integer.parseInt(startDates[1])
                                        &&Integer.parseInt(endDates[2])<Integer.parseInt(startDates[2])){
                                    ToastUtils.showShort("结束日期不能大于开始日期");
                                    return;
                                }
                            }
                        }
                        if (!startDateLabels[2].equals("开始日期")) {
                            data.put("pubTimeBegin", startDateLabels[2]);
                        }
                        if (!endDateLabels[2].equals("结束日期")) {
                            data.put("pubTimeEnd", endDateLabels[2]);
                        }
                        drawerLayout.closeDrawer(Gravity.END);
                        data.put("position", "3");
                        BusUtils.post("myBusinessLoanFiltrate", data);
                        trackFiltrate(data);
                        break;
                    }
                }
                break;
            }
            case R.id.tv_filtrate_reset: {
                // Clears the visible labels and keyword for whichever page is shown, then restores
                // only that page's slots and default selections; the other pages keep their
                // filters.
                tvFiltrateStart.setText("开始日期");
                tvFiltrateEnd.setText("结束日期");
                etFiltrateSearch.setText("");
                switch (vpMyBusinessSearch.getCurrentItem()) {
                    case 0:
                        startDateLabels[0] = "开始日期";
                        endDateLabels[0] = "结束日期";
                        searchKeywords[0] = "";
                        tab1DirAdapter.setSelectedItem("不限");
                        tab1AmountAdapter.setSelectedItem("不限");
                        tab1FinTimeAdapter.setSelectedItem("不限");
                        tab1ReqSourceAdapter.setSelectedItem("不限");
                        drawerLayout.closeDrawer(Gravity.END);
                        // Posts the page number so listeners know which list to reset.
                        BusUtils.post("myBusinessLoanFiltrateReset",1);
                        break;
                    case 1:
                        startDateLabels[1] = "开始日期";
                        endDateLabels[1] = "结束日期";
                        searchKeywords[1] = "";
                        tab2DirAdapter.setSelectedItem("不限");
                        tab2PolicyAdapter.setSelectedItem("不限");
                        tab2StatusAdapter.setSelectedItem("关注");
                        drawerLayout.closeDrawer(Gravity.END);
                        BusUtils.post("myBusinessLoanFiltrateReset",2);
                        break;
                    case 2:
                        startDateLabels[2] = "开始日期";
                        endDateLabels[2] = "结束日期";
                        searchKeywords[2] = "";
                        tab3DirAdapter.setSelectedItem("不限");
                        tab3PolicyAdapter.setSelectedItem("不限");
                        tab3StatusAdapter.setSelectedItem("调查通过");
                        drawerLayout.closeDrawer(Gravity.END);
                        BusUtils.post("myBusinessLoanFiltrateReset",3);
                        break;
                }
                break;
            }
            default:
                break;
        }
    }
/*
    埋点
    */
    void trackFiltrate(Map<String, Object> data) {
        Map<String,Object> pageInfoMap = new HashMap<>();
        String pageName = "贷款类业务搜索";
        pageInfoMap.put("$title", pageName);
        // Starts from the search box text; a non-blank drawer keyword replaces it further down,
        // since the prodName check runs last.
        pageInfoMap.put("input_item_name", searchEt.getText().toString());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyymmdd hh:mm:ss");
        Date date = new Date();
        String dateString = sdf.format(date);

        if (data.containsKey("dirFlag")) {
            if ("非定向".equals(tab1DirAdapter.getSelectedItem())) {
                pageInfoMap.put("input_item_name", "非定向产品");
            }
            if (vpMyBusinessSearch.getCurrentItem()==0) {

                pageInfoMap.put("demand_type", tab1DirAdapter.getSelectedItem());
            }
            if (vpMyBusinessSearch.getCurrentItem()==1) {

                pageInfoMap.put("demand_type", tab2DirAdapter.getSelectedItem());
            }
            if (vpMyBusinessSearch.getCurrentItem()==2) {

                pageInfoMap.put("demand_type", tab3DirAdapter.getSelectedItem());
            }


        }
        // The organisation name comes from secure preferences and is empty when none has been
        // stored.
        String supervise = SecurePreferences.getInstance().getString("orgName", "");

        pageInfoMap.put("organization_name",  supervise);
        // Only page zero's map carries reqSource, so this label is added just for that page.
        if (data.containsKey("reqSource")) {
            pageInfoMap.put("demand_source", tab1ReqSourceAdapter.getSelectedItem());
        }
        if (data.containsKey("opStt")) {
            // The status label is read from the page's own adapter because opStt holds the mapped
            // value rather than the text shown to the user.
            if (vpMyBusinessSearch.getCurrentItem()==1) {

                pageInfoMap.put("status", tab2StatusAdapter.getSelectedItem());
            }
            if (vpMyBusinessSearch.getCurrentItem()==2) {

                pageInfoMap.put("status", tab3StatusAdapter.getSelectedItem());
            }
        }
        if (data.containsKey("prodName")){
            pageInfoMap.put("input_item_name", data.get("prodName"));
        }


        //手机端贷款类业务搜索记录
        AnalysysTracker.getInstance().trackEvent("demand_query", pageInfoMap);
        // Also posts the finished analytics map on the bus under its own tag.
        BusUtils.post("myBusinessLoanFiltrateReset111111", pageInfoMap);
    }
    /**
     * Sets the calendar position to today; MONTH is zero-based in Calendar, so one is added to
     * keep pickMonth in the range 1 to 12.
     */
    private void initCurrentDate() {
        //得到日历实例，初始为当前时间
        Calendar calendar = Calendar.getInstance();
        //初始化 年月日时分秒
        pickYear = calendar.get(Calendar.YEAR);
        pickMonth = calendar.get(Calendar.MONTH) + 1;
        pickDay = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);//时（24小时制）
        int minute = calendar.get(Calendar.MINUTE);//分
        int second = calendar.get(Calendar.SECOND);//秒
        currentDateParts.add(pickYear);
        currentDateParts.add(pickMonth);
        currentDateParts.add(pickDay);
    }

    /**
     * Builds a fresh dialog on each open with a seven-column day grid and five header text views,
     * of which the two arrows on each side step by year or month through onClick.
     */
    private void showCalendarDialog() {
        calendarDialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.calendar, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        calendarAdapter = new NeedNumberAdapter();
        recyclerView.setAdapter(calendarAdapter);
        calendarAdapter.setListener(this);
        btnPrevYear = (TextView) view.findViewById(R.id.text1);
        btnPrevYear.setOnClickListener(this);
        btnPrevMonth = (TextView) view.findViewById(R.id.text2);
        btnPrevMonth.setOnClickListener(this);
        tvYearMonth = (TextView) view.findViewById(R.id.text3);
        tvYearMonth.setOnClickListener(this);
        btnNextMonth = (TextView) view.findViewById(R.id.text4);
        btnNextMonth.setOnClickListener(this);
        btnNextYear = (TextView) view.findViewById(R.id.text5);
        btnNextYear.setOnClickListener(this);
        calendarDialog.setContentView(view);
        calendarDialog.setCanceledOnTouchOutside(false);
        Window calendarDialogWindow = calendarDialog.getWindow();
        tvYearMonth.setText(pickYear + "年" + pickMonth + "月");
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a month starting on Wednesday
        // gives 4 and three leading cells from the previous month.
        int i = getDayOfWeek(pickYear + "-" + pickMonth + "-01");
        AppLogger.logInfo("timetime", ":1++++++" + i);
        daysInMonth = getDaysInMonth();
        AppLogger.logInfo("timetime", ":天数" + daysInMonth);
        daysInPrevMonth = getDaysInPrevMonth();
        AppLogger.logInfo("timetime", ":上月天数" + daysInPrevMonth);
        dayList = new ArrayList<>();
        fillCalendarDays(i - 1);
        assert calendarDialogWindow != null;
        calendarDialogWindow.setGravity(Gravity.BOTTOM);
        calendarDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        calendarDialog.setCanceledOnTouchOutside(true);
        calendarDialog.show();


    }

    @Override
    public void onClick(View view) {
        if (ClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.text1:
                previousYear();
                break;
            case R.id.text2:
                previousMonth();
                break;
            case R.id.text4:
                nextMonth();
                break;
            case R.id.text5:
                nextYear();
                break;
        }
    }

    /**
     * Changes only the year and keeps the month, then repeats the same rebuild as the other
     * navigation steps: header text, first weekday, month lengths, then a new grid.
     */
    private void nextYear() {
        pickYear = pickYear + 1;
        tvYearMonth.setText(pickYear + "年" + pickMonth + "月");
        int i = getDayOfWeek(pickYear + "-" + pickMonth + "-01");
        AppLogger.logInfo("timetime", ":1++++++" + i);
        daysInMonth = getDaysInMonth();
        AppLogger.logInfo("timetime", ":天数" + daysInMonth);
        daysInPrevMonth = getDaysInPrevMonth();
        AppLogger.logInfo("timetime", ":上月天数" + daysInPrevMonth);
        dayList = new ArrayList<>();
        fillCalendarDays(i - 1);
    }

    private void previousYear() {
        pickYear = pickYear - 1;
        tvYearMonth.setText(pickYear + "年" + pickMonth + "月");
        int i = getDayOfWeek(pickYear + "-" + pickMonth + "-01");
        AppLogger.logInfo("timetime", ":1++++++" + i);
        daysInMonth = getDaysInMonth();
        AppLogger.logInfo("timetime", ":天数" + daysInMonth);
        daysInPrevMonth = getDaysInPrevMonth();
        AppLogger.logInfo("timetime", ":上月天数" + daysInPrevMonth);
        dayList = new ArrayList<>();
        fillCalendarDays(i - 1);
    }

    private void nextMonth() {
        // Stepping past month 12 wraps to month 1 of the following year, keeping pickMonth within
        // 1 to 12 for the Calendar lookups.
        pickMonth =pickMonth+1;
        if (pickMonth > 12) {
            pickYear = pickYear + 1;
            pickMonth = 1;
        }
        tvYearMonth.setText(pickYear + "年" + pickMonth + "月");
        int i = getDayOfWeek(pickYear + "-" + pickMonth + "-01");
        AppLogger.logInfo("timetime", ":1++++++" + i);
        daysInMonth = getDaysInMonth();
        AppLogger.logInfo("timetime", ":天数" + daysInMonth);
        daysInPrevMonth = getDaysInPrevMonth();
        AppLogger.logInfo("timetime", ":上月天数" + daysInPrevMonth);
        dayList = new ArrayList<>();
        fillCalendarDays(i - 1);
    }

    @Override
    public void onSuccess(Object o) {
        //搜索
        if (o instanceof  FollowCommonBean){
           FollowCommonBean followCommonBean=(FollowCommonBean)o;
            // A code of 0 is treated as success; any other code shows the server message and
            // leaves the adapters as they were.
            if (followCommonBean.getCode()==0){
                List<FollowCommonBean.DataDTO.ReqListDTO> list = followCommonBean.getData().getReqList();
                List<String> strings=new ArrayList<>();
                // Only the first five names become suggestions, while the result adapter gets the
                // whole list.
                for (int i = 0; i < list.size(); i++) {
                    if (i < 5) {
                    strings.add(list.get(i).getPciNamecn());
                    }
                }
                searchAdapter.setData(strings);
                searchResultAdapter.setData(list);
            }else {
                ToastUtils.showShort(followCommonBean.getMsg());
            }
        }
        if (o instanceof  CheckBusinessManger){
            CheckBusinessManger checkBusinessManger=(CheckBusinessManger)o;
            if (checkBusinessManger.getCode()==0){
                List<CheckBusinessManger.DataDTO.ListDTO> list = checkBusinessManger.getData().getList();
                List<String> strings=new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (i < 5) {
                        strings.add(list.get(i).getCorName());
                    }
                }
                checkAdapter.setData(list);
                searchAdapter.setData(strings);
            }else {
                ToastUtils.showShort(checkBusinessManger.getMsg());
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        // Every failure shows the same generic network toast and is logged with its throwable.
        ToastUtils.showShort("网络错误");
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", e);

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Collects each subscription into the inherited disposables container.
        disposables.add(disposable);
    }

    private TextView.OnEditorActionListener editorActionListener = this::onSearchAction;

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL is the action reported for the Enter key, so pressing Enter hides the keyboard,
        // sends the request and shows the result adapter.
        if (actionId == EditorInfo.IME_NULL) {
            KeyboardUtils.hideSoftInput(this);
            typeLl.setVisibility(View.GONE);
            vpMyBusinessSearch.setVisibility(View.GONE);
            rcvMbs.setVisibility(View.VISIBLE);
            initData();
            int idx = vpMyBusinessSearch.getCurrentItem();
            switch (idx) {
                case 0: rcvMbs.setAdapter(searchResultAdapter); break;
                case 1: rcvMbs.setAdapter(searchResultAdapter); break;
                case 2: rcvMbs.setAdapter(searchResultAdapter); break;
            }
        }
        // Returning false leaves the event unconsumed, so the framework still applies its default
        // handling.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_business_search;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through goBackOrClose and consumed, so it first leaves an active search
        // before it closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
            goBackOrClose();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clearing the text fires searchTextWatcher's empty branch as well, which repeats the same
     * view reset and empties the suggestions.
     */
    private void goBackOrClose() {
        if (isSearching) {
            typeLl.setVisibility(View.VISIBLE);
            vpMyBusinessSearch.setVisibility(View.VISIBLE);
            rcvMbs.setVisibility(View.GONE);
            isSearching = false;
            searchEt.setText("");
            searchAdapter.setData(new ArrayList<>());
        } else {
            finish();
        }
    }


    /*
     * 可否打开过滤器
     * */
    @BusUtils.Bus(tag = "canOpenFiltrate")
    public void canOpenFiltrate(boolean openable) {
        this.filtrateEnabled = openable;
    }

    /*
     * 从日历中选中了某个日期
     * */
    @Override
    public void onValueChosen(int i) {
        //回来
        new Handler(getMainLooper()).postDelayed(this::dismissCalendar, 100);
        //赋值
        if (pickingStartDate) {
            this.startDay = i;
            pickingStartDate = false;
        }
        if (pickingEndDate) {
            this.endDay = i;
            pickingEndDate = false;
        }


        // The label is not zero-padded: month 3 and day 7 give a string ending in -3-7, which is
        // why the confirm check compares parts as integers.
        String txt = pickYear + "-" + pickMonth + "-" + i;
        if (datePickType == 1) {
            String mm = String.valueOf(pickMonth);
            String dd = String.valueOf(i);

            int mm_lenth = mm.length();
            int dd_lenth = dd.length();
            tvFiltrateStart.setText(txt);
            switch (vpMyBusinessSearch.getCurrentItem()) {
                case 0:
                    startDateLabels[0] = txt;
                    break;
                case 1:
                    startDateLabels[1] = txt;

                    break;
                case 2:
                    startDateLabels[2] = txt;

                    break;
            }
        } else if (datePickType == 2) {
            String mm = String.valueOf(pickMonth);
            String dd = String.valueOf(i);

            int mm_lenth = mm.length();
            int dd_lenth = dd.length();
            tvFiltrateEnd.setText(txt);
            switch (vpMyBusinessSearch.getCurrentItem()) {
                case 0:
                    endDateLabels[0] = txt;
                    break;
                case 1:
                    endDateLabels[1] = txt;


                    break;
                case 2:
                    endDateLabels[2] = txt;


                    break;
            }
        }

    }

    /**
     * Runs from the delayed post in onValueChosen; calendarDialog refers to the most recently
     * shown dialog.
     */
    private void dismissCalendar() {
        calendarDialog.dismiss();
    }

    @Override
    public void onValueRemoved(int i) {
        previousMonth();
    }

    @Override
    public void onValueRejected(int i) {
        nextMonth();
    }

    private void previousMonth() {
        // Stepping back from month 1 wraps to month 12 of the previous year.
        pickMonth = pickMonth - 1;
        if (pickMonth == 0) {
            pickYear = pickYear - 1;
            pickMonth = 12;
        }
        tvYearMonth.setText(pickYear + "年" + pickMonth + "月");
        int i = getDayOfWeek(pickYear + "-" + pickMonth + "-01");
        AppLogger.logInfo("timetime", ":1++++++" + i);
        daysInMonth = getDaysInMonth();
        AppLogger.logInfo("timetime", ":天数" + daysInMonth);
        daysInPrevMonth = getDaysInPrevMonth();
        AppLogger.logInfo("timetime", ":上月天数" + daysInPrevMonth);
        dayList = new ArrayList<>();
        fillCalendarDays(i - 1);
    }

    /**
     * Fills the leading cells by counting down from the previous month's last day and then
     * reversing, so with three leading cells and a 30-day previous month the row starts 28, 29,
     * 30; then the month's days follow.
     */
    private void fillCalendarDays(int index) {
        for (int i = 0; i < index; i++) {
            dayList.add(daysInPrevMonth - i);
        }
        Collections.reverse(dayList);
        for (int i = 1; i <= daysInMonth; i++) {
            dayList.add(i);
        }
        AppLogger.logInfo("needsAdapter", "arrayList.size:" + dayList.size());
        // Pads to 35 cells with 1, 2, ... of the next month; a 31-day month with three leading
        // cells has 34 cells and gets one trailing 1, while grids already over 35 get no padding.
        if (dayList.size() < 35) {
            int a = 35 - dayList.size();
            AppLogger.logInfo("needsAdapter", "a:" + dayList.size());
            for (int i = 0; i < a; i++) {
                dayList.add(i + 1);
                AppLogger.logInfo("needsAdapter", "i:" + i);
            }
        }
        AppLogger.logInfo("needsAdapter", "arrayList.size()::" + dayList.size());
        AppLogger.logInfo("needsAdapter", "---------------------------------");
        // Hands the finished grid and the day to highlight to the adapter, replacing whatever it
        // showed before.
        calendarAdapter.setData(dayList, pickDay);
    }

    /**
     * Reads the length of the displayed month from a Calendar moved to day 1 of pickYear and
     * pickMonth, with one subtracted because Calendar months are zero-based.
     */
    public int getDaysInMonth() {
        Calendar calendar = Calendar.getInstance();
        // avoid rolling over into the next month when today is past the target month's last day
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, pickYear);
        calendar.set(Calendar.MONTH, pickMonth - 1);
        int daysCountOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        AppLogger.logInfo("daysCountOfMonth", pickYear + "年" + pickMonth + "月共有" + daysCountOfMonth + "天");
        return daysCountOfMonth;
    }

    /**
     * An empty string falls back to today; otherwise the yyyy-MM-dd pattern also accepts the
     * unpadded month the callers build, and a failed parse leaves the Calendar on now, so today's
     * weekday is returned.
     */
    private int getDayOfWeek(String strTime) {
        Calendar cal = Calendar.getInstance();
        if (strTime.equals("")) {
            strTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis());
        }
        Date date = null;
        String times = "yyyy-MM-dd";
        SimpleDateFormat formatter = new SimpleDateFormat(times, Locale.getDefault());
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            cal.setTime(new Date(date.getTime()));
        }
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Sets MONTH to pickMonth minus 2, one month before the displayed one; for January that is -1,
     * which the lenient Calendar rolls into December of the previous year, giving 31.
     */
    public int getDaysInPrevMonth() {
        Calendar calendar = Calendar.getInstance();
        // avoid rolling over into the next month when today is past the target month's last day
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, pickYear);
        calendar.set(Calendar.MONTH, pickMonth - 2);
        int daysCountOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        AppLogger.logInfo("daysCountOfMonth", pickYear + "年" + (pickMonth - 2) + "月共有" + daysCountOfMonth + "天");
        return daysCountOfMonth;
    }
    /**
     * Exposes the REFER_PAGE value parsed from params, or the empty string when the key was
     * absent.
     */
    public String getReferPage() {return referPage;
    }
}
