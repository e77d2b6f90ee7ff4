/*
 * Shows one message item handed over through routing and lets the user rate it with one to five
 * stars, or shows a rating already given. The item's operations value chooses the mode. "0" makes
 * the stars clickable and submit posts the score. Any other value makes the page read-only, and
 * "1" also makes initData fetch the stored rating. Every network result comes back to onSuccess,
 * which dispatches on the result's type. Star clicks write score and submitEvaluation reads it,
 * while the detail response writes bankName and the read-only submit button reads it.
 */
package com.dratato.financeservice.activity;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseViewBindingActivity;
import com.dratato.financeservice.bean.News1Bean;
import com.dratato.financeservice.bean.NewsBean;
import com.dratato.financeservice.bean.NewsEvaluateDetailBean;
import com.dratato.financeservice.bean.NewsEvaluteBean;
import com.dratato.financeservice.bean.RemarkDto;
import com.dratato.financeservice.binding.NewsEvaluateBinding;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import java.util.HashMap;
import java.util.Map;

public class NewsEvaluateActivity extends BaseViewBindingActivity<NewsEvaluateBinding> implements View.OnClickListener {
    //路由传入的消息条目
    public NewsBean.DataBean.ListBean newsItem;
    /**
     * Set only by the rating-detail response in onSuccess; while it is null or empty, the
     * read-only submit button refuses to navigate.
     */
    private String bankName;
    /**
     * Zero means no star is chosen; star clicks set 1 to 5 and tv_reset sets it back to 0, and
     * submitEvaluation rejects 0.
     */
    private int score = 0;
    private String pendingVisitId = "";
    private String pendingName = "";
    private String pendingBank = "";

    /**
     * Loaded once in initView and shared by onSuccess and onClick to repaint the five star views.
     */
    private Drawable starSelectedDrawable, starUnselectedDrawable;

