/*
 * Shows a finance visit questionnaire in a RecyclerView, in one of two modes chosen by the
 * "isFromPeople" intent extra. In entry mode it requests the questions and wraps them with a
 * header row (type 6) and a footer row (type 7). When the footer's button is tapped it checks the
 * answers, uploads them with the visit details, posts a reminder message and then opens the
 * success screen. In view mode it first loads the remark, which triggers loading the saved
 * answers, and fills a read-only evaluation card with the remark and a star score. Every network
 * reply arrives in onSuccess and is dispatched by its bean type, so each request's next step is
 * chained from there.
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
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.QuestionTopicAdapter;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 金融问卷调查
 */
public class FinanceQuestionActivity extends BaseActivity implements View.OnClickListener, QuestionTopicAdapter.OnSubmitClickListener {


    private static final String TAG = "FinanceQuestionActivity";
    /**
     * True means the questionnaire was already answered: the screen becomes read-only and the
     * footer button opens the photo screen instead of uploading.
     */
    private boolean isFromPeople;
    /**
     * Key sent with the remark, answer and upload requests, and copied into every uploaded answer
     * entry.
     */
    private String visitId;
    private String visitOrg;
    private String pciNamecn;
    /**
     * Shown as the visit time in view mode, both on the evaluation card and on the fallback info
     * card.
     */
    private String updateAt;

    private String managerName;
    private String managerTel;
    private String addressDetail;
    /**
     * Read from the same extra keys as longitude and latitude but as strings; they are only
     * forwarded to PeopleLookPicActivity.
     */
    private String longitudeText, latitudeText;


    private ImageView ivBack;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    private QuestionTopicAdapter adapter;
    //面签记录
    private RelativeLayout face_sign_in_rl;
    //点击查看面签记录的时候显示
    private RelativeLayout evaluate_rl;
    //查看面签记录时 企业评价
    private LinearLayout enterprise_evaluate_ll1;
    //查看面签记录时 企业评价
    private LinearLayout enterprise_evaluate_ll2;
    private TextView tv_select_company, tv_evaluate_company;
    private TextView tv_select_bank_content, tv_evaluate_bank_name;
    private TextView tv_select_name_content, tv_visit_name_phone;
    private TextView tv_select_tel_content;
    private TextView tv_select_time_content, tv_visit_time;
    //企业评价内容
    private TextView tv_enterprise_evaluate1, tv_enterprise_evaluate2;
    private ImageView star1, star2;
    private ImageView star3, star4, star5;
    //星星列表
    private LinearLayout stars_ll;
    //企业评价提示语
    private TextView tv_tip_enterprise_evaluate;
    /**
     * Default to 0.0 when the extras are missing; they go into the upload body as strings.
     */
    private double longitude, latitude;

    /**
     * Stays empty until the remark reply arrives; the touch listener and onSuccess test it to
     * decide whether the evaluation layouts are shown.
     */
    private String remark = "";
    /**
     * Rebuilt by buildAnswerList on each submit. A fill-in question adds one entry; a choice
     * question adds one entry per selected option, so a multi-select question can add several.
     */
    private List<QuestionUploadBean> answerList = new ArrayList<>();
    /**
     * Footer button label handed to the adapter; view mode changes it in initData before any list
     * is built, so setQuestions and setAnswers already receive the final text.
     */
    private String tvSubmitTxt = "提 交";

    @Override
    protected BaseMvpPresenter createPresenter() {
        return buildPresenter();
    }

    protected BaseAdapterItem buildPresenter() {
        return new FinancePresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_question;
    }

