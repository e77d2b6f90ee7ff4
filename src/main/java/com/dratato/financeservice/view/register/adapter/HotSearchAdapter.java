/*
 * Shows a ranked top-five list of titles for one of several result kinds and opens the matching
 * detail or web page when a row is tapped. One of the set...Data methods picks the kind by storing
 * type, fills the list that kind reads, records itemCount and refreshes. bindItem then switches on
 * type to choose the list, set the title, build analytics parameters and attach a click handler
 * that records a click event before it navigates. All setters share type and itemCount, so the
 * last call decides what every row shows. A setter must run before rows are bound, because a
 * switch on a String needs a non-null type.
 */
package com.dratato.financeservice.view.register.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.bean.ProdListBean;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.dratato.financeservice.view.policy.activity.PolicyDetailActivity;
import com.dratato.financeservice.view.policy.bean.HotPlatformBean1;
import com.dratato.financeservice.view.policy.bean.NewsDataBean1;
import com.dratato.financeservice.view.policy.bean.PolicyListBean1;
import com.dratato.financeservice.view.register.bean.HotSearchBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热门搜索以及搜索词Adapter
 */
public class HotSearchAdapter extends RecyclerView.Adapter {

    /**
     * Each list is read only by the bindItem branch whose type matches it. Lists filled by earlier
     * calls for other kinds stay in place but are not shown.
     */
    private List<PolicyListBean1.DataBean.PolicyDtoListBean> policyList;

    private List<NewsDataBean1.DataBean.NewsListBean> newsList;

    private List<HotPlatformBean1.DataBean.HotspotListBean> platformList;

    private List<HotSearchBean.DataBean> searchList;

    /**
     * Size of the list the last setter stored; getItemCount caps it at five.
     */
    private int itemCount;

    private ProdListBean.DataBean prodData;

    /**
     * Taken from the parent in inflateHolder and used by most click handlers to start activities.
     * The finance handler uses the row view's context instead.
     */
    private Context context;

    private String type;

    /**
     * Set only by setSearchData; openHotSearch uses it as the key into ApiUrls.searchLinkMap.
     */
    private String searchKeyword;

    /**
     * Called at the start of openCorpUrl and openHotSearch only, so it must be set before credit
     * or trademark rows are tapped.
     */
    private SearchCallback callback;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateHolder is the only source of holders for this adapter.
        bindItem((HeatViewHolder)holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * 加载view
     * @param parent ViewGroup
     * @param viewType view类别
     * @return 被填充的view
     */
    public HeatViewHolder inflateHolder(final ViewGroup parent, int viewType) {
        // The context is refreshed each time a row view is created, and every row uses the same
        // item layout whatever the view type.
        context = parent.getContext();
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popular, parent,false);
        return new HeatViewHolder(view);
    }


