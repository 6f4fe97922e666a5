/*
 * Holds the state of a form: a summary, the question currently shown, and all questions both as a
 * list and as a map keyed by string. Setters store the given references directly and getters
 * return them unchanged, so callers share the same objects.
 */
package com.weldenia.impl.form.model;

import com.weldenia.api.form.model.IFormModel;
import com.weldenia.api.form.model.IQuestion;
import com.weldenia.api.form.model.ISummary;

import java.util.List;
import java.util.Map;

public class FormModel implements IFormModel {
	private ISummary summary;
	private IQuestion currentQuestion;
	private List<IQuestion> allQuestions;
	/**
	 * This map is set separately from the list, and nothing here keeps the two in step.
	 */
	private Map<String, IQuestion> allQuestionsMap;

	public ISummary getSummary() {
		return summary;
	}

	public IQuestion getCurrentQuestion() {
		return currentQuestion;
	}

	public List<IQuestion> getAllQuestions() {
		return allQuestions;
	}

	public void setSummary(ISummary summary) {
		this.summary = summary;
	}

	public void setCurrentQuestion(IQuestion question) {
		this.currentQuestion = question;
	}

	public void setAllQuestions(List<IQuestion> allQuestions) {
		this.allQuestions = allQuestions;
	}

	public Map<String, IQuestion> getAllQuestionsMap() {
		return allQuestionsMap;
	}

	public void setAllQuestionsMap(Map<String, IQuestion> allQuestionsMap) {
		this.allQuestionsMap = allQuestionsMap;
	}
}
