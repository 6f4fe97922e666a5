/*
 * Mutable data entry of a question: a string id, layout numbers (left, bottom, width, height), a
 * side string and a center flag, a list of IElement children, answer text, selected and correct
 * flags, a score, and the Swing JRadioButton bound to it.
 */
package com.weldenia.api.form.model;

import java.util.List;

import javax.swing.JRadioButton;

public interface IData {
	
	void setId(String id);
	
	String getId();

	void setLeft(int left);
	
	int getLeft();
	
	void setDataElements(List<IElement> list);
	
	List<IElement> getDataElements();
	
	void setCenter(boolean center);
	
	boolean isCenter();
	
	String getSide();
	
	void setSide(String side);
	
	void setWidth(int width);
	
	int getWidth();
	
	void setHeight(int height);

	int getHeight();

	boolean isCorrect();
	
	void setCorrect(boolean correct);
	
	void setAnswer(String answer);
	
	String getAnswer();
	
	void setSelected(boolean selected);

	boolean isSelected();

	int getScore();
	
	void setScore(int score);

	void setBottom(int bottom);

	int getBottom();

	void setRadio(JRadioButton radio);

	JRadioButton getRadio();

}
