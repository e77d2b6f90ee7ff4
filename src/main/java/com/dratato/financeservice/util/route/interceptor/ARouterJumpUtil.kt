/*
 * Wraps ARouter navigation in static helpers that share one NavCallback. Three helpers first treat
 * any path beginning with "/common/pop" as a close request and finish the top activity instead of
 * navigating. Otherwise the helpers build a postcard, attach extras as a single "params" string,
 * typed map entries, flags or a transition, and navigate. The shared callback stamps each found
 * route with the top activity's title under "REFER_PAGE" and logs the found, lost, arrived and
 * interrupted outcomes.
 */
package com.dratato.financeservice.util.route.interceptor

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.dratato.financeservice.util.AppLogger
import com.dratato.financeservice.util.preference.SecurePreferences
import java.util.HashMap

class ARouterJumpUtil {

    /**
     * 封装和包装ARouter路由跳转，类似AOP切面。。。
     */
    companion object Navigator {
        private const val tag = "ARouterJumpUtil"

        @JvmStatic
        fun navigateForResult(activity: Activity, path: String, requestCode: Int) {
            // Passes no callback, so REFER_PAGE is not added; the result comes back to activity
            // under requestCode.
            ARouter.getInstance().build(path).navigation(activity, requestCode)
        }

        @JvmStatic
        fun navigateForResultWithParams(activity: Activity, i: Int, path: String, params: String?) {
            // Paths under "/common/pop" never navigate; they finish the activity returned by
            // ActivityUtils.getTopActivity().
            if (path.startsWith("/common/pop")) {
                ActivityUtils.getTopActivity().finish()
                return
            }
            // With null params the path is opened with the request code and no extras.
            if (params == null) {
                ARouter.getInstance().build(path).navigation(activity, i, callback)
            } else {
                AppLogger.e(tag, "jumpToActivity: $params")
                val parse = ARouter.getInstance().build(path)
                // The string is sent unchanged under the key "params", so the target receives it
                // as one string extra.
                parse.withString("params", params.toString())
                parse.navigation(activity, i, callback)
            }
        }

        @JvmStatic
        fun navigateWithParams(context: Context?, path: String, params: String?) {
            if (path.startsWith("/common/pop")) {
                ActivityUtils.getTopActivity().finish()
                return
            }
            if (params == null) {
                // Null params go through navigateToPath, so the shared callback still applies.
                navigateToPath(context, path)
            } else {
                AppLogger.e(tag, "jumpToActivity: $params")
                val parse = ARouter.getInstance().build(path)
                parse.withString("params", params.toString())
                parse.navigation(context, callback)
            }
        }

        @JvmStatic
        fun navigateWithMap(context: Context, path: String, params: Map<String, Any>?) {
            if (path.startsWith("/common/pop")) {
                ActivityUtils.getTopActivity().finish()
                return
            }
            if (params == null) {
                navigateToPath(context, path)
            } else {
                val parse = ARouter.getInstance().build(path)
                // Each entry becomes an extra of its runtime type; values of any type other than
                // Int, String, Double, Float, Long and Parcelable are skipped silently.
                val it = params.keys.iterator()
                while (it.hasNext()) {
                    val key: String = it.next()
                    val value: Any? = params[key]
                    if (value == null) {
                        // A null value returns without navigating at all and discards extras
                        // already added, so with {"id" to 5, "name" to null} no screen opens.
                        return
                    } else if (value is Int) {
                        parse.withInt(key, value as Int)
                    } else if (value is String) {
                        parse.withString(key, value as String?)
                    } else if (value is Double) {
                        parse.withDouble(key, value as Double)
                    } else if (value is Float) {
                        parse.withFloat(key, value as Float)
                    } else if (value is Long) {
                        parse.withLong(key, value as Long)
                    } else if (value is Parcelable) {
                        parse.withParcelable(key, value as Parcelable?)
                    }
                }
                parse.navigation(context, callback)
            }
        }

        @JvmStatic
        fun navigateWithFlags(context: Context?, pathShopDetail: String, flags: Int) {
            // The flags are added to the intent that starts the target, for example
            // FLAG_ACTIVITY_CLEAR_TOP.
            ARouter.getInstance().build(pathShopDetail).withFlags(flags)
                .navigation(context, callback)
        }

        @JvmStatic
        fun navigateToPath(context: Context?, path: String) {
            ARouter.getInstance().build(path).navigation(context, callback)
        }

        @JvmStatic
        fun navigateToUri(activity: AppCompatActivity?, uri: Uri?) {
            // Uses its own callback instead of the shared one: only arrival and loss of the route
            // finish the source activity.
            ARouter.getInstance().build(uri).navigation(activity, object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    activity?.finish()
                }

                override fun onLost(postcard: Postcard) {
                    super.onLost(postcard)
                    activity?.finish()
                }
            })
        }

        @JvmStatic
        fun navigateToCreditService(context: Context, creditType: Int) {
            // Packs pageName and creditType into a JSON string, so with creditType 2 the
            // /reactnative/RNBaseVC route receives one "params" extra holding both fields.
            val params: MutableMap<String, Any> = HashMap()
            params["pageName"] = "creditService"
            params["creditType"] = creditType
            navigateWithParams(context, "/reactnative/RNBaseVC", JSONObject.toJSONString(params))
        }

        @JvmStatic
        fun navigateWithTransition(
            activity: Context?,
            path: String,
            rStringEnter: Int,
            rStringExit: Int,
            callbackAction: String
        ) {
            var pathSetting = path

            // 如果开启手势密码，则将登录跳转替换为手势密码
            if (SecurePreferences.getInstance().getBoolean("isOpenGesture", false)
                && pathSetting.startsWith("/jsjf/login")
            ) {
                pathSetting = "/jsjf/guesterlogin"
            }
            AppLogger.e(tag, "jumpToActivity: $callbackAction")
            // rStringEnter and rStringExit are animation resource ids for withTransition;
            // callbackAction travels with them as a string extra.
            ARouter.getInstance()
                .build(pathSetting)
                .withTransition(
                    rStringEnter,
                    rStringExit
                ) // anim1：入场动画  anim2：退场动画 *** 如果设置了透明入场动画，请在“anim1”的地方设置，注意是"anim1"
                .withString("callbackAction", callbackAction)
                .navigation(activity, callback)
        }

        /**
         * A var shared by every helper that passes callback, so reassigning it changes their
         * behaviour for all later navigations.
         */
        var callback: NavCallback = object : NavCallback() {

            override fun onFound(postcard: Postcard) {
                AppLogger.e("APP_ARouter", "onArrival: 找到了 ")
                val currentActivity = ActivityUtils.getTopActivity()
                // onFound runs before the activity starts, so the extra reaches it; with no top
                // activity the safe call yields the string "null".
                postcard.withString("REFER_PAGE", currentActivity?.title.toString())
            }

            override fun onLost(postcard: Postcard) {
                AppLogger.e("APP_ARouter", "onArrival: 找不到了 ")
            }

            override fun onArrival(postcard: Postcard) {
                AppLogger.e("APP_ARouter", "onArrival: 跳转完了 ")
            }

            override fun onInterrupt(postcard: Postcard) {
                AppLogger.e("APP_ARouter", "onArrival: 被拦截了 ")
            }
        }
    }
}
