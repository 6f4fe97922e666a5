/*
 * Declares how QuestionXml records become IQuestion objects: fetch the raw list, convert records
 * with an isExam flag into a string-keyed map, and order such a map into a list.
 */
package com.weldenia.api.data;

import com.weldenia.api.form.model.IQuestion;
import com.weldenia.api.xml.model.QuestionXml;

import java.util.List;
import java.util.Map;

public interface IQuestionGet {
	
	List<QuestionXml> getQuestionsListFromResource();
	
	Map<String, IQuestion> getQuestionsList(List<QuestionXml> list, boolean isExam);
	
	IQuestion getQuestion(QuestionXml questionXml, boolean isExam);
	
	List<IQuestion> getSortedQuestionsList(Map<String, IQuestion> map);
	
}
