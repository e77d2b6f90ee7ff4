/*
 * Shows a questionnaire in a RecyclerView in one of two modes: editable questions or read-only
 * stored answers. The answerMode flag picks which list supplies the count, the view type and the
 * bound content. Each item's question type is used directly as its view type, and that type
 * selects a header, fill-in, submit-footer or option-list row. Fill-in text is copied back into
 * each question's fill field as the user types, so the list returned by getQuestions carries the
 * typed answers. Callers register listeners for input focus and for submit clicks.
 */
package com.dratato.financeservice.adapter;

import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.GetAnswerBean;
import com.dratato.financeservice.bean.GetQuestionBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private static final String TAG = "QuestionTopicAdapter";

	/**
	 * Label for the submit row. Every setQuestions or setAnswers call replaces it, even a call
	 * whose list is null.
	 */
	String submitText = "";

	List<GetQuestionBean.DataBean> questions;

	List<GetAnswerBean.DataBean> answers;

	boolean answerMode;

	public QuestionTopicAdapter() {
		questions = new ArrayList<>();
		answers = new ArrayList<>();
		answerMode = false;
	}

	public void setQuestions(List<GetQuestionBean.DataBean> questions, String submit) {

		this.submitText = submit;

		// A null list keeps the current data and skips the refresh, although the label above has
		// already changed.
		if (questions != null) {

			this.questions = questions;
			notifyDataSetChanged();
		}
	}

	public List<GetQuestionBean.DataBean>getQuestions(){
		return questions;
	}

	public void setAnswers(List<GetAnswerBean.DataBean> answers, String submit) {

		this.submitText = submit;

		if (answers != null) {
			this.answers = answers;
			notifyDataSetChanged();
		}
	}

	/**
	 * Setting the mode does not refresh the list. Set it before setQuestions or setAnswers, so
	 * that their notifyDataSetChanged redraws using the matching list and count.
	 */
	public void setAnswerMode(boolean mode) {
		this.answerMode = mode;
	}

	/**
	 * Types 6, 2 and 7 map to the header, fill-in and submit layouts. Every other question type
	 * gets the option-list layout.
	 */
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == 6) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_header, parent, false);
			return new HeaderViewHolder(view);
		} else if (viewType == 2) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_fill, parent, false);
			return new FillViewHolder(view);
		} else if (viewType == 7) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_footer, parent, false);
			return new SubmitViewHolder(view);
		} else {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_default, parent, false);
			return new TopicViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

		int questionId = 0;
		String questionContent = "";
		// Marks the holder as not recyclable, so its view is not handed back to the shared pool
		// for other positions.
		holder.setIsRecyclable(false);

		GetQuestionBean.DataBean question = new GetQuestionBean.DataBean();

		// In answer mode the id stays 0 and the content stays empty, and each branch below takes
		// its title from the answers list instead.
		if (!answerMode) {
			question = questions.get(position);
			questionId = question.getQuestionId();
			questionContent = questions.get(position).getQuestionContent();
		}

		if (holder instanceof QuestionTopicAdapter.FillViewHolder) {
			FillViewHolder fillHolder = (FillViewHolder) holder;

			// Appends a gray required marker rendered through Html.fromHtml; for example, id 3
			// with content "Amount" shows "3.Amount" followed by the gray marker.
			String title = questionId + "." + questionContent + "<font color=\"#808080\">（必填）</font>";
			fillHolder.titleView.setText(Html.fromHtml(title));

			// Reports the row position only when the input gains focus, and only if a focus
			// listener has been set.
			fillHolder.answerInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (focusListener!= null) {
						if (hasFocus) focusListener.onAnswerFocus(position);
					}
				}
			});

			// Answer mode shows the stored answer in a disabled input under a plain title without
			// the required marker.
			if (answerMode) {
				GetAnswerBean.DataBean answer = answers.get(position);
				String answerTitle = answer.getQuestionId() + "." + answer.getQuestionContent();
				fillHolder.titleView.setText(answerTitle);
				fillHolder.answerInput.setText(answer.getAnswer());
				fillHolder.answerInput.setEnabled(false);
			} else {

				String contentOfQuestion = question.getQuestionContent();
				// Question text that mentions two decimal places or an amount limits the keys to
				// digits and a dot.
				if (contentOfQuestion.contains("两位小数")||contentOfQuestion.contains("金额"))
                    fillHolder.answerInput.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
				// Phone-number questions allow digits only, up to 11 characters. This check runs
				// after the amount check, so text that matches both ends up digits-only.
				if (contentOfQuestion.contains("手机号")){
					fillHolder.answerInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
					fillHolder.answerInput.setMaxEms(11);
					fillHolder.answerInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
				}

				//手动维护输入内容，先移除复用视图上旧的监听
				fillHolder.answerInput.setText(questions.get(position).fill);
				// The watcher from an earlier bind is kept in the view tag. If it stayed attached,
				// it would also write this input's text into the question at that earlier
				// position.
				if (fillHolder.answerInput.getTag() instanceof TextWatcher){
					fillHolder.answerInput.removeTextChangedListener((TextWatcher) fillHolder.answerInput.getTag());
				}

				TextWatcher newOne = new TextWatcher(){

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						// Stores the full current text on the question at the bound position, so
						// the list, not the view, holds the answer.
						questions.get(position).fill=fillHolder.answerInput.getText().toString();
					}
				};
				fillHolder.answerInput.addTextChangedListener(newOne);
				// Saved in the tag so the next bind of this input can detach it.
				fillHolder.answerInput.setTag(newOne);
			}

		} else if (holder instanceof QuestionTopicAdapter.TopicViewHolder) {
			TopicViewHolder topicHolder = (TopicViewHolder) holder;

			String title = questionId + "." + questionContent;
			topicHolder.titleView.setText(Html.fromHtml(title));

			// A new layout manager and a new option adapter are created on every bind; the adapter
			// is built from the question id and the mode.
			topicHolder.optionsView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
			FillQuestionAdapter optionAdapter = new FillQuestionAdapter(questionId, answerMode);

			if (answerMode) {
				topicHolder.titleView.setText(answers.get(position).getQuestionId() + "." + answers.get(position).getQuestionContent());
				optionAdapter.setAnswers(answers.get(position).getOptionsList());

			} else {
				optionAdapter.setQuestions(question.getOptionsList());
				optionAdapter.setQuestionType(question.getQuestionType());
			}
			topicHolder.optionsView.setAdapter(optionAdapter);

		} else if (holder instanceof QuestionTopicAdapter.SubmitViewHolder) {
			SubmitViewHolder submitHolder = (SubmitViewHolder) holder;
			submitHolder.submitButton.setText(submitText);
			submitHolder.submitButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Always passes 0 as the position, whichever row holds the button.
					submitListener.onSubmitClick(0);
				}
			});
		}
	}


	@Override
	public int getItemCount() {
		if (answerMode) {
			return answers.size();
		} else {
			return questions.size();
		}
	}

	/**
	 * Returns the question type unchanged, so the view type mapping in onCreateViewHolder depends
	 * on these codes.
	 */
	@Override
	public int getItemViewType(int position) {
		if (answerMode) {
			return answers.get(position).getQuestionType();
		} else {
			return questions.get(position).getQuestionType();
		}
	}

	public static class HeaderViewHolder extends RecyclerView.ViewHolder {

		public HeaderViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

	public static class FillViewHolder extends RecyclerView.ViewHolder {

		TextView titleView;

		EditText answerInput;

		public FillViewHolder(@NonNull View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.tv_topic);
			answerInput = itemView.findViewById(R.id.et_answer);
		}
	}

	public static class TopicViewHolder extends RecyclerView.ViewHolder {

		TextView titleView;

		RecyclerView optionsView;

		public TopicViewHolder(@NonNull View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.tv_topic);
			optionsView = itemView.findViewById(R.id.recyclerView);
			// The inner option list keeps no recycled views of view type 3, so those rows are
			// inflated fresh each time.
			optionsView.getRecycledViewPool().setMaxRecycledViews(3, 0);
		}
	}

	public static class SubmitViewHolder extends RecyclerView.ViewHolder {

		TextView submitButton;

		public SubmitViewHolder(@NonNull View itemView) {
			super(itemView);
			submitButton = itemView.findViewById(R.id.tv_submit);
		}
	}


	// 填空题输入框获得焦点时的回调
	public interface OnAnswerFocusListener{
		public void onAnswerFocus(int position);
	}

	public OnAnswerFocusListener focusListener;

	public void setFocusListener(OnAnswerFocusListener focusListener) {
		this.focusListener = focusListener;
	}

	public OnSubmitClickListener submitListener;

	public interface OnSubmitClickListener {
		void onSubmitClick(int position);
	}

	public void setSubmitListener(OnSubmitClickListener submitListener) {
		this.submitListener = submitListener;
	}
}
