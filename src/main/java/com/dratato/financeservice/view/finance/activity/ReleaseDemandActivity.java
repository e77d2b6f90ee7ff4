/*
 * Lists six demand categories, each an icon and a title, and handles a tap by matching its title:
 * "贷款类" opens ReleaseLoanDemandActivity, "转贷类" stores a position, posts a bus event and closes
 * this screen, and the other four only show a toast. The activity is registered with BusUtils from
 * onCreate until onDestroy, and in that window it closes when an "is_demand_finish" event is
 * posted. ButterKnife fills the view fields after setContentView and releases them in onDestroy.
 */
package com.dratato.financeservice.view.finance.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.ServiceBean;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.view.finance.adapter.ServiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReleaseDemandActivity extends AppCompatActivity {

    @BindView(R.id.head_title)
    LinearLayout headTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.release_demand_rcv)
    RecyclerView releaseDemandRcv;
    private Unbinder unbinder;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_demand);
        // Binding must come after setContentView, because the binding looks views up in the
        // window's decor view and throws if a required one such as head_title is absent.
        unbinder = ButterKnife.bind(this);
        context = this;

        BusUtils.register(this);
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        // Pushes the header down by the status bar height so the title is not drawn under the
        // white status bar. Light mode then turns the bar icons dark so they stay visible on
        // white.
        BarUtils.addMarginTopEqualStatusBarHeight(headTitle);
        BarUtils.setStatusBarLightMode(getWindow(),true);
        tvTitle.setText("发布需求");
        ServiceAdapter adapter = new ServiceAdapter();
        releaseDemandRcv.setLayoutManager(new LinearLayoutManager(this));
        releaseDemandRcv.setAdapter(adapter);
        List<ServiceBean> releaseDemandList = new ArrayList<>();
        ServiceBean serviceBean = new ServiceBean();
        serviceBean.setImgSrc(getResources().getDrawable(R.mipmap.release_demand_icon1));
        serviceBean.setTitle("贷款类");
        releaseDemandList.add(serviceBean);
        ServiceBean serviceBean1 = new ServiceBean();
        serviceBean1.setImgSrc(getResources().getDrawable(R.mipmap.release_demand_icon2));
        serviceBean1.setTitle("转贷类");
        releaseDemandList.add(serviceBean1);
        ServiceBean serviceBean2 = new ServiceBean();
        serviceBean2.setImgSrc(getResources().getDrawable(R.mipmap.release_demand_icon3));
        serviceBean2.setTitle("担保类");
        releaseDemandList.add(serviceBean2);
        ServiceBean serviceBean3 = new ServiceBean();
        serviceBean3.setImgSrc(getResources().getDrawable(R.mipmap.release_demand_icon4));
        serviceBean3.setTitle("保险类");
        releaseDemandList.add(serviceBean3);
        ServiceBean serviceBean4 = new ServiceBean();
        serviceBean4.setImgSrc(getResources().getDrawable(R.mipmap.release_demand_icon5));
        serviceBean4.setTitle("金融租赁类");
        releaseDemandList.add(serviceBean4);
        ServiceBean serviceBean5 = new ServiceBean();
        serviceBean5.setImgSrc(getResources().getDrawable(R.mipmap.release_demand_icon6));
        serviceBean5.setTitle("其他服务");
        releaseDemandList.add(serviceBean5);
        adapter.setServices(releaseDemandList);


        adapter.setOnItemClickListener(position -> {
            if (ClickUtil.isFastClick(position)) {
                return;
            }
            // Dispatch is by title text, so each case label must match a title set above exactly.
            // A title that matches no case falls to default and the tap does nothing. Example:
            // tapping position 1 reads "转贷类" from the list and takes the second branch.
            switch (releaseDemandList.get(position).getTitle()) {
                case "贷款类":
                    // The new screen receives isLoan=true and, as REFER_PAGE, the title of
                    // whatever activity ActivityUtils reports as topmost at tap time. This screen
                    // stays open underneath because this branch does not call finish.
                    startActivity(new Intent(this,ReleaseLoanDemandActivity.class).putExtra("isLoan",true).putExtra("REFER_PAGE", ActivityUtils.getTopActivity().getTitle()));
                    break;
                case "转贷类":
                    // remember the finance tab position, then switch to the finance page
                    SPUtils.getInstance("financePosition").put("position", 3, true);
                    BusUtils.post("cutPageById", R.id.ll_menu_finance);
                    finish();
                    break;
                case "保险类":
                case "担保类":
                case "金融租赁类":
                case "其他服务":
                    ToastUtils.showShort("该功能暂未开放");
                    break;
                default:
                    break;
            }
        });
    }

    @OnClick({R.id.iv_back })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @BusUtils.Bus(tag = "is_demand_finish")
    public void finishThisActivity(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the ButterKnife fields, so the views must not be touched after this point.
        // Unregistering stops bus events such as "is_demand_finish" from reaching a destroyed
        // activity.
        if (unbinder != null)
            unbinder.unbind();
        BusUtils.unregister(context);
    }
}
