/*
 * Shows a filter panel for a list of needs, with an amount grid, a status list and start and end
 * date pickers, and publishes the chosen filter on the BusUtils event bus. A date card records
 * which date is being picked in pickTarget and pickingBegin/pickingEnd, then opens a bottom dialog
 * with a 7-column calendar. The calendar shares the year, month and selectedDay fields with the
 * month and year navigation methods, and each navigation rebuilds the grid through fillDays.
 * Picking a day in the adapter calls back onValueChosen, which stores the display text and a
 * compact timestamp. Confirm turns the selections into a request map and posts it, while reset
 * restores the defaults and posts only prodType.
 */
package com.dratato.financeservice.view.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.view.mine.adapter.FiltrateMoneyAdapter;
import com.dratato.financeservice.view.mine.adapter.GridSpacingItemDecoration;
import com.dratato.financeservice.view.mine.adapter.NeedNumberAdapter;

import io.reactivex.disposables.Disposable;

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

public class MyNeedsFiltrate1Fragment extends BaseFragment implements View.OnClickListener, NeedNumberAdapter.NeedSelectListener {

    /**
     * Log tag, kept short, used by the verbose logs in confirmFiltrate.
     */
    private static final String TAG = "MyNeedsFiltrate1Fragmen";
    /**
     * Stores the product type, which is sent with both the confirm and the reset events.
     */
    public MyNeedsFiltrate1Fragment(String s) {
        prodType=s;
    }

    /**
     * No-argument constructor. With it, prodType stays null until something sets it.
     */
    public MyNeedsFiltrate1Fragment() {
        }

    private String prodType;

