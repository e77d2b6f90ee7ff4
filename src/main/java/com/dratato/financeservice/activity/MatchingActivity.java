/*
 * Shows the company's latest completed visit and passes it on to the evaluate or not-visited page.
 * initData fills the credit code and company name from SecurePreferences, then posts a one-record
 * query filtered by corOrgCode and visitorStatus "1". onSuccess takes the first record, keeps its
 * id, bank and visitor in fields, stores visitId in SecurePreferences and replaces the header text
 * with the record's own values. The two buttons copy the three fields into Intent extras, so what
 * they send depends on whether a response has already arrived.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.bean.VisitsBean;
import com.dratato.financeservice.binding.MatchingBinding;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 走访匹配：企业首页（已走访待评价）打开，显示为本企业完成的最近一次走访（走访银行、统一社会信用代码、
 * 企业名称、走访人、走访时间）。走访后可去评价（EvaluateActivity），未被走访可反馈原因
 * （NotVisitedActivity）；两页从 Intent 取 visitId、visitBank、visitName。visitId 另存于
 * SecurePreferences，评价页的问卷答案（QuestionAdapter）从那里读取。
 */
public class MatchingActivity extends BaseViewBindingActivity<MatchingBinding> {
    private static final String TAG = "MatchingActivity";
    /**
     * These three start empty and change only after a successful, non-empty response. A click
     * before that, or after a failure, sends empty strings rather than null.
     */
    private String visitId = "";
    private String visitBank = "";
    private String visitName = "";

    @Override
    protected BaseMvpPresenter createPresenter() {
        return new FinancePresenter();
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
        // These are filled from stored data so the header is not blank while the request runs.
        // onSuccess later replaces them with the values from the visit record.
        binding.creditCodeTv.setText(preferences.getString("corOrgCode", ""));
        binding.nameTv.setText(preferences.getString("corName", ""));
        // 本企业已走访（visitorStatus 1）的走访记录，最近的一条在前
        Map<String, String> req = new HashMap<>();
        req.put("pageNum", "1");
        // One record on page one is all that is fetched, which is why onSuccess reads only index
        // 0.
        req.put("pageSize", "1");
        Map<String, String> visit = new HashMap<>();
        visit.put("pciOrgcode", preferences.getString("corOrgCode", ""));
        visit.put("visitorStatus", "1");
        // The body is {"req": {...}, "visit": {...}}, serialised by fastjson. The reply comes back
        // through onSuccess as a VisitsBean.
        Map<String, Object> params = new HashMap<>();
        params.put("req", req);
        params.put("visit", visit);
        presenter.postJson("/lota/publish/get_visits", VisitsBean.class, JSON.toJSONString(params));
    }

    /**
     * Both target pages get the same three extras under the same keys, whatever the fields hold
     * when the button is clicked.
     */
    private void openVisitPage(Class<?> page) {
        Intent intent = new Intent(this, page);
        intent.putExtra("visitId", visitId);
        intent.putExtra("visitBank", visitBank);
        intent.putExtra("visitName", visitName);
        startActivity(intent);
    }

    @Override
    public void onSuccess(Object result) {
        // Results of any other type from the shared presenter are ignored.
        if (result instanceof VisitsBean) {
            VisitsBean bean = (VisitsBean) result;
            List<VisitsBean.DataBean> visits = bean.getData();
            // A non-zero code, a null list and an empty list all give the same toast. The fields
            // and any visitId stored earlier are left unchanged.
            if (bean.getCode() != 0 || visits == null || visits.isEmpty()) {
                ToastUtils.showShort("暂无走访数据");
                return;
            }
            VisitsBean.DataBean visit = visits.get(0);
            visitId = visit.getVisitId();
            visitBank = visit.getVisitOrg();
            visitName = visit.getManagerName();
            // visitId is saved next to the field so the evaluate page's questionnaire can read it
            // without the Intent.
            SecurePreferences.getInstance().newEditor().putString("visitId", visitId).commit();
            binding.bankNameTv.setText(visitBank);
            binding.creditCodeTv.setText(visit.getPciOrgcode());
            binding.nameTv.setText(visit.getPciNamecn());
            binding.visitNameTv.setText(visitName);
            binding.visitTimeTv.setText(visit.getUpdateAt());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only logged. There is no toast, and the buttons still open their pages with
        // whatever the fields hold.
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", e);
    }
}
