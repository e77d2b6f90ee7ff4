/*
 * Lists companies that can be added to tracking, fetched ten per page through
 * /lota/transf/postTransf, and lets the user tick rows one by one or all at once before submitting
 * them. trackList is handed to TrackAddListAdapter at construction; this class changes it and then
 * calls notifyDataSetChanged. selectAll mirrors whether every row is ticked and is kept in step by
 * the tvAll toggle, the adapter's onItemChecked callback and page loads. onSuccess tells the two
 * request kinds apart by response type: a TrackAddListBean fills the list and a CodeMsgBean
 * answers the submit. A successful submit posts two bus events and closes the screen.
 */
package com.dratato.financeservice.view.mine.activity

import android.app.Dialog
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.torvotix.network.base.BaseMvpPresenter
import com.torvotix.network.request.RequestContract
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dratato.financeservice.R
import com.dratato.financeservice.base.BaseViewBindingActivity
import com.dratato.financeservice.base.SimpleTextWatcher
import com.dratato.financeservice.bean.CodeMsgBean
import com.dratato.financeservice.binding.LqsAddTrackBinding
import com.dratato.financeservice.binding.TrackDialogBinding
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.AppLogger
import com.dratato.financeservice.util.DensityUtil
import com.dratato.financeservice.util.preference.SecurePreferences
import com.dratato.financeservice.view.mine.adapter.TrackAddListAdapter
import com.dratato.financeservice.view.mine.bean.TrackAddListBean
import com.dratato.financeservice.view.mine.bean.TrackAddListBean.DataBean.ListBean
import org.json.JSONObject

/** 添加跟踪
 */
class LQSAddTrackActivity : BaseViewBindingActivity<LqsAddTrackBinding>() {

    private val trackList = ArrayList<ListBean>()
    private val adapter: TrackAddListAdapter = TrackAddListAdapter(trackList, this)
    /**
     * True while the header toggle shows every row ticked; new pages arrive already ticked while
     * it is set.
     */
    private var selectAll = false
    /**
     * Page to request next; loadMore marks whether the response is appended rather than replacing
     * trackList.
     */
    private var pageNum = 1
    private var loadMore = false

    override fun createPresenter(): BaseMvpPresenter<RequestContract.ResultCallback> {
        return FinancePresenter()
    }

    override fun initView() {
        BarUtils.setStatusBarColor(window, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
        BarUtils.setStatusBarLightMode(window, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initView2() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvAll.setOnClickListener {
            // Flips selectAll and applies the new state to every loaded row at once.
            if (selectAll) {
                selectAll = false
                binding.tvAll.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.radio_false, 0, 0, 0
                )
                for (bean: ListBean in trackList) {
                    bean.isChecked = false
                }
            } else {
                selectAll = true
                binding.tvAll.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.radio_true, 0, 0, 0
                )
                for (bean: ListBean in trackList) {
                    bean.isChecked = true
                }
            }
            adapter.notifyDataSetChanged()
        }

        binding.tvAdd.setOnClickListener {
            submitTrack()
        }

        adapter.listener = object : TrackAddListAdapter.OnItemCheckedListener {
            override fun onItemChecked() {
                KeyboardUtils.hideSoftInput(binding.etSearch);
                binding.etSearch.clearFocus();
                // Recomputes the header state from the rows; all returns true on an empty list, so
                // with no rows the toggle shows ticked.
                val all = trackList.all { it.isChecked }
                if (all) {
                    selectAll = true
                    binding.tvAll.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.radio_true, 0, 0, 0
                    )
                } else {
                    selectAll = false
                    binding.tvAll.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.radio_false, 0, 0, 0
                    )
                }
            }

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

