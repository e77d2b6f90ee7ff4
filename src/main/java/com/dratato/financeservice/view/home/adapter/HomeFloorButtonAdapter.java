/*
 * Shows a floor's buttons, each an image loaded with Glide plus a caption. A tap acts only on jump
 * URLs containing "openby:zxbase=": the JSON after the first "=" supplies an action, a param and
 * optional analytics data. When analytics properties are present, a resource_click event is sent
 * first; then the resolved action is opened with the param serialized back to JSON.
 */
package com.dratato.financeservice.view.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseRecyclerAdapter;
import com.dratato.financeservice.binding.ItemHomeButtonBinding;
import com.dratato.financeservice.bean.BottomBannerBean;
import com.dratato.financeservice.bean.HomeFloorBean;
import com.dratato.financeservice.util.ActionUrlResolver;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import java.util.HashMap;
import java.util.List;

public class HomeFloorButtonAdapter extends BaseRecyclerAdapter<HomeFloorBean.HomeFloorThirdBean> {

    public HomeFloorButtonAdapter(List<HomeFloorBean.HomeFloorThirdBean> list, Context context) {
        super(list, context);
        notifyDataSetChanged();
    }

    @Override
    protected ViewBinding createBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return ItemHomeButtonBinding.inflate(inflater, parent, false);
    }


    @Override
    protected void bindItem(BindingViewHolder h, ViewBinding binding, HomeFloorBean.HomeFloorThirdBean record, int position) {
        if (binding instanceof ItemHomeButtonBinding) {
            if (record == null) return;
            ItemHomeButtonBinding vb = (ItemHomeButtonBinding) binding;
            // The image loads only while the context is an Activity that is not destroyed;
            // otherwise the view keeps whatever it held, but the caption is still set.
            if (context != null && context instanceof Activity && !((Activity) context).isDestroyed()) {
                Glide.with(context).load(record.btnImageUrl).placeholder(R.mipmap.home_platform_new1).error(R.mipmap.home_platform_new1).into(vb.image);
            }
            vb.text.setText(record.btnText);
            // The listener sits on the item's root view, so the whole item is tappable.
            vb.rootView.setOnClickListener(v -> onButtonClick(record, v));
        }
    }

    private void onButtonClick(HomeFloorBean.HomeFloorThirdBean record, View v) {
        String action = record.jumpUrl;
        // Jump URLs that are null or lack the marker are ignored.
        if (action == null) return;
        if (action.contains("openby:zxbase=")) {
            // The payload is all the text after the first "=", including any further "=".
            if (action.split("=").length < 2) return;
            // The marker's "=" must be the first one in the URL, since everything after the first
            // "=" is taken as the JSON.
            String backStr = action.split("=", 2)[1];
            BottomBannerBean bannerBean = JSON.parseObject(backStr, BottomBannerBean.class);
            BottomBannerBean.ParamBean param = bannerBean.param;
            BottomBannerBean.AnalysysBean analysysBean = bannerBean.analysys;
            // $title is fixed to the home page; domain and name come from the payload's
            // properties.
            if (analysysBean != null && analysysBean.properties != null) {
                HashMap<String, Object> analysysParams = new HashMap<>();
                analysysParams.put("$title", "首页");
                analysysParams.put("resource_domain", analysysBean.properties.resource_domain);
                analysysParams.put("resource_name", analysysBean.properties.resource_name);
                AnalysysTracker.getInstance().trackEvent("resource_click", analysysParams);
            }
            String actionUrl = ActionUrlResolver.getInstance().resolve(bannerBean.action);
            String paramValue = JSONObject.toJSONString(param);
            ARouterJumpUtil.navigateWithParams(context, actionUrl, paramValue);
        }
    }

    @Override
    protected int getViewType(int position) {
        // Each position reports itself as its own view type, and getLayoutType passes that number
        // through unchanged.
        return position;
    }

    @Override
    protected int getLayoutType(int viewType) {
        return viewType;
    }
}