    @Override
    protected void initView() {
        // The info card is bound to the view id R.id.select.
        face_sign_in_rl = (RelativeLayout) findViewById(R.id.select);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerView);
        tv_select_company = findViewById(R.id.tv_select_company);
        tv_select_bank_content = findViewById(R.id.tv_select_bank_content);
        tv_select_name_content = findViewById(R.id.tv_select_name_content);
        tv_select_tel_content = findViewById(R.id.tv_select_tel_content);
        tv_select_time_content = findViewById(R.id.tv_select_time_content);
        evaluate_rl = (RelativeLayout) findViewById(R.id.evaluate_rl);
        //企业评价layout
        enterprise_evaluate_ll1 = (LinearLayout) findViewById(R.id.enterprise_evaluate_ll1);
        enterprise_evaluate_ll2 = (LinearLayout) findViewById(R.id.enterprise_evaluate_ll2);
        // The two evaluation layouts replace each other when tapped; see onClick.
        enterprise_evaluate_ll1.setOnClickListener(this);
        enterprise_evaluate_ll2.setOnClickListener(this);
        tv_evaluate_company = findViewById(R.id.tv_evaluate_company);
        tv_evaluate_bank_name = findViewById(R.id.tv_evaluate_bank_name);
        tv_visit_name_phone = findViewById(R.id.tv_visit_name_phone);
        tv_visit_time = findViewById(R.id.tv_visit_time);
        tv_enterprise_evaluate1 = (TextView) findViewById(R.id.tv_enterprise_evaluate1);
        tv_enterprise_evaluate2 = (TextView) findViewById(R.id.tv_enterprise_evaluate2);
        star1 = (ImageView) findViewById(R.id.star1);
        star2 = (ImageView) findViewById(R.id.star2);
        star3 = (ImageView) findViewById(R.id.star3);
        star4 = (ImageView) findViewById(R.id.star4);
        star5 = (ImageView) findViewById(R.id.star5);
        stars_ll = (LinearLayout) findViewById(R.id.stars_ll);
        tv_tip_enterprise_evaluate = (TextView) findViewById(R.id.tv_tip_enterprise_evaluate);
        ivBack.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuestionTopicAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter reports footer button taps through onSubmitClick.
        adapter.setSubmitListener(this);

