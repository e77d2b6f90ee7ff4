/*
 * Shows a searchable list of visit records, fetched ten per page and displayed through
 * CompanyAdapter. In initView the params JSON becomes a visit filter that lasts for the screen's
 * life, and initData adds the current search text and posts it with paging fields.
 * Pull-to-refresh, load-more and each text edit reset or advance pageNum and loadMore before
 * calling initData. onSuccess and onError use loadMore to decide whether to replace or append
 * rows, or to roll the page back. initView must run before initData because visit is lateinit.
 */
package com.dratato.financeservice.view.common.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dratato.financeservice.adapter.CompanyAdapter
import com.torvotix.network.base.BaseMvpPresenter
import com.torvotix.network.request.RequestContract
import com.dratato.financeservice.base.BaseViewBindingActivity
import com.dratato.financeservice.bean.VisitsBean
import com.dratato.financeservice.binding.InterviewEnterpriseBinding
import com.dratato.financeservice.mvp.FinanceContract
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.AppLogger
import io.reactivex.disposables.Disposable
import org.json.JSONObject

open class InterviewEnterpriseActivity:
    BaseViewBindingActivity<InterviewEnterpriseBinding>() {
    companion object{
        private const val TAG = "InterviewEnterpriseAct"
    }

    @JvmField
    var params: String? = ""

    private lateinit var  visit: org.json.JSONObject
    private var visitList: MutableList<VisitsBean.DataBean> = arrayListOf()

    /**
     * Page to request next; together with loadMore it tells the response handlers whether rows
     * replace or extend visitList.
     */
    private var pageNum = 1
    private var loadMore = false

    override fun createPresenter(): BaseMvpPresenter<RequestContract.ResultCallback> {
        return FinancePresenter()
    }

    var adapter: CompanyAdapter = CompanyAdapter()
    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        visit = JSONObject(params)
        // The filter also carries the stored interviewType, defaulting to "1" when none is saved.
        visit.put("visitBusinessFrom", SPUtils.getInstance().getString("interviewType","1"))
    }

    override fun initView2() {
        binding.backIcon.setOnClickListener{
            finish()
        }

        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadMore = false
                initData()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                loadMore = true
                initData()
            }
        })

        binding.searchInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                // Drops the subscriptions gathered in onSubscribe before a fresh page-1 search is
                // issued.
                disposables.clear()
                pageNum = 1
                loadMore = false
                initData()

            }
        })

    }

    override fun initData() {

        // visit is reused across calls, so each request overwrites pciNamecn with the current
        // text.
        visit.put("pciNamecn",binding.searchInput.text.toString())

        val req = org.json.JSONObject()
        req.put("pageNum", pageNum.toString())
        req.put("pageSize", "10")
        val body = org.json.JSONObject()
        // Body shape: {"req":{"pageNum":"2","pageSize":"10"},"visit":{...}}, with both paging
        // values sent as strings.
        body.put("req", req)
        body.put("visit", visit)
        presenter.postJson(
            "/lota/publish/get_visits",
            VisitsBean::class.java,
            body.toString()
        )
    }

    override fun onSubscribe(disposable: Disposable?) {
        disposable?.let { disposables.add(it) }
    }

    override fun onError(e: Throwable?) {
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ",e)
        // Undoes the increment from onLoadMore; for example, a failed page 3 leaves pageNum at 2,
        // so the next load-more asks for 3 again.
        if (loadMore) pageNum -= 1
        finishRefreshing(false)
    }

    override fun onSuccess(o: Any?) {
        if (o is VisitsBean) {
            if (o.code == 0) {
                val data = o.data
                if (!loadMore) visitList.clear()
                visitList.addAll(data)
                adapter.setCompanies(visitList)

                finishRefreshing(true)
            } else {
                ToastUtils.showShort(o.msg)
                finishRefreshing(false)
            }
            // frameLayout is visible only while the adapter holds no rows; this check runs for
            // both response codes.
            if (adapter.itemCount > 0) {
                binding.frameLayout.visibility = View.GONE
            } else {
                binding.frameLayout.visibility = View.VISIBLE
            }

        }
    }


    /**
     * Ends both the refresh and load-more states, and their header and footer animations,
     * whichever one started the request.
     */
    fun finishRefreshing(isSuccess: Boolean) {
        val smartRefreshLayout = binding.smartRefresh
        binding.header.onFinish(smartRefreshLayout, isSuccess)
        binding.footer.onFinish(smartRefreshLayout, isSuccess)
        smartRefreshLayout.finishRefresh(isSuccess)
        smartRefreshLayout.finishLoadMore(isSuccess)
    }
}