        binding.tvSearch.setOnClickListener {
            binding.etSearch.clearFocus();
            KeyboardUtils.hideSoftInput(binding.etSearch);
            pageNum = 1
            loadMore = false
            initData()
        }
        binding.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Only non-empty text triggers a search; clearing the field does not reload until
                // the search button or the IME search action is used.
                if (editable.length > 0) {
                    pageNum = 1
                    loadMore = false
                    initData()
                }
            }
        })
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.etSearch);
                pageNum = 1
                loadMore = false
                initData()
            }
            // Returning false leaves the editor's default action handling in place.
            false
        }
    }

    fun submitTrack() {
        // Joins the checked corpIds with commas and strips the trailing comma, so ids A and B give
        // "A,B"; this string is only logged, and the request sends corpList.
        val sb = StringBuilder()
        var selectNum = 0
        val corpList = ArrayList<String>()
        for (item: ListBean in trackList) {
            if (item.isChecked) {
                sb.append(item.corpId)
                sb.append(",")
                selectNum++
                corpList.add(item.corpId)
            }
        }
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }

        // With nothing checked, a toast is shown instead of the dialog.
        if (selectNum > 0) {
            //确认弹窗
            val msgBinding = TrackDialogBinding.inflate(layoutInflater, binding.root, false)
            msgBinding.msgTv.text = "确认加入跟踪 $selectNum 家企业吗 ?"
            val dialog = Dialog(this, R.style.DialogTheme)
            dialog.setContentView(msgBinding.root)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setGravity(Gravity.CENTER)
            // The dialog is a fixed 270dp wide, with height wrapping its content.
            dialog.window?.setLayout(DensityUtil.dp2px(this, 270f), ViewGroup.LayoutParams.WRAP_CONTENT)
            if (!dialog.isShowing) {
                dialog.show()
            }

            msgBinding.confirmTv.setOnClickListener {
                dialog.dismiss()

                val corpStr = sb.toString()

                AppLogger.logVerbose(TAG, "addTrack: $corpStr")

                // The request goes to /lota/transf/postTransf with the target path in tranfUrl;
                // fastjson serializes corpList as a JSON array, and userId falls back to an empty
                // string.
                val paramMap = HashMap<String, Any>()
                val userId =
                    SecurePreferences.getInstance().getString("userId", "");
                paramMap["userId"] = userId
                paramMap["corpIds"] = corpList
                paramMap["tranfUrl"] = "/corpa/corp/track/add"
                presenter.postJson("/lota/transf/postTransf",CodeMsgBean::class.java, JSON.toJSONString(paramMap))


            }
            msgBinding.cancelTv.setOnClickListener {
                dialog.dismiss()
            }
        } else {
            ToastUtils.showShort("请先选中至少一家企业")
        }
    }

    override fun onSuccess(o: Any?) {
        when (o) {
            is TrackAddListBean -> {
                if (o.code == 0) {
                    // The total from the response is shown in red inside the count text.
                    binding.tvNum.text =
                        Html.fromHtml("共有<font color=\"#FF0000\">${o.data.total}</font>家企业可添加跟踪")
                    // A first page resets the header toggle and clears old rows, so selectAll can
                    // only be true below when appending.
                    if (!loadMore) {
                        selectAll = false
                        binding.tvAll.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.radio_false, 0, 0, 0
                        )
                        trackList.clear()
                    }
                    // Keeps select-all consistent on load-more: rows from the new page arrive
                    // already checked.
                    if (selectAll) {
                        for (bean: ListBean in o.data.list) {
                            bean.isChecked = true
                        }
                    }
                    trackList.addAll(o.data.list)
                    // notifyDataSetChanged redraws every row, including those whose check state
                    // changed above.
                    adapter.notifyDataSetChanged()

                    binding.smartRefresh.finishRefresh(true)
                    binding.smartRefresh.finishLoadMore(true)
                } else {
                    ToastUtils.showShort(o.msg)
                    binding.smartRefresh.finishRefresh(false)
                    binding.smartRefresh.finishLoadMore(false)
                }
            }
            is CodeMsgBean -> {
                // The server message is toasted for either code.
                ToastUtils.showShort(o.msg)
                // On code 0 it posts the two bus tags for other subscribers and closes this
                // screen; on any other code the screen stays open.
                if (o.code == 0) {
                    //跟踪成功，关闭当前页面
                    BusUtils.post("finish_lqs_search_activity")
                    BusUtils.post("refresh_track_list")
                    finish()
                }
            }
        }
    }

    override fun onError(e: Throwable?) {
        // isLoading guards the rollback: an error from the submit request arrives with no
        // load-more running, so pageNum stays put even if loadMore is still true, while a failed
        // load of page 3 returns pageNum to 2.
        if (loadMore && binding.smartRefresh.isLoading) {
            pageNum -= 1
        }
        binding.smartRefresh.finishRefresh(false)
        binding.smartRefresh.finishLoadMore(false)
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", e)
    }

    /**
     * Builds the page request: numeric pageNum and pageSize, the stored userId and orgId (empty
     * strings if absent), corpName only when the search box has text, and the target path in
     * tranfUrl.
     */
    override fun initData() {
        val data = JSONObject()
        data.put("pageNum", pageNum)
        data.put("pageSize", 10)
        data.put("userId", SecurePreferences.getInstance().getString("userId", ""))
        data.put("orgId", SecurePreferences.getInstance().getString("orgId", ""))
        val name = binding.etSearch.text.toString()
        if(!TextUtils.isEmpty(name)){
            data.put("corpName", name)
        }
        data.put("tranfUrl", "/corpa/corp/track/wait/add/list")
        presenter.postJson("/lota/transf/postTransf", TrackAddListBean::class.java, data.toString())
    }

    companion object {
        private const val TAG = "LQSAddTrackActivity"
    }


}
