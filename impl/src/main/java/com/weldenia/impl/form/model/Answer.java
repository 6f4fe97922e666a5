package com.weldenia.impl.form.model;

import com.weldenia.api.form.model.IAnswer;
import com.weldenia.api.xml.model.AnswerXml;

/**
 * Form model for one answer. It adds the selection state to the XML model.
 */
public class Answer extends AnswerXml implements IAnswer {

	private boolean selected = false;

	@Override
	public boolean isSelected() {
		return selected;
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