    @Override
    protected void initView() {
        // Only Resources.NotFoundException is caught, so if a drawable is missing, every setup
        // line after that point is skipped and no listeners are attached.
        try {
            //沉浸状态栏
            BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
            //设置顶部标题栏
            BarUtils.addMarginTopEqualStatusBarHeight(binding.getRoot());
            //设置状态栏字体颜色为黑色
            BarUtils.setStatusBarLightMode(this, true);
            starSelectedDrawable = getResources().getDrawable(R.mipmap.evaluate);
            starUnselectedDrawable = getResources().getDrawable(R.mipmap.evaluate_);
            // newsItem must already be injected from the "NewsBean" extra; nothing here checks it
            // for null.
            binding.tvContent.setText(newsItem.getMsgContent());
            binding.tvTime.setText(newsItem.getCreateAt());
            binding.ivBack.setOnClickListener(this);
            // The string comparison puts the page in unrated mode: stars become clickable, and
            // submit stays grey and disabled until a star is picked.
            if (newsItem.getOperations().equals("0")) {
                //未评价
                binding.submit.setText("提交");
                binding.tvReset.setOnClickListener(this);
                binding.ivBack.setOnClickListener(this);
                binding.evaluate1.setOnClickListener(this);
                binding.evaluate2.setOnClickListener(this);
                binding.evaluate3.setOnClickListener(this);
                binding.evaluate4.setOnClickListener(this);
                binding.evaluate5.setOnClickListener(this);
                binding.submit.setOnClickListener(this);
                binding.tvScore.setVisibility(View.GONE);
                binding.tvReset.setVisibility(View.GONE);
                binding.submit.setBackgroundResource(R.drawable.shape_question_answer_gray);
                binding.submit.setEnabled(false);
            } else {
                binding.submit.setOnClickListener(this);
                binding.submit.setBackgroundResource(R.drawable.shape_news_evaluate_btn);
                binding.submit.setEnabled(true);
                binding.submit.setText("前往申请贷款产品");
                binding.tvScore.setVisibility(View.VISIBLE);
                binding.tvReset.setVisibility(View.VISIBLE);
                binding.tvReset.setText("满分5分");
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        try {
            //已评价发送请求
            if (newsItem.getOperations().equals("1")) {
                Map<String, String> param = new HashMap<>();
                param.put("visitId", newsItem.getMsgId());
                presenter.getWithQuery("/lota/invsale/query-remark-detail", NewsEvaluateDetailBean.class, param);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        // Delegates to initPresenter, which builds a new FinancePresenter.
        return initPresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> initPresenter() {
        return new FinancePresenter();
    }

    /**
     * Left empty, so this activity keeps no reference to its subscriptions.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onSuccess(Object result) {
        // Each result type that this page can receive has its own branch; any other type is
        // ignored.
        if (result instanceof NewsEvaluateDetailBean) {
            //回显评价详情
            NewsEvaluateDetailBean.DataDTO dataDTO = ((NewsEvaluateDetailBean) result).getData();
            bankName = dataDTO.getBankName();
            // The number is shown as text before the stars are painted, so tvScore shows even a
            // score that no case below matches.
            binding.tvScore.setText(String.valueOf(dataDTO.getScore()));
            // Stars up to the score are filled: a score of 3 fills evaluate1 to evaluate3 and
            // empties evaluate4 and evaluate5. A value outside 1 to 5 leaves the stars as the
            // layout drew them.
            switch (dataDTO.getScore()) {
                case 1:
                    binding.evaluate1.setBackgroundDrawable(starSelectedDrawable);
                    binding.evaluate2.setBackgroundDrawable(starUnselectedDrawable);
                    binding.evaluate3.setBackgroundDrawable(starUnselectedDrawable);
                    binding.evaluate4.setBackgroundDrawable(starUnselectedDrawable);
                    binding.evaluate5.setBackgroundDrawable(starUnselectedDrawable);
                    break;
                case 2:
                    binding.evaluate1.setBackgroundDrawable(starSelectedDrawable);
                    binding.evaluate2.setBackgroundDrawable(starSelectedDrawable);
                    binding.evaluate3.setBackgroundDrawable(starUnselectedDrawable);
                    binding.evaluate4.setBackgroundDrawable(starUnselectedDrawable);
                    binding.evaluate5.setBackgroundDrawable(starUnselectedDrawable);
                    break;
                case 3:
                    binding.evaluate1.setBackgroundDrawable(starSelectedDrawable);
                    binding.evaluate2.setBackgroundDrawable(starSelectedDrawable);
                    binding.evaluate3.setBackgroundDrawable(starSelectedDrawable);
                    binding.evaluate4.setBackgroundDrawable(starUnselectedDrawable);
                    binding.evaluate5.setBackgroundDrawable(starUnselectedDrawable);
                    break;
                case 4:
                    binding.evaluate1.setBackgroundDrawable(starSelectedDrawable);
                    binding.evaluate2.setBackgroundDrawable(starSelectedDrawable);
                    binding.evaluate3.setBackgroundDrawable(starSelectedDrawable);
                    binding.evaluate4.setBackgroundDrawable(starSelectedDrawable);
                    binding.evaluate5.setBackgroundDrawable(starUnselectedDrawable);
                    break;
                case 5:
                    binding.evaluate1.setBackgroundDrawable(starSelectedDrawable);
                    binding.evaluate2.setBackgroundDrawable(starSelectedDrawable);
                    binding.evaluate3.setBackgroundDrawable(starSelectedDrawable);
                    binding.evaluate4.setBackgroundDrawable(starSelectedDrawable);
                    binding.evaluate5.setBackgroundDrawable(starSelectedDrawable);
                    break;
            }
        } else if (result instanceof RemarkDto) {
            //评价回执确定
            RemarkDto remarkDto = (RemarkDto) result;
            // Code 0 means the rating was saved. The item is marked "1" and passed under the same
            // "NewsBean" key that injection reads, so the new page opens read-only and fetches the
            // stored detail, and this instance closes.
            if (remarkDto.getCode() == 0) {
                //以已评价状态重新打开本页面
                Map<String, Object> map = new HashMap<>();
                newsItem.setOperations("1");
                map.put("NewsBean", newsItem);
                ARouterJumpUtil.navigateWithMap(this, "/LhzxARouter/NewsEvaluateActivity", map);
                finish();
            } else {
                // On a non-zero code the page stays open with the score intact, so the user can
                // submit again.
                ToastUtils.showShort(remarkDto.getMsg());
            }
        } else if (result instanceof News1Bean) {
            // The page closes whatever the code is; the log line only records success.
            if (((News1Bean) result).getCode() == 0) {
                AppLogger.logInfo("news1Bean", "评价消息成功");
            }
            finish();
        }

    }

    /**
     * Every failed request ends here with the same toast, and no field changes, so a failed
     * submission can be retried.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ToastUtils.showShort("请求失败，请稍后重试");
    }

    /**
     * The lint suppression lets the switch below use R.id values as case labels.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.iv_back:
                finish();
                break;
            // Clears the choice and disables submit, so submitEvaluation's zero check is a second
            // guard behind the disabled button.
            case R.id.tv_reset:
                //重置评分
                score = 0;
                binding.evaluate1.setBackgroundDrawable(starUnselectedDrawable);
                binding.evaluate2.setBackgroundDrawable(starUnselectedDrawable);
                binding.evaluate3.setBackgroundDrawable(starUnselectedDrawable);
                binding.evaluate4.setBackgroundDrawable(starUnselectedDrawable);
                binding.evaluate5.setBackgroundDrawable(starUnselectedDrawable);
                binding.submit.setBackgroundResource(R.drawable.shape_question_answer_gray);
                binding.submit.setEnabled(false);
                break;

            // Each star case sets score to that star's position, fills the stars up to it and
            // enables submit; for example, evaluate_2 gives a score of 2 with two filled stars.
            case R.id.evaluate_1:
                score = 1;
                binding.evaluate1.setBackgroundDrawable(starSelectedDrawable);
                binding.evaluate2.setBackgroundDrawable(starUnselectedDrawable);
                binding.evaluate3.setBackgroundDrawable(starUnselectedDrawable);
                binding.evaluate4.setBackgroundDrawable(starUnselectedDrawable);
                binding.evaluate5.setBackgroundDrawable(starUnselectedDrawable);
                binding.submit.setBackgroundResource(R.drawable.shape_news_evaluate_btn);
                binding.submit.setEnabled(true);
                break;
            case R.id.evaluate_2:
                score = 2;
                binding.evaluate1.setBackgroundDrawable(starSelectedDrawable);
                binding.evaluate2.setBackgroundDrawable(starSelectedDrawable);
                binding.evaluate3.setBackgroundDrawable(starUnselectedDrawable);
                binding.evaluate4.setBackgroundDrawable(starUnselectedDrawable);
                binding.evaluate5.setBackgroundDrawable(starUnselectedDrawable);
                binding.submit.setBackgroundResource(R.drawable.shape_news_evaluate_btn);
                binding.submit.setEnabled(true);
                break;
            case R.id.evaluate_3:
                score = 3;
                binding.evaluate1.setBackgroundDrawable(starSelectedDrawable);
                binding.evaluate2.setBackgroundDrawable(starSelectedDrawable);
                binding.evaluate3.setBackgroundDrawable(starSelectedDrawable);
                binding.evaluate4.setBackgroundDrawable(starUnselectedDrawable);
                binding.evaluate5.setBackgroundDrawable(starUnselectedDrawable);
                binding.submit.setBackgroundResource(R.drawable.shape_news_evaluate_btn);
                binding.submit.setEnabled(true);
                break;
            case R.id.evaluate_4:
                score = 4;
                binding.evaluate1.setBackgroundDrawable(starSelectedDrawable);
                binding.evaluate2.setBackgroundDrawable(starSelectedDrawable);
                binding.evaluate3.setBackgroundDrawable(starSelectedDrawable);
                binding.evaluate4.setBackgroundDrawable(starSelectedDrawable);
                binding.evaluate5.setBackgroundDrawable(starUnselectedDrawable);
                binding.submit.setBackgroundResource(R.drawable.shape_news_evaluate_btn);
                binding.submit.setEnabled(true);
                break;
            case R.id.evaluate_5:
                score = 5;
                binding.evaluate1.setBackgroundDrawable(starSelectedDrawable);
                binding.evaluate2.setBackgroundDrawable(starSelectedDrawable);
                binding.evaluate3.setBackgroundDrawable(starSelectedDrawable);
                binding.evaluate4.setBackgroundDrawable(starSelectedDrawable);
                binding.evaluate5.setBackgroundDrawable(starSelectedDrawable);
                binding.submit.setBackgroundResource(R.drawable.shape_news_evaluate_btn);
                binding.submit.setEnabled(true);
                break;
            // The mode is read again from operations, so after a successful submission the
            // reopened page takes the else branch.
            case R.id.submit_:
                if (newsItem.getOperations().equals("0")) {
                    //提交评价
                    submitEvaluation();
                } else {
                    //前往贷款页面
                    if (TextUtils.isEmpty(bankName)) {
                        ToastUtils.showLong("参数不全！");
                        return;
                    }
                    // The finance search is opened with the bank name as its query and jumpType 1.
                    Map<String, Object> map = new HashMap<>();
                    map.put("searchContent", bankName);
                    map.put("jumpType", 1);
                    ARouterJumpUtil.navigateWithMap(this, "/jsjf/financeSearch", map);
                }
                break;
        }
    }

    /**
     * Builds the rating from newsItem: the receiver becomes both creator and updater, createAt is
     * copied from the message, the remark is fixed to "无", and visitId is the same msgId that the
     * detail query uses. The fastjson string is posted, and the RemarkDto reply goes to onSuccess.
     */
    void submitEvaluation() {
        if (score == 0) {
            ToastUtils.showShort("请选择整体评价");
            return;
        }
        NewsEvaluteBean newsEvaluteBean = new NewsEvaluteBean();
        newsEvaluteBean.setCreateBy(newsItem.getMsgReciever());
        newsEvaluteBean.setUpdateBy(newsItem.getMsgReciever());
        newsEvaluteBean.setCreateAt(newsItem.getCreateAt());
        newsEvaluteBean.setScore(score);
        newsEvaluteBean.setRemark("无");
        newsEvaluteBean.setVisitId(newsItem.getMsgId());
        String s = JSON.toJSONString(newsEvaluteBean);
        presenter.postJson("/lota/invsale/insert-remark", RemarkDto.class, s);
    }

    /**
     * Left empty; all setup happens in initView and initData.
     */
    @Override
    protected void initView2() {
    }

    @Override
    protected void initListener() {
    }
}
