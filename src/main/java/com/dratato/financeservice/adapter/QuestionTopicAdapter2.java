/*
 * Renders a numbered questionnaire in a RecyclerView with one row per question. Each row is a
 * header, a fill-in row with up to four number fields, a choice row whose options live in a nested
 * FillSymbolQuestionAdapter, or a footer with one button. The caller loads questions, and for
 * review screens earlier answers, through the setters. The type string then decides per position
 * whether a row shows a stored answer read-only or the question's editable fill, and a TextWatcher
 * writes typed text straight back into the question beans, so getQuestions() returns the edited
 * data. setMode arms a rule that updateItemState applies after each bind, switching a fixed group
 * of positions on or off and clearing their input, until the last position of that group is bound.
 */
package com.dratato.financeservice.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.GetAnswerBean;
import com.dratato.financeservice.bean.GetQuestionBean;
import com.dratato.financeservice.util.DecimalInputFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Many branches key on fixed zero-based positions (6, 9, 10, 11, 14, 15), so the question list
 * must keep that order for the per-position units, filters and enable rules to land on the right
 * rows.
 */
public class QuestionTopicAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "QuestionTopicAdapter";

    /**
     * The adapter both displays this list and writes into it: edits change each bean's fill,
     * editEnable and option flags in place. The setters replace the reference with the caller's
     * list.
     */
    List<GetQuestionBean.DataBean> questions = new ArrayList<>();
    /**
     * Earlier answers, indexed by the same positions as questions. They are read only when type is
     * "1", or "2" below position 11, and for row counting when showAnswers is set.
     */
    List<GetAnswerBean.DataBean> answers = new ArrayList<>();

    /**
     * When true, getItemCount and getItemViewType read answers instead of questions.
     * onBindViewHolder still indexes questions by position, so questions must hold at least as
     * many entries as answers.
     */
    boolean showAnswers = false;

    /**
     * Stores title and type even when list is null. A null list leaves the current questions in
     * place and skips the refresh, so a type change alone does not redraw rows that are already
     * shown.
     */
    public void setQuestionData(List<GetQuestionBean.DataBean> list, String title, String type) {
        this.title = title;
        this.type = type;
        if (list != null) {
            questions = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike the question list, answers is assigned without a null check, so passing null replaces
     * the earlier answers with null. Only a non-null question list triggers notifyDataSetChanged.
     */
    public void setQuestionsAndAnswers(List<GetQuestionBean.DataBean> question, List<GetAnswerBean.DataBean> answers, String title, String type) {
        this.title = title;
        this.type = type;
        this.answers = answers;
        if (question != null) {
            this.questions = question;
            notifyDataSetChanged();
        }
    }

    /**
     * Pending switch read by updateItemState. Values 0 and 1 act on positions 6-10, values 10 and
     * 11 act on positions 12-15, and any other value, such as the starting 100, leaves rows
     * untouched. Binding position 10 or 15 sets it back to 100.
     */
    int mode = 100;
    /**
     * Arms one of the mode values and redraws every row, so updateItemState runs on the affected
     * positions. The value lasts only until the closing position of its group is bound.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list reference, so fills and flags typed in through the rows are
     * visible to the caller without a separate collect step.
     */
    public List<GetQuestionBean.DataBean> getQuestions() {
        return questions;
    }

    /**
     * Replaces answers and refreshes only for a non-null list, while the title is stored either
     * way. Type keeps its previous value.
     */
    public void setAnswerData(List<GetAnswerBean.DataBean> list, String title) {
        this.title = title;
        if (list != null) {
            this.answers = list;
            notifyDataSetChanged();
        }
    }

    String title = "";
    /**
     * Defaults to "3", the branch that locks positions above 10 and leaves positions 0-10 to each
     * question's editEnable flag.
     */
    String type = "3";

    /**
     * Changes the source of the row count without calling notifyDataSetChanged, so callers must
     * refresh afterwards for the new count to show.
     */
    public void setShowAnswers(boolean show) {
        this.showAnswers = show;
    }

    /**
     * Picks the layout from the view type, which is the bean's question type. 6 gives the header,
     * 5 the fill-in row and 7 the footer button, and every other value falls through to the choice
     * row with a nested options list.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 6) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_header, parent, false);
            return new HeaderViewHolder(itemView);
        }
        else if (viewType == 5) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_fill1, parent, false);
            return new FillViewHolder(itemView);
        } else if (viewType == 7) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_footer, parent, false);
            return new SubmitViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_question_default1, parent, false);
        return new TopicViewHolder(itemView);
    }

    /**
     * Told the position of a fill row whenever any of its four fields gains focus. It may stay
     * null, in which case focus changes are ignored.
     */
    public FocusListener focusListener;

    public void setFocusListener(FocusListener focusListener) {
        this.focusListener = focusListener;
    }

    /**
     * Reports the zero-based adapter position of the row whose field gained focus, not the
     * question's order number.
     */
    public interface FocusListener {
        void onFocusPosition(int position);
    }

    /**
     * Footer row: one TextView acts as the button, and its label and click handler are set in
     * onBindViewHolder.
     */
    public static class SubmitViewHolder extends RecyclerView.ViewHolder {
        TextView submitButton;
        public SubmitViewHolder(@NonNull View itemView) {
            super(itemView);
            submitButton = itemView.findViewById(R.id.tv_submit);
        }
    }

    /**
     * Binds by holder class rather than by view type, then always ends with updateItemState, so a
     * pending mode can override the enable state just drawn. Every path reads
     * questions.get(position), header and footer rows included.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A non-recyclable holder is not handed to another position by RecyclerView while its
        // listeners and watcher still capture this position.
        holder.setIsRecyclable(false);

        GetQuestionBean.DataBean question = new GetQuestionBean.DataBean();
        question = questions.get(position);
        // questionOrder is the number shown before the text. It comes from the bean and can differ
        // from the zero-based position used by every branch below.
        int questionOrder = question.getQuestionOrder();
        String questionContent = questions.get(position).getQuestionContent();
        // Default nested adapter, passed on to updateItemState for rows that never build their
        // own. The choice-row branch replaces it.
        FillSymbolQuestionAdapter questionAdapter = new FillSymbolQuestionAdapter(question.getQuestionOrder(), false, position);

        if (holder instanceof FillViewHolder) {
            FillViewHolder fillViewHolder = (FillViewHolder) holder;
            // The title is built as order, a dot, then content. For example, order 7 with content
            // "Revenue:last year" gives "7.Revenue:last year".
            String text = questionOrder + "." + questionContent;
            if (text.contains(":")) {
                // A limit of -1 keeps empty trailing pieces, so a colon at the very end still
                // yields a second element. "7.Revenue:last year" becomes ["7.Revenue", "last
                // year"]. Only the first two pieces are shown, so text after a second colon does
                // not appear.
                String[] strArr = text.split(":", -1);
                if (strArr.length > 0) {
                    // At positions 14 and 15 the colon is not put back on the first piece, so
                    // their heading reads without it. Every other position shows "7.Revenue:".
                    if (position == 14 || position == 15) {

                    } else {
                        strArr[0] = strArr[0]+":";
                    }
                    // For the example, the result is "7.Revenue:" in bold monospace, a line break,
                    // then "last year" in grey.
                    String html = "<b><tt>" + strArr[0] + "</tt></b><br/><font color=\"#808080\">" + strArr[1] + "</font>";
                    fillViewHolder.topicText.setText(Html.fromHtml(html));
                } else {
                    fillViewHolder.topicText.setText(Html.fromHtml(strArr[0]));
                }
            } else {
                // Without a colon the fill-row title gets no bold wrapper, unlike the choice row
                // further down, which wraps it in bold monospace.
                fillViewHolder.topicText.setText(Html.fromHtml(text));
            }
            // All four fields report the same bind-time position when they gain focus. Losing
            // focus is ignored.
            fillViewHolder.answerEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (focusListener != null) {
                        if (hasFocus) {
                            focusListener.onFocusPosition(position);
                        }
                    }
                }
            });
            fillViewHolder.answerEdit1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (focusListener != null) {
                        if (hasFocus) {
                            focusListener.onFocusPosition(position);
                        }
                    }
                }
            });
            fillViewHolder.answerEdit2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (focusListener != null) {
                        if (hasFocus) {
                            focusListener.onFocusPosition(position);
                        }
                    }
                }
            });
            fillViewHolder.answerEdit3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (focusListener != null) {
                        if (hasFocus) {
                            focusListener.onFocusPosition(position);
                        }
                    }
                }
            });
            // Extra rows and labels are hidden and the background is reset to white first, so only
            // positions 14 and 15 below switch parts of them back on.
            fillViewHolder.answerRow1.setVisibility(View.GONE);
            fillViewHolder.answerRow2.setVisibility(View.GONE);
            fillViewHolder.topicLabel1.setVisibility(View.GONE);
            fillViewHolder.topicLabel2.setVisibility(View.GONE);
            fillViewHolder.topicLabel3.setVisibility(View.GONE);
            fillViewHolder.topicLabel4.setVisibility(View.GONE);
            fillViewHolder.backgroundLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            // Position 6 takes an amount in 万元 (units of ten thousand yuan). Its
            // DecimalInputFilter is given one decimal digit and a maximum of 100000000.0, and
            // setFilters replaces any filters the field had.
            if (position == 6) {
                fillViewHolder.symbolText.setText("万元");
                DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
                decimalInputFilter.setDecimalDigits(1);
                decimalInputFilter.setMaxValue(100000000.0);
                //将滤波器添加到EditText
                InputFilter[] filters = {decimalInputFilter};
                fillViewHolder.answerEdit.setFilters(filters);
            } else if (position == 9) {
                fillViewHolder.symbolText.setText("%");
                DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
                decimalInputFilter.setDecimalDigits(2);
                decimalInputFilter.setMaxValue(10000.0);
                //将滤波器添加到EditText
                InputFilter[] filters = {decimalInputFilter};
                fillViewHolder.answerEdit.setFilters(filters);
            } else if (position == 14) {
                fillViewHolder.symbolText.setText("万元");
                DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
                decimalInputFilter.setDecimalDigits(1);
                decimalInputFilter.setMaxValue(100000000.0);
                //将滤波器添加到EditText
                InputFilter[] filters = {decimalInputFilter};
                fillViewHolder.answerEdit.setFilters(filters);
                fillViewHolder.answerEdit1.setFilters(filters);
                fillViewHolder.answerEdit2.setFilters(filters);
                fillViewHolder.answerEdit3.setFilters(filters);
                fillViewHolder.answerRow1.setVisibility(View.VISIBLE);
                fillViewHolder.answerRow2.setVisibility(View.VISIBLE);
                fillViewHolder.answerRow3.setVisibility(View.VISIBLE);
                fillViewHolder.topicLabel1.setVisibility(View.VISIBLE);
                fillViewHolder.topicLabel2.setVisibility(View.VISIBLE);
                fillViewHolder.topicLabel3.setVisibility(View.VISIBLE);
                fillViewHolder.topicLabel4.setVisibility(View.VISIBLE);
                fillViewHolder.backgroundLayout.setBackgroundResource(R.drawable.shape_question_answer);
            } else if (position == 15) {
                fillViewHolder.symbolText.setText("%");
                fillViewHolder.topicLabel1.setVisibility(View.VISIBLE);
                fillViewHolder.topicLabel1.setText("实际贷款年化利率为");
                DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
                decimalInputFilter.setDecimalDigits(2);
                decimalInputFilter.setMaxValue(10000.0);
                //将滤波器添加到EditText
                InputFilter[] filters = {decimalInputFilter};
                fillViewHolder.answerEdit.setFilters(filters);
                fillViewHolder.backgroundLayout.setBackgroundResource(R.drawable.shape_question_answer);
            }
            else {
                fillViewHolder.symbolText.setText("%");
            }
            // Type "1" shows a saved answer set read-only: the title and field text come from the
            // answer entry at this position, not from the question bean.
            if (type.equals("1")) {
                //查看照片，填写答案
                fillViewHolder.topicLabel1.setTextColor(Color.parseColor("#333333"));
                // answers must hold an entry for every position bound under this type.
                GetAnswerBean.DataBean answer = answers.get(position);
                text = answer.getQuestOrder() + "." + answer.getQuestionContent();
                if (text.contains(":")) {
                    String[] strArr = text.split(":", -1);
                    if (strArr.length > 0) {
                        if (position == 14 || position == 15) {

                        } else {
                            strArr[0] = strArr[0]+":";
                        }
                        String html = "<b><tt>" + strArr[0] + "</tt></b><br/><font color=\"#808080\">" + strArr[1] + "</font>";
                        fillViewHolder.topicText.setText(Html.fromHtml(html));
                    } else {
                        fillViewHolder.topicText.setText(Html.fromHtml(strArr[0]));
                    }
                } else {
                    fillViewHolder.topicText.setText(Html.fromHtml(text));
                }
                // The first option's answerContent is the stored answer, so the answer's option
                // list must not be empty.
                fillViewHolder.answerEdit.setText(answer.getOptionsList().get(0).getAnswerContent());
                if (position == 14) {
                    String answerContent = answer.getOptionsList().get(0).getAnswerContent();
                    // split(",") without a limit drops trailing empty pieces. "12,3.5,," gives
                    // ["12","3.5"], so only the first two fields are set, and the length checks
                    // keep the rest from indexing past the end.
                    String[] answerContentArray = answerContent.split(",");
                    if (answerContentArray.length > 0) {
                        fillViewHolder.answerEdit.setText(answerContentArray[0]);
                    }
                    if (answerContentArray.length > 1) {
                        fillViewHolder.answerEdit1.setText(answerContentArray[1]);
                    }
                    if (answerContentArray.length > 2) {
                        fillViewHolder.answerEdit2.setText(answerContentArray[2]);
                    }
                    if (answerContentArray.length > 3) {
                        fillViewHolder.answerEdit3.setText(answerContentArray[3]);
                    }
                }
                // Locks the shared question bean itself, not just the views, so the false flags
                // also show in the list returned by getQuestions.
                question.setEditEnable(false);
                for (int i = 0; i < question.getOptionsList().size(); i++) {
                    question.getOptionsList().get(i).selectAble = false;
                }

                // All four fields are disabled and given the read-only background, whether or not
                // their rows are visible.
                fillViewHolder.answerEdit.setEnabled(false);
                fillViewHolder.answerEdit1.setEnabled(false);
                fillViewHolder.answerEdit2.setEnabled(false);
                fillViewHolder.answerEdit3.setEnabled(false);

                fillViewHolder.topicLabel1.setTextColor(Color.parseColor("#333333"));
                fillViewHolder.topicLabel2.setTextColor(Color.parseColor("#333333"));
                fillViewHolder.topicLabel3.setTextColor(Color.parseColor("#333333"));
                fillViewHolder.topicLabel4.setTextColor(Color.parseColor("#333333"));

                fillViewHolder.answerEdit.setBackgroundResource(R.drawable.shape_question_answer1);
                fillViewHolder.answerEdit1.setBackgroundResource(R.drawable.shape_question_answer1);
                fillViewHolder.answerEdit2.setBackgroundResource(R.drawable.shape_question_answer1);
                fillViewHolder.answerEdit3.setBackgroundResource(R.drawable.shape_question_answer1);
            }
            else if (type.equals("2")) {
                if (position < 11) {
                    GetAnswerBean.DataBean answer = answers.get(position);
                    text = answer.getQuestOrder() + "." + answer.getQuestionContent();
                    if (text.contains(":")) {
                        String[] strArr = text.split(":", -1);
                        if (strArr.length > 0) {
                            if (position == 14 || position == 15) {

                            } else {
                                strArr[0] = strArr[0]+":";
                            }
                            String html = "<b><tt>" + strArr[0] + "</tt></b><br/><font color=\"#808080\">" + strArr[1] + "</font>";
                            fillViewHolder.topicText.setText(Html.fromHtml(html));
                        } else {
                            fillViewHolder.topicText.setText(Html.fromHtml(strArr[0]));
                        }
                    } else {
                        fillViewHolder.topicText.setText(Html.fromHtml(text));
                    }
                    fillViewHolder.answerEdit.setText(answer.getOptionsList().get(0).getAnswerContent());
                    if (position == 14) {
                        String answerContent = answer.getOptionsList().get(0).getAnswerContent();
                        String[] answerContentArray = answerContent.split(",");
                        if (answerContentArray.length > 0) {
                            fillViewHolder.answerEdit.setText(answerContentArray[0]);
                        }
                        if (answerContentArray.length > 1) {
                            fillViewHolder.answerEdit1.setText(answerContentArray[1]);
                        }
                        if (answerContentArray.length > 2) {
                            fillViewHolder.answerEdit2.setText(answerContentArray[2]);
                        }
                        if (answerContentArray.length > 3) {
                            fillViewHolder.answerEdit3.setText(answerContentArray[3]);
                        }
                    }
                    // Only the main field is handled here, because the extra rows are shown only
                    // at position 14, which never reaches this branch.
                    fillViewHolder.answerEdit.setEnabled(false);
                    fillViewHolder.answerEdit.setTextColor(Color.parseColor("#999999"));
                    fillViewHolder.answerEdit.setBackgroundResource(R.drawable.shape_question_answer1);
                } else {
                    // For positions 11 and up the bean's editEnable decides. Enabled rows get all
                    // four fields on, with the editable background and the in-progress fill.
                    // Disabled rows get the read-only background and no text here.
                    if (questions.get(position).isEditEnable()) {
                        fillViewHolder.answerEdit.setEnabled(true);
                        fillViewHolder.answerEdit1.setEnabled(true);
                        fillViewHolder.answerEdit2.setEnabled(true);
                        fillViewHolder.answerEdit3.setEnabled(true);

                        fillViewHolder.topicLabel1.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel2.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel3.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel4.setTextColor(Color.parseColor("#333333"));

                        fillViewHolder.answerEdit.setBackgroundResource(R.drawable.shape_question_answer);
                        fillViewHolder.answerEdit1.setBackgroundResource(R.drawable.shape_question_answer);
                        fillViewHolder.answerEdit2.setBackgroundResource(R.drawable.shape_question_answer);
                        fillViewHolder.answerEdit3.setBackgroundResource(R.drawable.shape_question_answer);

                        // getFill() must be non-null at position 14, because it is split on
                        // commas.
                        fillViewHolder.answerEdit.setText(questions.get(position).getFill());
                        if (position == 14) {
                            String answerContent = questions.get(position).getFill();
                            String[] answerContentArray = answerContent.split(",");
                            if (answerContentArray.length > 0) {
                                fillViewHolder.answerEdit.setText(answerContentArray[0]);
                            }
                            if (answerContentArray.length > 1) {
                                fillViewHolder.answerEdit1.setText(answerContentArray[1]);
                            }
                            if (answerContentArray.length > 2) {
                                fillViewHolder.answerEdit2.setText(answerContentArray[2]);
                            }
                            if (answerContentArray.length > 3) {
                                fillViewHolder.answerEdit3.setText(answerContentArray[3]);
                            }
                        }
                    } else {
                        fillViewHolder.answerEdit.setEnabled(false);
                        fillViewHolder.answerEdit1.setEnabled(false);
                        fillViewHolder.answerEdit2.setEnabled(false);
                        fillViewHolder.answerEdit3.setEnabled(false);
                        fillViewHolder.answerEdit1.setBackgroundResource(R.drawable.shape_question_answer1);
                        fillViewHolder.answerEdit2.setBackgroundResource(R.drawable.shape_question_answer1);
                        fillViewHolder.answerEdit3.setBackgroundResource(R.drawable.shape_question_answer1);
                        fillViewHolder.answerEdit.setBackgroundResource(R.drawable.shape_question_answer1);
                        fillViewHolder.topicLabel1.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel2.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel3.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel4.setTextColor(Color.parseColor("#333333"));

                    }
                }
                // The option flags of the first eleven questions are set to unselectable on the
                // bean, so they stay locked in the shared list as well.
                if (position < 11) {
                    for (int i = 0; i < question.getOptionsList().size(); i++) {
                        question.getOptionsList().get(i).selectAble = false;
                    }
                }
            } else {
                // Every type other than "1" and "2" lands here. Only "3" adds the position
                // cut-off; any other value goes straight to the editEnable check.
                if (type.equals("3")) {
                    // Under type "3", questions after position 10 are locked whatever their
                    // editEnable says, and their option flags are cleared on the bean.
                    if (position > 10) {
                        for (int i = 0; i < question.getOptionsList().size(); i++) {
                            question.getOptionsList().get(i).selectAble = false;
                        }

                        fillViewHolder.answerEdit.setEnabled(false);

                        fillViewHolder.topicLabel1.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel2.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel3.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel4.setTextColor(Color.parseColor("#333333"));

                        fillViewHolder.answerEdit.setBackgroundResource(R.drawable.shape_question_answer1);
                        fillViewHolder.answerEdit1.setBackgroundResource(R.drawable.shape_question_answer1);
                        fillViewHolder.answerEdit2.setBackgroundResource(R.drawable.shape_question_answer1);
                        fillViewHolder.answerEdit3.setBackgroundResource(R.drawable.shape_question_answer1);

                        fillViewHolder.answerEdit.setEnabled(false);
                        fillViewHolder.answerEdit1.setEnabled(false);
                        fillViewHolder.answerEdit2.setEnabled(false);
                        fillViewHolder.answerEdit3.setEnabled(false);
                    } else {
                        // Positions 0-10 follow editEnable. When it is true, the fields are
                        // enabled with the editable background and the fill is loaded, split
                        // across four fields for position 14.
                        if (questions.get(position).isEditEnable()) {
                            fillViewHolder.answerEdit.setEnabled(true);
                            fillViewHolder.topicLabel1.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel2.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel3.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel4.setTextColor(Color.parseColor("#333333"));

                            fillViewHolder.answerEdit.setEnabled(true);
                            fillViewHolder.answerEdit1.setEnabled(true);
                            fillViewHolder.answerEdit2.setEnabled(true);
                            fillViewHolder.answerEdit3.setEnabled(true);

                            fillViewHolder.answerEdit.setBackgroundResource(R.drawable.shape_question_answer);
                            fillViewHolder.answerEdit1.setBackgroundResource(R.drawable.shape_question_answer);
                            fillViewHolder.answerEdit2.setBackgroundResource(R.drawable.shape_question_answer);
                            fillViewHolder.answerEdit3.setBackgroundResource(R.drawable.shape_question_answer);

                            fillViewHolder.answerEdit.setText(questions.get(position).getFill());
                            if (position == 14) {
                                String answerContent = questions.get(position).getFill();
                                String[] answerContentArray = answerContent.split(",");
                                if (answerContentArray.length > 0) {
                                    fillViewHolder.answerEdit.setText(answerContentArray[0]);
                                }
                                if (answerContentArray.length > 1) {
                                    fillViewHolder.answerEdit1.setText(answerContentArray[1]);
                                }
                                if (answerContentArray.length > 2) {
                                    fillViewHolder.answerEdit2.setText(answerContentArray[2]);
                                }
                                if (answerContentArray.length > 3) {
                                    fillViewHolder.answerEdit3.setText(answerContentArray[3]);
                                }
                            }
                        } else {
                            fillViewHolder.topicLabel1.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel2.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel3.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel4.setTextColor(Color.parseColor("#333333"));

                            fillViewHolder.answerEdit.setEnabled(false);
                            fillViewHolder.answerEdit1.setEnabled(false);
                            fillViewHolder.answerEdit2.setEnabled(false);
                            fillViewHolder.answerEdit3.setEnabled(false);
                            fillViewHolder.answerEdit.setBackgroundResource(R.drawable.shape_question_answer1);
                            fillViewHolder.answerEdit1.setBackgroundResource(R.drawable.shape_question_answer1);
                            fillViewHolder.answerEdit2.setBackgroundResource(R.drawable.shape_question_answer1);
                            fillViewHolder.answerEdit3.setBackgroundResource(R.drawable.shape_question_answer1);
                        }
                    }
                } else {
                    // The same editEnable handling as above, applied to every position when type
                    // is neither "1", "2" nor "3".
                    if (questions.get(position).isEditEnable()) {
                        fillViewHolder.answerEdit.setEnabled(true);
                        fillViewHolder.topicLabel1.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel2.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel3.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel4.setTextColor(Color.parseColor("#333333"));

                        fillViewHolder.answerEdit.setEnabled(true);
                        fillViewHolder.answerEdit1.setEnabled(true);
                        fillViewHolder.answerEdit2.setEnabled(true);
                        fillViewHolder.answerEdit3.setEnabled(true);

                        fillViewHolder.answerEdit.setBackgroundResource(R.drawable.shape_question_answer);
                        fillViewHolder.answerEdit1.setBackgroundResource(R.drawable.shape_question_answer);
                        fillViewHolder.answerEdit2.setBackgroundResource(R.drawable.shape_question_answer);
                        fillViewHolder.answerEdit3.setBackgroundResource(R.drawable.shape_question_answer);

                        fillViewHolder.answerEdit.setText(questions.get(position).getFill());
                        if (position == 14) {
                            String answerContent = questions.get(position).getFill();
                            String[] answerContentArray = answerContent.split(",");
                            if (answerContentArray.length > 0) {
                                fillViewHolder.answerEdit.setText(answerContentArray[0]);
                            }
                            if (answerContentArray.length > 1) {
                                fillViewHolder.answerEdit1.setText(answerContentArray[1]);
                            }
                            if (answerContentArray.length > 2) {
                                fillViewHolder.answerEdit2.setText(answerContentArray[2]);
                            }
                            if (answerContentArray.length > 3) {
                                fillViewHolder.answerEdit3.setText(answerContentArray[3]);
                            }
                        }
                    } else {
                        fillViewHolder.topicLabel1.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel2.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel3.setTextColor(Color.parseColor("#333333"));
                        fillViewHolder.topicLabel4.setTextColor(Color.parseColor("#333333"));

                        fillViewHolder.answerEdit.setEnabled(false);
                        fillViewHolder.answerEdit1.setEnabled(false);
                        fillViewHolder.answerEdit2.setEnabled(false);
                        fillViewHolder.answerEdit3.setEnabled(false);
                        fillViewHolder.answerEdit.setBackgroundResource(R.drawable.shape_question_answer1);
                        fillViewHolder.answerEdit1.setBackgroundResource(R.drawable.shape_question_answer1);
                        fillViewHolder.answerEdit2.setBackgroundResource(R.drawable.shape_question_answer1);
                        fillViewHolder.answerEdit3.setBackgroundResource(R.drawable.shape_question_answer1);
                    }
                }

                // Whatever the branch above decided, the three extra fields end up disabled here.
                // Under these types only the enable path of updateItemState turns them back on,
                // for example position 14 under mode 10.
                fillViewHolder.answerEdit1.setEnabled(false);
                fillViewHolder.answerEdit2.setEnabled(false);
                fillViewHolder.answerEdit3.setEnabled(false);

                // Keyword checks on the question text pick a key listener. "两位小数" (two decimals)
                // or "金额" (amount) allow digits and a dot, and "手机号" (phone number) allows digits
                // only. The content must be non-null for contains to run.
                String content = question.getQuestionContent();
                if (content.contains("两位小数") || content.contains("金额")) {
                    fillViewHolder.answerEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
                if (content.contains("手机号")) {
                    fillViewHolder.answerEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    fillViewHolder.answerEdit.setMaxEms(11);
                    // This replaces the whole filter array, so a decimal filter set earlier for
                    // positions 6, 9, 14 or 15 is dropped when the text mentions a phone number.
                    // The new limit is 11 characters.
                    fillViewHolder.answerEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                }

                // The text is loaded from fill again after the branches, so under these types the
                // in-progress fill also shows in rows that the branch above disabled.
                fillViewHolder.answerEdit.setText(questions.get(position).getFill());
                if (position == 14) {
                    String answerContent = questions.get(position).getFill();
                    String[] answerContentArray = answerContent.split(",");
                    if (answerContentArray.length > 0) {
                        fillViewHolder.answerEdit.setText(answerContentArray[0]);
                    }
                    if (answerContentArray.length > 1) {
                        fillViewHolder.answerEdit1.setText(answerContentArray[1]);
                    }
                    if (answerContentArray.length > 2) {
                        fillViewHolder.answerEdit2.setText(answerContentArray[2]);
                    }
                    if (answerContentArray.length > 3) {
                        fillViewHolder.answerEdit3.setText(answerContentArray[3]);
                    }
                }
                // The watcher of an earlier bind is kept in the field's tag. Removing it before
                // the new one is attached stops two watchers from writing into the same bean.
                if (fillViewHolder.answerEdit.getTag() instanceof TextWatcher) {
                    TextWatcher textWatcher = (TextWatcher)fillViewHolder.answerEdit.getTag();
                    fillViewHolder.answerEdit.removeTextChangedListener(textWatcher);
                }
            }
            // One watcher serves all four fields and captures this holder and position. It is
            // attached only after every setText in this method, so text loaded during binding does
            // not write back. The setText calls in updateItemState, which runs afterwards, do fire
            // it.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // At position 14, a change in any field rebuilds the stored answer from all
                    // four, trimmed and comma-joined: "12", " 3.5", "" and "8" give "12,3.5,,8".
                    // Other positions store the main field's text untrimmed.
                    if (position == 14) {
                        String answerContent = fillViewHolder.answerEdit.getText().toString().trim() + "," +
                                fillViewHolder.answerEdit1.getText().toString().trim() + "," +
                                fillViewHolder.answerEdit2.getText().toString().trim() + "," +
                                fillViewHolder.answerEdit3.getText().toString().trim();
                        questions.get(position).setFill(answerContent);
                    } else {
                        questions.get(position).setFill(fillViewHolder.answerEdit.getText().toString());
                    }
                }
            };

            // The watcher goes both on each field and into its tag, where the removal step above
            // finds it on the next bind.
            fillViewHolder.answerEdit.addTextChangedListener(textWatcher);
            fillViewHolder.answerEdit.setTag(textWatcher);
            fillViewHolder.answerEdit1.addTextChangedListener(textWatcher);
            fillViewHolder.answerEdit1.setTag(textWatcher);
            fillViewHolder.answerEdit2.addTextChangedListener(textWatcher);
            fillViewHolder.answerEdit2.setTag(textWatcher);
            fillViewHolder.answerEdit3.addTextChangedListener(textWatcher);
            fillViewHolder.answerEdit3.setTag(textWatcher);

        } else if (holder instanceof TopicViewHolder) {
            // Choice row: only position 10 shows the centre note, and the heading part of the
            // title is always bold, with or without a colon.
            TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
            //中间说明部分
            if (position == 10) {
                // The fixed note says that the on-site visit questionnaire (questions 1-10) ends
                // here and that the submit button should be pressed. Questions 11-15, on the
                // financing outcome, are filled in later from the company list.
                topicViewHolder.centerTipText.setVisibility(View.VISIBLE);
                topicViewHolder.centerTipText.setText(Html.fromHtml("<b><tt>" +
                        "实地走访问卷（1-10题）到此结束，请点击提交按钮。返回企业列表继续填写（11-15题）反馈融资对接成果。" +
                        "</tt></b>"));
            } else {
                topicViewHolder.centerTipText.setVisibility(View.GONE);
            }
            // Built from the question bean. Types "1" and "2" (below 11) overwrite it further down
            // with the answer's order and content.
            String text = questionOrder + "." + questionContent;
            if (text.contains(":")){
                String[] strArr = text.split(":", -1);
                if (strArr.length > 0) {
                    if (position == 14 || position == 15) {

                    } else {
                        strArr[0] = strArr[0]+":";
                    }
                    String html = "<b><tt>" + strArr[0] + "</tt></b><br/><font color=\"#808080\">" + strArr[1] + "</font>";
                    topicViewHolder.topicText.setText(Html.fromHtml(html));
                } else {
                    topicViewHolder.topicText.setText(Html.fromHtml("<b><tt>" + strArr[0] + "</tt></b>"));
                }
            } else {
                topicViewHolder.topicText.setText(Html.fromHtml("<b><tt>" + text + "</tt></b>"));
            }

            // A new vertical LinearLayoutManager is attached to the nested list on every bind.
            topicViewHolder.optionsRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));

            // Base adapter for this row. It is replaced below where a branch needs the variant
            // constructed with true as its second argument.
            questionAdapter = new FillSymbolQuestionAdapter(questionOrder, false, position);

            // Type "1": options are locked on the bean, the title is rebuilt from the answer
            // entry, and the nested list is given the answer's options instead of the question's.
            if (type.equals("1")) {
                //查看照片，填写答案
                questionAdapter = new FillSymbolQuestionAdapter(questionOrder, true, position);
                for (int i = 0; i < questions.get(position).getOptionsList().size(); i++) {
                    questions.get(position).getOptionsList().get(i).setSelectAble(false);
                }
                for (int i = 0; i < question.getOptionsList().size(); i++) {
                    question.getOptionsList().get(i).selectAble = false;
                }


                // The answer's title replaces the one just set from the question, so the row shows
                // the text saved with the answer.
                String text1 = answers.get(position).getQuestOrder() + "." + answers.get(position).getQuestionContent();
                if (text1.contains(":")) {
                    String[] strArr = text1.split(":", -1);
                    if (strArr.length > 0) {
                        if (position == 14 || position == 15) {

                        } else {
                            strArr[0] = strArr[0]+":";
                        }
                        String html = "<b><tt>" + strArr[0] + "</tt></b><br/><font color=\"#808080\">" + strArr[1] + "</font>";
                        topicViewHolder.topicText.setText(Html.fromHtml(html));
                    } else {
                        topicViewHolder.topicText.setText(Html.fromHtml("<b><tt>" + strArr[0] + "</tt></b>"));
                    }
                } else {
                    topicViewHolder.topicText.setText(Html.fromHtml("<b><tt>" + text1 + "</tt></b>"));
                }
                questionAdapter.setAnswers(answers.get(position).getOptionsList());
            }
            else if (type.equals("2")) {
                // Type "2" repeats the type "1" handling below position 11. From position 11 on,
                // the nested list shows the question's own options and question type, with their
                // selectable flags left as they are.
                if (position < 11) {
                    //查看照片，填写答案
                    questionAdapter = new FillSymbolQuestionAdapter(questionOrder, true, position);
                    for (int i = 0; i < questions.get(position).getOptionsList().size(); i++) {
                        questions.get(position).getOptionsList().get(i).setSelectAble(false);
                    }
                    for (int i = 0; i < question.getOptionsList().size(); i++) {
                        question.getOptionsList().get(i).selectAble = false;
                    }
                    String text1 = answers.get(position).getQuestOrder() + "." + answers.get(position).getQuestionContent();
                    if (text1.contains(":")) {
                        String[] strArr = text1.split(":", -1);
                        if (strArr.length > 0) {
                            if (position == 14 || position == 15) {

                            } else {
                                strArr[0] = strArr[0]+":";
                            }
                            String html = "<b><tt>" + strArr[0] + "</tt></b><br/><font color=\"#808080\">" + strArr[1] + "</font>";
                            topicViewHolder.topicText.setText(Html.fromHtml(html));
                        } else {
                            topicViewHolder.topicText.setText(Html.fromHtml("<b><tt>" + strArr[0] + "</tt></b>"));
                        }
                    } else {
                        topicViewHolder.topicText.setText(Html.fromHtml("<b><tt>" + text1 + "</tt></b>"));
                    }
                    questionAdapter.setAnswers(answers.get(position).getOptionsList());
                } else {
                    //查看问题
                    questionAdapter = new FillSymbolQuestionAdapter(questionOrder, false, position);
                    questionAdapter.setQuestions(question.getOptionsList());
                    questionAdapter.setQuestionType(question.getQuestionType());
                }
            } else {
                // All other types lock the options of questions after position 10 on the bean
                // before handing the options to the nested adapter.
                if (position > 10) {
                    for (int i = 0; i < question.getOptionsList().size(); i++) {
                        question.getOptionsList().get(i).selectAble = false;
                    }
                }
                questionAdapter.setQuestions(question.getOptionsList());
                questionAdapter.setQuestionType(question.getQuestionType());
            }

            // The nested adapter is attached after its data is set, so it starts with the options
            // and flags chosen above.
            topicViewHolder.optionsRecyclerView.setAdapter(questionAdapter);
            for (int i = 0; i < questions.get(position).getOptionsList().size(); i++) {
                boolean select = questions.get(position).getOptionsList().get(i).selectAble;
            }

        } else if (holder instanceof SubmitViewHolder) {
            // Footer: type "1" labels the button "查看照片" (view photos) and any other type uses "提交"
            // (submit). Both send action 0, so the host must tell them apart by the type it set.
            SubmitViewHolder submitViewHolder = (SubmitViewHolder)holder;

            if (type.equals("1")) {
                submitViewHolder.submitButton.setVisibility(View.VISIBLE);
                submitViewHolder.submitButton.setText("查看照片");
            } else {
                submitViewHolder.submitButton.setVisibility(View.VISIBLE);
                submitViewHolder.submitButton.setText("提交");
            }

            // actionListener must be set before the button is clicked, because the call has no
            // null check.
            submitViewHolder.submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   //提交
                    actionListener.onAction(0);
                }
            });
        }

        // Runs for every holder type after binding, so the pending mode is applied to the row just
        // drawn.
        updateItemState(holder, position, questionAdapter);
    }

    /**
     * Applies the armed mode to one bound row. Each case writes its result into the beans
     * (editEnable, option flags, fill) before styling the views, so the change survives a later
     * rebind. For choice rows it redraws the options through questionAdapter.
     */
    void updateItemState(RecyclerView.ViewHolder holder, final int position, FillSymbolQuestionAdapter questionAdapter) {
        // Mode 0 locks positions 6-10 and wipes their input, and mode 1 unlocks them.
        if (mode == 0 || mode == 1) {
            switch (position) {
                case 6 :
                case 9 :
                case 7:
                case 8:
                case 10:
                    // Fill rows: the bean's editEnable is set from the mode first, then read back
                    // to choose between the enabled and the cleared view state.
                    if (holder instanceof FillViewHolder) {
                        FillViewHolder fillViewHolder = (FillViewHolder)holder;
                        if (mode == 0) {

                            questions.get(position).setEditEnable(false);
                            for (GetQuestionBean.DataBean.OptionsListBean optionsListBean : questions.get(position).getOptionsList()) {
                                optionsListBean.selectAble = false;
                            }
                        } else {
                            questions.get(position).setEditEnable(true);
                            for (GetQuestionBean.DataBean.OptionsListBean optionsListBean : questions.get(position).getOptionsList()) {
                                optionsListBean.selectAble = true;
                            }
                        }
                        // Enabled path: the fields are turned on with the editable background, the
                        // stored fill is restored, and the option flags are set true again.
                        if (questions.get(position).isEditEnable()) {
                            fillViewHolder.answerEdit.setEnabled(true);
                            fillViewHolder.answerEdit.setText(questions.get(position).getFill());
                            if (position == 14) {
                                String answerContent = questions.get(position).getFill();
                                String[] answerContentArray = answerContent.split(",");
                                if (answerContentArray.length > 0) {
                                    fillViewHolder.answerEdit.setText(answerContentArray[0]);
                                }
                                if (answerContentArray.length > 1) {
                                    fillViewHolder.answerEdit1.setText(answerContentArray[1]);
                                }
                                if (answerContentArray.length > 2) {
                                    fillViewHolder.answerEdit2.setText(answerContentArray[2]);
                                }
                                if (answerContentArray.length > 3) {
                                    fillViewHolder.answerEdit3.setText(answerContentArray[3]);
                                }
                            }
                            fillViewHolder.answerEdit1.setEnabled(true);
                            fillViewHolder.answerEdit2.setEnabled(true);
                            fillViewHolder.answerEdit3.setEnabled(true);


                            fillViewHolder.topicLabel1.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel2.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel3.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel4.setTextColor(Color.parseColor("#333333"));

                            fillViewHolder.answerEdit.setBackgroundResource(R.drawable.shape_question_answer);
                            fillViewHolder.answerEdit1.setBackgroundResource(R.drawable.shape_question_answer);
                            fillViewHolder.answerEdit2.setBackgroundResource(R.drawable.shape_question_answer);
                            fillViewHolder.answerEdit3.setBackgroundResource(R.drawable.shape_question_answer);

                            for (GetQuestionBean.DataBean.OptionsListBean optionsListBean : questions.get(position).getOptionsList()) {
                                optionsListBean.selectAble = true;
                            }
                        } else {

                            // Disabled path: the field is cleared first, which fires the watcher
                            // and stores the empty text. The explicit setFill("") right after
                            // makes the empty value stick in either case.
                            fillViewHolder.answerEdit.setText("");
                            questions.get(position).setFill("");

                            fillViewHolder.answerEdit.setEnabled(false);
                            fillViewHolder.answerEdit1.setEnabled(false);
                            fillViewHolder.answerEdit2.setEnabled(false);
                            fillViewHolder.answerEdit3.setEnabled(false);

                            fillViewHolder.topicLabel1.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel2.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel3.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel4.setTextColor(Color.parseColor("#333333"));

                            fillViewHolder.answerEdit.setBackgroundResource(R.drawable.shape_question_answer1);
                            fillViewHolder.answerEdit1.setBackgroundResource(R.drawable.shape_question_answer1);
                            fillViewHolder.answerEdit2.setBackgroundResource(R.drawable.shape_question_answer1);
                            fillViewHolder.answerEdit3.setBackgroundResource(R.drawable.shape_question_answer1);

                            for (GetQuestionBean.DataBean.OptionsListBean optionsListBean : questions.get(position).getOptionsList()) {
                                optionsListBean.selectAble = false;
                            }
                        }
                    } else if (holder instanceof TopicViewHolder) {
                        // Choice rows under mode 0: each option's selection, selectable flag and
                        // input text are cleared, then the nested list is redrawn.
                        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
                        if (mode == 0) {

                            for (int i = 0; i < questions.get(position).getOptionsList().size(); i++) {
                                questions.get(position).getOptionsList().get(i).select = false;
                                questions.get(position).getOptionsList().get(i).selectAble = false;
                                questions.get(position).getOptionsList().get(i).setInputContent("");
                            }
                            questionAdapter.notifyDataSetChanged();
                        } else {
                            // Mode 1 makes every option selectable. The white and framed
                            // backgrounds are set inside the loop, so a question with no options
                            // keeps its earlier backgrounds.
                            for (int i = 0; i < questions.get(position).getOptionsList().size(); i++) {
                                topicViewHolder.itemLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                                topicViewHolder.optionsRecyclerView.setBackgroundResource(R.drawable.shape_question_answer);
                                questions.get(position).getOptionsList().get(i).selectAble = true;
                            }
                            questionAdapter.notifyDataSetChanged();
                        }
                    }
                    // Reaching position 10 disarms the mode, so rows 6-9 bound later no longer get
                    // this handling until setMode is called again.
                    if (position == 10) {
                        mode = 100;
                    }
                    break;
            }
        }

        // Modes 11 and 10 are opposites on positions 12-15: mode 11 enables only 12 and locks
        // 13-15, and mode 10 enables 13-15 and locks 12. For example, under mode 10 position 13
        // becomes editable and position 12 is cleared.
        if (mode == 11 || mode == 10) {
            switch (position) {
                case 12 :
                case 13 :
                case 14 :
                case 15 :
                    if (holder instanceof FillViewHolder) {
                        FillViewHolder fillViewHolder = (FillViewHolder)holder;
                        // The mode and position decide editEnable on the bean before the view
                        // state is chosen from it.
                        if (mode == 11) {
                            if (position == 12) {
                                questions.get(position).setEditEnable(true);
                                for (GetQuestionBean.DataBean.OptionsListBean optionsListBean : questions.get(position).getOptionsList()) {
                                    optionsListBean.selectAble = true;
                                }
                            } else {
                                questions.get(position).setEditEnable(false);
                                for (GetQuestionBean.DataBean.OptionsListBean optionsListBean : questions.get(position).getOptionsList()) {
                                    optionsListBean.selectAble = false;
                                }
                            }
                        } else {
                            if (position != 12) {
                                questions.get(position).setEditEnable(true);
                                for (GetQuestionBean.DataBean.OptionsListBean optionsListBean : questions.get(position).getOptionsList()) {
                                    optionsListBean.selectAble = true;
                                }
                            } else {
                                questions.get(position).setEditEnable(false);
                                for (GetQuestionBean.DataBean.OptionsListBean optionsListBean : questions.get(position).getOptionsList()) {
                                    optionsListBean.selectAble = false;
                                }
                            }
                        }
                        // Enabled fill rows restore the stored fill. Position 14 splits it back
                        // across its four fields in the same way as the bind does.
                        if (questions.get(position).isEditEnable()) {
                            fillViewHolder.answerEdit.setEnabled(true);
                            fillViewHolder.answerEdit1.setEnabled(true);
                            fillViewHolder.answerEdit2.setEnabled(true);
                            fillViewHolder.answerEdit3.setEnabled(true);

                            fillViewHolder.topicLabel1.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel2.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel3.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel4.setTextColor(Color.parseColor("#333333"));

                            fillViewHolder.answerEdit.setBackgroundResource(R.drawable.shape_question_answer);
                            fillViewHolder.answerEdit1.setBackgroundResource(R.drawable.shape_question_answer);
                            fillViewHolder.answerEdit2.setBackgroundResource(R.drawable.shape_question_answer);
                            fillViewHolder.answerEdit3.setBackgroundResource(R.drawable.shape_question_answer);

                            for (GetQuestionBean.DataBean.OptionsListBean optionsListBean : questions.get(position).getOptionsList()) {
                                optionsListBean.selectAble = true;
                            }
                            if (position == 14) {
                                String answerContent = questions.get(position).getFill();
                                String[] answerContentArray = answerContent.split(",");
                                if (answerContentArray.length > 0) {
                                    fillViewHolder.answerEdit.setText(answerContentArray[0]);
                                }
                                if (answerContentArray.length > 1) {
                                    fillViewHolder.answerEdit1.setText(answerContentArray[1]);
                                }
                                if (answerContentArray.length > 2) {
                                    fillViewHolder.answerEdit2.setText(answerContentArray[2]);
                                }
                                if (answerContentArray.length > 3) {
                                    fillViewHolder.answerEdit3.setText(answerContentArray[3]);
                                }
                            } else {
                                fillViewHolder.answerEdit.setText(questions.get(position).getFill());
                            }
                        } else {

                            // Order matters for position 14. setText("") fires the watcher, which
                            // stores the other three fields' text joined with commas, and the
                            // setFill("") right after overwrites that with an empty answer.
                            fillViewHolder.answerEdit.setText("");
                            questions.get(position).setFill("");

                            fillViewHolder.answerEdit.setEnabled(false);
                            fillViewHolder.answerEdit.setEnabled(false);
                            fillViewHolder.answerEdit1.setEnabled(false);
                            fillViewHolder.answerEdit2.setEnabled(false);
                            fillViewHolder.answerEdit3.setEnabled(false);

                            fillViewHolder.topicLabel1.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel2.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel3.setTextColor(Color.parseColor("#333333"));
                            fillViewHolder.topicLabel4.setTextColor(Color.parseColor("#333333"));

                            fillViewHolder.answerEdit.setBackgroundResource(R.drawable.shape_question_answer1);
                            fillViewHolder.answerEdit1.setBackgroundResource(R.drawable.shape_question_answer1);
                            fillViewHolder.answerEdit2.setBackgroundResource(R.drawable.shape_question_answer1);
                            fillViewHolder.answerEdit3.setBackgroundResource(R.drawable.shape_question_answer1);

                            for (GetQuestionBean.DataBean.OptionsListBean optionsListBean : questions.get(position).getOptionsList()) {
                                optionsListBean.selectAble = false;
                            }
                        }
                    } else if (holder instanceof TopicViewHolder) {
                        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
                        // Mode 11 on a choice row clears every option. For position 12, each
                        // option is then made selectable again and the list gets the framed
                        // background.
                        if (mode == 11) {

                            for (int i = 0; i < questions.get(position).getOptionsList().size(); i++) {
                                questions.get(position).getOptionsList().get(i).select = false;
                                questions.get(position).getOptionsList().get(i).selectAble = false;
                                questions.get(position).getOptionsList().get(i).setInputContent("");
                                if (position == 12) {
                                    questions.get(position).getOptionsList().get(i).selectAble = true;

                                    topicViewHolder.optionsRecyclerView.setBackgroundResource(R.drawable.shape_question_answer);
                                }
                            }
                        } else {
                            // Under mode 10, positions other than 12 get selectable options and
                            // the framed background. Position 12 has all its options cleared, with
                            // the inner loop running once per outer pass, and the nested list is
                            // redrawn.
                            for (int i = 0; i < questions.get(position).getOptionsList().size(); i++) {
                                if (position != 12) {
                                    questions.get(position).getOptionsList().get(i).selectAble = true;
                                    topicViewHolder.itemLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                                    topicViewHolder.optionsRecyclerView.setBackgroundResource(R.drawable.shape_question_answer);
                                } else {
                                    for (int j = 0; j < questions.get(position).getOptionsList().size(); j++) {
                                        questions.get(position).getOptionsList().get(j).select = false;
                                        questions.get(position).getOptionsList().get(j).selectAble = false;
                                        questions.get(position).getOptionsList().get(j).setInputContent("");
                                    }
                                    questionAdapter.notifyDataSetChanged();
                                }
                            }
                            questionAdapter.notifyDataSetChanged();
                        }
                    }
                    // Position 15 closes this group, so binding it disarms the mode.
                    if (position == 15) {
                        mode = 100;
                    }
                    
                    break;
            }
        }
    }

    /**
     * Receives footer clicks. In this adapter the only action sent is 0.
     */
    public ActionListener actionListener;
    
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener {
        void onAction(int action);
    }

    /**
     * The row count follows answers while showAnswers is true, and questions otherwise.
     */
    @Override
    public int getItemCount() {
        if (showAnswers) {
            return answers.size();
        }
        return questions.size();
    }

    /**
     * The bean's question type is returned unchanged and serves as the view type in
     * onCreateViewHolder, so values 5, 6 and 7 must keep meaning fill, header and footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (showAnswers) {
            return answers.get(position).getQuestionType();
        }
        return questions.get(position).getQuestionType();
    }

    /**
     * Holder for choice rows and the default layout: the title, an optional centre note, the
     * nested options list and the row container.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        TextView topicText;
        TextView centerTipText;
        RecyclerView optionsRecyclerView;
        LinearLayout itemLayout;
        public TopicViewHolder(View itemView) {
            super(itemView);
            topicText = itemView.findViewById(R.id.tv_topic);
            centerTipText = itemView.findViewById(R.id.tv_center_tip);
            optionsRecyclerView = itemView.findViewById(R.id.recyclerView);
            itemLayout = itemView.findViewById(R.id.lv_item);
            
            // The nested list's pool keeps zero views of view type 3, so option views of that type
            // are never taken from the pool and are created anew.
            optionsRecyclerView.getRecycledViewPool().setMaxRecycledViews(3, 0);
        }
    }

    /**
     * Holder for fill rows: a title, four labels, a unit text, the main answer field, three extra
     * fields, three extra row containers and two layouts, one of which carries the background.
     */
    public static class FillViewHolder extends RecyclerView.ViewHolder {
        TextView topicText;
        TextView topicLabel1;
        TextView topicLabel2;
        TextView topicLabel3;
        TextView topicLabel4;
        TextView symbolText;
        /**
         * answerEdit is used by every fill position. answerEdit1-3 carry input only at position
         * 14, where the shared watcher joins all four.
         */
        EditText answerEdit;
        EditText answerEdit1;
        EditText answerEdit2;
        EditText answerEdit3;
        RelativeLayout answerRow1;
        RelativeLayout answerRow2;
        RelativeLayout answerRow3;
        LinearLayout itemLayout;
        /**
         * backgroundLayout is reset to white on every bind and given the framed drawable at
         * positions 14 and 15.
         */
        LinearLayout backgroundLayout;
        public FillViewHolder(View itemView) {
            super(itemView);
            topicText = itemView.findViewById(R.id.tv_topic);
            topicLabel1 = itemView.findViewById(R.id.tv_topic1);
            topicLabel2 = itemView.findViewById(R.id.tv_topic2);
            topicLabel3 = itemView.findViewById(R.id.tv_topic3);
            topicLabel4 = itemView.findViewById(R.id.tv_topic4);
            symbolText = itemView.findViewById(R.id.tv_fuhao);
            answerEdit = itemView.findViewById(R.id.et_answer);
            answerEdit1 = itemView.findViewById(R.id.et_answer1);
            answerEdit2 = itemView.findViewById(R.id.et_answer2);
            answerEdit3 = itemView.findViewById(R.id.et_answer3);
            answerRow1 = itemView.findViewById(R.id.rv_answer1);
            answerRow2 = itemView.findViewById(R.id.rv_answer2);
            answerRow3 = itemView.findViewById(R.id.rv_answer3);
            itemLayout = itemView.findViewById(R.id.lv_item);
            backgroundLayout = itemView.findViewById(R.id.lv_item_bg);
        }
    }

    /**
     * Header rows bind nothing of their own. onBindViewHolder still reads the question at their
     * position and runs updateItemState for them.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
