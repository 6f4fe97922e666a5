/*
 * Ends an exam. finishExam stops the frame's timer, builds a summary from all questions and the
 * timer's time, stores it on the form model, and then switches the buttons and opens the summary.
 */
package com.weldenia.forms.utils;

import com.weldenia.api.data.ISummaryPreparation;
import com.weldenia.api.form.model.ISummary;
import com.weldenia.forms.actions.YesNoDialogEvents;
import com.weldenia.forms.dialogs.MainFrame;
import com.weldenia.impl.data.SummaryPreparation;

public class QuestionFormUtils {
	
	public static void finishExam(MainFrame mainFrame, YesNoDialogEvents child) {
		
		// Only clears the timer's active flag; its loop exits after the current tick.
		mainFrame.getTimer().stopTimer();
		ISummaryPreparation sp = new SummaryPreparation();
		ISummary summary = sp.prepareSummary(mainFrame.getFormModel().getAllQuestions(), mainFrame.getTimer().getTime());
		
		mainFrame.getFormModel().setSummary(summary);
		
		((SpecialToggleButton)mainFrame.getFormModel().getCurrentQuestion().getComponent()).setEnabled(true);
		((SpecialToggleButton)mainFrame.getFormModel().getCurrentQuestion().getComponent()).doClick();
		((SpecialToggleButton)mainFrame.getFormModel().getCurrentQuestion().getComponent()).setEnabled(false);
		((SpecialToggleButton)mainFrame.getFormModel().getCurrentQuestion().getComponent()).setSelected(true);
		mainFrame.getFinishExamButton().setVisible(false);
		// The timer passes null when its countdown hits zero; otherwise the calling dialog is
		// closed.
		if (child != null) {
			child.dispose();
		}
		mainFrame.getSummaryButton().setVisible(true);
		mainFrame.getSummaryButton().getModel().setRollover(true);
		// Clicked in code so the summary opens without user input.
		mainFrame.getSummaryButton().doClick();
	}

}
