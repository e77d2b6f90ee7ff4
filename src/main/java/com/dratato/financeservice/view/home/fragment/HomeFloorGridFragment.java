/*
 * Shows one grid of third-level home floor items. initView reads the column count and a JSON list
 * of items from the fragment arguments, builds a vertical GridLayoutManager with that many
 * columns, and attaches a HomeFloorButtonAdapter over the parsed list. No presenter is created
 * unless a subclass overrides createGridPresenter, and the network callbacks do nothing.
 */
package com.dratato.financeservice.view.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseViewBindingFragment;
import com.dratato.financeservice.bean.HomeFloorBean;
import com.dratato.financeservice.binding.RvServiceBinding;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.view.home.adapter.HomeFloorButtonAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class HomeFloorGridFragment extends BaseViewBindingFragment<RvServiceBinding> {
    private int screenNum;
    /**
     * Starts as an empty list, so the adapter gets an empty list when the arguments carry no
     * items.
     */
    private List<HomeFloorBean.HomeFloorThirdBean> thirdFloorItems = new ArrayList<>();

    /**
     * Returns null, so by default the base class gets no presenter and this grid makes no
     * requests.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> createGridPresenter() {
        return null;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return createGridPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing. GridLayoutManager needs a span
            // count of at least 1, so callers must pass a positive screenNum.
            screenNum = bundle.getInt("screenNum");
            String thirdFloorItemsString = bundle.getString("homeFloorThirdBeanList");
            if (!StringUtils.isEmpty(thirdFloorItemsString)) {
                // A null or empty string keeps the empty default list. Otherwise the JSON array
                // replaces it, with one entry per grid cell.
                thirdFloorItems = JSONObject.parseArray(thirdFloorItemsString, HomeFloorBean.HomeFloorThirdBean.class);
            }
        }
        // screenNum is the number of columns. For example, 4 with ten items gives rows of 4, 4 and
        // 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(appContext, screenNum);
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);

        HomeFloorButtonAdapter homeFloorButtonAdapter = new HomeFloorButtonAdapter(thirdFloorItems, appContext);
        getBinding().recyclerView.setAdapter(homeFloorButtonAdapter);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(Throwable e) {

    }

}
