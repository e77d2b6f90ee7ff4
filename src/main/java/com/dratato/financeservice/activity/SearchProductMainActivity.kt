/*
 * Lets the user pick a finance product by name and hand it back to another screen. initData parses
 * the injected params JSON, posts a product-list request built from its area codes and prodId, and
 * registers the tap and keyword listeners. onSuccess stores the response in productList and shows
 * every product name. Typing then narrows the shown names through filterProducts, and tapping a
 * name posts the matching product bean on the "SearchProductMainActivity" bus tag and closes the
 * screen. Until a successful response arrives, productList is null and keyword changes leave the
 * list untouched.
 */
package com.dratato.financeservice.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.BarUtils
import com.dratato.financeservice.R
import com.dratato.financeservice.adapter.MyBusinessSearchAdapter
import com.dratato.financeservice.base.BasePresenter
import com.dratato.financeservice.base.BaseViewBindingActivity
import com.dratato.financeservice.base.SimpleTextWatcher
import com.dratato.financeservice.bean.DemandDetailsCheckBean1
import com.dratato.financeservice.bean.FinanceProductListBean
import com.dratato.financeservice.binding.SearchProductMainBinding
import com.dratato.financeservice.mvp.FinanceContract
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.AppLogger
import io.reactivex.disposables.Disposable
import java.util.regex.Pattern

class SearchProductMainActivity : BaseViewBindingActivity<SearchProductMainBinding>() {

    /**
     * Kept as a plain field so the ARouter injector can assign the "params" extra directly;
     * initData parses it as the JSON of a DemandDetailsCheckBean1.DataDTO.
     */
    @JvmField
    var params: String? = ""
    /**
     * Parsed from params in initData; replaced by an empty DataDTO when parsing yields null, so
     * the reads that follow always have an object.
     */
    var data: DemandDetailsCheckBean1.DataDTO? = null
    /**
     * Last response with code 0; null until then, and both the tap listener and the keyword filter
     * look products up in it.
     */
    var productList: FinanceProductListBean? = null
    private var adapter: MyBusinessSearchAdapter? = null

    override fun getLayoutId() = R.layout.activity_search_product_main
    override fun createPresenter(): FinancePresenter = FinancePresenter()
    /**
     * Product id taken from data; it decides whether the request carries flag "1" or flag "0" plus
     * fprFlowNo.
     */
    var prodId = ""

    override fun initView() {
        BarUtils.setStatusBarColor(window, Color.WHITE)
        // Pushes the content below the status bar, which is given a white background with dark
        // icons.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
        BarUtils.setStatusBarLightMode(window, true)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyBusinessSearchAdapter()
        binding.recyclerView.adapter = adapter

        binding.include.keywordInput.hint = "金融产品名称"


        binding.include.cancelText.setOnClickListener { finish() }
    }

    override fun initView2() {

    }

