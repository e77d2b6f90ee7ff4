/*
 * Binds activity_yi_qi_xun, a LinearLayout root holding a WebView. inflate builds the tree and
 * passes it to bind, which requires the webView id and throws naming it when absent.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * WebViewLayoutBinding 是 activity_yi_qi_xun.xml 布局的视图绑定类，用于安全地访问布局中的视图。
 * <p>
 * 这个类实现了 ViewBinding 接口，提供了对该布局中所有视图组件的类型安全访问。
 * </p>
 * <p>
 * 该绑定类使得我们可以在 Java 代码中以类型安全的方式引用布局中的 View 组件, 同时支持视图查找并生成对应的 Java 字段。
 * ViewBinding 通常用于替代传统的 findViewById()。
 * </p>
 */
public final class WebViewLayoutBinding implements ViewBinding {
    /**
     * 布局的根视图
     */
    @NonNull
    private final LinearLayout root;

    /**
     * WebView 组件，用于加载和显示网页内容
     */
    @NonNull
    public final WebView webView;

    private WebViewLayoutBinding(
            @NonNull LinearLayout root,
            @NonNull WebView webView
    ) {
        // The binding keeps only these two references and holds no further state.
        this.root = root;
        this.webView = webView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root. parent needs to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_yi_qi_xun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching precedes bind, so a missing WebView throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static WebViewLayoutBinding bind(@NonNull View rootView) {
        // Breaks out to the error below as soon as a required view is missing.
        int id;
        missingId:
        {
            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // rootView is cast only after the WebView is found. A root of another type throws a
            // ClassCastException.
            return new WebViewLayoutBinding(
                    (LinearLayout) rootView,
                    webView
            );
        }
        // Only one lookup can break, so the message always names R.id.webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
