/*
 * Shows a bank's visit statistics across all cities: header counts plus a per-city list. View
 * fields are filled by HeadOfficeHomeActivity_ViewBinding, whose listeners forward taps to
 * onViewClicked. initView reads bankName and the fromPeopleHome flag and prepares the adapter, and
 * initData posts two requests with an empty cityName. onSuccess fills the header or rebuilds the
 * list depending on the bean class. Refresh reruns initData, and a reply of either type ends it.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.ProvinceAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.FinanceOfficeHomeProvinceBean;
import com.dratato.financeservice.bean.FinanceOfficeHomeTopBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 走访金融总公司界面
 * 省分行 市分行 的走访列表
 */
public class HeadOfficeHomeActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {
    private static final String TAG = "HeadOfficeHomeActivity";
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_visited)
    TextView tvVisited;
    @BindView(R.id.tv_exception)
    TextView tvException;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ProvinceAdapter adapter;
    private String bankName;
    /**
     * When true, the title names the bank and the "省分行" row is relabelled "省直".
     */
    private boolean isFromPeopleHome;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head_office_home;
    }

    @Override
    protected void initView() {
        // The fixed title is set first and replaced only for launches from the people home screen.
        tvTitle.setText("走访统计");
        Intent intent = getIntent();
        bankName = intent.getStringExtra("bankName");
        isFromPeopleHome = intent.getBooleanExtra("fromPeopleHome",false);
        if (isFromPeopleHome){
            String title = bankName + "走访详情";
            tvTitle.setText(title);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets bankName here but is attached to the RecyclerView only when the list
        // reply arrives.
        adapter = new ProvinceAdapter();
        adapter.setBankName(bankName);
        smartRefresh.setOnRefreshListener((OnRefreshListener) refresh ->
                onRefresh(refresh)
        );
        smartRefresh.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    protected void initData() {
        String interviewType = SPUtils.getInstance().getString("interviewType", "1");
        AppLogger.logVerbose(TAG,"initData: " + bankName);
        Map<String, String> map = new HashMap<>();
        // An empty cityName asks both endpoints for bank-wide figures rather than for one city's.
        map.put("cityName","");
        map.put("bankName",bankName);
        presenter.postForm("/lota/publish/get_total_count_by_bank?visitBusinessFrom=" + interviewType,
                FinanceOfficeHomeTopBean.class,map);
        presenter.postForm("/lota/publish/get_count_by_bank?visitBusinessFrom=" + interviewType,
                FinanceOfficeHomeProvinceBean.class,map);
    }

    @Override
    public void onSuccess(Object s) {
        if (s instanceof FinanceOfficeHomeTopBean) {
            FinanceOfficeHomeTopBean bean = (FinanceOfficeHomeTopBean) s;
            // Only the first data entry is read. Its StatusCount1 fills the visited count and its
            // StatusCount2 fills the exception count.
            int statusCount1 = bean.getData().get(0).getStatusCount1();
            int statusCount2 = bean.getData().get(0).getStatusCount2();
            int totalCount = bean.getData().get(0).getTotalCount();
            tvVisit.setText(String.valueOf(totalCount));
            tvVisited.setText(String.valueOf(statusCount1));
            tvException.setText(String.valueOf(statusCount2));
        } else if (s instanceof FinanceOfficeHomeProvinceBean) {
            // The adapter is attached here, again on each list reply, rather than in initView.
            recyclerView.setAdapter(adapter);
            List<FinanceOfficeHomeProvinceBean.DataBean> arrayList1 = ((FinanceOfficeHomeProvinceBean) s).getData();
            List<FinanceOfficeHomeProvinceBean.DataBean> arrayList = new ArrayList<>();
            // 按地址资源的顺序排列，无数据的城市补空项
            String[] resources = getResources().getStringArray(R.array.address);
            for (String cityName : resources) {
                boolean isCityStyle = false;
                for (int i = 0; i < arrayList1.size(); i++) {
                    if (cityName.equals(arrayList1.get(i).getCityName())) {
                        isCityStyle = true;
                        arrayList.add(arrayList1.get(i));
                    }
                }
                if (!isCityStyle) {
                    FinanceOfficeHomeProvinceBean.DataBean dataBean = new FinanceOfficeHomeProvinceBean.DataBean();
                    dataBean.setCityName(cityName);
                    arrayList.add(dataBean);
                }
            }
            // 省分行放在最前
            for (int i = 0; i < arrayList1.size(); i++) {
                String cityName = arrayList1.get(i).getCityName();
                if (cityName.equals("省分行")){
                    if (isFromPeopleHome){
                        FinanceOfficeHomeProvinceBean.DataBean dataBean = arrayList1.get(i);
                        dataBean.setCityName("省直");
                        arrayList.add(0,dataBean);
                    }else {
                        arrayList.add(0,arrayList1.get(i));
                    }
                }
            }
            adapter.setItems(arrayList);
        }
        // Runs after either reply type, so the first reply to arrive stops the refresh indicator
        // as successful.
        smartRefresh.finishRefresh(true);
    }


    @Override
    public void onError(Throwable e) {
        // A failure ends the refresh as failed and leaves the shown values unchanged.
        smartRefresh.finishRefresh(false);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

    /**
     * Bound through the ViewBinding class, whose debouncing listeners call this for each of the
     * five views.
     */
    @OnClick({R.id.iv_back, R.id.ll_visit, R.id.ll_visited, R.id.ll_exception, R.id.ll_search})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_visit:
                openCompanyList(0);
                break;
            case R.id.ll_visited:
                openCompanyList(1);
                break;
            case R.id.ll_exception:
                openCompanyList(2);
                break;
            case R.id.ll_search:
                openCompanyList(66);
                break;
        }
    }

    /**
     * Launches are bank-wide: isFromProvince is true and cityName is empty, with a title chosen
     * from the key.
     */
    private void openCompanyList(int key) {
        Intent intent = new Intent(this, PeopleCompanyActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("isFromProvince", true);
        intent.putExtra("cityName","");
        intent.putExtra("bankName",bankName);
        String titleName = getTitleName(key);
        intent.putExtra("titleName",titleName);
        startActivity(intent);
    }

    /**
     * Keys 0, 1 and 2 map to their list titles; any other key, such as the 66 sent by search,
     * keeps "企业列表".
     */
    private String getTitleName(int key) {
        String titleName = "企业列表";
        switch (key){
            case 0:
                titleName = "应走访企业";
                break;
            case 1:
                titleName = "已走访企业";
                break;
            case 2:
                titleName = "已走访异常企业";
                break;
        }
        return titleName;
    }
}