        // Touching the list switches the evaluation back to the first layout whenever a remark
        // exists; returning false leaves the touch to the RecyclerView so scrolling still works.
        recyclerView.setOnTouchListener((v, event) -> {
            if (!TextUtils.isEmpty(remark)) {
                enterprise_evaluate_ll1.setVisibility(View.VISIBLE);
                enterprise_evaluate_ll2.setVisibility(View.GONE);
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra defaults to false, so the screen opens in entry mode.
        isFromPeople = intent.getBooleanExtra("isFromPeople", false);
        visitId = intent.getStringExtra("visitId");
        visitOrg = intent.getStringExtra("visitOrg");
        pciNamecn = intent.getStringExtra("pciNamecn");
        // Stored in the fileName field declared further down; it becomes the single attachment of
        // the upload.
        fileName = intent.getStringExtra("fileName");

        updateAt = intent.getStringExtra("updateAt");
        managerName = intent.getStringExtra("name");
        managerTel = intent.getStringExtra("phone");
        addressDetail = intent.getStringExtra("visitAddress");
        longitude = intent.getDoubleExtra("longitude", 0.0);
        latitude = intent.getDoubleExtra("latitude", 0.0);
        longitudeText = intent.getStringExtra("longitude");
        latitudeText = intent.getStringExtra("latitude");
        // View mode asks only for the remark here; the saved answers are requested from onSuccess
        // once the remark reply comes back.
        if (isFromPeople) {
            //从人员记录进来的页面问卷已经答好
            tvTitle.setText("查看问卷");
            tvSubmitTxt = "查看照片";

            Map<String, String> parms = new HashMap<>();
            parms.put("visitId", visitId);
            presenter.getWithQuery("/lota/remark/get_remark", RemarkBean.class, parms);
        } else {
            //显示企业信息框，隐藏评价框
            face_sign_in_rl.setVisibility(View.VISIBLE);
            evaluate_rl.setVisibility(View.GONE);

            tv_select_bank_content.setText(visitOrg);
            tv_select_name_content.setText(managerName);
            tv_select_tel_content.setText(managerTel);
            tv_select_company.setText(pciNamecn);
            tv_select_time_content.setText(SPUtils.getInstance().getString("interviewTime"));


            Map<String, String> parms = new HashMap<>();
            // The same questionMark value "1" is sent again when the saved answers are requested
            // in view mode.
            parms.put("questionMark", "1");
            presenter.getWithQuery("/lota/question/get_question", GetQuestionBean.class, parms);


        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
            // Each evaluation layout hides itself and shows the other, so taps toggle between
            // them.
            case R.id.enterprise_evaluate_ll1:
                enterprise_evaluate_ll1.setVisibility(View.GONE);
                enterprise_evaluate_ll2.setVisibility(View.VISIBLE);
                break;
            case R.id.enterprise_evaluate_ll2:
                enterprise_evaluate_ll1.setVisibility(View.VISIBLE);
                enterprise_evaluate_ll2.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * String.valueOf in the upload turns a missing extra into the text "null".
     */
    private String fileName;

    /**
     * Checks the adapter's questions in list order and fills answerList. At the first invalid
     * question it shows a toast and returns false, leaving answerList partly filled. It returns
     * true only when every question passes.
     */
    private boolean buildAnswerList() {
        // Clearing first keeps repeated submit taps from piling up duplicate answers.
        if (answerList.size() > 0) {
            answerList.clear();
        }
        //组拼上传的问卷数据
        for (GetQuestionBean.DataBean dataBean : adapter.getQuestions()) {
            //跳过头部和底部项
            if (dataBean.getQuestionType() != 6 && dataBean.getQuestionType() != 7) {
                //填空问题的上传
                if (dataBean.getQuestionType() == 2) {
                    // Null or empty input is rejected; input made only of spaces passes this
                    // check.
                    if (dataBean.fill == null || "".equals(dataBean.fill)) {
                        showToast("第" + dataBean.getQuestionId() + "题，未填写");
                        return false;
                    } else {
                        // For questions whose text mentions two decimals, the input must parse as
                        // a double and have at most two characters after the first dot. "12.345":
                        // dot at 2, length 6, 6-2-1=3, rejected. "12.3" gives 1 and passes. "12"
                        // has no dot and passes.
                        if (dataBean.getQuestionContent().contains("两位小数")) {
                            AppLogger.logVerbose("TAG", "两位小数: fill:" + dataBean.fill);
                            try {
                                Double.parseDouble(dataBean.fill);
                                int indexOf = dataBean.fill.indexOf(".");
                                if (indexOf != -1){
                                    int decimalPlaces = dataBean.fill.length() - indexOf - 1;
                                    AppLogger.logVerbose("TAG", "几位小数: a:" + decimalPlaces);
                                    if (decimalPlaces > 2) {
                                        showToast("第" + dataBean.getQuestionId() + "题，不可超过2位小数");
                                        return false;
                                    }
                                }

                            } catch (Exception e) {
                                showToast("第" + dataBean.getQuestionId() + "题，请输入正确的数字");
                                return false;
                            }
                        }

                        //判断手机号是否合格
                        if (dataBean.getQuestionContent().contains("手机号")) {
                            if (!RegexUtils.isMobileSimple((CharSequence) dataBean.fill)) {
                                ToastUtils.showShort("第" + dataBean.getQuestionId() + "题，请输入正确的手机号");
                                return false;
                            }
                        }
                        //上传集合
                        answerList.add(new QuestionUploadBean(visitId, dataBean.getQuestionId(), dataBean.fill,
                                0, "createBy", "updateBy", ""));
                    }
                } else {
                    //其他多选单选问题的上传
                    List<GetQuestionBean.DataBean.OptionsListBean> optionsList = dataBean.getOptionsList();
                    boolean select = false;
                    for (int j = 0; j < optionsList.size(); j++) {
                        GetQuestionBean.DataBean.OptionsListBean optionsListBean = optionsList.get(j);
                        if (optionsListBean.select) {

                            // An option flagged needInput == 1 must have input text once it is
                            // selected.
                            if (optionsListBean.getNeedInput() == 1) {
                                if (optionsListBean.inputContentIsNull()) {
                                    showToast("第" + dataBean.getQuestionId() + "题，" + optionsListBean.getOptionsOrder() + "选项未填写");
                                    return false;
                                }
                            }


                            //上传集合
                            answerList.add(new QuestionUploadBean(visitId, dataBean.getQuestionId(), optionsListBean.getOptionsOrder(),
                                    0, "createBy", "updateBy", optionsListBean.getInputContent()));
                            select = true;
                        }
                    }
                    // A choice question with no selected option blocks the upload.
                    if (!select) {
                        showToast("第" + dataBean.getQuestionId() + "题，未选择");
                        return false;
                    }
                }
            }
        }

        for (int i = 0; i < answerList.size(); i++) {
            AppLogger.logVerbose("TAG", "createUploadList: i:" + i + " || " + answerList.get(i).toString());
        }

        return true;
    }

    private void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSuccess(Object data) {

        // The answers request is sent before the remark is inspected, so it goes out even when the
        // remark data is null.
        if (data instanceof RemarkBean) {
            Map<String, String> parms = new HashMap<>();
            parms.put("visitId", visitId);
            parms.put("questionMark", "1");
            String param = JSON.toJSONString(parms);
            presenter.postJson("/lota/answer/get_answer", GetAnswerBean.class, param);
            RemarkBean.DataBean bean = ((RemarkBean) data).getData();
            if (null != bean) {
                face_sign_in_rl.setVisibility(View.GONE);
                evaluate_rl.setVisibility(View.VISIBLE);
                tv_evaluate_company.setText(pciNamecn);
                tv_evaluate_bank_name.setText(visitOrg);
                // Name and phone are joined by a full-width space.
                tv_visit_name_phone.setText(managerName + "　" + managerTel);
                tv_visit_time.setText(updateAt);
                //获取备注
                remark = bean.getRemark();
                // With no remark, the tip and both evaluation layouts are hidden. Otherwise the
                // same text goes into both layouts and the first one is shown.
                if (TextUtils.isEmpty(remark)) {
                    tv_tip_enterprise_evaluate.setVisibility(View.GONE);
                    enterprise_evaluate_ll1.setVisibility(View.GONE);
                    enterprise_evaluate_ll2.setVisibility(View.GONE);
                } else {
                    tv_enterprise_evaluate1.setText(remark);
                    tv_enterprise_evaluate2.setText(remark);
                    tv_tip_enterprise_evaluate.setVisibility(View.VISIBLE);
                    enterprise_evaluate_ll1.setVisibility(View.VISIBLE);
                    enterprise_evaluate_ll2.setVisibility(View.GONE);
                }
                // Maps the score to the number of stars set to R.mipmap.evaluate: 60 gives 1 star,
                // 70 gives 2, up to 100, which gives 5. Any other value, such as 0 or 75, hides
                // the whole star row.
                int score = bean.getScore();
                //60,70,80,90,100. 共5分值
                if (60 == score) {
                    star1.setImageResource(R.mipmap.evaluate);
                    star2.setImageResource(R.mipmap.evaluate_);
                    star3.setImageResource(R.mipmap.evaluate_);
                    star4.setImageResource(R.mipmap.evaluate_);
                    star5.setImageResource(R.mipmap.evaluate_);
                } else if (70 == score) {
                    star1.setImageResource(R.mipmap.evaluate);
                    star2.setImageResource(R.mipmap.evaluate);
                    star3.setImageResource(R.mipmap.evaluate_);
                    star4.setImageResource(R.mipmap.evaluate_);
                    star5.setImageResource(R.mipmap.evaluate_);
                } else if (80 == score) {
                    star1.setImageResource(R.mipmap.evaluate);
                    star2.setImageResource(R.mipmap.evaluate);
                    star3.setImageResource(R.mipmap.evaluate);
                    star4.setImageResource(R.mipmap.evaluate_);
                    star5.setImageResource(R.mipmap.evaluate_);
                } else if (90 == score) {
                    star1.setImageResource(R.mipmap.evaluate);
                    star2.setImageResource(R.mipmap.evaluate);
                    star3.setImageResource(R.mipmap.evaluate);
                    star4.setImageResource(R.mipmap.evaluate);
                    star5.setImageResource(R.mipmap.evaluate_);
                } else if (100 == score) {
                    star1.setImageResource(R.mipmap.evaluate);
                    star2.setImageResource(R.mipmap.evaluate);
                    star3.setImageResource(R.mipmap.evaluate);
                    star4.setImageResource(R.mipmap.evaluate);
                    star5.setImageResource(R.mipmap.evaluate);
                } else {
                    stars_ll.setVisibility(View.GONE);
                }

            } else {
                face_sign_in_rl.setVisibility(View.VISIBLE);
                evaluate_rl.setVisibility(View.GONE);

                tv_select_company.setText(pciNamecn);
                tv_select_bank_content.setText(visitOrg);
                tv_select_name_content.setText(managerName);
                tv_select_tel_content.setText(managerTel);
                tv_select_time_content.setText(updateAt);
            }

        } else if (data instanceof GetQuestionBean) {
            // The header is inserted at index 0 and the footer appended to the list from the
            // response itself. Ten questions become 12 rows, which is why the two log lines print
            // n and then n+2.
            GetQuestionBean getQuestionBean = (GetQuestionBean) data;
            List<GetQuestionBean.DataBean> dataBeanList = getQuestionBean.getData();
            AppLogger.logInfo("GetQuestionBeanDataBean", "" + getQuestionBean.getData().size());

            //添加头部内容面签记录
            GetQuestionBean.DataBean dataBeanHead = new GetQuestionBean.DataBean();
            dataBeanHead.setQuestionType(6);
            dataBeanList.add(0, dataBeanHead);
            //添加底部提交项
            GetQuestionBean.DataBean dataBeanTimeFoot = new GetQuestionBean.DataBean();
            dataBeanTimeFoot.setQuestionType(7);
            dataBeanList.add(dataBeanTimeFoot);


            AppLogger.logInfo("GetQuestionBeanDataBean", "" + getQuestionBean.getData().size());
            adapter.setQuestions(dataBeanList, tvSubmitTxt);
        } else if (data instanceof ChangePwdBean) {
            //问卷上传后调用

            ChangePwdBean changePwdBean = (ChangePwdBean) data;
            // The success screen is not opened here; it waits for the reminder message reply. The
            // reminder fields come from SecurePreferences, each with "" as its default.
            if (changePwdBean.getCode() == 0) {
                ToastUtils.showShort("上传成功");
                Map<String, String> parms = new HashMap<>();
                parms.put("createBy", SecurePreferences.getInstance().getString("userId", ""));
                parms.put("msgContent", "");
                parms.put("msgId", "");
                parms.put("msgPurpose", "");
                parms.put("areaCode", SecurePreferences.getInstance().getString("areaCode", ""));
                parms.put("msgReciever", SecurePreferences.getInstance().getString("gsjUscc", ""));
                parms.put("msgTile", "走访评价提醒！");
                parms.put("msgType", "1");
                parms.put("templateId", "9");
                parms.put("updateBy", SecurePreferences.getInstance().getString("userId", ""));
                String param = JSON.toJSONString(parms);
                presenter.postJson("/lota/msg/save_msg", News1Bean.class, param);

            } else {
                // Code 5402 shows a fixed message that another account has visited this
                // enterprise; any other code shows the server's message. The screen stays open so
                // the user can submit again.
                if (changePwdBean.getCode() == 5402) {
                    ToastUtils.showShort("此企业已被其他账号走访");
                } else {
                    ToastUtils.showShort(changePwdBean.getMsg());
                }
            }
        } else if (data instanceof News1Bean) {

            News1Bean news1Bean = (News1Bean) data;
            if (news1Bean.getCode() == 0) {
                AppLogger.logInfo("news1Bean", "成功");
            }
            startActivity(new Intent(this, FinanceQuestionSuccessActivity.class));
            finish();
        } else if (data instanceof GetAnswerBean) {
            GetAnswerBean bean = (GetAnswerBean) data;
            JSON.toJSONString(bean);
            // Answer mode is switched on before the rows are set, and the answer list is wrapped
            // with the same header and footer rows as the question list.
            adapter.setAnswerMode(true);
            List<GetAnswerBean.DataBean> dataBeanList = bean.getData();
            //添加头部内容面签记录
            GetAnswerBean.DataBean dataBeanHead = new GetAnswerBean.DataBean();
            dataBeanHead.setQuestionType(6);
            dataBeanList.add(0, dataBeanHead);
            //添加底部提交项
            GetAnswerBean.DataBean dataBeanTimeFoot = new GetAnswerBean.DataBean();
            dataBeanTimeFoot.setQuestionType(7);
            dataBeanList.add(dataBeanTimeFoot);
            adapter.setAnswers(dataBeanList, tvSubmitTxt);
        }

    }

    @Override
    public void onError(Throwable e) {
        // A failure in any request only shows a toast, so the chain of follow-up requests stops at
        // that step.
        ToastUtils.showShort(ExceptionHandle.convertException(e).message);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Each subscription is added to the inherited disposables collection.
        disposables.add(disposable);
    }

    //隐藏键盘
    public void hideKeyboard() {
        recyclerView.clearFocus();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onSubmitClick(int position) {
        recyclerView.clearFocus();
        // In view mode the footer opens the photo screen with the visit details; the address goes
        // under "address", and the longitude and latitude text under "v" and "v1".
        if (isFromPeople) {
            Intent intent = new Intent(this, PeopleLookPicActivity.class);
            intent.putExtra("pciNamecn", pciNamecn);
            intent.putExtra("visitOrg", visitOrg);
            intent.putExtra("updateAt", updateAt);
            intent.putExtra("visitId", visitId);
            intent.putExtra("managerName", managerName);
            intent.putExtra("managerTel", managerTel);
            intent.putExtra("address", addressDetail);
            intent.putExtra("v", longitudeText);
            intent.putExtra("v1", latitudeText);
            startActivity(intent);
            //点击提交后校验问卷，校验通过后上传
        } else {
            // Nothing is sent when validation fails; buildAnswerList has already shown the reason.
            if (buildAnswerList()) {
                // The login name is used, falling back to the stored phone number when it is
                // empty.
                String user = SecurePreferences.getInstance().getString("loginName", "");
                if (TextUtils.isEmpty(user)) {
                    user = SecurePreferences.getInstance().getString("userPhone", "");
                }
                AppLogger.logDebug(TAG, "onItemClick_foot: " + user);
                //附件信息
                Map<String, String> attachment = new LinkedHashMap<>();
                attachment.put("relationId", String.valueOf(visitId));
                attachment.put("attachmentName", String.valueOf(fileName));
                attachment.put("attachment", String.valueOf(fileName));
                List<Map<String, String>> file = new ArrayList<>();
                file.add(attachment);

                // Scalar values pass through String.valueOf, so a null becomes "null" and a
                // missing coordinate becomes "0.0". The answers and attachments lists are
                // serialized as nested JSON arrays.
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("visitAddress", String.valueOf(addressDetail));
                body.put("longitude", String.valueOf(longitude));
                body.put("latitude", String.valueOf(latitude));
                body.put("managerName", String.valueOf(managerName));
                body.put("managerTel", String.valueOf(managerTel));
                body.put("visitId", String.valueOf(visitId));
                body.put("user", String.valueOf(user));
                body.put("answers", answerList);
                body.put("attachments", file);
                String s = JSON.toJSONString(body);
                // The reply comes back as a ChangePwdBean and is handled in onSuccess.
                presenter.postJson("/lota/visit/upload_visit", ChangePwdBean.class, s);

            }
        }


    }


}
