/*
 * Shows one demand's history of processing records as a list. initView parses the demand-detail
 * JSON held in params into a DemandDetailsCheckBean1.DataDTO. It then posts that demand's reqNo
 * and areaCode to the history endpoint through a FinancePresenter. onSuccess receives the
 * HistToryBean and hands its data list to a RecordingAdapter. Each request's subscription goes
 * into the inherited disposables collection.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.RecordingAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.DemandDetailsCheckBean1;
import com.dratato.financeservice.bean.HistToryBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 历史处理记录
*
* */

public class RecordingActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The injector overwrites this default with the "params" extra, which is null when the Intent
     * lacks it; initView checks for both null and empty.
     */
    public String params = "";   //需求详情json

    /**
     * Records from the last successful load; each load replaces the list and the whole adapter.
     */
    List<HistToryBean.DataDTO> historyList;
    /**
     * Parsed form of params; it supplies reqNo and areaCode for the request.
     */
    DemandDetailsCheckBean1.DataDTO demandDetails;


    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter delegates here, so overriding this method changes the presenter the screen
     * uses.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(getWindow(), 0xFFFFFFFF);
        BarUtils.addMarginTopEqualStatusBarHeight(llParent);
        BarUtils.setStatusBarLightMode(this, true);

        tvTitle.setText("需求历史处理记录");
        try {
            // With no JSON, the screen shows a toast and returns before the layout manager is set,
            // so no request is sent and the list stays blank.
            if (params == null || "".equals(params)) {
                ToastUtils.showLong("参数异常");
                return;
            }
            // Malformed JSON throws here and is caught below, which shows the "json参数有误" toast.
            demandDetails = JSON.parseObject(params, DemandDetailsCheckBean1.DataDTO.class);
            // A missing area code ends setup silently: no request and no toast.
            if (demandDetails.getAreaCode() == null)
                return;
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            Map<String, String> map = new HashMap();
            map.put("reqNo", demandDetails.getReqNo());
            // Concatenating with the empty string turns the area code into a String so it fits the
            // String map.
            map.put("areaCode", demandDetails.getAreaCode() + "");
            // Sends the map as a JSON body such as {"reqNo":"…","areaCode":"…"}; the reply arrives
            // through onSuccess or onError.
            presenter.postJson("bannock/app-fin-org/common-loan/req-history", HistToryBean.class, JSONObject.toJSONString(map));


        } catch (Exception e) {
            ToastUtils.showLong("json参数有误！");
            e.printStackTrace();
        }

    }


    @Override
    public void onSuccess(Object data) {
        // Results of any other type are ignored.
        if (data instanceof HistToryBean) {
            historyList = ((HistToryBean) data).getData();
            recyclerView.setAdapter(new RecordingAdapter(historyList));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adds the request's subscription to the inherited disposables collection.
        disposables.add(d);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recording;
    }

    /**
     * Loading starts in initView once params is parsed, so this method has nothing to do.
     */
    @Override
    protected void initData() {

    }

    /**
     * The back arrow closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
