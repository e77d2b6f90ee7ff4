/*
 * Shows one tracked case as a timeline: a horizontal strip of steps above a non-scrolling list of
 * the selected step's items. promptMsgId comes from the params JSON. initData posts a relay
 * request carrying that id, the stored user id and the detail path. onSuccess fills both lists and
 * selects the last step, and a tap on a step re-selects it and swaps in its items. tabList and
 * itemList are handed to the adapters by reference, so they are always mutated in place and
 * followed by a notify call.
 */
package com.dratato.financeservice.view.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.TrailCaseAdapter;
import com.dratato.financeservice.adapter.TrailCaseTimelineAdapter;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.bean.TrailCaseContentBean;
import com.dratato.financeservice.binding.LianQiShiContentBinding;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.StatusBarUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 廉企视跟踪具体案件展示界面
 */

public class LianQiShiContentActivity extends BaseViewBindingActivity<LianQiShiContentBinding> implements TrailCaseAdapter.OnStepClickListener {
    public String params;
    /**
     * Stays empty when params has no promptMsgId, and it is then sent as an empty string.
     */
    public String promptMsgId = "";
    private TrailCaseAdapter tabAdapter;
    private TrailCaseTimelineAdapter itemAdapter;
    /**
     * Shared with tabAdapter. Reassigning it instead of clearing and refilling would leave the
     * adapter showing the old list.
     */
    List<TrailCaseContentBean.DataDTO.TimeLineDtoListDTO> tabList = new ArrayList<>();
    List<TrailCaseContentBean.DataDTO.TimeLineDtoListDTO.TimeLineItemDtoListDTO> itemList = new ArrayList<>();

    @Override
    protected void initView2() {

    }

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        JSONObject jsonObject =  JSONObject.parseObject(params);
        if(jsonObject!=null&&jsonObject.containsKey("promptMsgId")){
            promptMsgId = jsonObject.getString("promptMsgId");
        }
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setFitsSystemWindows(this, false);
        StatusBarUtil.setDarkTheme(this, false);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.rvProgress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new TrailCaseAdapter(tabList,this);
        tabAdapter.setStepClickListener(this);
        binding.rvProgress.setAdapter(tabAdapter);

        // With vertical scrolling turned off and nested scrolling disabled below, the list lays
        // out all its rows and lets the surrounding layout do the scrolling.
        binding.rvContentIten.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;  // 禁止 RecyclerView 的垂直滚动
            }
        });
        binding.rvContentIten.setNestedScrollingEnabled(false);
        binding.rvContentIten.setHasFixedSize(true);
        binding.rvContentIten.setFocusable(false);
        itemAdapter = new TrailCaseTimelineAdapter(itemList, this);
        binding.rvContentIten.setAdapter(itemAdapter);
    }

    @Override
    protected void initData() {
        // tranfUrl names the detail path the relay endpoint forwards to. The whole map goes as a
        // JSON body, and the reply is parsed into TrailCaseContentBean and delivered to onSuccess.
        Map map = new HashMap();
        map.put("promptMsgId",promptMsgId);
        // Falls back to an empty user id when none is stored.
        map.put("userId", SecurePreferences.getInstance().getString("userId", ""));
        map.put("tranfUrl","/corpa/corp/track/msg-detail");
        presenter.postJson("/lota/transf/postTransf", TrailCaseContentBean.class, JSON.toJSONString(map));
    }

    @Override
    public void onSuccess(Object o) {
        if(o instanceof TrailCaseContentBean){
            TrailCaseContentBean dataBean = (TrailCaseContentBean) o;
            // Only code 0 updates the screen. Any other code, and every error callback, leaves the
            // views as they were.
            if(dataBean.getCode() == 0){
                binding.tvTitle.setText(dataBean.getData().getTitle());
                tabList.clear();
                tabList.addAll(dataBean.getData().getTimeLineDtoList());
                // Two or more steps use the strip with the last step selected. For example, 3
                // steps select index 2 and scroll to it, while 2 steps fit without scrolling.
                // Exactly one step shows the header card with company, start date and nature
                // instead.
                if(tabList.size() > 0){
                    if(tabList.size() > 1){
                        binding.rvProgress.setVisibility(View.VISIBLE);
                        binding.rlvTopView.setVisibility(View.GONE);
                        for(int i = 0;i < tabList.size(); i ++){
                            tabList.get(i).setSelect(false);
                        }
                        tabList.get(tabList.size() -1).setSelect(true);
                        tabAdapter.notifyDataSetChanged();
                        if(tabList.size() > 2){
                            binding.rvProgress.smoothScrollToPosition(tabList.size() - 1);
                        }
                    }
                    else{
                        binding.rvProgress.setVisibility(View.GONE);
                        binding.rlvTopView.setVisibility(View.VISIBLE);
                        binding.tvCompanyName.setText(dataBean.getData().getCorpName());
                        binding.tvSetTime.setText(dataBean.getData().getStartDate());
                        binding.tvSetNumber.setText(dataBean.getData().getNatureAction());
                        // Step "0" shows the open-case image and step "10" the closed-case image.
                        // Any other step keeps whatever image the layout set.
                        if("0".equals(dataBean.getData().getTimeLineDtoList().get(0).getStep())){
                            binding.ivSate.setImageResource(R.mipmap.open_case);
                        }
                        if("10".equals(dataBean.getData().getTimeLineDtoList().get(0).getStep())){
                            binding.ivSate.setImageResource(R.mipmap.close_case);
                        }
                    }

                    // The items list always follows the last step, matching the step that was just
                    // selected.
                    itemList.clear();
                    if(tabList.get(tabList.size() -1).getTimeLineItemDtoList().size() > 0){
                        itemList.addAll(tabList.get(tabList.size() -1).getTimeLineItemDtoList());
                    }
                }

                // Runs even when the timeline is empty, so the list adapter refreshes in every
                // successful response.
                itemAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onStepClick(int position) {
        for(int i = 0;i < tabList.size(); i ++){
            tabList.get(i).setSelect(false);
        }
        tabList.get(position).setSelect(true);
        tabAdapter.notifyDataSetChanged();
        itemList.clear();
        itemList.addAll(tabList.get(position).getTimeLineItemDtoList());
        itemAdapter.notifyDataSetChanged();
    }
}
