package com.dratato.financeservice.activity;

import android.content.Intent;

import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.binding.MatchingBinding;
import com.dratato.financeservice.util.preference.SecurePreferences;

/**
 * 走访匹配：企业查看为其安排的走访（走访银行、统一社会信用代码、企业名称、走访人、走访时间），
 * 走访后可去评价，未被走访可反馈原因。走访信息与 EnterpriseHomeActivity 读取的 visitId 同存于
 * SecurePreferences；评价与反馈页从 Intent 取 visitId、visitBank、visitName。
 */
public class MatchingActivity extends BaseViewBindingActivity<MatchingBinding> {
    private String visitId;
    private String visitBank;
    private String visitName;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initView2() {
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.startEvaluateTv.setOnClickListener(v -> openVisitPage(EvaluateActivity.class));
        binding.noVisitTv.setOnClickListener(v -> openVisitPage(NotVisitedActivity.class));
    }

    @Override
    protected void initData() {
        SecurePreferences preferences = SecurePreferences.getInstance();
        visitId = preferences.getString("visitId", "");
        visitBank = preferences.getString("visitBank", "");
        visitName = preferences.getString("visitName", "");
        binding.bankNameTv.setText(visitBank);
        binding.creditCodeTv.setText(preferences.getString("corOrgCode", ""));
        binding.nameTv.setText(preferences.getString("corName", ""));
        binding.visitNameTv.setText(visitName);
        binding.visitTimeTv.setText(preferences.getString("visitTime", ""));
    }

    private void openVisitPage(Class<?> page) {
        Intent intent = new Intent(this, page);
        intent.putExtra("visitId", visitId);
        intent.putExtra("visitBank", visitBank);
        intent.putExtra("visitName", visitName);
        startActivity(intent);
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
