/*
 * Shows a questionnaire in a RecyclerView and collects answers for upload. Questions with type 0
 * bind as two-option radio rows, and all other questions bind as a free-text row with a submit
 * control. Each radio change is written into checkedIds, so a rebind restores it, and into
 * arrayList1, which holds at most one QuestionUploadBean per question order. Submit hands
 * arrayList1 and the typed text to the registered OnItemClickListener_ once exactly three answers
 * are recorded. setDate must supply the questions before any row can show.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.GetQuestionBean;
import com.dratato.financeservice.bean.QuestionUploadBean;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Questions in display order, appended to by setDate and indexed by position in every adapter
     * callback.
     */
    private ArrayList<GetQuestionBean.DataBean> arrayList = new ArrayList<>();
    /**
     * Answers recorded from radio rows, matched by answer order; an entry is replaced when its
     * question is answered again, and the whole list is sent on submit.
     */
    private ArrayList<QuestionUploadBean> arrayList1 = new ArrayList<>();
    /**
     * Checked radio button id per adapter position, restored when a radio row is bound.
     */
    private SparseIntArray checkedIds = new SparseIntArray();
    private View view;
    /**
     * Text of the option most recently chosen in any row; it is set and used in the same change
     * callback.
     */
    private String info;
    private OnItemClickListener_ onItemClickListener_;

    /**
     * Receives the collected answers and the free-text evaluation when submit passes its count
     * check.
     */
    public interface OnItemClickListener_ {
        void onItemClick_(ArrayList<QuestionUploadBean> arrayList, String evaluate);
    }

    public void setOnItemClickListener_(OnItemClickListener_ onItemClickListener_) {
        this.onItemClickListener_ = onItemClickListener_;
    }

    /**
     * Type 0 questions map to view type 2 (radio row); any other type maps to 1 (text and submit
     * row).
     */
    @Override
    public int getItemViewType(int position) {
        if (arrayList.get(position).getQuestionType() == 0) {
            return 2;
        } else {
            return 1;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 inflates the text-entry layout; every other type, here only 2, gets the
        // radio layout.
        if (viewType == 1) {
            return new EvaluateViewHolder_(LayoutInflater.from(parent.getContext()).inflate(R.layout.ealuate_, parent, false));
        } else {
            return new EvaluateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ealuate, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // One bean per bind, captured by the listener below, so repeated changes on the same row
        // reuse and re-add this same object.
        QuestionUploadBean questionUploadBean = new QuestionUploadBean();
        // Radio row: the first two entries of the options list fill the two buttons as
        // order-dot-content, so a radio question needs at least two options. The listener is
        // detached before the saved checked id is restored, where a missing entry gives -1 and
        // clears the group; without detaching, the restore would fire the old listener and record
        // an answer the user did not pick.
        if (holder instanceof EvaluateViewHolder) {
            ((EvaluateViewHolder) holder).top_left.setText(arrayList.get(position).getQuestionOrder() + "");
            ((EvaluateViewHolder) holder).title_text.setText("           " + arrayList.get(position).getQuestionContent());
            ((EvaluateViewHolder) holder).radio_yes.setText(arrayList.get(position).getOptionsList().get(0).getOptionsOrder() + "." + arrayList.get(position).getOptionsList().get(0).getOptionsContent());
            ((EvaluateViewHolder) holder).radio_no.setText(arrayList.get(position).getOptionsList().get(1).getOptionsOrder() + "." + arrayList.get(position).getOptionsList().get(1).getOptionsContent());
            ((EvaluateViewHolder) holder).radio_group.setOnCheckedChangeListener(null);
            ((EvaluateViewHolder) holder).radio_group.check(checkedIds.get(position, -1));
            ((EvaluateViewHolder) holder).radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Saved before the answer bookkeeping so a rebind of this position re-checks
                    // the same button.
                    checkedIds.put(position, checkedId);

                    switch (checkedId) {
                        case R.id.radio_yes:
                            info = ((EvaluateViewHolder) holder).radio_yes.getText().toString();
                            // If this question already has an answer, the old entry is removed and
                            // the new one appended at the end, then the listener returns; for
                            // example, answers for orders [1,2] with order 1 changed become [2,1].
                            // This keeps one entry per question order, which the submit count
                            // relies on.
                            for (int i = 0; i < arrayList1.size(); i++) {
                                if (arrayList1.get(i).getAnswerOrder() == arrayList.get(position).getQuestionOrder()) {
                                    arrayList1.remove(i);
                                    questionUploadBean.setAnswer(info);
                                    questionUploadBean.setAnswerOrder(arrayList.get(position).getQuestionOrder());
                                    questionUploadBean.setAnswerContent(arrayList.get(position).getQuestionContent());
                                    questionUploadBean.setCreateBy("");
                                    questionUploadBean.setVisitId("");
                                    questionUploadBean.setUpdateBy("");
                                    arrayList1.add(questionUploadBean);
                                    return;
                                }

                            }
                            // No earlier answer for this question, so a new entry is appended; the
                            // creator, visit and updater fields are sent as empty strings.
                            questionUploadBean.setAnswer(info);
                            questionUploadBean.setAnswerOrder(arrayList.get(position).getQuestionOrder());
                            questionUploadBean.setAnswerContent(arrayList.get(position).getQuestionContent());
                            questionUploadBean.setCreateBy("");
                            questionUploadBean.setVisitId("");
                            questionUploadBean.setUpdateBy("");

                            arrayList1.add(questionUploadBean);
                            break;

                        case R.id.radio_no:
                            // Same replace-or-append bookkeeping as the first option, using the
                            // second option's text.
                            info = ((EvaluateViewHolder) holder).radio_no.getText().toString();
                            for (int i = 0; i < arrayList1.size(); i++) {
                                if (arrayList1.get(i).getAnswerOrder() == arrayList.get(position).getQuestionOrder()) {
                                    arrayList1.remove(i);
                                    questionUploadBean.setAnswer(info);
                                    questionUploadBean.setAnswerOrder(arrayList.get(position).getQuestionOrder());
                                    questionUploadBean.setAnswerContent(arrayList.get(position).getQuestionContent());
                                    questionUploadBean.setCreateBy("");
                                    questionUploadBean.setVisitId("");
                                    questionUploadBean.setUpdateBy("");
                                    arrayList1.add(questionUploadBean);
                                    return;
                                }
                            }
                            questionUploadBean.setAnswer(info);
                            questionUploadBean.setAnswerOrder(arrayList.get(position).getQuestionOrder());
                            questionUploadBean.setAnswerContent(arrayList.get(position).getQuestionContent());
                            questionUploadBean.setCreateBy("");
                            questionUploadBean.setVisitId("");
                            questionUploadBean.setUpdateBy("");
                            arrayList1.add(questionUploadBean);
                            break;
                    }
                }
            });

        } else if (holder instanceof EvaluateViewHolder_) {
            ((EvaluateViewHolder_) holder).top_left_.setText(arrayList.get(position).getQuestionOrder() + "");
            ((EvaluateViewHolder_) holder).title_text_.setText(arrayList.get(position).getQuestionContent());
            ((EvaluateViewHolder_) holder).submit_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener_ != null) {
                        // Submit goes ahead only with exactly three recorded answers; any other
                        // count shows a short toast and sends nothing. With no listener set, the
                        // click does nothing.
                        if (arrayList1.size() != 3) {
                            ToastUtils.showShort("必填题未完成");
                            return;
                        } else {
                            // The free text is read at click time, so whatever the field holds
                            // when submit is pressed is what is sent.
                            onItemClickListener_.onItemClick_(arrayList1, ((EvaluateViewHolder_) holder).evaluateEditText.getText().toString());
                        }

                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Appends rather than replaces, so two calls show both batches; notifyDataSetChanged then
     * rebinds every row.
     */
    public void setDate(List<GetQuestionBean.DataBean> arrayList) {
        this.arrayList.addAll(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Radio row: number label, question text and a two-button group.
     */
    class EvaluateViewHolder extends RecyclerView.ViewHolder {
        TextView top_left;
        TextView title_text;
        RadioGroup radio_group;
        RadioButton radio_yes;
        RadioButton radio_no;

        public EvaluateViewHolder(@NonNull View itemView) {
            super(itemView);
            top_left = itemView.findViewById(R.id.top_left);
            title_text = itemView.findViewById(R.id.title_text);
            radio_group = itemView.findViewById(R.id.radio_group);
            radio_yes = itemView.findViewById(R.id.radio_yes);
            radio_no = itemView.findViewById(R.id.radio_no);
        }
    }

    /**
     * Text row: number label, question text, free-text field and the submit control.
     */
    class EvaluateViewHolder_ extends RecyclerView.ViewHolder {
        TextView top_left_;
        TextView title_text_;
        EditText evaluateEditText;
        TextView submit_;


        public EvaluateViewHolder_(@NonNull View itemView) {
            super(itemView);
            submit_ = itemView.findViewById(R.id.submit_);
            evaluateEditText = itemView.findViewById(R.id.evaluateEditText);
            top_left_ = itemView.findViewById(R.id.top_left_);
            title_text_ = itemView.findViewById(R.id.title_text_);
        }
    }
}
