/*
 * Shows the options of one question in a RecyclerView, each row being a checkbox, a title and an
 * input box, in one of two modes chosen when the adapter is constructed. In question mode, rows
 * come from the list passed to setList. Clicks on a checkbox or title go through one shared
 * listener, which updates each option's select flag and then rebinds all rows, and typed text is
 * written back into the option. In answer mode, rows come from setOptionsListBeans and cannot be
 * changed. The select flags and singlePosition are the shared state: binding reads them and clicks
 * write them.
 */
package com.dratato.financeservice.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.FinanceQuestionActivity;
import com.dratato.financeservice.bean.GetAnswerBean;
import com.dratato.financeservice.bean.GetQuestionBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionSubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Options shown in question mode. The adapter writes each item's select flag and input text
     * back into these same objects, so the caller reads the user's choices from them.
     */
    List<GetQuestionBean.DataBean.OptionsListBean> list;
    /**
     * Rows shown in answer mode. The list starts empty, so the answer-mode count is 0 until
     * setOptionsListBeans replaces it.
     */
    List<GetAnswerBean.DataBean.OptionsListBean> optionsListBeans = new ArrayList<>();
    int questionId;
    /**
     * Codes 0 and 3 are handled as one-choice questions and 1 and 4 as multi-choice; any other
     * value leaves a click with no effect on selection.
     */
    int questionType;
    boolean isShowAnswer;
    /**
     * A value of -1 means no option has been chosen yet.
     */
    int singlePosition = -1;//存储单选题的position

    public QuestionSubjectAdapter(int questionId, boolean isShowAnswer) {
        this.optionsListBeans = optionsListBeans;
        this.questionId = questionId;
        this.isShowAnswer = isShowAnswer;
    }

    public void setOptionsListBeans(List<GetAnswerBean.DataBean.OptionsListBean> optionsListBeans) {
        this.optionsListBeans = optionsListBeans;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    /**
     * Must be called before a question-mode adapter is laid out, because getItemCount and binding
     * read list without a null check.
     */
    public void setList(List<GetQuestionBean.DataBean.OptionsListBean> list) {
        this.list = list;
        // singlePosition ends at the last index whose select is true, e.g. flags false, true, true
        // give 2; if no option is selected it keeps its previous value.
        for (int i = 0; i < list.size(); i++) {
            if (this.list.get(i).select) {
                singlePosition = i;
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_has_fill, parent, false);
        return new HasFillHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HasFillHolder hasFillHolder = (HasFillHolder) holder;
        // A recycled holder still carries the watcher of the row it showed before; removing it
        // stops this row's edits from being written into that other option.
        Object oldWatcher = hasFillHolder.editText.getTag();
        if (oldWatcher instanceof TextWatcher) {
            hasFillHolder.editText.removeTextChangedListener((TextWatcher) oldWatcher);
            hasFillHolder.editText.setTag(null);
        }
        // The item's context must be a FinanceQuestionActivity; the click listener rebinds the
        // options after every click.
        activity = (FinanceQuestionActivity) hasFillHolder.itemView.getContext();
        if (!isShowAnswer) {
            GetQuestionBean.DataBean.OptionsListBean optionsListBean = list.get(position);
            String title = optionsListBean.getOptionsOrder() + "." + optionsListBean.getOptionsContent();//标题
            hasFillHolder.textView.setText(title);
            hasFillHolder.check.setChecked(list.get(position).select);
            // Both tags start with the adapter position so the click listener can recover it, e.g.
            // "2-checkBox-15" yields 2; the checkbox tag also lets the listener find this row's
            // CheckBox inside the RecyclerView.
            hasFillHolder.check.setTag(position + "-checkBox-" + list.get(position).getQuestionId());
            hasFillHolder.textView.setTag(position + "-textView-" + list.get(position).getQuestionId());
            // The input box can be used only while its option is chosen.
            if (optionsListBean.select) {
                hasFillHolder.editText.setEnabled(true);
            } else {
                hasFillHolder.editText.setEnabled(false);
            }
            hasFillHolder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//选项选中状态改变时清空填空框并同步其可用状态
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // In one-choice mode, a click on the already chosen option keeps its text,
                    // because select is still true when setChecked fires. A newly chosen option
                    // still has select false at that moment, and the old one is set false before
                    // its box unchecks, so both are cleared.
                    if ((questionType == 0 || questionType == 3) && list.get(position).select) {
                        return;
                    }
                    hasFillHolder.editText.setText("");
                    hasFillHolder.editText.setEnabled(isChecked);
                }
            });
        }

        if (isShowAnswer) {
            hasFillHolder.editText.setEnabled(false);
            /*
             * 显示答案
             * */
            GetAnswerBean.DataBean.OptionsListBean optionsListBean = optionsListBeans.get(position);
            String title = optionsListBean.getOptionsOrder() + "." + optionsListBean.getOptionsContent();//标题
            hasFillHolder.textView.setText(title);
            if (optionsListBean.getIsSelect() == 1) {
                hasFillHolder.check.setChecked(true);
            } else {
                hasFillHolder.check.setChecked(false);
            }
            if (optionsListBean.getNeedInput() == 1) {
                hasFillHolder.editText.setVisibility(View.VISIBLE);
                hasFillHolder.editText.setText(optionsListBean.getAnswerContent());
            } else {
                hasFillHolder.editText.setVisibility(View.GONE);
            }
            // Answer rows cannot be toggled, and the title gets no click listener in this mode.
            hasFillHolder.check.setClickable(false);
        } else {
            /*
             * 显示题目
             * */
            hasFillHolder.check.setOnClickListener(itemOnClickListener);
            hasFillHolder.textView.setOnClickListener(itemOnClickListener);
            if (list.get(position).getNeedInput() == 1) {
                hasFillHolder.editText.setVisibility(View.VISIBLE);
                // The saved text is set before the watcher is added, so restoring it does not
                // trigger a write-back.
                hasFillHolder.editText.setText(list.get(position).getInputContent());
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        list.get(position).setInputContent(hasFillHolder.editText.getText().toString());
                    }
                };
                hasFillHolder.editText.addTextChangedListener(watcher);
                // The watcher is kept in the tag so the next bind of this holder can remove it.
                hasFillHolder.editText.setTag(watcher);
            } else {
                hasFillHolder.editText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (isShowAnswer) {
            return optionsListBeans.size();
        } else {
            return list.size();
        }
    }

    /*
     * holder.textView 与 holder.check 的 tag 都以 position 开头
     * */
    View.OnClickListener itemOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag != null) {
                int position = Integer.parseInt(tag.toString().split("-")[0]);
                Log.e("TAG", "onClick: position:" + position + ", singlePosition:" + singlePosition + ", questionType:" + questionType);
                if (questionType == 0 || questionType == 3) {
                    /*
                     * 单选、判断
                     * */
                    RecyclerView view = (RecyclerView) v.getParent().getParent();
                    // The clicked view's grandparent is taken as the RecyclerView, so the checkbox
                    // and title must sit directly in the item root; findViewWithTag then searches
                    // the rows currently attached.
                    CheckBox checkBox = view.findViewWithTag(position + "-checkBox-" + list.get(position).getQuestionId());
                    // A CheckBox toggles itself before its click listener runs, so a click on an
                    // already checked box would uncheck it; forcing true keeps the chosen option
                    // checked.
                    checkBox.setChecked(true);
                    // Example: with option 1 chosen and option 3 clicked, option 1's flag flips to
                    // false and its box unchecks, then singlePosition becomes 3.
                    if (singlePosition >= 0 && position != singlePosition) {
                        CheckBox checkBox2 = view.findViewWithTag(singlePosition + "-checkBox-" + list.get(singlePosition).getQuestionId());
                        list.get(singlePosition).select = !list.get(singlePosition).select;
                        // The previous row may be scrolled out of view and have no CheckBox; then
                        // only its flag changes, and the rebind below draws it later.
                        if (checkBox2 != null) {
                            checkBox2.setChecked(list.get(singlePosition).select);
                        }
                        Log.e("TAG", "onClick: 单选题 singlePosition:" + singlePosition + ", " + list.get(singlePosition).getOptionsContent() + "," + list.get(singlePosition).select);
                    }
                    singlePosition = position;
                    list.get(singlePosition).select = true;
                    Log.e("TAG", "onClick: 单选题 position:" + position + ", " + list.get(singlePosition).getOptionsContent() + "," + list.get(singlePosition).select);
                } else if (questionType == 1 || questionType == 4) {
                    /*
                     * 多选
                     * */
                    RecyclerView view = (RecyclerView) v.getParent().getParent();
                    CheckBox checkBox = view.findViewWithTag(position + "-checkBox-" + list.get(position).getQuestionId());
                    // Toggling the flag and then setting the box from it works for both click
                    // targets: a clicked CheckBox has already toggled itself to the same value,
                    // while a clicked title relies on this call to flip the box.
                    list.get(position).select = !list.get(position).select;
                    checkBox.setChecked(list.get(position).select);//保持状态同步，相当于点了checkBox
                    Log.e("TAG", "onClick: 多选题 position:" + position + ", " + list.get(position).getOptionsContent() + "," + list.get(position).select);
                }
            }
            // This runs even when the tag is null.
            notifyDataSetChanged();
        }
    };

    /**
     * Assigned from each bound row's context in onBindViewHolder.
     */
    private FinanceQuestionActivity activity;

    /**
     * Holds the title, input box and checkbox, looked up once from the item_question_has_fill
     * layout so rebinding does not search the view tree again.
     */
    public static class HasFillHolder extends RecyclerView.ViewHolder {
        TextView textView;
        EditText editText;
        CheckBox check;

        public HasFillHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            editText = itemView.findViewById(R.id.editText);
            check = itemView.findViewById(R.id.check);
        }
    }
}
