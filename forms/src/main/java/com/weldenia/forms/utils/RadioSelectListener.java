/*
 * For hybrid questions, selects a fixed radio button whenever the component it listens to fires an
 * action, so choosing a combo value also marks that row; for other questions it does nothing.
 */
package com.weldenia.forms.utils;

import com.weldenia.api.form.model.IQuestion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

final class RadioSelectListener implements ActionListener {
	final IQuestion currentQuestion;
	final JRadioButton radio;

	RadioSelectListener(final IQuestion currentQuestion, final JRadioButton radio) {
		this.currentQuestion = currentQuestion;
		this.radio = radio;
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		if (currentQuestion.isHybrid()) {
			radio.setSelected(true);
		}
	}
}
