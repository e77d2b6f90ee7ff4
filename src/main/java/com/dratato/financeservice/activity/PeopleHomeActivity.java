/*
 * Shows a visit-statistics dashboard that switches between a city view and a bank view through a
 * radio group. initData runs on resume, on pull-to-refresh and on every radio change. The city
 * view makes two GET requests, one for the totals and one for per-city counts, while the bank view
 * makes one request that carries both. onSuccess dispatches on the response type, filling the
 * three count labels and rebuilding the shared items list for the adapter. Taps on the count tiles
 * and on row cells open company or detail screens, with extras that depend on the selected view.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.PeopleHomeAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.PeopleHomeBean;
import com.dratato.financeservice.bean.PeopleHomeProvinceBean;
import com.dratato.financeservice.bean.PeopleHomeTopBean;
import com.dratato.financeservice.bean.VisitByBankBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for FinancePresenter; responses arrive in onSuccess and onError.
 */
public class PeopleHomeActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> implements View.OnClickListener {
    private static final String TAG = "PeopleHomeActivity";
    private LinearLayout exceptionLayout;
    private LinearLayout visitLayout;
    private LinearLayout visitedLayout;
    private RecyclerView recyclerView;
    private TextView     visitCountText;
    private TextView     visitedCountText;
    private TextView     exceptionCountText;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout       searchLayout;
    private TextView           titleText;
    private PeopleHomeAdapter  adapter;
    private String             cityName;
    /**
     * These annotated fields are assigned by PeopleHomeActivity_ViewBinding, which writes them
     * directly and so needs them non-private.
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_city)
    RadioButton rbCity;
    @BindView(R.id.rb_bank)
    RadioButton rbBank;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return createModel();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> createModel() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        tvTitle.setText("走访统计");
        visitLayout = findViewById(R.id.ll_visit);
        visitedLayout = findViewById(R.id.ll_visited);
        exceptionLayout = findViewById(R.id.ll_exception);
        recyclerView = findViewById(R.id.recyclerView);
        visitCountText = findViewById(R.id.tv_visit);
        visitedCountText = findViewById(R.id.tv_visited);
        exceptionCountText = findViewById(R.id.tv_exception);
        searchLayout = findViewById(R.id.ll_search);
        titleText = findViewById(R.id.tv_title);
        ImageView backImage = findViewById(R.id.iv_back);
        refreshLayout = findViewById(R.id.smartRefresh);

        visitLayout.setOnClickListener(this);
        visitedLayout.setOnClickListener(this);
        exceptionLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);
        searchLayout.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PeopleHomeAdapter();
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads whichever view is currently selected.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> onRefresh(refreshLayout));

        // Load-more is off because every response replaces the whole list.
        refreshLayout.setEnableLoadMore(false);

        // Changing the selection restyles the buttons and reloads the data.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onCheckedChanged(group, checkedId));
        getIntent();
        // Each row callback checks the checked button at click time, so the same row opens
        // different screens in the city and bank views.
        adapter.setListener(new PeopleHomeAdapter.PeopleHomeClickListener() {
            @Override
            public void onNameClick(PeopleHomeBean bean) {
                // In the bank view, the bank name is both passed as an extra and saved to
                // preferences with a synchronous commit before the head-office screen opens.
                if (radioGroup.getCheckedRadioButtonId() == R.id.rb_bank) {
                    Intent intent1 = new Intent(PeopleHomeActivity.this, HeadOfficeHomeActivity.class);
                    intent1.putExtra("bankName", bean.getTvName());
                    SPUtils.getInstance().put("bankName", bean.getTvName(), true);
                    intent1.putExtra("fromPeopleHome", true);
                    startActivity(intent1);
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_city) {
                    // The counts are compared as strings, so only a row whose three counts are all
                    // exactly "0" shows the toast instead of opening the city screen.
                    if (bean.getTvVisit().equals("0") && bean.getTvVisited().equals("0") && bean.getTvException().equals("0")) {
                        ToastUtils.showShort("暂无走访数据");
                    } else {
                        String tvCityName = bean.getTvName();
                        Intent intent1 = new Intent(PeopleHomeActivity.this, PeopleHomeCityActivity.class);
                        intent1.putExtra("fromPeopleHome", true);
                        intent1.putExtra("cityName", tvCityName);
                        startActivity(intent1);

                    }
                }
            }

            @Override
            public void onVisitClick(PeopleHomeBean bean) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.rb_bank) {
                    Intent intent1 = new Intent(PeopleHomeActivity.this, PeopleHomeBankCompanyActivity.class);
                    // The bank company screen receives the status as a string extra
                    // "visitorStatus", unlike PeopleCompanyActivity, which reads an int "key".
                    intent1.putExtra("visitorStatus", "0");
                    intent1.putExtra("titleName", "应走访");
                    intent1.putExtra("visitBank", bean.getTvName());
                    startActivity(intent1);
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_city) {
                    String tvCityName = bean.getTvName();
                    Intent intent1 = new Intent(PeopleHomeActivity.this, PeopleCompanyActivity.class);
                    intent1.putExtra("cityName", tvCityName);
                    // With isFromProvince set, PeopleCompanyActivity shows the passed title and
                    // filters by this city; key 0 sends no status filter.
                    intent1.putExtra("key", 0);
                    intent1.putExtra("isFromProvince", true);
                    intent1.putExtra("titleName", "应走访");
                    startActivity(intent1);

                }
            }

            @Override
            public void onVisitedClick(PeopleHomeBean bean) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.rb_bank) {
                    Intent intent1 = new Intent(PeopleHomeActivity.this, PeopleHomeBankCompanyActivity.class);
                    intent1.putExtra("visitorStatus", "1");
                    intent1.putExtra("visitBank", bean.getTvName());
                    startActivity(intent1);
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_city) {
                    String tvCityName = bean.getTvName();
                    Intent intent1 = new Intent(PeopleHomeActivity.this, PeopleCompanyActivity.class);
                    intent1.putExtra("cityName", tvCityName);
                    intent1.putExtra("key", 1);
                    intent1.putExtra("isFromProvince", true);
                    intent1.putExtra("titleName", "已走访");
                    startActivity(intent1);
                }
            }

            @Override
            public void onExceptionClick(PeopleHomeBean bean) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.rb_bank) {
                    Intent intent1 = new Intent(PeopleHomeActivity.this, PeopleHomeBankCompanyActivity.class);
                    intent1.putExtra("visitorStatus", "2");
                    intent1.putExtra("visitBank", bean.getTvName());
                    startActivity(intent1);
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_city) {
                    String tvCityName = bean.getTvName();
                    Intent intent1 = new Intent(PeopleHomeActivity.this, PeopleCompanyActivity.class);
                    intent1.putExtra("cityName", tvCityName);
                    intent1.putExtra("key", 2);
                    intent1.putExtra("isFromProvince", true);
                    intent1.putExtra("titleName", "走访异常");
                    startActivity(intent1);

                }
            }
        });


    }

    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    /**
     * The selected button gets the city drawable and white text, and the other gets the bank
     * drawable and black text. The column header label changes to match.
     */
    private void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_bank:
                rbCity.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_people_home_bank));
                rbBank.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_people_home_city));
                rbCity.setTextColor(Color.BLACK);
                rbBank.setTextColor(Color.WHITE);
                tvCity.setText("银行名称");
                break;
            case R.id.rb_city:
                rbCity.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_people_home_city));
                rbBank.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_people_home_bank));
                rbCity.setTextColor(Color.WHITE);
                rbBank.setTextColor(Color.BLACK);
                tvCity.setText("城市");
                break;
            default:
        }
        // Reloads so the list and counts match the newly selected view.
        initData();
    }

    @Override
    protected void initData() {
        String visitBusinessFrom = SPUtils.getInstance().getString("interviewType", "1");
        // If no button is checked, no request is sent.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_city:
                // The two city-view responses arrive separately in onSuccess, each updating its
                // own part of the screen.
                presenter.get("/lota/publish/get_total_count" + "?visitBusinessFrom=" +
                        visitBusinessFrom, PeopleHomeTopBean.class);
                presenter.get("/lota/publish/get_count" + "?visitBusinessFrom=" +
                        visitBusinessFrom, PeopleHomeProvinceBean.class);
                break;
            case R.id.rb_bank:
                presenter.get("/lota/publish/get_visit_by_bank?visitBusinessFrom=" +
                        visitBusinessFrom, VisitByBankBean.class);
                break;
            default:
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first start, so counts are refreshed after returning
        // from a detail screen.
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Tiles open the unfiltered company list with key 2, 0 or 1. The search bar uses 66,
            // which lists all statuses so the user can search.
            case R.id.ll_exception:
                openCompanyList(2);
                break;
            case R.id.ll_visit:
                openCompanyList(0);
                break;
            case R.id.ll_visited:
                openCompanyList(1);
                break;
            case R.id.ll_search:
                openCompanyList(66);
                break;
            default:

        }

    }

    /**
     * Rebuilt from scratch by each list response and handed to the adapter.
     */
    private List<PeopleHomeBean> items = new ArrayList<>();

    @Override
    public void onSuccess(Object response) {


        if (response instanceof PeopleHomeTopBean) {
            PeopleHomeTopBean bean = (PeopleHomeTopBean) response;
            // With no totals, the refresh stops early and the labels keep their previous values.
            if (bean.getData() == null || bean.getData().isEmpty()) {
                refreshLayout.finishRefresh(true);
                return;
            }
            // statusCount1 fills the visited label, statusCount2 the exception label and
            // totalCount the to-visit label.
            int invalidCount = bean.getData().get(0).getStatusCount1();
            int exceptionCount = bean.getData().get(0).getStatusCount2();
            int visitCount = bean.getData().get(0).getTotalCount();
            visitCountText.setText(String.valueOf(visitCount));
            visitedCountText.setText(String.valueOf(invalidCount));
            exceptionCountText.setText(String.valueOf(exceptionCount));
        } else if (response instanceof PeopleHomeProvinceBean) {
            List<PeopleHomeProvinceBean.DataBean> data = ((PeopleHomeProvinceBean) response).getData();
            items.clear();
            // Rows follow the order of the address resource array, and server entries are matched
            // by exact city name.
            String[] address = getResources().getStringArray(R.array.address);
            // One row per configured city, with zero counts where the server has none
            for (String s : address) {
                // Each matching server entry adds its own row, so a name returned twice gives two
                // rows.
                boolean isExist = false;
                for (int i = 0; i < data.size(); i++) {
                    if (s.equals(data.get(i).getCityName())) {
                        PeopleHomeProvinceBean.DataBean bean = data.get(i);
                        items.add(new PeopleHomeBean(bean.getCityName(), String.valueOf(bean.getTotalCount()), String.valueOf(bean.getStatusCount1()), String.valueOf(bean.getStatusCount2())));
                        isExist = true;
                    }
                }
                if (!isExist) {
                    items.add(new PeopleHomeBean(s, "0", "0", "0"));
                }
            }
            // A server entry named "省分行" is also inserted at the top under the label "省直", whether
            // or not the address array lists it.
            for (PeopleHomeProvinceBean.DataBean datum : data) {
                if (datum.getCityName().equals("省分行")) {
                    items.add(0, new PeopleHomeBean("省直", String.valueOf(datum.getTotalCount()), String.valueOf(datum.getStatusCount1()), String.valueOf(datum.getStatusCount2())));
                }
            }
            adapter.setBeans(items);

        } else if (response instanceof VisitByBankBean) {
            VisitByBankBean bean = (VisitByBankBean) response;
            // A non-zero code shows the server message and leaves the labels and list unchanged.
            if (bean.getCode() == 0) {
                VisitByBankBean.DataBean data = bean.getData();
                visitCountText.setText(String.valueOf(data.getTotalCount()));
                visitedCountText.setText(String.valueOf(data.getStatusCount1()));
                exceptionCountText.setText(String.valueOf(data.getStatusCount2()));
                List<VisitByBankBean.DataBean.ListBean> list = data.getList();
                items.clear();
                for (VisitByBankBean.DataBean.ListBean item : list) {
                    String name = item.getBankName();
                    String visitCount = String.valueOf(item.getTotalCount());
                    String visitedCount = String.valueOf(item.getStatusCount1());
                    String exceptionCount = String.valueOf(item.getStatusCount2());
                    items.add(new PeopleHomeBean(name, visitCount, visitedCount, exceptionCount));
                }
                adapter.setBeans(items);
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
        // Reached by every response type except the empty-totals early return, which finishes the
        // refresh itself.
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void onError(Throwable throwable) {
        // Failures are only logged, with no toast, and the refresh indicator is closed as failed.
        AppLogger.logVerbose("TAG", "viewError: " + throwable.getMessage());
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

    /**
     * Only "key" is passed, so the company list gets no province, city or bank filters.
     */
    private void openCompanyList(int visitorStatus) {
        Intent intent = new Intent(this, PeopleCompanyActivity.class);
        intent.putExtra("key", visitorStatus);
        startActivity(intent);
    }
}
