/*
 * Model form of a question data entry: it extends DataXml with a list of converted elements, a
 * selection flag and the Swing radio button shown for it.
 */
package com.weldenia.impl.form.model;

import com.weldenia.api.form.model.IData;
import com.weldenia.api.form.model.IElement;
import com.weldenia.api.xml.model.DataXml;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JRadioButton;

public class Data extends DataXml implements IData {

	/**
	 * Read and set through Question.getSelectedDataAnswer and selectDataAnswer; stays false until
	 * the entry is chosen.
	 */
	private boolean selected = false;
	private List<IElement> elements = new ArrayList<IElement>();
	private JRadioButton radio;

	public void setDataElements(List<IElement> elements) {
		this.elements = elements;
	}

	@Override
	public List<IElement> getDataElements() {
		return elements;
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public boolean isSelected() {
		return selected;
	}

	public void setRadio(JRadioButton radio) {
		this.radio = radio;
	}

	public JRadioButton getRadio() {
		return radio;
	}
}
