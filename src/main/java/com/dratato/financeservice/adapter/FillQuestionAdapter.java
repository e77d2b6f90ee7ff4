/*
 * Shows a question's options as rows with a checkbox, a title and an optional input field. The
 * mode is fixed by showAnswers at construction: answering mode reads the question list, and
 * read-only mode reads the answer list. In answering mode, setQuestions must run before binding;
 * it records the last preselected index in singlePosition and refreshes the list. Binding tags
 * each checkbox and title with "position-kind-questionId". The shared click listener parses that
 * tag to find the row and flips select flags in the question beans: one choice for types 0 and 3,
 * a toggle for types 1 and 4. Text typed into a field is copied back into its bean.
 */
package com.dratato.financeservice.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.FinanceQuestionActivity;
import com.dratato.financeservice.bean.GetAnswerBean;
import com.dratato.financeservice.bean.GetQuestionBean;
import com.dratato.financeservice.util.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class FillQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Live answer state for answering mode: the click listener writes each bean's select flag, and
     * the text watchers write its input content.
     */
    List<GetQuestionBean.DataBean.OptionsListBean> questions;
    /**
     * Stays empty until setAnswers, so read-only mode shows zero rows before that.
     */
    List<GetAnswerBean.DataBean.OptionsListBean> answers = new ArrayList<>();
    /**
     * Reassigned from the bound row's context on every bind and used by the click listener to hide
     * the keyboard, so it is only set once a row has been bound.
     */
    private FinanceQuestionActivity activity;
    int pageMode;
    boolean showAnswers;
    /**
     * Index of the chosen option for single-choice types 0 and 3, or -1 when none. setQuestions
     * seeds it and clicks move it.
     */
    int singlePosition = -1;
    /**
     * 0 and 3 act as single choice and 1 and 4 as multiple choice; any other value leaves select
     * flags unchanged on click.
     */
    int questionType;

    public FillQuestionAdapter(int pageType, boolean isShowAnswer) {
        this.answers = answers;
        this.pageMode = pageType;
        this.showAnswers = isShowAnswer;
    }

    /**
     * Does not call notifyDataSetChanged, so new answers show only after the next refresh.
     */
    public void setAnswers(List<GetAnswerBean.DataBean.OptionsListBean> answers) {
        this.answers = answers;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    /**
     * The loop keeps the last selected index. With flags [false, true, true], singlePosition ends
     * at 2; with none selected it keeps its earlier value rather than returning to -1.
     */
    public void setQuestions(List<GetQuestionBean.DataBean.OptionsListBean> questions) {
        this.questions = questions;
        for (int i = 0; i < questions.size(); i++) {
            if (this.questions.get(i).select) {
                singlePosition = i;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_has_fill, parent, false);
        return new FillQuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FillQuestionViewHolder tempHolder = ((FillQuestionViewHolder) holder);
        activity = (FinanceQuestionActivity) tempHolder.itemView.getContext();
        if (!showAnswers) {
            GetQuestionBean.DataBean.OptionsListBean questionBean = questions.get(position);
            String optionContentBean = questionBean.getOptionsOrder() + "." + questionBean.getOptionsContent();
            tempHolder.titleView.setText(optionContentBean);
            // The old listener is cleared before setChecked, so restoring a recycled row's state
            // does not fire the previous binding's listener and wipe its input.
            tempHolder.checkBox.setOnCheckedChangeListener(null);
            tempHolder.checkBox.setChecked(questions.get(position).select);
            // The click listener finds a checkbox through this tag. The title's tag begins with
            // the same position, so clicking either view selects the row.
            tempHolder.checkBox.setTag(position + "-checkBox-" + questions.get(position).getQuestionId());
            tempHolder.titleView.setTag(position + "-textView-" + questions.get(position).getQuestionId());
            // The field accepts input only while its option is selected.
            if (questionBean.select) {
                tempHolder.inputView.setEnabled(true);
            } else {
                tempHolder.inputView.setEnabled(false);
            }
            tempHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // For single-choice types, a change on an option already marked selected is
                    // ignored, so its typed text survives. Any other change clears the field and
                    // enables it only when checked.
                    if ((questionType == 0 || questionType == 3) && questions.get(position).select) {
                        return;
                    }
                    tempHolder.inputView.setText("");
                    tempHolder.inputView.setEnabled(isChecked);
                }
            });
        }

        if (showAnswers) {
            GetAnswerBean.DataBean.OptionsListBean optionsListBean = answers.get(position);
            String optionContentBean = optionsListBean.getOptionsOrder() + "." + optionsListBean.getOptionsContent();
            tempHolder.titleView.setText(optionContentBean);
            if (optionsListBean.getIsSelect() == 1) {
                tempHolder.checkBox.setChecked(true);
            } else {
                tempHolder.checkBox.setChecked(false);
            }
            if (optionsListBean.getNeedInput() == 1) {
                tempHolder.inputView.setVisibility(View.VISIBLE);
                tempHolder.inputView.setText(optionsListBean.getAnswerContent());
                // Making the field unfocusable keeps the stored answer from being edited.
                tempHolder.inputView.setFocusable(false);
            } else {
                tempHolder.inputView.setVisibility(View.GONE);
            }
            tempHolder.checkBox.setClickable(false);
        } else {
            tempHolder.checkBox.setOnClickListener(itemClickListener);
            tempHolder.titleView.setOnClickListener(itemClickListener);
            // Holders are recycled, so the watcher from the previous binding is removed first;
            // otherwise it would keep writing this field's text into the bean at its old position.
            if (tempHolder.inputWatcher != null) {
                tempHolder.inputView.removeTextChangedListener(tempHolder.inputWatcher);
                tempHolder.inputWatcher = null;
            }
            if (questions.get(position).getNeedInput() == 1) {
                tempHolder.inputView.setVisibility(View.VISIBLE);
                // The text is set before the new watcher is attached, so filling the field does
                // not echo back into the bean.
                tempHolder.inputView.setText(questions.get(position).getInputContent());
                tempHolder.inputWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit copies the whole field text into the bean at the bound
                        // position.
                        questions.get(position).setInputContent(tempHolder.inputView.getText().toString());
                    }
                };
                tempHolder.inputView.addTextChangedListener(tempHolder.inputWatcher);
            } else {
                tempHolder.inputView.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public int getItemCount() {
        return showAnswers ? answers.size() : questions.size();
    }

    /**
     * Besides the views, this keeps the watcher currently attached to inputView so the next
     * binding can detach it.
     */
    public static class FillQuestionViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        EditText inputView;
        CheckBox checkBox;
        TextWatcher inputWatcher;

        public FillQuestionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textView);
            inputView = itemView.findViewById(R.id.editText);
            checkBox = itemView.findViewById(R.id.check);
        }
    }

    /**
     * Shared by every checkbox and title. A view with no tag skips selection but still hides the
     * keyboard.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag != null) {
                // 标签形如 "位置-checkBox-题目ID"，取出位置
                int position = Integer.parseInt(tag.toString().split("-")[0]);
                AppLogger.logVerbose("TAG", "onClick: position:" + position + ", singlePosition:" + singlePosition + ", questionType:" + questionType);
                if (questionType == 0 || questionType == 3) {
                    // The clicked view is taken to sit two levels below the RecyclerView.
                    // findViewWithTag then searches only rows currently on screen.
                    RecyclerView parent = (RecyclerView) v.getParent().getParent();
                    CheckBox checkBox = parent.findViewWithTag(position + "-checkBox-" + questions.get(position).getQuestionId());
                    // For an unselected option, this fires the change listener while select is
                    // still false, so its input is cleared and enabled before select is set below.
                    checkBox.setChecked(true);

                    // Example: option 1 chosen, option 3 clicked. Option 1's flag flips to false
                    // and its checkbox is unchecked if on screen; the bean changes even when the
                    // box is off screen. Clicking option 1 again skips this block and keeps it
                    // selected.
                    if (singlePosition >= 0 && position != singlePosition) {
                        CheckBox oldBox = parent.findViewWithTag(singlePosition + "-checkBox-" + questions.get(singlePosition).getQuestionId());
                        questions.get(singlePosition).select = !questions.get(singlePosition).select;
                        if (oldBox != null) {
                            oldBox.setChecked(questions.get(singlePosition).select);
                        }
                        AppLogger.logVerbose("TAG", "onClick: 单选题 singlePosition:" + singlePosition + ", " + questions.get(singlePosition).getOptionsContent() + "," + questions.get(singlePosition).select);
                    }
                    singlePosition = position;
                    questions.get(position).select = true;
                    AppLogger.logVerbose("TAG", "onClick: 单选题 position:" + position + ", " + questions.get(position).getOptionsContent() + "," + questions.get(position).select);
                } else if (questionType == 1 || questionType == 4) {
                    // Multiple choice: a click flips only this option's flag and syncs its
                    // checkbox.
                    RecyclerView parent = (RecyclerView) v.getParent().getParent();
                    CheckBox checkBox = parent.findViewWithTag(position + "-checkBox-" + questions.get(position).getQuestionId());
                    questions.get(position).select = !questions.get(position).select;
                    checkBox.setChecked(questions.get(position).select);
                    AppLogger.logVerbose("TAG", "onClick: 多选题 position:" + position + ", " + questions.get(position).getOptionsContent() + "," + questions.get(position).select);
                }
            }

            // Runs on every click, whether or not a tag was found.
            activity.hideKeyboard();
        }
    };

}
