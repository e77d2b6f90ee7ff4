/*
 * Binds hot-topic entries into rows, and a null entry shows an empty placeholder instead of
 * content. Tapping a row records two analytics events through AnalysysTracker, then opens
 * PolicyDetailActivity with that hotspot's id. hotspotReleasePlate picks both the tracked second
 * category and the detail page title.
 */
package com.dratato.financeservice.view.policy.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SpanUtils
import com.dratato.financeservice.R
import com.dratato.financeservice.base.BaseRecyclerAdapter
import com.dratato.financeservice.base.BaseRecyclerAdapter.BindingViewHolder
import com.dratato.financeservice.binding.ItemHotPlatformBinding
import com.dratato.financeservice.util.AnalysysTracker
import com.dratato.financeservice.view.policy.activity.PolicyDetailActivity
import com.dratato.financeservice.view.policy.bean.HotPlatformBean

/**
 * @description 热门专题（平台风云）
 */
class HotPlatformAdapter(
    list: MutableList<HotPlatformBean.DataBean.HotspotListBean?>,
    context: Context?
) :
    BaseRecyclerAdapter<HotPlatformBean.DataBean.HotspotListBean?>(list, context) {
    override fun getViewType(position: Int): Int {
        return position
    }

    override fun getLayoutType(position: Int): Int {
        return items.size
    }

    override fun createBinding(
        position: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        val binding = ItemHotPlatformBinding.inflate(from, parent, false)
        return binding
    }

    override fun bindItem(
        holder: BindingViewHolder?,
        binding: ViewBinding?,
        bean: HotPlatformBean.DataBean.HotspotListBean?,
        position: Int
    ) {
        if (binding is ItemHotPlatformBinding) {
            // A null entry returns early, before any field is read. Each branch sets both
            // visibilities, so a row never shows both layouts.
            if (bean == null) {
                binding.apply {
                    contentLayout.visibility = View.GONE
                    emptyLayout.visibility = View.VISIBLE
                }
                return
            } else {
                binding.apply {
                    contentLayout.visibility = View.VISIBLE
                    emptyLayout.visibility = View.GONE
                }
            }

            binding.timeTv.text = "发布时间　" + bean.hotspotSubmitTime
            // Kotlin's equals on a nullable String is false for null, so a missing flag gives a
            // plain title; "1" puts the pin image before it.
            if (bean.hotspotTopFlag.equals("1")){
                val builder = SpanUtils()
                builder
                    .appendImage(R.mipmap.hot_platform_top)
                    .append(bean.hotspotTitle)
                binding.titleTv.text=builder.create()
            }else{
                binding.titleTv.text = bean.hotspotTitle
            }

            binding.root.setOnClickListener {
                //添加事件埋点
                val news_first_category = "news_first_category"
                val news_second_category = "news_second_category"
                val news_id = "news_id"
                val news_title = "new_title"
                val news_publishdate = "publishdate"
                val itemId = "item_id"
                val columnParams: MutableMap<String, Any> = HashMap()
                columnParams[news_first_category] = "平台资讯"
                // "0" gives the hot-picks category; any other value, null included, gives typical
                // cases.
                if (bean.hotspotReleasePlate.equals("0")) {
                    columnParams[news_second_category] = "热门精选"
                } else {
                    columnParams[news_second_category] = "典型案例"
                }
                columnParams[news_id] = bean.hotspotId
                columnParams[news_title] = bean.hotspotTitle
                columnParams[news_publishdate] = bean.hotspotSubmitTime
                // Appending "" stores hotspotId as a String under item_id.
                columnParams[itemId] = bean.hotspotId + ""
                AnalysysTracker.getInstance().trackEvent("column_page_click", columnParams)
                // view_news reuses the same fields, but item_id is renamed to news_id, which
                // overwrites the earlier news_id. If hotspotId is 42, column_page_click carries
                // news_id 42 and item_id "42", while view_news carries only news_id "42".
                val params: MutableMap<String, Any> = HashMap()
                params.putAll(columnParams)
                if (params.containsKey(itemId)) {
                    params[news_id] = params[itemId]!!
                    params.remove(itemId)
                }
                AnalysysTracker.getInstance().trackEvent("view_news", params)

                val intent = Intent(context, PolicyDetailActivity::class.java)
                intent.putExtra("pagePosition", 30)
                intent.putExtra("hotspotId", bean.hotspotId)
                // The detail title follows the same plate rule: "0" gives the featured title and
                // anything else the case title.
                if (bean.hotspotReleasePlate.equals("0")) {
                    intent.putExtra("title", "精选")
                }else{
                    intent.putExtra("title", "案例")
                }
                context.startActivity(intent)
            }
        }
    }
}
