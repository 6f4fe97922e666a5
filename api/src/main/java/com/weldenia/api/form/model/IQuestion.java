/*
 * Mutable question: a string id plus a separate int question id with no setter, title, content,
 * version and manual text, a score and a your-score, IAnswer options and IData entries. Questions
 * chain through next and previous references, checked with hasNext and hasPrevious. selectAnswer
 * and selectDataAnswer take an id string, and the getSelected and getCorrect accessors read
 * choices back. It also carries open, hybrid and two-column flags and an optional
 * ISpecialComponent painter.
 */
package com.weldenia.api.form.model;

import java.util.List;

public interface IQuestion {

	String getId();

	void setId(String id);

	String getTitle();

	void setTitle(String title);

	int getScore();

	void setScore(int score);

	List<IAnswer> getAnswers();

	void setAnswers(List<IAnswer> answers);

	String getContent();

	void setContent(String content);

	String getVersion();

	void setVersion(String version);
	
	IAnswer getCorrectAnswer();
	
	IAnswer getSelectedAnswer();
	
	IData getSelectedDataAnswer();
	
	void selectAnswer(String answerId);
	
	void selectDataAnswer(String dataId);
	
	String getManual();
	
	void setManual(String manual);
	
	boolean hasNext();
	
	boolean hasPrevious();

	void setNext(IQuestion next);
	
	IQuestion getNext();

	void setPrevious(IQuestion previous);
	
	IQuestion getPrevious();

	int getQuestionId();

	void setComponent(ISpecialComponent component);

	ISpecialComponent getComponent();

	int getYourScore();

	void setYourScore(int yourScore);

	void setOpen(boolean open);
	
	boolean isOpen();

	void setHybrid(boolean hybrid);

	boolean isHybrid();

	void setDataList(List<IData> dataList);

	List<IData> getDataList();

	boolean isTwoColumns();
	
	void setTwoColumns(boolean twoColumns);

}