    override fun initData() {
        try {
            // Null or empty params skip the request and only show a toast; any exception while
            // parsing or wiring up is caught below and shows the same toast.
            if (params != null && "" != params) {
                data = JSON.parseObject(params, DemandDetailsCheckBean1.DataDTO::class.java)
                if (data == null) {
                    data = DemandDetailsCheckBean1.DataDTO()
                }
                prodId = data!!.prodId

                // 使用 HashMap 构建请求参数
                val requestParams = HashMap<String, String>()
                requestParams["productType"] = "0010"
                requestParams["areaCode"] = data!!.areaCode.toString()
                // prodAreaCode is sent only when it is non-empty; areaCode is always sent, even
                // when it is null.
                if (!TextUtils.isEmpty(data!!.prodAreaCode)) requestParams["prodAreaCode"] =
                    data!!.prodAreaCode.toString()
                // isSpace treats null, empty and whitespace-only as blank: prodId "  " gives flag
                // "1" with no fprFlowNo, while "P01" gives flag "0" and fprFlowNo "P01".
                if (StringUtils.isSpace(prodId)) {
                    requestParams["flag"] = "1"
                } else {
                    requestParams["flag"] = "0"
                    requestParams["fprFlowNo"] = prodId
                }
                // The reply arrives later in onSuccess or onError, so the listeners below are
                // registered before any product list is stored.
                presenter!!.postJson(
                    "/biz-product/fin-prod/productList",
                    FinanceProductListBean::class.java,
                    JSON.toJSONString(requestParams)
                )

                // The adapter hands back only the tapped name, so the product is found again by
                // exact name match in the full list; if several products share that name, each one
                // is posted.
                adapter!!.setListener { item ->
                    if (productList!!.data.finProdList.size < 1) {
                        return@setListener
                    }
                    for (beanx in productList!!.data.finProdList) {
                        if (beanx.fprProName.equals(item)) {
                            BusUtils.post("SearchProductMainActivity", beanx)
                            finish()
                        }
                    }
                }

                binding.include.keywordInput.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(editable: Editable) {
                        super.afterTextChanged(editable)
                        // A non-empty keyword shows the filtered names; clearing the field
                        // restores every name from productList.
                        if (!TextUtils.isEmpty(binding.include.keywordInput.text.toString())) {
                            if (productList == null) {
                                return
                            }
                            if (productList!!.data.finProdList.size < 1) {
                                return
                            }
                            // Always filters the full stored list rather than the names on screen,
                            // so deleting characters widens the results again.
                            val data = filterProducts(
                                binding.include.keywordInput.text.toString(),
                                productList!!.data.finProdList
                            )
                            val list = ArrayList<String>()
                            for (bean in data!!) {
                                list.add(bean.fprProName)
                            }
                            adapter!!.setData(list)
                        } else {
                            if (productList == null) {
                                return
                            }
                            val list = ArrayList<String>()
                            for (bean in productList!!.data.finProdList) {
                                list.add(bean.fprProName)
                            }
                            adapter!!.setData(list)
                        }
                    }
                })
            } else {
                ToastUtils.showLong("参数异常")
            }
        } catch (e: Exception) {
            ToastUtils.showLong("参数异常")
            AppLogger.logVerboseWithThrowable(TAG, "initData: ", e)
        }
    }

    override fun onSubscribe(d: Disposable?) {
        disposables!!.add(d!!)
    }

    override fun onError(e: Throwable?) {
        ToastUtils.showShort("请求失败")
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", e)
    }

    override fun onSuccess(result: Any?) {
        when (result) {
            is FinanceProductListBean -> {
                // Only code 0 is stored; any other code shows the server msg and leaves the
                // previous productList and the shown names as they were.
                if (result.code == 0) {
                    productList = result
                    // The no-data text is hidden when the response has products and shown when its
                    // list is empty.
                    if (result.data.finProdList.size > 0) {
                        binding.noDataTv.visibility = View.GONE
                        val list = ArrayList<String>()
                        for (bean in result.data.finProdList) {
                            list.add(bean.fprProName)
                        }
                        adapter!!.setData(list)
                        if (list.size > 0) {
                            binding.noDataTv.visibility = View.GONE
                        } else {
                            binding.noDataTv.visibility = View.VISIBLE
                        }
                    } else {
                        binding.noDataTv.visibility = View.VISIBLE
                    }
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }
        }
    }

    /**
     * 按名称筛选产品，返回名称中包含关键字的产品
     *
     * @param srcName 查询关键字
     * @param list    产品列表
     * @return 名称匹配的产品
     */
    fun filterProducts(
        srcName: String?,
        list: List<FinanceProductListBean.DataBean.FinProdListBean>
    ): List<FinanceProductListBean.DataBean.FinProdListBean>? {
        // Keeps products whose name contains the keyword as a case-sensitive substring, in list
        // order: keyword "Loan" keeps "Home Loan" but not "home loan". A new list is always
        // returned, and it is empty when nothing matches.
        val resultData: MutableList<FinanceProductListBean.DataBean.FinProdListBean> =
            ArrayList()

        val regEx = srcName
        val p = Pattern.compile(Pattern.quote(regEx))

        val size = list.size
        for (i in 0 until size) {
            val name: String = list[i].fprProName
            if (name.contains(regEx.toString())) {
                resultData.add(list[i])
                continue
            }
        }
        return resultData
    }

    companion object {
        private const val TAG = "SearchProductMainAct"
    }
}
