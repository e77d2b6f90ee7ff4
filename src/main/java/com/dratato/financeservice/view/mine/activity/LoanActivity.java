/*
 * Shows one loan record, passed in as a JSON string in params, as a single-column list of label
 * and value rows. initView binds views, styles the status bar, parses params into a LoanListBean
 * and builds DataBean rows for BusinessWuAdapter. Nothing is fetched, and the presenter callbacks
 * are empty. A null or empty params only shows a toast, leaving the list empty.
 */
package com.dratato.financeservice.view.mine.activity;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.DataBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.view.credit.adapter.BusinessWuAdapter;
import com.dratato.financeservice.view.mine.bean.MyNeedDetailBean;
import com.dratato.financeservice.view.mine.bean.NeedDict;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LoanActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //参数
    public String params;
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void initView() {
        // Binding must run first because llTitle and recyclerView are used just below.
        ButterKnife.bind(this);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llTitle);
        BarUtils.setStatusBarLightMode(this, true);
        // Any exception in parsing or row building is only printed. Rows are handed to the adapter
        // at the very end, so a failure anywhere leaves the list empty; this includes a null
        // getLoanConStt() reaching the String switch, which throws NullPointerException.
        try {

            if(params==null||"".equals(params)){
                ToastUtils.showShort("参数异常");
                return;
            }
            MyNeedDetailBean.DataBean.LoanListBean loanListBean= JSON.parseObject(params,MyNeedDetailBean.DataBean.LoanListBean.class);
            // A null parse result is replaced by an empty bean so the getters below can still run.
            if(loanListBean==null){
                loanListBean=new MyNeedDetailBean.DataBean.LoanListBean();
            }
            recyclerView.setLayoutManager(new GridLayoutManager(this,1));
            BusinessWuAdapter businessWuAdapter=new BusinessWuAdapter();
            recyclerView.setAdapter(businessWuAdapter);

            List<DataBean> dataBeanList=new ArrayList<>();

            dataBeanList.add(new DataBean("需求编号",loanListBean.getReqNo(),1));
            dataBeanList.add(new DataBean("企业名称",loanListBean.getCorName(),1));
            dataBeanList.add(new DataBean("统一社会信用代码",loanListBean.getUscc(),1));
            dataBeanList.add(new DataBean("所属区域",loanListBean.getBelongArea(),1));
            dataBeanList.add(new DataBean("授信合同号",loanListBean.getCreditNo(),1));
            dataBeanList.add(new DataBean("放款合同号",loanListBean.getLoanReceiptNo(),1));


            // An 8-character date is split into 4-2-2 with dashes, so "12345678" becomes
            // "1234-56-78"; null or other lengths are shown unchanged. The three blocks below
            // apply the same rule.
            if(loanListBean.getCreditStartDate()!=null && loanListBean.getCreditStartDate().length()==8){

                String qssj = loanListBean.getCreditStartDate();
                qssj = qssj.substring(0, 4) + "-" + qssj.substring(4, 6) + "-" + qssj.substring(6, 8);
                dataBeanList.add(new DataBean("授信开始日期",qssj,1));

            }else {
                dataBeanList.add(new DataBean("授信开始日期",loanListBean.getCreditStartDate(),1));
            }

            if(loanListBean.getCreditEndDate()!=null && loanListBean.getCreditEndDate().length()==8){

                String zzsj = loanListBean.getCreditEndDate();
                zzsj = zzsj.substring(0, 4) + "-" + zzsj.substring(4, 6) + "-" + zzsj.substring(6, 8);
                dataBeanList.add(new DataBean("授信到期日期",zzsj,1));

            }else {
                dataBeanList.add(new DataBean("授信到期日期",loanListBean.getCreditEndDate(),1));
            }

            if(loanListBean.getLoanStartDate()!=null && loanListBean.getLoanStartDate().length()==8){

                String qssj = loanListBean.getLoanStartDate();
                qssj = qssj.substring(0, 4) + "-" + qssj.substring(4, 6) + "-" + qssj.substring(6, 8);
                dataBeanList.add(new DataBean("放款开始时间",qssj,1));

            }else {
                dataBeanList.add(new DataBean("放款开始时间",loanListBean.getLoanStartDate(),1));
            }

            if(loanListBean.getLoanEndDate()!=null && loanListBean.getLoanEndDate().length()==8){

                String zzsj = loanListBean.getLoanEndDate();
                zzsj = zzsj.substring(0, 4) + "-" + zzsj.substring(4, 6) + "-" + zzsj.substring(6, 8);
                dataBeanList.add(new DataBean("放款到期时间",zzsj,1));

            }else {
                dataBeanList.add(new DataBean("放款到期时间",loanListBean.getLoanEndDate(),1));
            }
            // Joins both rates with percent signs: "5" and "6" give "5%-6%". When both are empty
            // strings the result is "%-%", which is shown as "-".
            String rate=loanListBean.getLoanStartRate()+"%"+"-"+loanListBean.getLoanEndRate()+"%";
            if(rate.equals("%-%")){
                rate="-";
            }
            dataBeanList.add(new DataBean("放款利率",rate,1));
            // The guarantee-type code is turned into display text through NeedDict.guaTypeMap.
            dataBeanList.add(new DataBean("担保方式", NeedDict.guaTypeMap.get(loanListBean.getGuaType()),1));
            dataBeanList.add(new DataBean("经办机构",loanListBean.getOrgName(),3));
            switch (loanListBean.getLoanConStt()){
                case "0":
                    break;
                case "1":
                case "":
                    break;
            }
            // The adapter gets all rows in one call, after every row has been built.
            businessWuAdapter.setItems(dataBeanList);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * createPresenter returns whatever this gives, which here is null; subclasses may override it.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> buildPresenter(){
        return null;
    }
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
