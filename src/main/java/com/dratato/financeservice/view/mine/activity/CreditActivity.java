/*
 * Shows one credit record, passed in as a JSON string, on a static detail screen. initView parses
 * paramsJson with fastjson and replaces every missing piece with an empty object or list, so the
 * rest of the method can always run. It then fills one list with label/value rows, fills the other
 * with the record's credit groups, and sets the amount text. The presenter and network callbacks
 * do nothing here, so all content comes from paramsJson alone, which must be set before initView
 * runs.
 */
package com.dratato.financeservice.view.mine.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.DataBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.view.credit.adapter.BusinessWuAdapter;
import com.dratato.financeservice.view.mine.adapter.CreditDetailAdapter;
import com.dratato.financeservice.view.mine.bean.MyNeedDetailBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CreditActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit;
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llTitle);
        BarUtils.setStatusBarLightMode(this, true);
        // On a missing or empty payload the method stops after the toast; neither RecyclerView
        // gets an adapter and tvMoney keeps its layout text.
        if (paramsJson == null || "".equals(paramsJson)) {
            ToastUtils.showLong("参数异常");
            return;
        }
        MyNeedDetailBean.DataBean.CreditListBean credit = JSON.parseObject(paramsJson, MyNeedDetailBean.DataBean.CreditListBean.class);
        // Falling back to an empty bean lets every getter call below run without a null check.
        if (credit ==null ) {
            credit = new MyNeedDetailBean.DataBean.CreditListBean();
        }
        List<MyNeedDetailBean.DataBean.CreditListBean.CreditGroupListBean> groupList = credit.getCreditGroupList();
        // A missing group list becomes empty, so setGroups below never receives null.
        if (groupList == null) {
            groupList = new ArrayList<>();
        }
        // After these lines firstGroup is never null: it is the first group, or a fresh empty
        // group when there are none.
        firstGroup = groupList.isEmpty() ? null : groupList.get(0);
        if (firstGroup == null ) {
            firstGroup = new MyNeedDetailBean.DataBean.CreditListBean.CreditGroupListBean();
        }
        // A one-column grid that reports it cannot scroll vertically, so the list does not scroll
        // on its own.
        rvDetail.setLayoutManager(new GridLayoutManager(this, 1) {
            @Override public boolean canScrollVertically() {
                return false;
            }
        });

        rvMoney.setLayoutManager(new GridLayoutManager(this, 1) {
            @Override public boolean canScrollVertically() {
                return false;
            }
        });

        BusinessWuAdapter businessAdapter = new BusinessWuAdapter();
        CreditDetailAdapter detailAdapter = new CreditDetailAdapter();

        rvDetail.setAdapter(businessAdapter);
        rvMoney.setAdapter(detailAdapter);

        // The money list receives every group, not just firstGroup.
        detailAdapter.setGroups(groupList);

        List<DataBean> data = new ArrayList<>();

        data.add(new DataBean("需求编号", credit.getReqNo(), 1));
        data.add(new DataBean("企业名称", credit.getCorName(), 1));
        data.add(new DataBean("统一社会信用代码", credit.getUscc(), 1));
        data.add(new DataBean("所属区域", credit.getBelongArea(), 1));
        data.add(new DataBean("授信合同号", credit.getCreditNo(), 1));
        // Only an 8-character value is split into 4-2-2 parts, so "12345678" becomes "1234-56-78";
        // null or any other length is shown unchanged.
        if (credit.getStartDate() != null && credit.getStartDate().length() == 8) {
            String startDate = credit.getStartDate().substring(0, 4) + "-" + credit.getStartDate().substring(4, 6) + "-" + credit.getStartDate().substring(6, 8);
            data.add(new DataBean("授信开始日期", startDate, 1));
        } else {
            data.add(new DataBean("授信开始日期", credit.getStartDate(), 1));
        }
        if (credit.getEndDate() != null && credit.getEndDate().length() == 8) {
            String endDate = credit.getEndDate().substring(0, 4) + "-" + credit.getEndDate().substring(4, 6) + "-" + credit.getEndDate().substring(6, 8);
            data.add(new DataBean("授信到期日期", endDate, 1));
        } else {
            data.add(new DataBean("授信到期日期", credit.getEndDate(), 1));
        }
        data.add(new DataBean("经办人", credit.getUserName(), 1));
        data.add(new DataBean("联系电话", credit.getUserPhone(), 1));
        data.add(new DataBean("经办机构", credit.getFinName(), 1));
        // Only the exact string "1" shows "是"; null or any other value shows "否".
        data.add(new DataBean("是否首贷", "1".equals(credit.getLoanFlag()) ? "是" : "否", 1));
        data.add(new DataBean("备注", credit.getRemark(), 1));

        businessAdapter.setItems(data);

        // StringUtils.isSpace is true for null, empty or whitespace-only text, and each of those
        // cases shows "无".
        tvMoney.setText(StringUtils.isSpace(credit.getCreditAmt()) ? "无" : credit.getCreditAmt());
    }

    @Override
    protected void initData() {

    }

    /**
     * These callbacks are left empty, and initData sends no request.
     */
    @Override public void onSubscribe(Disposable d) {

    }

    @Override public void onSuccess(Object o) {

    }

    @Override public void onError(Throwable e) {

    }

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_credit_money)
    RecyclerView rvMoney;
    @BindView(R.id.recyclerView)
    RecyclerView rvDetail;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Set by initView to the first credit group, or to an empty group.
     */
    private MyNeedDetailBean.DataBean.CreditListBean.CreditGroupListBean firstGroup;

    /**
     * Filled by the generated injector from the "params" extra; it can become null, which initView
     * checks for.
     */
    @Autowired(name = "params")
    public String paramsJson = "";
    private static final String logTag = "CreditActivity";
}
