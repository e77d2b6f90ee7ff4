/*
 * Runs one visit questionnaire: it loads the questions from the server, shows them in a
 * RecyclerView through QuestionTopicAdapter2, checks the answers and uploads them together with
 * the visit data taken from the launching Intent. initData fills the header and requests the
 * questions. onSuccess then picks its next step from the type of the response: questions, saved
 * answers, a remark with a score, the upload result, or the follow-up message result. fillSign is
 * read from SPUtils once the questions arrive, and it decides three things: whether saved answers
 * are fetched, which questions are uploaded, and whether the adapter's action uploads at all or
 * opens PeopleLookPicActivity instead. A successful upload posts a reminder message, and the
 * message response always leads on to FinanceQuestionSuccessActivity.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.QuestionTopicAdapter2;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.ChangePwdBean;
import com.dratato.financeservice.bean.GetAnswerBean;
import com.dratato.financeservice.bean.GetQuestionBean;
import com.dratato.financeservice.bean.News1Bean;
import com.dratato.financeservice.bean.QuestionUploadBean;
import com.dratato.financeservice.bean.RemarkBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ExceptionHandle;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class FinanceQuestionActivity1 extends BaseActivity implements View.OnClickListener, QuestionTopicAdapter2.ActionListener {
    private static final String TAG = "FinanceQuestionActivity";
    private RelativeLayout selectLayout;
    private RelativeLayout evaluateLayout;
    private LinearLayout enterpriseEvaluateLayout1;
    private LinearLayout enterpriseEvaluateLayout2;
    private ImageView backButton;
    private TextView companyText;
    private TextView bankText;
    private TextView selectNameText;
    private TextView selectTelText;
    private TextView selectTimeText;
    private TextView evaluateCompanyText;
    private TextView evaluateBankText;
    private TextView visitNamePhoneText;
    private TextView visitTimeText;
    private TextView enterpriseEvaluateText1;
    private TextView enterpriseEvaluateText2;
    private ImageView starImage1;
    private ImageView starImage2;
    private ImageView starImage3;
    private ImageView starImage4;
    private ImageView starImage5;
    private LinearLayout starsLayout;
    private TextView enterpriseEvaluateTipText;
    /**
     * Empty until the question response sets it. "1" turns onAction into opening the picture
     * screen, "2" uploads only the questions from index 10 on, and "3" uploads only the first ten;
     * any other value uploads every real question.
     */
    private String fillSign = "";
    /**
     * Set from the RemarkBean response. While it is non-empty, touching the list collapses the
     * expanded remark back to its one-line layout.
     */
    private String remark = "";
    private String visitId;
    private String pciNameCn, visitOrg, updateAt, managerName, managerTel;
    /**
     * Rebuilt by every buildUploadList call and serialized as the "answers" array of the upload
     * body.
     */
    private List<QuestionUploadBean> uploadList = new ArrayList<>();
    private QuestionTopicAdapter2 questionAdapter;
    private RecyclerView recyclerView;
    private String submitLabel = "提 交";
    private String fileName;
    private String visitAddress;
    /**
     * The double values go into the upload body, while the String values of the same extras go to
     * PeopleLookPicActivity.
     */
    private double longitude;
    private double latitude;
    private String longitudeText;
    private String latitudeText;
    /**
     * Server questions plus the two placeholder rows added in onSuccess. It is kept so the saved
     * answers can be handed to the adapter together with it.
     */
    List<GetQuestionBean.DataBean> questionList = new ArrayList<>();

    /**
     * The presenter returned here is the one whose getWithQuery and postJson results come back
     * through onSuccess and onError.
     */
    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem newPresenter() {
        return new FinancePresenter();
    }

    /**
     * Binds the views, attaches this activity as the click listener and as the adapter's action
     * listener, and installs the list's touch handler.
     */
    @Override
    protected void initView() {
        selectLayout = findViewById(R.id.select);
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.recyclerView);
        companyText = findViewById(R.id.tv_select_company);
        bankText = findViewById(R.id.tv_select_bank_content);
        selectNameText = findViewById(R.id.tv_select_name_content);
        selectTelText = findViewById(R.id.tv_select_tel_content);
        selectTimeText = findViewById(R.id.tv_select_time_content);
        evaluateLayout = findViewById(R.id.evaluate_rl);
        enterpriseEvaluateLayout1 = findViewById(R.id.enterprise_evaluate_ll1);
        enterpriseEvaluateLayout2 = findViewById(R.id.enterprise_evaluate_ll2);
        enterpriseEvaluateLayout1.setOnClickListener(this);
        enterpriseEvaluateLayout2.setOnClickListener(this);
        evaluateCompanyText = findViewById(R.id.tv_evaluate_company);
        evaluateBankText = findViewById(R.id.tv_evaluate_bank_name);
        visitNamePhoneText = findViewById(R.id.tv_visit_name_phone);
        visitTimeText = findViewById(R.id.tv_visit_time);
        enterpriseEvaluateText1 = findViewById(R.id.tv_enterprise_evaluate1);
        enterpriseEvaluateText2 = findViewById(R.id.tv_enterprise_evaluate2);
        starImage1 = findViewById(R.id.star1);
        starImage2 = findViewById(R.id.star2);
        starImage3 = findViewById(R.id.star3);
        starImage4 = findViewById(R.id.star4);
        starImage5 = findViewById(R.id.star5);
        starsLayout = findViewById(R.id.stars_ll);
        enterpriseEvaluateTipText = findViewById(R.id.tv_tip_enterprise_evaluate);

        backButton.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        questionAdapter = new QuestionTopicAdapter2();
        recyclerView.setAdapter(questionAdapter);
        questionAdapter.setActionListener(this);
        // Returning false leaves the touch unconsumed, so the list still scrolls and its rows
        // still get taps while the remark collapses.
        recyclerView.setOnTouchListener((view, motionEvent) -> {
            if (!TextUtils.isEmpty(remark)) {
                enterpriseEvaluateLayout1.setVisibility(View.VISIBLE);
                enterpriseEvaluateLayout2.setVisibility(View.GONE);
            }
            return false;
        });
    }

    /**
     * Passes the int posted on the "refresh_five_position" bus tag straight to the adapter's
     * setMode.
     */
    @BusUtils.Bus(tag = "refresh_five_position")
    public void setFivePosition(int position) {
        questionAdapter.setMode(position);
    }


    /**
     * Reads the visit fields from the launching Intent; each String extra is null if the caller
     * did not set it, and the two doubles default to 0.0.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        visitId = intent.getStringExtra("visitId");
        visitOrg = intent.getStringExtra("visitOrg");
        pciNameCn = intent.getStringExtra("pciNamecn");
        fileName = intent.getStringExtra("fileName");
        updateAt = intent.getStringExtra("updateAt");
        managerName = intent.getStringExtra("name");
        managerTel = intent.getStringExtra("phone");
        visitAddress = intent.getStringExtra("visitAddress");
        longitude = intent.getDoubleExtra("longitude", 0.0);
        latitude = intent.getDoubleExtra("latitude", 0.0);
        longitudeText = intent.getStringExtra("longitude");
        latitudeText = intent.getStringExtra("latitude");


        // The time shown here comes from the stored "interviewTime", whereas the RemarkBean
        // fallback branch shows updateAt instead.
        selectLayout.setVisibility(View.VISIBLE);
        evaluateLayout.setVisibility(View.GONE);
        bankText.setText(visitOrg);
        selectNameText.setText(managerName);
        selectTelText.setText(managerTel);
        selectTimeText.setText(SPUtils.getInstance().getString("interviewTime"));


        Map<String, String> questionParams = new HashMap<>();
        // The same questionMark "2" is sent with both get_answer requests, so questions and
        // answers come from the same set.
        questionParams.put("questionMark", "2");
        presenter.getWithQuery("/lota/question/get_question", GetQuestionBean.class, questionParams);
    }

    /**
     * The two remark layouts toggle each other: a tap on the collapsed one expands it, and a tap
     * on the expanded one collapses it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.enterprise_evaluate_ll1:
                enterpriseEvaluateLayout1.setVisibility(View.GONE);
                enterpriseEvaluateLayout2.setVisibility(View.VISIBLE);
                break;
            case R.id.enterprise_evaluate_ll2:
                enterpriseEvaluateLayout1.setVisibility(View.VISIBLE);
                enterpriseEvaluateLayout2.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Clears focus before hiding the soft keyboard, so no input field in the list keeps it.
     */
    public void hideKeyboard() {
        recyclerView.clearFocus();
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Called by the adapter's action, which comes from its submit row. fillSign "1" only shows the
     * visit; every other value validates and uploads.
     */
    @Override
    public void onAction(int position) {
        recyclerView.clearFocus();
        if (fillSign.equals("1")) {
            Intent intent = new Intent(FinanceQuestionActivity1.this, PeopleLookPicActivity.class);
            intent.putExtra("pciNamecn", pciNameCn);
            intent.putExtra("visitOrg", visitOrg);
            intent.putExtra("updateAt", updateAt);
            intent.putExtra("visitId", visitId);
            intent.putExtra("managerName", managerName);
            intent.putExtra("managerTel", managerTel);
            intent.putExtra("address", visitAddress);
            // The coordinates are passed as their String extras under the keys "v" and "v1".
            intent.putExtra("v", longitudeText);
            intent.putExtra("v1", latitudeText);
            startActivity(intent);
        } else if (buildUploadList()) {
            // Worked cases: fillSign "2" gives "1". fillSign "3" gives "2", unless an upload entry
            // for question id 21 has an answer containing "B" or "C", which gives "1". Any other
            // fillSign gives "".
            String ifFillEleToFift = fillSign.equals("2") ? "1" : "";
            if (fillSign.equals("3")) {
                ifFillEleToFift = "2";
                for (int i = 0; i < uploadList.size(); i++) {
                    if (uploadList.get(i).questionId == 21) {
                        if (uploadList.get(i).answer.contains("B") || uploadList.get(i).answer.contains("C")) {
                            ifFillEleToFift = "1";
                            break;
                        }
                    }
                }
            }
            String login_user = SecurePreferences.getInstance().getString("login_user", "");
            // A one-element JSON array that ties fileName to this visit; fileName is used for both
            // attachmentName and attachment.
            String attachments = "[{" + "\"relationId\":\"" + visitId + "\"," + "\"attachmentName\":\"" + fileName + "\"," + "\"attachment\":\"" + fileName + "\"" + "}]";
            String answersParams = JSON.toJSONString(uploadList);
            // The body is built by string concatenation. Every field is quoted as a string,
            // including the doubles, so a missing coordinate is sent as "0.0". "answers" and
            // "attachments" are inserted as raw JSON arrays.
            String question1Params = "{" + "\"visitAddress\":\"" + visitAddress + "\"," + "\"ifFillEleToFift\":\"" + ifFillEleToFift + "\"," + "\"longitude\":\"" + longitude + "\"," + "\"latitude\":\"" + latitude + "\"," + "\"managerName\":\"" + managerName + "\"," + "\"managerTel\":\"" + managerTel + "\"," + "\"visitId\":\"" + visitId + "\"," + "\"user\":\"" + login_user + "\"," + "\"answers\":" + answersParams + "," + "\"attachments\":" + attachments + "}";
            // The reply comes back to onSuccess as a ChangePwdBean.
            presenter.postJson("/lota/visit/upload_visit", ChangePwdBean.class, question1Params);
        }
    }

    /**
     * Validates the adapter's questions in display order and fills uploadList. It stops at the
     * first problem with a toast and returns false, which leaves uploadList partly filled. On
     * success, each fill-in question adds one entry and each selected option adds one more entry.
     */
    private boolean buildUploadList() {
        List<GetQuestionBean.DataBean> allQuestions = new ArrayList<>();
        List<GetQuestionBean.DataBean> questions = new ArrayList<>();
        List<GetQuestionBean.DataBean> dataBeans1 = questionAdapter.getQuestions();
        for (GetQuestionBean.DataBean dataBean : dataBeans1) {
            // Types 6 and 7 are the placeholder rows inserted in onSuccess; they carry no answer.
            if (dataBean.getQuestionType() != 6 && dataBean.getQuestionType() != 7) {
                allQuestions.add(dataBean);
                questions.add(dataBean);
            }
        }


        // Clearing first keeps a repeated submit from sending the same entries twice.
        if (uploadList.size() > 0) {
            uploadList.clear();
        }

        // Indices refer to allQuestions, while removal happens by object from the copy questions,
        // so removals never shift the index being tested. Example with 15 questions: indexes 0 to
        // 9 are dropped, and of 10 to 14 only those whose first option is selectAble stay. Each
        // question reaching the selectAble test needs at least one option.
        if (fillSign.equals("2")) {
            for (int i = 0; i < allQuestions.size(); i++) {
                if (i < 10) {
                    questions.remove(allQuestions.get(i));
                } else if (i >= 10) {
                    if (!allQuestions.get(i).getOptionsList().get(0).selectAble) {
                        questions.remove(allQuestions.get(i));
                    }
                }
            }
        }

        // The mirror image of the "2" case: indexes 10 and above are dropped, and of indexes 0 to
        // 9 only those whose first option is selectAble stay.
        if (fillSign.equals("3")) {
            for (int i = 0; i < allQuestions.size(); i++) {
                if (i > 9) {
                    questions.remove(allQuestions.get(i));
                } else if (i <= 9) {
                    if (!allQuestions.get(i).getOptionsList().get(0).selectAble) {
                        questions.remove(allQuestions.get(i));
                    }
                }
            }
        }

        allQuestions.clear();
        allQuestions.addAll(questions);

        for (int i = 0; i < allQuestions.size(); i++) {
            GetQuestionBean.DataBean dataBean = allQuestions.get(i);
            // Type 5 is a free-text question whose answer sits in fill rather than in options.
            if (dataBean.getQuestionType() == 5) {
                // The question with order 14 needs at least three comma-separated parts: "a,b,c"
                // passes and "a,b" fails. String.split drops trailing empty parts, so "a,b," also
                // counts as two.
                if (dataBean.getQuestionOrder() == 14) {
                    String[] split = dataBean.fill.split(",");
                    if (split.length < 3) {
                        showToast("第" + dataBean.getQuestionOrder() + "题，未填写");
                        return false;
                    }
                }
                if (dataBean.fill == null || "".equals(dataBean.fill)) {
                    showToast("第" + dataBean.getQuestionOrder() + "题，未填写");
                    return false;
                }
                // A question whose text asks for two decimal places must parse as a double and
                // have at most two digits after the first dot. Example "3.145": the dot is at 1
                // and the length is 5, so 5-1-1 = 3 places and it is rejected. "12.5" passes, and
                // "abc" fails parsing with the "enter a correct number" toast.
                if (dataBean.getQuestionContent().contains("两位小数")) {
                    AppLogger.e("TAG", "两位小数: fill:" + dataBean.fill);
                    try {
                        Double.parseDouble(dataBean.fill);
                        int dotIndex = dataBean.fill.indexOf(".");
                        if (dotIndex != -1) {
                            int decimalPlaces = dataBean.fill.length() - dotIndex - 1;
                            AppLogger.e("TAG", "几位小数: a:" + decimalPlaces);
                            if (decimalPlaces > 2) {
                                showToast("第" + dataBean.getQuestionOrder() + "题，不可超过2位小数");
                                return false;
                            }
                        }
                    } catch (Exception e) {
                        showToast("第" + dataBean.getQuestionOrder() + "题，请输入正确的数字");
                        return false;
                    }
                }
                // A question whose text mentions a mobile number is checked with
                // RegexUtils.isMobileSimple.
                if (dataBean.getQuestionContent().contains("手机号")) {
                    if (!RegexUtils.isMobileSimple((CharSequence) dataBean.fill)) {
                        ToastUtils.showShort("第" + dataBean.getQuestionOrder() + "题，请输入正确的手机号");
                        return false;
                    }
                }
                // Fill-in answers are sent with "1" as the third constructor argument and the
                // typed text as the last; continue skips the option checks below.
                uploadList.add(new QuestionUploadBean(visitId, dataBean.getQuestionId(), "1", 0, "createBy", "updateBy", dataBean.fill));
                continue;
            }

            List<GetQuestionBean.DataBean.OptionsListBean> optionsListBeanList = dataBean.getOptionsList();
            boolean hasTrueOptions = false;
            // Each selected option becomes its own entry, so a question with several selections
            // yields several entries with the same question id.
            for (int j = 0; j < optionsListBeanList.size(); j++) {
                GetQuestionBean.DataBean.OptionsListBean optionsListBean = optionsListBeanList.get(j);
                if (optionsListBean.select) {
                    // A selected option that requires input (needInput 1) but has no text aborts
                    // the whole build.
                    if (optionsListBean.getNeedInput() == 1 && optionsListBean.inputContentIsNull()) {
                        showToast("第" + dataBean.getQuestionOrder() + "题，" + optionsListBean.getOptionsOrder() + "选项未填写");
                        return false;
                    }
                    uploadList.add(new QuestionUploadBean(visitId, dataBean.getQuestionId(), optionsListBean.getOptionsOrder(), 0, "createBy", "updateBy", optionsListBean.getInputContent()));
                    hasTrueOptions = true;
                }
            }
            // A choice question with no selected option blocks the upload with a "not selected"
            // toast.
            if (!hasTrueOptions) {
                showToast("第" + dataBean.getQuestionOrder() + "题，未选择");
                return false;
            }
        }

        for (int i = 0; i < uploadList.size(); i++) {
            AppLogger.e("TAG", "createUploadList: i:" + i + " || " + uploadList.get(i).toString());
        }
        return true;
    }

    private void showToast(String text) {
        ToastUtils.showShort(text);
    }

    /**
     * Each request's response class picks the branch, so a new request type needs a response class
     * not already matched here.
     */
    @Override
    public void onSuccess(Object response) {

        // A remark response also triggers a fetch of the saved answers; data null falls back to
        // the question header.
        if (response instanceof RemarkBean) {
            Map<String, String> questionParams = new HashMap<>();
            questionParams.put("visitId", visitId);
            questionParams.put("questionMark", "2");
            String questionParams1 = JSON.toJSONString(questionParams);
            presenter.postJson("/lota/answer/get_answer", GetAnswerBean.class, questionParams1);
            RemarkBean remarkBean = (RemarkBean) response;

            RemarkBean.DataBean dataBean = remarkBean.getData();
            if (dataBean != null) {
                selectLayout.setVisibility(View.GONE);
                evaluateLayout.setVisibility(View.VISIBLE);
                evaluateCompanyText.setText(pciNameCn);
                evaluateBankText.setText(visitOrg);
                visitNamePhoneText.setText(managerName + '　' + managerTel);
                visitTimeText.setText(updateAt);
                remark = dataBean.getRemark();
                // An empty remark hides the tip and both remark layouts; otherwise the collapsed
                // layout1 is shown, with the same text also put into layout2.
                if (TextUtils.isEmpty(remark)) {
                    enterpriseEvaluateTipText.setVisibility(View.GONE);
                    enterpriseEvaluateLayout1.setVisibility(View.GONE);
                    enterpriseEvaluateLayout2.setVisibility(View.GONE);
                } else {
                    enterpriseEvaluateText1.setText(remark);
                    enterpriseEvaluateText2.setText(remark);
                    enterpriseEvaluateTipText.setVisibility(View.VISIBLE);
                    enterpriseEvaluateLayout1.setVisibility(View.VISIBLE);
                    enterpriseEvaluateLayout2.setVisibility(View.GONE);
                }
                // The score sets the stars: 60, 70, 80, 90 and 100 give the first 1 to 5 stars
                // R.mipmap.evaluate and the rest evaluate_. Any other value, such as 75, hides the
                // whole star row.
                int score = dataBean.getScore();
                //问卷分数（评价星级）
                if (60 == score) {
                    starImage1.setImageResource(R.mipmap.evaluate);
                    starImage2.setImageResource(R.mipmap.evaluate_);
                    starImage3.setImageResource(R.mipmap.evaluate_);
                    starImage4.setImageResource(R.mipmap.evaluate_);
                    starImage5.setImageResource(R.mipmap.evaluate_);
                } else if (70 == score) {
                    starImage1.setImageResource(R.mipmap.evaluate);
                    starImage2.setImageResource(R.mipmap.evaluate);
                    starImage3.setImageResource(R.mipmap.evaluate_);
                    starImage4.setImageResource(R.mipmap.evaluate_);
                    starImage5.setImageResource(R.mipmap.evaluate_);
                } else if (80 == score) {
                    starImage1.setImageResource(R.mipmap.evaluate);
                    starImage2.setImageResource(R.mipmap.evaluate);
                    starImage3.setImageResource(R.mipmap.evaluate);
                    starImage4.setImageResource(R.mipmap.evaluate_);
                    starImage5.setImageResource(R.mipmap.evaluate_);
                } else if (90 == score) {
                    starImage1.setImageResource(R.mipmap.evaluate);
                    starImage2.setImageResource(R.mipmap.evaluate);
                    starImage3.setImageResource(R.mipmap.evaluate);
                    starImage4.setImageResource(R.mipmap.evaluate);
                    starImage5.setImageResource(R.mipmap.evaluate_);
                } else if (100 == score) {
                    starImage1.setImageResource(R.mipmap.evaluate);
                    starImage2.setImageResource(R.mipmap.evaluate);
                    starImage3.setImageResource(R.mipmap.evaluate);
                    starImage4.setImageResource(R.mipmap.evaluate);
                    starImage5.setImageResource(R.mipmap.evaluate);
                } else {
                    starsLayout.setVisibility(View.GONE);
                }
            } else {
                selectLayout.setVisibility(View.VISIBLE);
                evaluateLayout.setVisibility(View.GONE);
                companyText.setText(pciNameCn);
                bankText.setText(visitOrg);
                selectNameText.setText(managerName);
                selectTelText.setText(managerTel);
                selectTimeText.setText(updateAt);
            }
        } else if (response instanceof GetQuestionBean) {
            GetQuestionBean beans = (GetQuestionBean) response;
            questionList.clear();
            questionList = beans.getData();
            AppLogger.log("GetQuestionBeanDataBean", "" + beans.getData().size());

            GetQuestionBean.DataBean dataBean1 = new GetQuestionBean.DataBean();
            dataBean1.setQuestionType(6);
            questionList.add(0, dataBean1);
            GetQuestionBean.DataBean dataBean2 = new GetQuestionBean.DataBean();
            dataBean2.setQuestionType(7);
            questionList.add(dataBean2);

            AppLogger.log("GetQuestionBeanDataBean", "" + beans.getData().size());

            // "3" is used when no fillSign is stored.
            fillSign = SPUtils.getInstance().getString("fillSign", "3");
            // For "1" and "2" the adapter is filled only when the saved answers arrive in the
            // GetAnswerBean branch; any other value shows the empty questionnaire at once.
            if (fillSign.equals("2") || fillSign.equals("1")) {
                Map<String, String> questionParams = new HashMap<>();
                questionParams.put("visitId", visitId);
                questionParams.put("questionMark", "2");
                String questionParams1 = JSON.toJSONString(questionParams);
                presenter.postJson("/lota/answer/get_answer", GetAnswerBean.class, questionParams1);
            } else {
                questionAdapter.setQuestionData(questionList, submitLabel, fillSign);
            }
        } else if (response instanceof ChangePwdBean) {
            ChangePwdBean changePwdBean = (ChangePwdBean) response;
            if (changePwdBean.getCode() == 0) {
                ToastUtils.showShort("上传成功");
                // The reminder message takes its sender fields from the stored userId, its
                // receiver from "gsjUscc" and its area from "areaCode1", with templateId "9";
                // absent values are sent as "".
                Map<String, String> newsParams = new HashMap<>();
                newsParams.put("createBy", SecurePreferences.getInstance().getString("userId", ""));
                newsParams.put("msgContent", "");
                newsParams.put("msgId", "");
                newsParams.put("msgPurpose", "");
                newsParams.put("areaCode", SecurePreferences.getInstance().getString("areaCode1", ""));
                newsParams.put("msgReciever", SecurePreferences.getInstance().getString("gsjUscc", ""));
                newsParams.put("msgTile", "走访评价提醒！");
                newsParams.put("msgType", "1");
                newsParams.put("templateId", "9");
                newsParams.put("updateBy", SecurePreferences.getInstance().getString("userId", ""));
                presenter.postJson("/lota/msg/save_msg", News1Bean.class, JSON.toJSONString(newsParams));
            } else if (changePwdBean.getCode() == 5402) {
                ToastUtils.showShort("此企业已被其他账号走访");
            } else {
                ToastUtils.showShort(changePwdBean.getMsg());
            }
        } else if (response instanceof News1Bean) {
            News1Bean news1Bean = (News1Bean) response;
            if (news1Bean.getCode() == 0) {
                AppLogger.log("news1Bean", "成功");
            }
            startActivity(new Intent(FinanceQuestionActivity1.this, FinanceQuestionSuccessActivity.class));
            finish();
        } else if (response instanceof GetAnswerBean) {
            GetAnswerBean answerBean = (GetAnswerBean) response;
            JSON.toJSONString(answerBean);

            questionAdapter.setShowAnswers(true);
            List<GetAnswerBean.DataBean> data = answerBean.getData();
            GetAnswerBean.DataBean dataBean1 = new GetAnswerBean.DataBean();
            dataBean1.setQuestionType(6);
            data.add(0, dataBean1);
            GetAnswerBean.DataBean dataBean2 = new GetAnswerBean.DataBean();
            dataBean2.setQuestionType(7);
            data.add(dataBean2);
            questionAdapter.setQuestionsAndAnswers(questionList, data, submitLabel, fillSign);


        }
    }

    /**
     * Any request failure is turned into a readable message by ExceptionHandle and shown as a
     * toast; no state is reset.
     */
    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort(ExceptionHandle.convertException(throwable).message);
    }

    /**
     * Each subscription is added to disposables.
     */
    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_question;
    }
}
