/*
 * Mutable element inside a data entry: type and value strings, a list of ValueXml choices with a
 * settable selected index and a read-only correct index, the Swing JComboBox bound to it, a score,
 * layout numbers, a group string with an alternate flag, and an integer criteria list.
 */
package com.weldenia.api.form.model;

import com.weldenia.api.xml.model.ValueXml;

import java.util.List;

import javax.swing.JComboBox;

public interface IElement {

	void setSelectedValueIndex(int i);

	int getSelectedValueIndex();

	String getType();

	void setType(String type);

	String getValue();

	void setValue(String value);

	List<ValueXml> getValues();

	void setValues(List<ValueXml> values);

	void setCombobox(JComboBox combobox);

	JComboBox getCombobox();

	void setScore(int score);

	int getScore();

	int getCorrectValueIndex();

	void setWidth(int width);

	int getWidth();

	void setHeight(int height);

	int getHeight();

	String getGroup();

	void setGroup(String group);

	boolean isAlternate();

	void setAlternate(boolean alternate);

	void setListCriteria(List<Integer> listCriteria);

	List<Integer> getListCriteria();

	void setLeft(int left);
	
	int getLeft();

	void setTop(int top);
	
	int getTop();
	
	void setBottom(int bottom);

	int getBottom();
}
