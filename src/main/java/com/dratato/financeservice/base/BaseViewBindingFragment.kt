/*
 * Fragment base that builds its view from the ViewBinding class given as the subclass's type
 * argument, calling that class's static inflate method through reflection. The binding lives from
 * onCreateView until onDestroyView, where it is cleared along with the BusUtils registration. The
 * attaching context is kept in a static field shared by all instances.
 */
package com.dratato.financeservice.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.torvotix.network.base.BaseMvpFragment
import com.torvotix.network.base.BaseMvpPresenter
import com.torvotix.network.request.RequestContract.ResultCallback
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseViewBindingFragment<VB : ViewBinding?> : BaseMvpFragment<BaseMvpPresenter<ResultCallback?>?>() {

    var binding: VB? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Companion.appContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        try {
            // Inflate the binding class given as the subclass's type argument
            val vbClass = javaClass.genericSuperclass as ParameterizedType
            // For HomeFragment : BaseViewBindingFragment<HomeFragmentBinding>() this yields
            // HomeFragmentBinding; if the direct superclass is not parameterized with a concrete
            // class, a cast throws and the catch below runs.
            val cls: Class<VB> = vbClass.actualTypeArguments[0] as Class<VB>
            val inflate: Method = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // attachToParent is false; the inflated root is returned for the fragment to attach.
            binding = inflate.invoke(null, layoutInflater, group, false) as VB
            return binding!!.root
        } catch (e: Exception) {
            ToastUtils.showLong("viewBinding绑定视图失败！")
        }
        // Reached only after a reflection failure, which leaves the fragment with no view.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BusUtils.register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        BusUtils.unregister(this)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    companion object {
        @JvmField
        var appContext: Context? = null
    }
}
