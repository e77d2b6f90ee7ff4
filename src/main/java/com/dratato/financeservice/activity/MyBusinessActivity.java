/*
 * Builds the "My Business" list entirely from local data. The permissions JSON saved under
 * "appWhiteTree" is parsed with Gson into UserPermissionsBean, and the children of the first tree
 * entry go into a MyBusinessAdapter. No request is sent, so the presenter's callbacks are empty.
 * initData uses the adapter created in initView2, so initView2 must run first.
 */
package com.dratato.financeservice.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.torvotix.network.request.RequestContract;
import com.dratato.financeservice.adapter.MyBusinessAdapter;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.binding.MyBusinessBinding;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.util.List;

/**
 * 我的业务 (route /mine/MBManagerListVC): lists the children of the first appWhiteTree entry
 * ("我的业务") that login stored under "appWhiteTree"; a row opens the demand queue /mine/MBLoanVC.
 */
public class MyBusinessActivity extends BaseViewBindingActivity<MyBusinessBinding> {

    /**
     * This is null until initView2 runs, and initData fills it once.
     */
    private MyBusinessAdapter adapter;

    @Override
    protected BaseMvpPresenter<RequestContract.ResultCallback> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initView2() {
        binding.titleBar.tvTitle.setText("我的业务");
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        adapter = new MyBusinessAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String appWhiteTree = SecurePreferences.getInstance().getString("appWhiteTree", "");
        // If nothing is stored, the list stays empty and nothing is fetched.
        if (TextUtils.isEmpty(appWhiteTree)) {
            return;
        }
        // The stored string holds the whole permissions response, so the tree is found under
        // data.appWhiteTree.
        UserPermissionsBean bean = GsonUtils.fromJson(appWhiteTree, UserPermissionsBean.class);
        // Any missing level, or an empty tree, leaves the list empty.
        if (bean == null || bean.getData() == null || bean.getData().getAppWhiteTree() == null
                || bean.getData().getAppWhiteTree().isEmpty()) {
            return;
        }
        // Only the first top-level entry is used. For example, a tree [A{children:[x,y]}, B] shows
        // x and y, and B is ignored.
        List<UserPermissionsBean.DataBean.AppWhiteTreeBean.ChildrenBean> children =
                bean.getData().getAppWhiteTree().get(0).getChildren();
        if (children != null) {
            adapter.setItems(children);
        }
    }

    /**
     * Nothing on this screen calls the presenter, so both callbacks do nothing.
     */
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
