/*
 * Shows the evaluation screen for one visit. It reads the visit id, bank and name from the
 * launching intent, asks the presenter for the question list, and hands those questions to
 * QuestionAdapter. The five rating views set a score from 60 to 100. When the adapter reports a
 * submit, the score, remark and answers are serialised to JSON and posted. Every presenter result
 * arrives in onSuccess, which branches on its type: a successful remark upload triggers a message
 * save, and the message-save response opens EvaluateSuccessActivity and closes this screen.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.QuestionAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.GetQuestionBean;
import com.dratato.financeservice.bean.News1Bean;
import com.dratato.financeservice.bean.QuestionUploadBean;
import com.dratato.financeservice.bean.Remark;
import com.dratato.financeservice.bean.RemarkDto;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity registers itself as QuestionAdapter's submit listener. While score is still 0,
 * meaning no rating view has been tapped, onSubmit blocks submission.
 */
public class EvaluateActivity extends BaseActivity implements QuestionAdapter.OnSubmitListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.evaluate_1)
    TextView evaluate1;
    @BindView(R.id.evaluate_2)
    TextView evaluate2;
    @BindView(R.id.evaluate_3)
    TextView evaluate3;
    @BindView(R.id.evaluate_4)
    TextView evaluate4;
    @BindView(R.id.evaluate_5)
    TextView evaluate5;
    @BindView(R.id.evaluate_text)
    TextView evaluateText;
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.visit_name_tv)
    TextView visitNameTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the overall rating set by the rating views. It is 0 when nothing is chosen, and
     * otherwise 60, 70, 80, 90 or 100.
     */
    private int score = 0;
    /**
     * Comes from the launching intent and is sent twice, inside Remark and on RemarkDto. If the
     * extra is absent, getStringExtra returns null.
     */
    private String visitId;
    private boolean scoreSet = false;
    /**
     * Both drawables are loaded once in initView and shared by all five rating views. They must be
     * set before any rating tap.
     */
    private Drawable unselectedDrawable;
    private Drawable selectedDrawable;
    private QuestionAdapter questionAdapter;
    private List<GetQuestionBean.DataBean> questions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        // Delegates to newPresenter, so presenter is the FinancePresenter that every request below
        // goes through.
        return newPresenter();
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        visitId = intent.getStringExtra("visitId");
        String visitBank = intent.getStringExtra("visitBank");
        String visitName = intent.getStringExtra("visitName");

        bankNameTv.setText(visitBank);
        visitNameTv.setText(visitName);

        questionAdapter = new QuestionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(questionAdapter);
        // These two backgrounds mark a rating view as filled or empty in onViewClicked.
        selectedDrawable = getResources().getDrawable(R.mipmap.evaluate);
        unselectedDrawable = getResources().getDrawable(R.mipmap.evaluate_);

        // Without this registration, the adapter's submit action would never reach onSubmit and
        // nothing would be uploaded.
        questionAdapter.setOnSubmitListener(this);
    }

    @Override
    protected void initData() {

        HashMap<String, String> map = new HashMap<>();
        // questionMark is fixed at 0 for this request. The reply returns to onSuccess as a
        // GetQuestionBean.
        map.put("questionMark","0");
        presenter.getWithQuery("/lota/question/get_question",GetQuestionBean.class,map);
    }


    protected BaseAdapterItem newPresenter() {
        return new FinancePresenter();
    }


    @OnClick({R.id.iv_back, R.id.evaluate_1, R.id.evaluate_2, R.id.evaluate_3, R.id.evaluate_4, R.id.evaluate_5})
    public void onViewClicked(View view) {
        // A tapped rating view fills itself and every view before it with selectedDrawable, and
        // the rest with unselectedDrawable. For example, tapping evaluate_3 gives three filled
        // views and a score of 80. The label text follows the chosen level.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.evaluate_1:
                evaluateText.setText("待改进");
                // The lowest rating maps to 60, not 0, so any tap makes score nonzero and passes
                // the first check in onSubmit. Both 60 and 70 still fall under the remark
                // requirement there.
                score = 60;
                evaluate1.setBackgroundDrawable(selectedDrawable);
                evaluate2.setBackgroundDrawable(unselectedDrawable);
                evaluate3.setBackgroundDrawable(unselectedDrawable);
                evaluate4.setBackgroundDrawable(unselectedDrawable);
                evaluate5.setBackgroundDrawable(unselectedDrawable);
                break;
            case R.id.evaluate_2:
                evaluateText.setText("一般");
                score = 70;
                evaluate1.setBackgroundDrawable(selectedDrawable);
                evaluate2.setBackgroundDrawable(selectedDrawable);
                evaluate3.setBackgroundDrawable(unselectedDrawable);
                evaluate4.setBackgroundDrawable(unselectedDrawable);
                evaluate5.setBackgroundDrawable(unselectedDrawable);
                break;
            case R.id.evaluate_3:
                evaluateText.setText("好");
                // 80 is the lowest score above the threshold of 70, so from this level up the
                // remark is optional.
                score = 80;

                evaluate1.setBackgroundDrawable(selectedDrawable);
                evaluate2.setBackgroundDrawable(selectedDrawable);
                evaluate3.setBackgroundDrawable(selectedDrawable);
                evaluate4.setBackgroundDrawable(unselectedDrawable);
                evaluate5.setBackgroundDrawable(unselectedDrawable);
                break;
            case R.id.evaluate_4:
                evaluateText.setText("很好");
                score = 90;
                evaluate1.setBackgroundDrawable(selectedDrawable);
                evaluate2.setBackgroundDrawable(selectedDrawable);
                evaluate3.setBackgroundDrawable(selectedDrawable);
                evaluate4.setBackgroundDrawable(selectedDrawable);
                evaluate5.setBackgroundDrawable(unselectedDrawable);
                break;
            case R.id.evaluate_5:
                evaluateText.setText("非常好");
                score = 100;
                evaluate1.setBackgroundDrawable(selectedDrawable);
                evaluate2.setBackgroundDrawable(selectedDrawable);
                evaluate3.setBackgroundDrawable(selectedDrawable);
                evaluate4.setBackgroundDrawable(selectedDrawable);
                evaluate5.setBackgroundDrawable(selectedDrawable);
                break;
        }
    }

    /**
     * All presenter responses land here, and the result's class decides the step: question list,
     * remark upload, or message save.
     */
    @Override
    public void onSuccess(Object result) {
        if (result instanceof GetQuestionBean) {
            GetQuestionBean getQuestionBean = (GetQuestionBean) result;

            // Questions are added only when the code is 0 and the list is non-empty. Otherwise the
            // list stays as it was, with no message shown.
            List<GetQuestionBean.DataBean> data = getQuestionBean.getData();

            if (getQuestionBean.getCode() == 0&&getQuestionBean!=null) {
                if (getQuestionBean.getData().size() > 0) {
                    questionAdapter.addQuestions(data);
                }
            }
        } else if (result instanceof RemarkDto) {
            RemarkDto result1 = (RemarkDto) result;
            // A reminder message is posted only after the remark upload succeeds. The current
            // user, read from SecurePreferences with an empty default, is creator, updater and
            // receiver.
            if (result1.getCode() == 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put("createBy", SecurePreferences.getInstance().getString("userId", ""));
                map.put("msgContent", "");
                map.put("msgId", "");
                map.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
                map.put("msgPurpose", "");
                map.put("msgReciever", SecurePreferences.getInstance().getString("userId", ""));
                map.put("msgTile", "走访评价提醒！");
                map.put("msgType", "1");
                map.put("templateId", "11");
                map.put("updateBy", SecurePreferences.getInstance().getString("userId", ""));
                String jsonString = JSON.toJSONString(map);
                presenter.postJson("/lota/msg/save_msg", News1Bean.class, jsonString);
            } else {
                // On a failed upload, the server's message is shown and the user stays on this
                // screen to submit again.
                ToastUtils.showShort(result1.getMsg());
            }
        } else if (result instanceof News1Bean) {
            News1Bean news1Bean = (News1Bean) result;
            // The success screen opens whatever code the message save returns. Only the log line
            // depends on code 0.
            if (news1Bean.getCode() == 0) {
                AppLogger.logInfo("news1Bean", "评价消息成功");
            }
            startActivity(new Intent(EvaluateActivity.this, EvaluateSuccessActivity.class));
            finish();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Network failures from any of the three requests end here, so a failed remark upload or
        // message save leaves this screen open.
        AppLogger.logInfo("EvaluateActivity", String.valueOf(throwable));
        ToastUtils.showShort("网络异常，请稍后重试");
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onSubmit(ArrayList<QuestionUploadBean> answers, String remark) {
        // Submission is refused until a rating view has been tapped.
        if (score == 0) {
            ToastUtils.showShort("请选择整体评价");
            return;
        }
        // A low score requires a written remark
        if (score <= 70) {
            if (TextUtils.isEmpty(remark)) {
                ToastUtils.showShort("请输入走访评价");
                return;
            }
            // The length check uses String.length, so a 14-character remark is rejected and a
            // 15-character one passes. For scores of 80 and above, the remark is sent as given,
            // even if empty.
            if (remark.length() < 15 || remark.length() > 200) {
                ToastUtils.showShort("走访评价字数需在15个字到200字之间");
                return;
            }
        }

        // userName comes from the stored login_user value, which is empty if nothing is stored.
        Remark remark1 = new Remark();
        remark1.setScore(score);
        remark1.setRemark(remark);
        remark1.setVisitId(visitId);

        RemarkDto remarkDto = new RemarkDto();
        remarkDto.setRemark(remark1);
        remarkDto.setAnswers(answers);
        remarkDto.setVisitId(visitId);
        remarkDto.setUserName(SecurePreferences.getInstance().getString("login_user", ""));

        String s = JSON.toJSONString(remarkDto);

        // The reply arrives in onSuccess as a RemarkDto, which continues to the message save.
        presenter.postJson("/lota/remark/upload_remark", RemarkDto.class, s);
    }
}
