/*
 * Shows a paged list of hotspot items fetched by posting JSON to a list endpoint, with a radio
 * group choosing the plate and a pull-to-refresh layout driving reloads and paging. A tab switch,
 * refresh or load-more first sets releasePlate, pageNum and loadingMore, then calls initData. The
 * presenter's reply comes back through onSuccess or onError, which read loadingMore to decide
 * whether to replace or append, and to roll back the page number on failure. hotspotList is the
 * same list object the adapter holds, so it is changed in place and then the adapter is notified.
 */
package com.dratato.financeservice.view.policy.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.torvotix.network.base.BaseMvpPresenter
import com.torvotix.network.request.RequestContract
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dratato.financeservice.base.BaseViewBindingFragment
import com.dratato.financeservice.binding.HotPlatformFragmentBinding
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.AnalysysTracker
import com.dratato.financeservice.util.AppLogger
import com.dratato.financeservice.view.policy.adapter.HotPlatformAdapter
import com.dratato.financeservice.view.policy.bean.HotPlatformBean
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class HotPlatformFragment : BaseViewBindingFragment<HotPlatformFragmentBinding>() {
    companion object {
        private const val TAG = "HotPlatformFragment"
    }

    /**
     * Index of the checked radio button, sent as the releasePlate request field; 0 is the first
     * tab.
     */
    var releasePlate: Int = 0
    /**
     * Set true only by onLoadMore; it makes onSuccess append instead of replace, and makes the
     * failure paths undo the page increment.
     */
    var loadingMore: Boolean = false
    var pageNum: Int = 1
    private val hotspotList = mutableListOf<HotPlatformBean.DataBean.HotspotListBean?>()

    override fun createPresenter(): BaseMvpPresenter<RequestContract.ResultCallback?>? {
        return FinancePresenter()
    }

    override fun initView(view: View) {
        // The first tab is checked before the change listener is attached, so this initial check
        // sends no request and tracks no event.
        binding!!.radioGroup.check(binding!!.radioGroup.getChildAt(0).id)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = HotPlatformAdapter(hotspotList, context)
        binding!!.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            releasePlate = group.indexOfChild(group.findViewById(checkedId))
            loadingMore = false
            pageNum = 1
            // With loadingMore false and pageNum 1, the reply replaces the whole list for the new
            // plate.
            initData()
            // 数据埋点
            val map = HashMap<String, Any>()
            // Index 0 gets one second category, and any other index gets the other.
            if (releasePlate == 0) {
                map["news_first_category"] = "平台资讯"
                map["news_second_category"] = "热门精选"
            } else {
                map["news_first_category"] = "平台资讯"
                map["news_second_category"] = "经典案例"
            }
            map["\$title"] = "热门"
            AnalysysTracker.getInstance().trackEvent("resource_click", map)
        }
        binding!!.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadingMore = false
                pageNum = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadingMore = true
                // The page is increased before the request, so a failure can restore it: page 2
                // becomes 3, and a failing request sets it back to 2.
                pageNum++
                initData()
            }
        })
    }

    override fun initData() {
        val params = JSONObject()
        // The server is asked for 10 items per page, the same number onSuccess compares against to
        // detect the last page.
        params.put("pageSize", 10)
        params.put("pageNum", pageNum)
        params.put("releasePlate", releasePlate)
        params.put("hotspotStatus", "0")
        presenter?.postJson(
            "/biz-content/hotspot/list",
            HotPlatformBean::class.java,
            params.toString()
        )
    }

    override fun onSuccess(result: Any) {
        if (result is HotPlatformBean) {
            if (result.code == 0) {
                if (!loadingMore) {
                    hotspotList.clear()
                }
                hotspotList.addAll(result.data.hotspotList)
                binding!!.recyclerView.adapter?.notifyDataSetChanged()
                // Both finish calls are made whichever action started the request.
                binding?.smartRefresh?.finishRefresh(true)
                binding?.smartRefresh?.finishLoadMore(true)

                // A short page means the last page, so load-more is disabled below; 7 items, for
                // example, ends paging.
                if (result.data.hotspotList.size < 10) {
                    // Show the footer only when enough free space is left below the list
                    val rootL = binding!!.root.height.toFloat()
                    // The gap is the root height minus the measured heights of the list, radio
                    // group and divider. For example, 1600 − 1200 − 120 − 2 = 278 px, which is
                    // then compared with 80 dp converted to px.
                    val recyclerHeight = rootL - SizeUtils.getMeasuredHeight(binding!!.recyclerView)
                    val listHeight = recyclerHeight - SizeUtils.getMeasuredHeight(binding!!.radioGroup)
                    val gapHeight =
                        listHeight - SizeUtils.getMeasuredHeight(binding!!.divider)

                    if (gapHeight >= SizeUtils.dp2px(80.0F)) {
                        binding!!.includeFoot.layout.visibility = View.VISIBLE
                    } else {
                        binding!!.includeFoot.layout.visibility = View.GONE
                        // A null entry is appended to the list when the footer layout is hidden.
                        hotspotList.add(null)
                    }

                    binding!!.smartRefresh.setEnableLoadMore(false)
                } else {
                    // A full page of 10 turns load-more back on, for example after a refresh that
                    // follows a short last page.
                    binding!!.smartRefresh.setEnableLoadMore(true)
                    binding!!.includeFoot.layout.visibility = View.GONE
                }
            } else {
                // A non-zero code undoes the load-more page increment and shows the server
                // message.
                if (loadingMore) pageNum--
                binding?.smartRefresh?.finishRefresh(false)
                binding?.smartRefresh?.finishLoadMore(false)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    override fun onError(throwable: Throwable) {
        // On a request error the list is left unchanged and only the page number and the refresh
        // indicators are reset.
        if (loadingMore) pageNum--
        binding?.smartRefresh?.finishRefresh(false)
        binding?.smartRefresh?.finishLoadMore(false)
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", throwable)
    }

    override fun onSubscribe(d: Disposable) {
        disposables.add(d)
    }

    fun refreshData() {
        // Starts the layout's refresh, which calls onRefresh above and reloads page 1.
        binding?.smartRefresh?.autoRefresh()
    }
}
