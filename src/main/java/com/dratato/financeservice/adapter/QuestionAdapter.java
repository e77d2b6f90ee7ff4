/*
 * Shows a questionnaire of two-option choice questions and evaluation rows, collects the chosen
 * answers and hands them to an OnSubmitListener. Question type 0 maps to the choice layout; any
 * other type maps to the evaluation layout with a text box and submit button. Choosing an option
 * records the selection per question order in checkedIds and keeps one QuestionUploadBean per
 * order in the answers list. Tapping submit passes that list and the typed evaluation to the
 * listener once exactly three answers exist.
 */
package com.dratato.financeservice.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.GetQuestionBean;
import com.dratato.financeservice.bean.QuestionUploadBean;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Question Adapter
 * Used for rendering the questions and answering multiple choice and evaluation
 */
public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Grows only through addQuestions; nothing here clears it.
     */
    private ArrayList<GetQuestionBean.DataBean> questions = new ArrayList<>();
    /**
     * Holds the text of the most recently chosen option across all rows, and is used only while
     * building an answer.
     */
    private String answer = "";
    /**
     * Holds at most one entry per question order. A new choice removes the old entry for that
     * order before the new one is appended, so the list is ordered by each question's latest
     * change.
     */
    private  ArrayList<QuestionUploadBean> answers = new ArrayList<>();
    /**
     * Checked radio id per question order, used to restore the selection when a row is rebound.
     */
    private final SparseIntArray checkedIds = new SparseIntArray();

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.listener = onSubmitListener;
    }

    private OnSubmitListener listener;

    @Override
    public int getItemViewType(int position) {
        // View type 2 is the choice row and 1 the evaluation row; onCreateViewHolder builds a
        // QuestionViewHolder for any value other than 1.
        if (questions.get(position).getQuestionType() == 0){
            return 2;
        }else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1){
            return new EvaluateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ealuate_,parent,false));
        }else {
            return new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ealuate,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // One upload bean is created per bind and shared by every change made on this row until it
        // is bound again.
        QuestionUploadBean uploadBean = new QuestionUploadBean();
        GetQuestionBean.DataBean questionBean = questions.get(position);
        if (holder instanceof QuestionViewHolder){
            QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
            int order = questionBean.getQuestionOrder();
            // Pads single-digit orders to two digits, e.g. 7 is shown as "07" and 12 as "12".
            if (order < 10){
                questionViewHolder.orderText.setText("0"+order);
            }else{
                questionViewHolder.orderText.setText(""+order);
            }
            questionViewHolder.titleText.setText("　　"+ questionBean.getQuestionContent());
            // Assumes at least two options, with the first on the yes button and the second on the
            // no button; fewer options throw IndexOutOfBoundsException.
            questionViewHolder.yesButton.setText("　" + questionBean.getOptionsList().get(0).getOptionsOrder()+ "、"+questionBean.getOptionsList().get(0).getOptionsContent());
            questionViewHolder.noButton.setText("　"+questionBean.getOptionsList().get(1).getOptionsOrder()+"、"+questionBean.getOptionsList().get(1).getOptionsContent());
            // The listener is detached before the selection is restored, otherwise check() would
            // fire it and record the restored option again as an answer.
            questionViewHolder.radioGroup.setOnCheckedChangeListener(null);
            // Returns -1 when the order has no saved choice, which clears the group so a reused
            // holder does not show another question's selection.
            questionViewHolder.radioGroup.check(checkedIds.get(questionBean.getQuestionOrder(), -1));
            questionViewHolder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    checkedIds.put(questionBean.getQuestionOrder(), checkedId);
                    switch (checkedId){
                        case R.id.radio_no:
                            // The answer is the button's whole displayed text, including the
                            // leading space and the option order prefix.
                            answer = questionViewHolder.noButton.getText().toString();
                            // Replaces an existing answer for this order by removing it and
                            // appending the updated bean, then returns so the append after the
                            // loop does not run.
                            for (int i = 0; i < answers.size();i++){
                                if (answers.get(i).getAnswerOrder() == questionBean.getQuestionOrder()){
                                    answers.remove(i);
                                    uploadBean.setAnswer(answer);
                                    uploadBean.setAnswerOrder(questionBean.getQuestionOrder());
                                    uploadBean.setAnswerContent(questionBean.getQuestionContent());
                                    uploadBean.setQuestionId(questionBean.getQuestionId());
                                    // visitId comes from SecurePreferences; with nothing stored,
                                    // the answer carries an empty visit id.
                                    uploadBean.setVisitId(SecurePreferences.getInstance().getString("visitId",""));
                                    answers.add(uploadBean);
                                    return;
                                }
                            }
                            // Reached only when this question order has no answer yet.
                            uploadBean.setAnswer(answer);
                            uploadBean.setAnswerOrder(questionBean.getQuestionOrder());
                            uploadBean.setAnswerContent(questionBean.getQuestionContent());
                            uploadBean.setQuestionId(questionBean.getQuestionId());
                            uploadBean.setVisitId(SecurePreferences.getInstance().getString("visitId",""));
                            answers.add(uploadBean);
                            break;
                        case R.id.radio_yes:
                            // Follows the same replace-or-append steps as the no branch, using the
                            // yes button's text.
                            answer = questionViewHolder.yesButton.getText().toString();
                            for (int i = 0; i < answers.size();i++){
                                if (answers.get(i).getAnswerOrder() == questionBean.getQuestionOrder()){
                                    answers.remove(i);
                                    uploadBean.setAnswer(answer);
                                    uploadBean.setAnswerOrder(questionBean.getQuestionOrder());
                                    uploadBean.setAnswerContent(questionBean.getQuestionContent());
                                    uploadBean.setQuestionId(questionBean.getQuestionId());
                                    uploadBean.setVisitId(SecurePreferences.getInstance().getString("visitId",""));
                                    answers.add(uploadBean);
                                    return;
                                }
                            }
                            uploadBean.setAnswer(answer);
                            uploadBean.setAnswerOrder(questionBean.getQuestionOrder());
                            uploadBean.setAnswerContent(questionBean.getQuestionContent());
                            uploadBean.setQuestionId(questionBean.getQuestionId());
                            uploadBean.setVisitId(SecurePreferences.getInstance().getString("visitId",""));
                            answers.add(uploadBean);
                            break;
                        default:
                            break;
                    }
                }
            });
        }else if (holder instanceof EvaluateViewHolder){
            EvaluateViewHolder evaluateViewHolder = (EvaluateViewHolder) holder;
            int order = questionBean.getQuestionOrder();
            if (order < 10){
                evaluateViewHolder.orderText.setText("0"+order);
            }else{
                evaluateViewHolder.orderText.setText(""+order);
            }
            evaluateViewHolder.titleText.setText("　　"+ questionBean.getQuestionContent());
            // Only the submit click is wired here; the evaluation text is not restored on rebind.
            evaluateViewHolder.submitButton.setOnClickListener(v -> onSubmitClick(evaluateViewHolder, v));
        }
    }

    private void onSubmitClick(EvaluateViewHolder evaluateViewHolder, View v){
        if (listener != null){
            // Requires exactly three collected answers, counted over all choice questions;
            // otherwise a short toast is shown and nothing is submitted. With no listener set, the
            // click does nothing.
            if (answers.size() != 3){
                ToastUtils.showShort("必填题未完成");
            }else {
                // The listener receives the adapter's own answers list, so later choices keep
                // changing that same list.
                listener.onSubmit(answers,evaluateViewHolder.evaluateInput.getText().toString());
            }
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Appends to the existing questions instead of replacing them, and saved choices and answers
     * are kept.
     */
    public void addQuestions(List<GetQuestionBean.DataBean> questions){
        this.questions.addAll(questions);
        notifyDataSetChanged();
    }

    class QuestionViewHolder extends  RecyclerView.ViewHolder {

        TextView orderText;
        TextView titleText;
        RadioGroup radioGroup;
        RadioButton yesButton,noButton;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            orderText = itemView.findViewById(R.id.top_left);
            titleText = itemView.findViewById(R.id.title_text);
            radioGroup = itemView.findViewById(R.id.radio_group);
            yesButton = itemView.findViewById(R.id.radio_yes);
            noButton = itemView.findViewById(R.id.radio_no);
        }
    }

    class EvaluateViewHolder extends  RecyclerView.ViewHolder {

        TextView submitButton;
        EditText evaluateInput;
        TextView orderText;
        TextView titleText;

        public EvaluateViewHolder(View itemView) {
            super(itemView);
            submitButton = itemView.findViewById(R.id.submit_);
            evaluateInput = itemView.findViewById(R.id.evaluateEditText);
            orderText = itemView.findViewById(R.id.top_left_);
            titleText = itemView.findViewById(R.id.title_text_);


        }
    }

    public interface OnSubmitListener{
        void onSubmit(ArrayList<QuestionUploadBean> list,String evaluate);
    }
}