    @BindView(R.id.cv_begin)
    CardView cvBegin;
    @BindView(R.id.cv_end)
    CardView cvEnd;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.rv_state)
    RecyclerView rvState;
    @BindView(R.id.cv_confirm)
    CardView cvConfirm;

    /**
     * Amount labels, in the order they are added in initData. confirmFiltrate matches the selected
     * text against these exact strings.
     */
    private List<String> moneyItems = new ArrayList<>();
    /**
     * Status labels. confirmFiltrate maps them to the codes "", "10" and "20".
     */
    private List<String> stateItems = new ArrayList<>();
    @BindView(R.id.tv_date_begin)
    TextView tvDateBegin;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;

    private FiltrateMoneyAdapter moneyAdapter;
    private FiltrateMoneyAdapter stateAdapter;

    private Dialog calendarDialog;

    /**
     * 1 开始时间
     * 2 结束时间
     */
    private int pickTarget = 0;

    private NeedNumberAdapter needCalendarAdapter;

    //当前日期
    private int year, month, selectedDay;
    //上月天数,本月天数
    private int daysInPrevMonth, daysInMonth;

    /**
     * Day numbers for the calendar cells, row by row starting on Sunday. Each redraw replaces the
     * list before fillDays refills it.
     */
    private ArrayList<Integer> dayList;

    /**
     * Compact start timestamp such as "Y0307000000" for year Y, month 3, day 7. It stays empty
     * until a start day is picked, and reset clears it.
     */
    private String beginTime = "";
    /**
     * Compact end timestamp ending in "235999". It is empty when no end day is picked.
     */
    private String endTime = "";

    @BindView(R.id.iv_calendar_begin)
    ImageView ivCalendarBegin;
    @BindView(R.id.iv_calendar_end)
    ImageView ivCalendarEnd;

    /**
     * Day number last picked for the start date. It is handed to the calendar adapter as the
     * highlighted day when the start picker reopens.
     */
    private int beginDay;
    /**
     * Day number last picked for the end date, highlighted when the end picker reopens.
     */
    private int endDay;

    private TextView prevYearView,prevMonthView,monthTitleView,nextMonthView,nextYearView;

    @SuppressLint("UseSparseArrays")
    private ArrayList<Integer> today = new ArrayList<>();

    @Override
    protected void initView(View view) {
        // Two columns with 10dp spacing for the amount options.
        rvMoney.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dp2px(appContext, 10f), 2));
        rvMoney.setLayoutManager(new GridLayoutManager(appContext, 2));


        // Single column with the same 10dp spacing for the status options.
        rvState.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dp2px(appContext, 10f), 1));
        rvState.setLayoutManager(new LinearLayoutManager(appContext));

        moneyAdapter = new FiltrateMoneyAdapter();
        stateAdapter = new FiltrateMoneyAdapter();

        rvMoney.setAdapter(moneyAdapter);
        rvState.setAdapter(stateAdapter);
    }

    /**
     * Set by a date card click and cleared in onValueChosen, so that only the matching remembered
     * day (beginDay or endDay) is updated.
     */
    private boolean pickingBegin = false;
    private boolean pickingEnd = false;

    @Override
    protected void initData() {
        moneyItems.add("不限");
        moneyItems.add("100万及以下");
        moneyItems.add("200万及以下");
        moneyItems.add("300万及以下");
        moneyItems.add("500万及以下");
        moneyItems.add("1000万及以下");
        moneyItems.add("1000万以上");

        stateItems.add("不限");
        stateItems.add("关注");
        stateItems.add("审核");
        // The second argument preselects the first label, so a confirm without any user choice
        // sends empty amount and status values.
        moneyAdapter.setItems(moneyItems, "不限");
        stateAdapter.setItems(stateItems, "不限");

        // Starts the calendar on the current year and month.
        loadToday();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_needs_filtrate1;
    }



    @OnClick({R.id.cv_begin, R.id.cv_end, R.id.tv_reset, R.id.cv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_begin:
                pickTarget = 1;
                pickingBegin = true;
                selectedDay = beginDay;
                // The placeholder text means no start date has been picked, so the calendar opens
                // on today. Otherwise the "year-month-day" text is split so the dialog opens on
                // the month picked last time.
                if(tvDateBegin.getText().toString().equals("开始日期")){
                    // loadToday also overwrites selectedDay with today's date, replacing the
                    // beginDay value just assigned.
                    loadToday();
                }else{
                    String []split = tvDateBegin.getText().toString().split("-");
                    year =  Integer.parseInt(split[0]);
                    month =  Integer.parseInt(split[1]);
                }

                showCalendarDialog();
                break;
            case R.id.cv_end:
                pickTarget = 2;
                pickingEnd = true;
                selectedDay = endDay;
                // Same logic as the start card, using the end placeholder text and the end day.
                if(tvDateEnd.getText().toString().equals("结束日期")) {
                    loadToday();
                }else{
                    String []split = tvDateEnd.getText().toString().split("-");
                     year =  Integer.parseInt(split[0]);
                     month =  Integer.parseInt(split[1]);
                }

                showCalendarDialog();
                break;
            // Clears both timestamps, restores the placeholders and gray icons, and resets both
            // lists to their first option. Only prodType is posted, not a filter map.
            case R.id.tv_reset:
                beginTime = "";
                endTime = "";
                tvDateBegin.setText("开始日期");
                tvDateEnd.setText("结束日期");
                ivCalendarBegin.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.my_needs_date_gray));
                ivCalendarEnd.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.my_needs_date_gray));
                moneyAdapter.setSelectedText("不限");
                stateAdapter.setSelectedText("不限");
                BusUtils.post("need_filtrate_reset",prodType);
                break;
            case R.id.cv_confirm:
                confirmFiltrate();
                break;
        }
    }

    /**
     * Builds a new dialog on each call and keeps it in calendarDialog, so dismissDialog always
     * closes the one opened most recently. It needs year, month and selectedDay to be set first.
     */
    private void showCalendarDialog() {
        calendarDialog = new Dialog(appContext, R.style.DialogTheme);
        @SuppressLint("InflateParams") View contentView = View.inflate(getContext(), R.layout.calendar, null);
        RecyclerView calendarRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        // Seven columns, so each row of dayList is one week.
        calendarRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        calendarRecyclerView.setAdapter(needCalendarAdapter = new NeedNumberAdapter());
        needCalendarAdapter.setListener(this);

        prevYearView = (TextView) contentView.findViewById(R.id.text1);
        prevYearView.setOnClickListener(this);

        prevMonthView = (TextView) contentView.findViewById(R.id.text2);
        prevMonthView.setOnClickListener(this);

        monthTitleView = (TextView) contentView.findViewById(R.id.text3);
        // The title view gets this listener too, but onClick has no case for its id, so clicks on
        // it do nothing.
        monthTitleView.setOnClickListener(this);

        nextMonthView = (TextView) contentView.findViewById(R.id.text4);
        nextMonthView.setOnClickListener(this);

        nextYearView = (TextView) contentView.findViewById(R.id.text5);
        nextYearView.setOnClickListener(this);

        calendarDialog.setContentView(contentView);
        calendarDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = calendarDialog.getWindow();
        monthTitleView.setText(year + "年" + month + "月");
        // 1号位于周几
        int weekDay = getWeekDay(year + "-" + month + "-" + "01");
        AppLogger.logInfo("timetime", ":1++++++" + weekDay);
        //本月天数
        daysInMonth = getDaysInMonth();
        AppLogger.logInfo("timetime", ":天数" + daysInMonth);
        //上个月天数
        daysInPrevMonth = getDaysInPrevMonth();
        AppLogger.logInfo("timetime", ":上月天数" + daysInPrevMonth);
        dayList = new ArrayList<>();
        fillDays(weekDay - 1);

        assert dialogWindow != null;
        // Shows the calendar as a full-width sheet at the bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        calendarDialog.setCanceledOnTouchOutside(true);
        calendarDialog.show();
    }

    /**
     * 填充日历的35个格子：上月末几天、本月、下月初几天
     */
    private void fillDays(int dayFirst) {
        for (int i = 0; i < dayFirst; i++) {//上个月补空
            dayList.add( daysInPrevMonth - i);
        }

        // Reversing works here only because the list holds nothing but the leading days at this
        // point.
        Collections.reverse(dayList);

        for (int i = 1; i <= daysInMonth; i++) {//本月
            dayList.add(i);
        }
        AppLogger.logInfo("needsAdapter","arrayList.size:" +  dayList.size());
        if ( dayList.size() < 35) {
            int missing = 35 - dayList.size();
            AppLogger.logInfo("needsAdapter","a:" + dayList.size());
            for (int i = 0; i < missing; i++) {//下个月补空
                dayList.add( i + 1);
                AppLogger.logInfo("needsAdapter","i:" + i);
            }
        }
        AppLogger.logInfo("needsAdapter","arrayList.size()::" +  dayList.size());

        AppLogger.logInfo("needsAdapter","---------------------------------");
        // The adapter gets bare day numbers. A value such as 1 can appear both as a trailing day
        // and as a day of the current month.
        needCalendarAdapter.setData(dayList, selectedDay);
    }

    /**
     * 本月天数
     */
    public int getDaysInMonth() {
        int daysCountOfMonth;
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        daysCountOfMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        AppLogger.logInfo("daysCountOfMonth", year + "年" + month + "月" + "共有" + daysCountOfMonth + "天");
        return daysCountOfMonth;
    }

    /**
     * 上月天数
     */
    public int getDaysInPrevMonth() {
        int daysCountOfMonth;
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 2);
        daysCountOfMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        AppLogger.logInfo("daysCountOfMonth", year + "年" + (month - 2) + "月" + "共有" + daysCountOfMonth + "天");
        return daysCountOfMonth;
    }

    /**
     * 返回日期是星期几（Calendar.DAY_OF_WEEK，1 为星期日）
     */
    private int getWeekDay(String date) {
        int weekIndex = 0;
        Calendar calendar = Calendar.getInstance();

        if (date.equals("")) {
            Date cdate = new Date(System.currentTimeMillis());//获取当前时间
            calendar.setTime(cdate);
        } else {
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd", Locale.getDefault());
            Date dateTime = null;
            try {
                dateTime = format.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dateTime != null) {
                Date cdate = new Date(dateTime.getTime());
                calendar.setTime(cdate);
            }
        }
        weekIndex = calendar.get(Calendar.DAY_OF_WEEK);
        return weekIndex;
    }

    /**
     * Sets year, a one-based month and selectedDay to the current local date.
     */
    private void loadToday() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DATE);
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);
        calendar.get(Calendar.SECOND);
        today.add(year);
        today.add(month);
        today.add(selectedDay);
    }


    @SuppressLint("NewApi")
    private void confirmFiltrate() {
        String temp = tvDateBegin.getText().toString();
        AppLogger.logVerbose(TAG,"confirmFiltrate: " + temp);
        String temp2 = tvDateEnd.getText().toString();
        AppLogger.logVerbose(TAG,"confirmFiltrate2: " + temp2);
        // Dates are compared only when both texts are real dates and not placeholders. The
        // comparison goes year, then month, then day, as integers, so month text "3" and "12"
        // order correctly. Any earlier end date shows a toast and returns without posting
        // anything.
        if (!StringUtils.isTrimEmpty(temp) && !StringUtils.isTrimEmpty(temp2)&&!temp.equals("开始日期")&&!temp2.equals("结束日期")) {
            String[] split = temp.split("-");
            String []split2 = temp2.split("-");
            if(Integer.parseInt(split2[0])<Integer.parseInt(split[0])){
                ToastUtils.showShort("结束日期不能大于开始日期");
                return;
            }
            if(Integer.parseInt(split2[0])==Integer.parseInt(split[0])
                    &&Integer.parseInt(split2[1])<Integer.parseInt(split[1])){
                ToastUtils.showShort("结束日期不能大于开始日期");
                return;
            }
            if(Integer.parseInt(split2[0])==Integer.parseInt(split[0])
                    &&Integer.parseInt(split2[1])==Integer.parseInt(split[1])
                    &&Integer.parseInt(split2[2])<Integer.parseInt(split[2])){
                ToastUtils.showShort("结束日期不能大于开始日期");
                return;
            }
        }

        String moneyText = moneyAdapter.getSelectedText();
        String stateText = stateAdapter.getSelectedText();
        Map<String, String> map = new HashMap<>();
        // Amount bounds are whole units: the "100万" option becomes 0 to 1000000. The first option
        // sends two empty strings.
        switch (moneyText) {
            case "不限":
                map.put("reqAmtBegin", "");
                map.put("reqAmtEnd", "");
                break;
            case "100万及以下":
                map.put("reqAmtBegin", "0");
                map.put("reqAmtEnd", "1000000");
                break;
            case "200万及以下":
                map.put("reqAmtBegin", "0");
                map.put("reqAmtEnd", "2000000");
                break;
            case "300万及以下":
                map.put("reqAmtBegin", "0");
                map.put("reqAmtEnd", "3000000");
                break;
            case "500万及以下":
                map.put("reqAmtBegin", "0");
                map.put("reqAmtEnd", "5000000");
                break;
            case "1000万及以下":
                map.put("reqAmtBegin", "0");
                map.put("reqAmtEnd", "10000000");
                break;
            case "1000万以上":
                // The top option begins one unit above the 10000000 bound used by the option
                // before it and puts no reqAmtEnd key in the map.
                map.put("reqAmtBegin", "10000001");
                map.remove("reqAmtEnd");
                break;
        }
        switch (stateText) {
            case "不限":
                map.put("reqStt", "");
                break;
            case "关注":
                map.put("reqStt", "10");
                break;
            case "审核":
                map.put("reqStt", "20");
                break;
        }
        map.put("prodType", prodType);

        // Date keys are added only when a day was picked, so an unset date leaves its key out of
        // the map rather than sending it empty.
        if (!StringUtils.isTrimEmpty(beginTime)) {
            map.put("pubTimeBegin", beginTime);
        }
        if (!StringUtils.isTrimEmpty(endTime)) {
            map.put("pubTimeEnd", endTime);
        }

        BusUtils.post("need_filtrate_confirm", map);
    }

    @Override
    public void onValueChosen(int index) {
        new Handler(Looper.getMainLooper()).postDelayed(this::dismissDialog,100);
        if(pickingBegin){
            beginDay = index;
            pickingBegin = false;
        }
        if(pickingEnd){
            endDay = index;
            pickingEnd = false;
        }
        // The display text is not zero-padded, for example "Y-3-7". onViewClicked and
        // confirmFiltrate split it on "-".
        String dateTime = year + "-" + month + "-" + index;
        // 1 开始时间
        // 2 结束时间
        if (pickTarget == 1) {
            String monthstr = String.valueOf(month);
            // Pads month and day to two digits so the timestamp has a fixed width, for example
            // month 3 day 7 gives "0307".
            if (monthstr.length() < 2) {
                monthstr = "0" + monthstr;
            }
            String dayStr = String.valueOf(index);
            if(dayStr.length() < 2)
            {
                dayStr = "0" + dayStr;
            }
            beginTime = year + monthstr + dayStr + "000000";
            tvDateBegin.setText(dateTime);
            ivCalendarBegin.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.my_needs_date_blue));
        } else if (pickTarget == 2) {
            String monthstr = String.valueOf(month);
            if (monthstr.length() < 2) {
                monthstr = "0" + monthstr;
            }
            String dayStr = String.valueOf(index);
            if(dayStr.length() < 2)
            {
                dayStr = "0" + dayStr;
            }
            endTime = year + monthstr + dayStr + "235999";
            tvDateEnd.setText(dateTime);
            ivCalendarEnd.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.my_needs_date_blue));
        }
    }

    /**
     * Closes the dialog held in calendarDialog. It must only run after showCalendarDialog has set
     * that field.
     */
    private void dismissDialog(){
        calendarDialog.dismiss();
    }

    @Override
    public void onValueRemoved(int position) {
        prevMonth();
    }

    /**
     * Steps back one month and wraps January to December of the previous year, then redraws the
     * grid for the new month.
     */
    private void prevMonth() {
        month--;
        if (month == 0) {
            year--;
            month = 12;
        }
        monthTitleView.setText(year + "年" + month + "月");
        // 1号位于周几
        int weekDay = getWeekDay(year + "-" + month + "-" + "01");
        AppLogger.logInfo("timetime", ":1++++++" + weekDay);
        //本月天数
        daysInMonth = getDaysInMonth();
        AppLogger.logInfo("timetime", ":天数" + daysInMonth);
        //上个月天数
        daysInPrevMonth = getDaysInPrevMonth();
        AppLogger.logInfo("timetime", ":上月天数" + daysInPrevMonth);
        dayList = new ArrayList<>();
        fillDays(weekDay - 1);
    }

    @Override
    public void onValueRejected(int index) {
        nextMonth();
    }

    /**
     * Steps forward one month and wraps month 13 to January of the next year before redrawing.
     */
    private void nextMonth() {
        month++;
        if (month > 12) {
            year++;
            month = 1;
        }

        monthTitleView.setText(year + "年" + month + "月");
        // 1号位于周几
        int weekDay = getWeekDay(year + "-" + month + "-" + "01");
        AppLogger.logInfo("timetime", ":1++++++" + weekDay);
        //本月天数
        daysInMonth = getDaysInMonth();
        AppLogger.logInfo("timetime", ":天数" + daysInMonth);
        //上个月天数
        daysInPrevMonth = getDaysInPrevMonth();
        AppLogger.logInfo("timetime", ":上月天数" + daysInPrevMonth);
        dayList = new ArrayList<>();
        fillDays(weekDay - 1);
    }

    @Override
    public void onClick(View view) {
        // Ignores rapid repeated taps so one burst of taps moves the calendar only once.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.text1:
                prevYear();
                break;
            case R.id.text2:
                prevMonth();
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
     * Changes only the year and keeps the month, then rebuilds the grid for that month.
     */
    private void nextYear() {
        year++;
        monthTitleView.setText(year + "年" + month + "月");
        // 1号位于周几
        int weekDay = getWeekDay(year + "-" + month + "-" + "01");
        AppLogger.logInfo("timetime", ":1++++++" + weekDay);
        //本月天数
        daysInMonth = getDaysInMonth();
        AppLogger.logInfo("timetime", ":天数" + daysInMonth);
        //上个月天数
        daysInPrevMonth = getDaysInPrevMonth();
        AppLogger.logInfo("timetime", ":上月天数" + daysInPrevMonth);
        dayList = new ArrayList<>();
        fillDays(weekDay - 1);
    }

    /**
     * Mirror of nextYear, one year back with the same month.
     */
    private void prevYear() {
        year--;
        monthTitleView.setText(year + "年" + month + "月");
        // 1号位于周几
        int weekDay = getWeekDay(year + "-" + month + "-" + "01");
        AppLogger.logInfo("timetime", ":1++++++" + weekDay);
        //本月天数
        daysInMonth = getDaysInMonth();
        AppLogger.logInfo("timetime", ":天数" + daysInMonth);
        //上个月天数
        daysInPrevMonth = getDaysInPrevMonth();
        AppLogger.logInfo("timetime", ":上月天数" + daysInPrevMonth);
        dayList = new ArrayList<>();
        fillDays(weekDay - 1);
    }

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return null;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
