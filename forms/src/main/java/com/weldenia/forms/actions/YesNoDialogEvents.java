/*
 * Handles the clicks of the yes/no confirmation dialog by action command, and gives SpecialButton
 * components a hand cursor while the pointer is over them. A subclass builds the buttons, sets
 * their action commands and registers this object as both listeners. The parent passed to the
 * constructor must be the MainFrame, since two branches cast getParent() back to it.
 */
package com.weldenia.forms.actions;

import com.weldenia.api.utils.Constans;
import com.weldenia.forms.dialogs.MainFrame;
import com.weldenia.forms.utils.QuestionFormUtils;
import com.weldenia.forms.utils.SpecialButton;
import com.weldenia.forms.utils.YesNoWindow;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JDialog;

public class YesNoDialogEvents extends JDialog implements ActionListener,MouseListener {
	
	private static final long serialVersionUID = 6495586650417831079L;
	
	protected JButton yesButton;
	protected JButton noButton;
	
	protected YesNoWindow yesNoWindow;
	
	protected YesNoDialogEvents(MainFrame mainFrame) {
		super(mainFrame);
	}

	public void actionPerformed(ActionEvent e) {
		// Calling equals on the constant means a null action command matches no branch and does
		// nothing.
		if (Constans.YES_NO_DIALOG_NO_BUTTON_ACTION.equals(e.getActionCommand())) {
			dispose();
		} else if (Constans.YES_NO_DIALOG_YES_FINISH_POGRAM_BUTTON_ACTION.equals(e.getActionCommand())) {
			// Exits the JVM with status 0; nothing else runs after this call.
			System.exit(0);
		} else if (Constans.YES_NO_DIALOG_YES_FINISH_EXAM_BUTTON_ACTION.equals(e.getActionCommand())) {
			QuestionFormUtils.finishExam((MainFrame) this.getParent(),this);
		} else if (Constans.YES_NO_DIALOG_NEW_EXAM_BUTTON_ACTION.equals(e.getActionCommand())) {
			this.dispose();
			this.setVisible(false);
			MainFrame mainFrame = (MainFrame) this.getParent();
			// Drops the summary dialog and the per-question answer dialogs before the new exam
			// starts. CorrectAnswerDialog reads the current question when it is built, so a kept
			// instance would still show the previous exam's answer.
			mainFrame.setSummaryDialog(null);
			for(int i = 0 ; i < mainFrame.getCorrectAnswerDialog().length ; i++) {
				mainFrame.getCorrectAnswerDialog()[i] = null;
			}
			mainFrame.startNewExam();
			// After the restart the finish-exam button is shown, and the summary and
			// correct-answer buttons are hidden.
			mainFrame.getFinishExamButton().setVisible(true);
			mainFrame.getSummaryButton().setVisible(false);
			mainFrame.getCorrectAnswerButton().setVisible(false);
		}
	}

	public void mouseClicked(MouseEvent e) {
		
	}

	public void mouseEntered(MouseEvent e) {
		if(e.getComponent() instanceof SpecialButton) {
		e.getComponent().setCursor(new Cursor(Cursor.HAND_CURSOR));
		}
	}

	public void mouseExited(MouseEvent e) {
		if(e.getComponent() instanceof SpecialButton) {
		e.getComponent().setCursor(Cursor.getDefaultCursor());
		}
	}

	public void mousePressed(MouseEvent e) {
		
	}

	public void mouseReleased(MouseEvent e) {
		
	}
}
