/*
 * Model form of a question element: it extends ElementXml with the user's chosen value index, the
 * parsed criteria list and the Swing combo box for it. Scoring compares getSelectedValueIndex with
 * getCorrectValueIndex.
 */
package com.weldenia.impl.form.model;

import com.weldenia.api.form.model.IElement;
import com.weldenia.api.xml.model.ElementXml;
import com.weldenia.api.xml.model.ValueXml;

import java.util.List;

import javax.swing.JComboBox;

public class Element extends ElementXml implements IElement {

	/**
	 * Stays 0, the first value, until set.
	 */
	private int selectedValueIndex;
	private List<Integer> listCriteria;
	private JComboBox combobox;

	public void setSelectedValueIndex(int selectedValueIndex) {
		this.selectedValueIndex = selectedValueIndex;
	}

	@Override
	public int getSelectedValueIndex() {
		return selectedValueIndex;
	}

	public void setCombobox(JComboBox combobox) {
		this.combobox = combobox;
	}

	public JComboBox getCombobox() {
		return combobox;
	}

	// returns the number of values when none is marked correct
	@Override
	public int getCorrectValueIndex() {
		// Returns the position of the first value marked correct; for the values wrong, correct,
		// correct the result is 1.
		int index = 0;
		for (ValueXml value : getValues()) {
			if (value.isCorrect()) {
				return index;
			}
			index++;
		}
		return index;
	}

	@Override
	public void setListCriteria(List<Integer> criteria) {
		this.listCriteria = criteria;
	}

	@Override
	public List<Integer> getListCriteria() {
		return listCriteria;
	}
}
