/*
 * Shared form state: the summary, the current question, and all questions held twice, as a list
 * and as a string-keyed map, each set through its own setter.
 */
package com.weldenia.api.form.model;

import java.util.List;
import java.util.Map;

public interface IFormModel {

	ISummary getSummary();

	void setSummary(ISummary summary);

	IQuestion getCurrentQuestion();

	void setCurrentQuestion(IQuestion currentQuestion);

	List<IQuestion> getAllQuestions();
	
	void setAllQuestions(List<IQuestion> allQuestions);

	Map<String, IQuestion> getAllQuestionsMap();

	void setAllQuestionsMap(Map<String, IQuestion> allQuestionsMap);
}