    /**
     * ItemView数据绑定
     * @param holder -- ItemView对应的ViewHolder
     * @param position -- item位置
     */
    public void bindItem(final HeatViewHolder holder, int position){
        // Final copies that the click handlers created below can capture.
        final int index = position;
        final HotSearchAdapter self = this;
        // A new map for each bind. Each click handler keeps its own row's map and sends it with
        // the click event.
        Map<String, Object> params = new HashMap<>();
        // item_id is added only for finance rows once product data is loaded. The finance branch
        // below reads prodData without this check.
        if(prodData != null && "finance".equals(type))
            params.put("item_id", prodData.getFinProdList().get(index).getId());
        switch (type) {
            case "finance":
                // This branch needs prodData, which only setProdData with the finance type fills.
                params.put("item_name", prodData.getFinProdList().get(index).getFprProName());
                params.put("search_scene", "金融");
                params.put("$title", "金融");

                final ProdListBean.DataBean.FinProdListBean finProd =prodData.getFinProdList().get(index);
                // The title is the organisation name and the product name joined by a hyphen.
                String prodName = finProd.getOrgName() +"-"+finProd.getFprProName();
                holder.titleView.setText(prodName);
                // In this branch only the title text is clickable, while the other branches listen
                // on the whole row.
                holder.titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalysysTracker.getInstance().trackEvent("search_result_click", params);
                        Intent intent = new Intent(holder.itemView.getContext(), WebActivity.class);
                        // This local type shadows the adapter field. A listed product code is
                        // replaced by its label before it goes into the URL, and any other code is
                        // sent unchanged.
                        String type = finProd.getProductType();
                        switch (type) {
                            case "0010":
                                type = "贷款";
                                break;
                            case "0020":
                                type = "担保";
                                break;
                            case "0040":
                                type = "保险";
                                break;
                            case "0050":
                                type = "租赁";
                                break;
                            case "0060":
                                type = "转贷";
                                break;
                            case "0070":
                                type = "服务";
                                break;
                            default:
                                break;
                        }
                        StringBuilder currentUrlBuilder = new StringBuilder();
                        // The URL that is opened also carries the stored area code check and user
                        // id as query values.
                        String currentUrl = currentUrlBuilder.append(ApiUrls.productDetailUrl)
                                .append("?areaCode=").append(finProd.getAreaCode())
                                .append("&fprFlowNo=").append(finProd.getFprFlowNo())
                                .append("&type=").append(type)
                                .append("&userType=").append(SecurePreferences.getInstance().getString("userType1",""))
                                .append("&areaCodeCheck=").append(SecurePreferences.getInstance().getString("areaCode",""))
                                .append("&userId=").append(SecurePreferences.getInstance().getString("userId","")).toString();
                        // A shorter form of the same URL, without areaCodeCheck and userId, is
                        // saved under financeListClickUrl before the web screen starts.
                        StringBuilder beforeUrlBuilder = new StringBuilder();
                        String url = beforeUrlBuilder.append(ApiUrls.productDetailUrl).append("?areaCode=")
                                .append(finProd.getAreaCode()).append("&fprFlowNo=")
                                .append(finProd.getFprFlowNo()).append("&type=")
                                .append(type).append("&userType=")
                                .append(SecurePreferences.getInstance().getString("userType1","")).toString();
                        SecurePreferences.getInstance().newEditor().putString("financeListClickUrl",url).commit();
                        intent.putExtra("url", currentUrl);
                        holder.itemView.getContext().startActivity(intent);
                    }
                });
                break;
            case "policy":
                // Policy rows pass the whole item as Serializable, along with a fixed pagePosition
                // and title for the detail screen.
                params.put("item_name", policyList.get(index).getPolicyTitle());
                params.put("search_scene", "征信");
                params.put("$title", "征信");
                holder.titleView.setText(policyList.get(index).getPolicyTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalysysTracker.getInstance().trackEvent("search_result_click", params);
                        Intent intent = new Intent(context, PolicyDetailActivity.class);
                        intent.putExtra("policyData", (Serializable) policyList.get(index));
                        intent.putExtra("pagePosition", 10);
                        intent.putExtra("title", "政策");
                        context.startActivity(intent);
                    }
                });
                break;
            case "news":
                params.put("item_name", newsList.get(index).getNewsTitle());
                params.put("search_scene", "热门");
                params.put("$title", "热门");
                holder.titleView.setText(newsList.get(index).getNewsTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalysysTracker.getInstance().trackEvent("search_result_click", params);
                        // The item is read from newsList when the row is clicked, not when it is
                        // bound.
                        NewsDataBean1.DataBean.NewsListBean data = newsList.get(index);
                        Intent intent = new Intent(context, PolicyDetailActivity.class);
                        intent.putExtra("newsData", data);
                        intent.putExtra("pagePosition", 11);
                        intent.putExtra("title", "新闻");
                        context.startActivity(intent);
                    }
                });
                break;
            case "platform":
                params.put("item_name", platformList.get(index).getHotspotTitle());
                params.put("search_scene", "热搜");
                params.put("$title", "热门");
                // The platform item is read at bind time and handed to openHotspot.
                HotPlatformBean1.DataBean.HotspotListBean hotplatform = platformList.get(index);
                holder.titleView.setText(hotplatform.getHotspotTitle());
                holder.itemView.setOnClickListener(view -> {
                    AnalysysTracker.getInstance().trackEvent("search_result_click", params);
                    self.openHotspot(hotplatform, view);
                });
                break;
            case "credit":
                // credit and trademark both read searchList and show the company name. They differ
                // only in the page opened: openCorpUrl for credit and openHotSearch for trademark.
                params.put("item_name", searchList.get(index).getCorpName());
                params.put("search_scene", "征信");
                params.put("$title", "征信");
                holder.titleView.setText(searchList.get(index).getCorpName());
                holder.itemView.setOnClickListener(view -> {
                    AnalysysTracker.getInstance().trackEvent("search_result_click", params);
                    self.openCorpUrl(index,view);
                });
                break;
            case "trademark":
                params.put("item_name", searchList.get(index).getCorpName());
                params.put("search_scene", "征信");
                params.put("$title", "征信");
                HotSearchBean.DataBean value = searchList.get(index);
                holder.titleView.setText(searchList.get(index).getCorpName());
                holder.itemView.setOnClickListener(view -> {
                    AnalysysTracker.getInstance().trackEvent("search_result_click", params);
                    self.openHotSearch(value, view);
                });
            default:
                break;
        }

        // Only the first five positions are styled, matching the cap in getItemCount. Ranks 1 to 3
        // get light text on their own background image, and ranks 4 and 5 get grey text with the
        // background cleared, which also removes an image left on a recycled holder.
        if(position == 0){
            holder.rankView.setText("1");
            holder.rankView.setTextColor(Color.parseColor("#FDFDFE"));
            holder.rankView.setBackgroundResource(R.mipmap.bj1);
        } else if(position == 1){
            holder.rankView.setText("2");
            holder.rankView.setTextColor(Color.parseColor("#FDFDFE"));
            holder.rankView.setBackgroundResource(R.mipmap.bj2);
        } else if(position == 2){
            holder.rankView.setText("3");
            holder.rankView.setTextColor(Color.parseColor("#FDFDFE"));
            holder.rankView.setBackgroundResource(R.mipmap.bj3);
        }else if(position == 3){
            holder.rankView.setText("4");
            holder.rankView.setTextColor(Color.parseColor("#929292"));
            holder.rankView.setBackgroundResource(0);
        }else if(position == 4){
            holder.rankView.setText("5");
            holder.rankView.setTextColor(Color.parseColor("#929292"));
            holder.rankView.setBackgroundResource(0);
        }
    }

    /**
     *  企业关键词搜索Url处理及点击处理
     * @param index 热搜对应下标
     * @param view 关联视图
     */
    private void openCorpUrl(int index, View view) {
        // The callback runs before the URL is built or the screen is opened.
        callback.onSearchClick();
        // The company name is encoded with Uri.encode before it is appended after portraitUrl,
        // followed by the company id.
        String corpName = Uri.encode(searchList.get(index).getCorpName());
        String url = ApiUrls.portraitUrl + corpName + "&corpId=" + searchList.get(index).getCorpId() ;
        // The URL without login fields is saved under enterpriseUrl whatever the login state;
        // passing true makes SPUtils commit the write.
        SPUtils.getInstance().put("enterpriseUrl", url, true);
        Intent intent = new Intent(context, WebActivity.class);
        // Logged-in users get the stored organisation code and role type appended as uscc and
        // roleType. Otherwise the opened URL equals the saved one.
        if(UserSessionManager.isLoggedIn()){
            StringBuilder urlBuilder = new StringBuilder();
            String corpUrl=urlBuilder.append(ApiUrls.portraitUrl).append(corpName)
                    .append("&corpId=").append(searchList.get(index).getCorpId())
                    .append("&uscc=").append(SecurePreferences.getInstance().getString("corOrgCode",""))
                    .append("&roleType=").append(SecurePreferences.getInstance().getString("roleType","")).toString();
            intent.putExtra("url", corpUrl);
        }else{
            StringBuilder builder = new StringBuilder();
            url = builder.append(ApiUrls.portraitUrl).append(corpName)
                    .append("&corpId=").append(searchList.get(index).getCorpId()).toString();
            intent.putExtra("url",url);
        }
        context.startActivity(intent);
    }

    /**
     * 商标 关键词搜索link处理跳转
     * @param result 热点数据
     * @param view 指定view
     */
    private void openHotSearch(HotSearchBean.DataBean result, View view) {
        callback.onSearchClick();
        String tag = searchKeyword;
        // A null keyword is replaced with the empty string before the map lookup.
        if(tag == null) {
            tag = "";
        }
        String topicType = ApiUrls.searchLinkMap.get(tag);
        Intent intent = new Intent(context, WebActivity.class);
        StringBuilder hotBuilder = new StringBuilder();
        // The mapped base link is followed by corpName and corpId query values from the tapped
        // item.
        String hotUrl = hotBuilder.append(topicType).append("&corpName=").append(result.getCorpName())
                .append("&corpId=").append(result.getCorpId()).toString();
        intent.putExtra("url", hotUrl);
        context.startActivity(intent);
    }

    /**
     * 平台 关键词搜索link处理跳转
     * @param result 热点数据
     * @param view 指定view
     */
    private void openHotspot(HotPlatformBean1.DataBean.HotspotListBean result,View view){
        Intent intent = new Intent(context, PolicyDetailActivity.class);
        intent.putExtra("hotspotId",result.getHotspotId());
        intent.putExtra("pagePosition", 30);
        // A release plate of "0" gives one title and any other value gives the second; the call
        // needs a non-null plate.
        if(result.getHotspotReleasePlate().equals("0")){
            intent.putExtra("title", "精选");
        }else {
            intent.putExtra("title", "案例");
        }
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at five: for example, 8 stored items show 5 rows, and 3 items show 3.
        if(itemCount > 4) {
            return 5;
        }
        return itemCount;
    }

    /**
     * 金融文字导航Adapter适配数据初始化
     * @param result 数据
     * @param type 类型
     */
    public void setProdData(ProdListBean result, String type) {
        // type is stored even when it is not finance. In that case prodData and itemCount keep
        // their earlier values while bindItem switches on the new type.
        this.type = type;
        switch (type) {
            case "finance":
                this.prodData = result.getData();
                this.itemCount = result.getData().getFinProdList().size();
                break;
            default:
                break;
        }
        notifyDataSetChanged();
    }

    /**
     * 政策文字导航Adapter适配数据初始化
     * @param result 数据
     * @param type 类型
     */
    public void setPolicyData(PolicyListBean1 result, String type) {
        AppLogger.logInfo("Refresh", type);
        this.type = type;
        // Same pattern as setProdData: only the policy type stores the list and the count.
        switch (type) {
            case "policy":
                this.policyList = result.getData().getPolicyDtoList();
                this.itemCount = result.getData().getPolicyDtoList().size();
                break;
            default:
                break;
        }
        notifyDataSetChanged();
    }

    /**
     * 新闻文字导航Adapter适配数据初始化
     * @param result 数据
     * @param type 类型
     */
    public void setNewsData(NewsDataBean1 result, String type) {
        AppLogger.logInfo("Refresh", type);
        this.type = type;
        // Only the news type stores the list and the count.
        switch (type) {
            case "news":
                this.newsList = result.getData().getNewsList();
                this.itemCount = result.getData().getNewsList().size();
                break;
            default:
                break;
        }
        notifyDataSetChanged();
    }

    /**
     * 服务平台文字导航Adapter适配数据初始化
     * @param result 数据
     */
    public void setPlatformData(List<HotPlatformBean1.DataBean.HotspotListBean> result) {
        // The type is fixed to platform, so no type argument is taken.
        this.type = "platform";
        this.platformList = result;
        this.itemCount = result.size();
        notifyDataSetChanged();
    }

    /**
     * 搜索词文字导航Adapter适配数据初始化
     * @param result 数据
     * @param type 类型
     * @param tag 搜索词
     */
    public void setSearchData(List<HotSearchBean.DataBean> result, String type, String tag) {
        // Any type is accepted, but bindItem shows this list only for credit and trademark. The
        // tag is kept for openHotSearch.
        AppLogger.logInfo("Refresh", type);
        this.type = type;
        this.searchList = result;
        this.itemCount  = result.size();
        this.searchKeyword = tag;
        notifyDataSetChanged();
    }

    /**
     * Holds the rank label and the title text view of one row from the popular layout.
     */
    class HeatViewHolder extends RecyclerView.ViewHolder {
        /**
         * 热点排序
         */
        TextView rankView;
        /**
         * 热点词组
         */
        TextView titleView;

        public HeatViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rankView = itemView.findViewById(R.id.heat);
            this.titleView = itemView.findViewById(R.id.heatText);
        }
    }

    public void setCallback(SearchCallback callback) { this.callback = callback; }

    public interface SearchCallback {
        void onSearchClick();
    }
}
