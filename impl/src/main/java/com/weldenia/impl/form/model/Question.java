/*
 * Quiz question model holding the chosen version's text and score, the display answers and data
 * entries, the user's score and links to neighbouring questions. Selection state lives in the
 * answers and data entries themselves. getCorrectAnswer and the getSelected methods scan those
 * lists and return the first match, while selectAnswer and selectDataAnswer set the flags by id.
 */
package com.weldenia.impl.form.model;

import com.weldenia.api.form.model.IAnswer;
import com.weldenia.api.form.model.IData;
import com.weldenia.api.form.model.IQuestion;
import com.weldenia.api.form.model.ISpecialComponent;
import com.weldenia.api.xml.model.QuestionXml;

import java.util.ArrayList;
import java.util.List;

public class Question extends QuestionXml implements IQuestion {

	private String title;
	private String content;
	private int score;
	private int yourScore;
	private String version;
	private String manual;
	private IQuestion next;
	private IQuestion previous;
	private ISpecialComponent component;
	private boolean twoColumns;
	/**
	 * Both lists start empty so converters can append through getAnswers and getDataList without
	 * setting them first.
	 */
	private List<IAnswer> answers = new ArrayList<IAnswer>();

	private List<IData> dataList = new ArrayList<IData>();

	public String getTitle() {
		return title;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public int getScore() {
		return score;
	}

	@Override
	public void setScore(int score) {
		this.score = score;
	}

	@Override
	public List<IAnswer> getAnswers() {
		return answers;
	}

	public void setAnswers(List<IAnswer> answers) {
		this.answers = answers;
	}

	public String getContent() {
		return content;
	}

	@Override
	public void setContent(String content) {
		this.content = content;
	}

	public String getVersion() {
		return version;
	}

	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public IAnswer getCorrectAnswer() {
		// The first correct answer wins; null entries are skipped, and no match returns null,
		// which SummaryPreparation scores as 0.
		if (answers != null) {
			for (IAnswer answer : answers) {
				if (answer != null && answer.isCorrect()) {
					return answer;
				}
			}
		}
		return null;
	}

	public IAnswer getSelectedAnswer() {
		if (answers != null) {
			for (IAnswer answer : answers) {
				if (answer != null && answer.isSelected()) {
					return answer;
				}
			}
		}
		return null;
	}

	@Override
	public IData getSelectedDataAnswer() {
		if (dataList != null) {
			for (IData data : dataList) {
				if (data != null && data.isSelected()) {
					return data;
				}
			}
		}
		return null;
	}

	public void selectAnswer(String selected) {
		// Marks only the answer whose id equals selected and clears all others; an unknown id
		// clears them all, and a null id changes nothing.
		if (selected != null) {
			for (IAnswer answer : answers) {
				if (selected.equals(answer.getId())) {
					answer.setSelected(true);
				} else {
					answer.setSelected(false);
				}
			}
		}
	}

	/**
	 * Same rule as selectAnswer, applied to data entries by id.
	 */
	public void selectDataAnswer(String selected) {
		if (selected != null) {
			for (IData data : dataList) {
				if (selected.equals(data.getId())) {
					data.setSelected(true);
				} else {
					data.setSelected(false);
				}
			}
		}
	}

	public String getManual() {
		// A null manual is reported as an empty string.
		return manual != null ? manual : "";
	}

	@Override
	public void setManual(String manual) {
		this.manual = manual;
	}

	/**
	 * Links are set by QuestionGet.getQuestionsList, so the first question has no previous and the
	 * last has no next.
	 */
	public boolean hasNext() {
		return next != null;
	}

	public boolean hasPrevious() {
		return previous != null;
	}

	@Override
	public void setNext(IQuestion question) {
		this.next = question;
	}

	public IQuestion getNext() {
		return next;
	}

	@Override
	public void setPrevious(IQuestion question) {
		this.previous = question;
	}

	public IQuestion getPrevious() {
		return previous;
	}

	public int getQuestionId() {
		// The id must be a decimal integer string; otherwise parseInt throws
		// NumberFormatException.
		return Integer.parseInt(getId());
	}

	public void setComponent(ISpecialComponent component) {
		this.component = component;
	}

	public ISpecialComponent getComponent() {
		return component;
	}

	public int getYourScore() {
		return yourScore;
	}

	@Override
	public void setYourScore(int score) {
		// Written by SummaryPreparation when the quiz is scored.
		this.yourScore = score;
	}

	public void setDataList(List<IData> data) {
		this.dataList = data;
	}

	@Override
	public List<IData> getDataList() {
		return dataList;
	}

	public boolean isTwoColumns() {
		return twoColumns;
	}

	@Override
	public void setTwoColumns(boolean twoColumns) {
		this.twoColumns = twoColumns;
	}
}
