package com.weldenia.forms.actions;

import com.weldenia.forms.dialogs.MainFrame;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Base for the summary dialog: it closes and sets the cursor as the correct-answer dialog does,
 * and listens to its own window.
 */
public class SummaryDialogEvents extends CorrectAnswerDialogEvents implements WindowListener {

	private static final long serialVersionUID = 1L;

	protected SummaryDialogEvents(MainFrame mainFrame) {
		super(mainFrame);
	}

	public void windowOpened(WindowEvent e) {
	}

	public void windowClosing(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowActivated(WindowEvent e) {
	}

	public void windowDeactivated(WindowEvent e) {
	}
}
