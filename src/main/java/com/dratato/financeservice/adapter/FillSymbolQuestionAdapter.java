/*
 * Binds options whose text may embed an "input_box" marker, laying out a title, an input field and
 * a trailing symbol in one of two layouts per row. Answering mode reads question beans and
 * read-only mode reads answer beans. Each bind re-points the holder's symbolView and inputView at
 * the pair for the layout in use, so later steps in that bind write to the visible fields. Tags on
 * the checkbox and title carry the row position to the shared click listener, which updates select
 * flags by questionType and, for some specialType values, posts a refresh value. Typed text flows
 * back to the beans through a watcher kept in the input view's tag.
 */
package com.dratato.financeservice.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.FinanceQuestionActivity1;
import com.dratato.financeservice.bean.GetAnswerBean;
import com.dratato.financeservice.bean.GetQuestionBean;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.DecimalInputFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for options that may contain an "input_box" marker. The text before the marker becomes
 * the title, an input field goes in the middle, and the text after it shows as a symbol. Options
 * can be disabled through selectAble. With a matching specialType, clicks also post a value
 * through BusUtils.post.
 */
public class FillSymbolQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Live option state for answering mode: the click listener writes each bean's select flag, and
     * the text watchers write its input content.
     */
    List<GetQuestionBean.DataBean.OptionsListBean> questions;
    /**
     * Stays empty until setAnswers, so read-only mode shows zero rows before that.
     */
    List<GetAnswerBean.DataBean.OptionsListBean> answers = new ArrayList<>();
    /**
     * Reassigned from the bound row's context on each bind and used by the click listener to hide
     * the keyboard.
     */
    private FinanceQuestionActivity1 activity;
    boolean showAnswers;
    /**
     * Index of the chosen option for single-choice types, or -1 when none. setQuestions seeds it
     * and clicks move it.
     */
    int singlePosition = -1;
    /**
     * On click, 0 and 3 act as single choice and 1, 4 and 5 toggle. Other values change no flags,
     * but the specialType post still runs.
     */
    int questionType;
    /**
     * Only STATUS_5_REFRESE (5) and 11 make clicks post through BusUtils.post. Any other value posts
     * nothing.
     */
    int specialType = STATUS_INITIAL;
    private static final int STATUS_INITIAL = 0;
    private static final int STATUS_5_REFRESE = 5;

    /**
     * Only the mode and specialType are kept; pageType is not stored.
     */
    public FillSymbolQuestionAdapter(int pageType, boolean isShowAnswer, int specialType) {
        this.answers = answers;
        this.showAnswers = isShowAnswer;
        this.specialType = specialType;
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
     * Writes the same field as setQuestionType, so whichever runs last decides click behaviour.
     */
    public void setQuestionKind(int questionKind) {
        this.questionType = questionKind;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_has_fill1, parent, false);
        return new FillSymbolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FillSymbolViewHolder tempHolder = ((FillSymbolViewHolder) holder);
        // Reassigned on each bind; the click listener reads it later.
        activity = (FinanceQuestionActivity1) tempHolder.itemView.getContext();
        if (!showAnswers) {
            GetQuestionBean.DataBean.OptionsListBean questionBean = questions.get(position);
            // Example: order "A" and content "input_box%" give "A、input_box%". Splitting yields
            // optionString ["A、", "%"] and optionContent ["", "%"]. That is marker first, so the
            // title is "A、" and the symbol is "%". For content "Rate input_box %",
            // optionContent[0] is "Rate ", so layoutTwo is used with the title "A、Rate ".
            String optionContentBean = questionBean.getOptionsOrder() + "、" + questionBean.getOptionsContent();
            // 选项内容以 input_box 为界拆成前后两段，输入框放在中间
            if (optionContentBean.contains("input_box")) {
                // This split has no limit, so trailing empty strings are dropped: "A、input_box"
                // gives just ["A、"], and the branch below then only strips the decimal filter.
                String[] optionString = optionContentBean.split("input_box");
                String[] optionContent = questionBean.getOptionsContent().split("input_box", -1);

                // The content is split with a limit of -1, so trailing empty strings are kept and
                // content that is only "input_box" gives ["", ""], which counts as marker first.
                if (optionContent.length > 0) {
                    // Marker first: layoutOne is shown. The holder's symbolView and inputView are
                    // pointed at symbolView2 and inputView1, and an option with text before the
                    // marker points them back at tv_fuhao and editText.
                    if ("".equals(optionContent[0])) {
                        tempHolder.symbolView = tempHolder.symbolView2;
                        tempHolder.inputView = tempHolder.inputView1;
                        tempHolder.titleView.setText(optionString[0]);
                        tempHolder.layoutOne.setVisibility(View.VISIBLE);
                        tempHolder.layoutTwo.setVisibility(View.GONE);
                    } else {
                        tempHolder.symbolView = tempHolder.textFirstSymbolView;
                        tempHolder.inputView = tempHolder.textFirstInputView;
                        tempHolder.layoutOne.setVisibility(View.GONE);
                        tempHolder.layoutTwo.setVisibility(View.VISIBLE);
                        tempHolder.titleView.setText(optionString[0]);
                    }
                }
                // A "%" after the marker installs a DecimalInputFilter allowing 2 decimal places
                // and a maximum of 10000. Any other suffix strips such filters, so a recycled
                // field does not keep the limit.
                if (optionString.length > 1) {
                    if (optionString[1].contains("%")) {
                        DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
                        decimalInputFilter.setDecimalPlaces(2);
                        decimalInputFilter.setMaxValue(10000d);
                        InputFilter[] filters = new InputFilter[]{decimalInputFilter};
                        // This array replaces every filter the field had, not only an earlier
                        // decimal filter.
                        tempHolder.inputView.setFilters(filters);
                    } else {
                        tempHolder.inputView.setFilters(withoutDecimalFilter(tempHolder.inputView.getFilters()));
                    }
                    tempHolder.symbolView.setText(optionString[1]);
                } else {
                    tempHolder.inputView.setFilters(withoutDecimalFilter(tempHolder.inputView.getFilters()));
                }
            } else {
                // No marker: both input layouts are hidden and the whole numbered text becomes the
                // title.
                tempHolder.layoutOne.setVisibility(View.GONE);
                tempHolder.layoutTwo.setVisibility(View.GONE);
                tempHolder.titleView.setText(optionContentBean);
            }

            // Options with selectAble false cannot be toggled from the checkbox.
            tempHolder.checkBox.setClickable(questionBean.selectAble);
            // The old listener is cleared before setChecked, so restoring a recycled row's state
            // does not fire the previous binding's listener and wipe its input.
            tempHolder.checkBox.setOnCheckedChangeListener(null);
            tempHolder.checkBox.setChecked(questions.get(position).select);
            // The click listener finds a checkbox through this tag. The title's tag begins with
            // the same position, so either view resolves to this row.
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

            // Dark text and the normal backgrounds mark a selectable option; grey text and the
            // alternate backgrounds mark one that cannot be chosen.
            if (questionBean.selectAble) {
                tempHolder.symbolView.setTextColor(Color.parseColor("#333333"));
                tempHolder.inputView.setTextColor(Color.parseColor("#333333"));
                tempHolder.titleView.setTextColor(Color.parseColor("#333333"));
                tempHolder.inputView.setBackgroundResource(R.drawable.shape_question_answer);
                tempHolder.checkBox.setBackgroundResource(R.drawable.question_select);
            } else {
                tempHolder.symbolView.setTextColor(Color.parseColor("#999999"));
                tempHolder.inputView.setTextColor(Color.parseColor("#999999"));
                tempHolder.titleView.setTextColor(Color.parseColor("#999999"));
                tempHolder.checkBox.setBackgroundResource(R.drawable.question_select1);
                tempHolder.inputView.setBackgroundResource(R.drawable.shape_question_answer1);
            }
        }

        // Read-only mode repeats the marker layout but leaves input filters untouched.
        if (showAnswers) {
            GetAnswerBean.DataBean.OptionsListBean optionsListBean = answers.get(position);
            String optionContentBean = optionsListBean.getOptionsOrder() + "、" + optionsListBean.getOptionsContent();
            if (optionContentBean.contains("input_box")) {
                String[] optionString = optionContentBean.split("input_box");
                String[] optionContent = optionsListBean.getOptionsContent().split("input_box", -1);

                if (optionContent.length > 0) {
                    if ("".equals(optionContent[0])) {
                        // Same swap as in answering mode, undone for text-first options.
                        tempHolder.symbolView = tempHolder.symbolView2;
                        tempHolder.inputView = tempHolder.inputView1;
                        tempHolder.titleView.setText(optionString[0]);
                        tempHolder.layoutOne.setVisibility(View.VISIBLE);
                        tempHolder.layoutTwo.setVisibility(View.GONE);
                    } else {
                        tempHolder.symbolView = tempHolder.textFirstSymbolView;
                        tempHolder.inputView = tempHolder.textFirstInputView;
                        tempHolder.layoutOne.setVisibility(View.GONE);
                        tempHolder.layoutTwo.setVisibility(View.VISIBLE);
                        tempHolder.titleView.setText(optionString[0]);
                    }
                }
                if (optionString.length > 1) {
                    tempHolder.symbolView.setText(optionString[1]);
                }
            } else {
                tempHolder.layoutOne.setVisibility(View.GONE);
                tempHolder.layoutTwo.setVisibility(View.GONE);
                tempHolder.titleView.setText(optionContentBean);

            }

            // Read-only rows always get the grey styling, whatever the option's selectAble flag.
            tempHolder.symbolView.setTextColor(Color.parseColor("#999999"));
            tempHolder.inputView.setTextColor(Color.parseColor("#999999"));
            tempHolder.inputView.setBackgroundResource(R.drawable.shape_question_answer1);
            tempHolder.titleView.setTextColor(Color.parseColor("#999999"));
            tempHolder.checkBox.setBackgroundResource(R.drawable.question_select1);
            if (optionsListBean.getIsSelect() == 1) {
                tempHolder.checkBox.setChecked(true);
            } else {
                tempHolder.checkBox.setChecked(false);
            }
            if (optionsListBean.getNeedInput() == 1) {
                tempHolder.inputView.setVisibility(View.VISIBLE);
                tempHolder.symbolView.setVisibility(View.VISIBLE);
                tempHolder.inputView.setText(optionsListBean.getAnswerContent());
                // Making the field unfocusable keeps the stored answer from being edited.
                tempHolder.inputView.setFocusable(false);
            } else {
                tempHolder.inputView.setVisibility(View.GONE);
                tempHolder.symbolView.setVisibility(View.GONE);
            }
            // With the checkbox unclickable, the read-only selection cannot change.
            tempHolder.checkBox.setClickable(false);
        } else {
            // setOnClickListener makes a view clickable, so setClickable must follow it to keep a
            // non-selectable checkbox inert. The title is disabled instead, and a disabled view
            // does not deliver clicks.
            tempHolder.checkBox.setOnClickListener(itemClickListener);
            tempHolder.checkBox.setClickable(questions.get(position).selectAble);
            tempHolder.titleView.setEnabled(questions.get(position).selectAble);
            tempHolder.titleView.setOnClickListener(itemClickListener);

            // The previous watcher is stored as the input view's tag. It is removed first so it
            // stops writing this field's text into the bean at its old position.
            if (tempHolder.inputView.getTag() instanceof TextWatcher) {
                tempHolder.inputView.removeTextChangedListener((TextWatcher) tempHolder.inputView.getTag());
            }
            if (questions.get(position).getNeedInput() == 1) {
                tempHolder.inputView.setVisibility(View.VISIBLE);
                tempHolder.symbolView.setVisibility(View.VISIBLE);
                // The text is set before the new watcher is attached, so filling the field does
                // not echo back into the bean.
                tempHolder.inputView.setText(questions.get(position).getInputContent());
                TextWatcher inputWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit copies the whole text of the field chosen at bind time into
                        // the bean at the bound position.
                        questions.get(position).setInputContent(tempHolder.inputView.getText().toString());
                    }
                };
                tempHolder.inputView.setTag(inputWatcher);
                tempHolder.inputView.addTextChangedListener(inputWatcher);
            } else {
                tempHolder.inputView.setVisibility(View.GONE);
                tempHolder.symbolView.setVisibility(View.GONE);
            }

            if (questions.get(position).selectAble) {
                tempHolder.symbolView.setTextColor(Color.parseColor("#333333"));
                tempHolder.inputView.setTextColor(Color.parseColor("#333333"));
                tempHolder.titleView.setTextColor(Color.parseColor("#333333"));
                tempHolder.checkBox.setBackgroundResource(R.drawable.question_select);
            } else {
                tempHolder.symbolView.setTextColor(Color.parseColor("#999999"));
                tempHolder.inputView.setTextColor(Color.parseColor("#999999"));
                tempHolder.titleView.setTextColor(Color.parseColor("#999999"));
                tempHolder.checkBox.setBackgroundResource(R.drawable.question_select1);
            }

        }

    }


    @Override
    public int getItemCount() {
        return showAnswers ? answers.size() : questions.size();
    }

    /**
     * Returns a new array with every DecimalInputFilter dropped and the other filters kept in
     * order. For example, [length filter, decimal filter] gives [length filter], and an empty
     * array gives an empty array.
     */
    private static InputFilter[] withoutDecimalFilter(InputFilter[] filters) {
        List<InputFilter> kept = new ArrayList<>();
        for (InputFilter filter : filters) {
            if (!(filter instanceof DecimalInputFilter)) {
                kept.add(filter);
            }
        }
        return kept.toArray(new InputFilter[0]);
    }

    /**
     * Holds two input/symbol pairs. symbolView and inputView are reassigned on each bind to the
     * pair in use.
     */
    public static class FillSymbolViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView symbolView;
        EditText inputView;
        CheckBox checkBox;
        LinearLayout layoutOne;
        LinearLayout layoutTwo;
        /**
         * The pair used for options whose content begins with the marker.
         */
        TextView symbolView2;
        EditText inputView1;
        /** tv_fuhao and editText, which symbolView and inputView point back at for text-first options. */
        final TextView textFirstSymbolView;
        final EditText textFirstInputView;

        public FillSymbolViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textView);
            symbolView = itemView.findViewById(R.id.tv_fuhao);
            symbolView2 = itemView.findViewById(R.id.tv_fuhao1);
            inputView1 = itemView.findViewById(R.id.editText1);
            inputView = itemView.findViewById(R.id.editText);
            // Captured right after lookup, before any bind reassigns symbolView and inputView.
            textFirstSymbolView = symbolView;
            textFirstInputView = inputView;
            checkBox = itemView.findViewById(R.id.check);
            layoutOne = itemView.findViewById(R.id.lvLin1);
            layoutTwo = itemView.findViewById(R.id.lvLin2);
        }
    }

    /**
     * Shared by every checkbox and title. A view with no tag changes nothing and posts nothing,
     * but still hides the keyboard.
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
                    // The clicked view is taken to sit three levels below the RecyclerView.
                    // findViewWithTag then searches only rows currently on screen.
                    RecyclerView parent = (RecyclerView) v.getParent().getParent().getParent();
                    CheckBox checkBox = parent.findViewWithTag(position + "-checkBox-" + questions.get(position).getQuestionId());
                    // For an unselected option, this fires the change listener while select is
                    // still false, so its input is cleared and enabled before select is set below.
                    checkBox.setChecked(true);

                    // Example: option 1 chosen, option 3 clicked. Option 1's flag flips to false
                    // and its box is unchecked if on screen; clicking option 1 again skips this
                    // block and keeps it selected.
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
                } else if(questionType == 1 || questionType == 4){
                    RecyclerView parent = (RecyclerView) v.getParent().getParent().getParent();
                    CheckBox checkBox = parent.findViewWithTag(position + "-checkBox-" + questions.get(position).getQuestionId());
                    questions.get(position).select = !questions.get(position).select;
                    checkBox.setChecked(questions.get(position).select);
                    AppLogger.logVerbose("TAG", "onClick: 多选题 position:" + position + ", " + questions.get(position).getOptionsContent() + "," + questions.get(position).select);
                } else if (questionType == 5) {
                    RecyclerView parent = (RecyclerView) v.getParent().getParent().getParent();
                    CheckBox checkBox = parent.findViewWithTag(position + "-checkBox-" + questions.get(position).getQuestionId());
                    questions.get(position).select = !questions.get(position).select;
                    checkBox.setChecked(questions.get(position).select);
                    AppLogger.logVerbose("TAG", "onClick: 多选题 position:" + position + ", " + questions.get(position).getOptionsContent() + "," + questions.get(position).select);
                }
                // Runs after selection handling for any questionType, using the clicked option
                // even if the click just deselected it. It posts 1 when the trimmed content equals
                // "是" and 0 otherwise.
                if (specialType == STATUS_5_REFRESE) {
                    if ("是".equals(questions.get(position).getOptionsContent().trim())) {
                        BusUtils.post("refresh_five_position", 1);
                    } else {
                        BusUtils.post("refresh_five_position", 0);
                    }
                }

                // Uses the same event key as above, with the values 10 and 11, chosen by whether
                // the trimmed content equals "可提供".
                if (specialType == 11) {
                    if ("可提供".equals(questions.get(position).getOptionsContent().trim())) {
                        BusUtils.post("refresh_five_position", 10);
                    } else {
                        BusUtils.post("refresh_five_position", 11);
                    }
                }

            }

            // Runs on every click, whether or not a tag was found.
            activity.hideKeyboard();
        }
    };

}
