/*
 * Mutable answer option with a string id, content text, and independent selected and correct
 * flags.
 */
package com.weldenia.api.form.model;

public interface IAnswer {

	String getId();

	void setId(String id);
	
	String getContent();

	void setContent(String content);
	
	boolean isSelected();

	void setSelected(boolean selected);

	boolean isCorrect();

	void setCorrect(boolean correct);
}
