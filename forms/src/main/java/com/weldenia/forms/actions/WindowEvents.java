/*
 * Routes the mouse, action, radio-button change and window events of an exam window, with
 * formModel holding the state they share: the current question and, once the exam is finished, a
 * non-null summary. Clicking a numbered question toggle button redraws the title, points,
 * instruction, formula image and answer panel. The Next and Previous buttons work by calling
 * doClick on a neighbour's toggle button, so every question switch goes through that same redraw.
 * Confirmation, summary and correct-answer dialogs are built on first use and then reused. The
 * widget fields start null and must be assigned before any event arrives.
 */
package com.weldenia.forms.actions;

import com.weldenia.api.form.model.IAnswer;
import com.weldenia.api.form.model.IData;
import com.weldenia.api.form.model.IFormModel;
import com.weldenia.api.form.model.IQuestion;
import com.weldenia.api.utils.Constans;
import com.weldenia.forms.dialogs.CorrectAnswerDialog;
import com.weldenia.forms.dialogs.MainFrame;
import com.weldenia.forms.dialogs.SummaryDialog;
import com.weldenia.forms.dialogs.YesNoDialog;
import com.weldenia.forms.utils.FormulaGenerator;
import com.weldenia.forms.utils.QuestionFormUtils;
import com.weldenia.forms.utils.SpecialButton;
import com.weldenia.forms.utils.SpecialLabel;
import com.weldenia.forms.utils.SpecialToggleButton;
import com.weldenia.forms.utils.YesNoWindow;
import com.weldenia.impl.form.model.FormModel;
import com.weldenia.impl.utils.BundleUtil;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WindowEvents extends JFrame implements ActionListener, MouseListener, ChangeListener, WindowListener {

	/**
	 * Static, so one answers-area panel reference is shared by every instance of this class and
	 * its subclasses.
	 */
	protected static JPanel centerPanel = null;
	protected SpecialLabel exerciseTitleLabel = null;
	protected SpecialLabel exercisePointsLabel = null;
	protected IFormModel formModel = new FormModel();
	protected SpecialButton finishExamButton = null;
	protected SpecialButton finishProgramButton = null;
	protected SpecialButton summaryButton = null;
	protected MainFrame mainFrame;
	protected SpecialLabel instructionLabel = null;
	protected SpecialButton correctAnswerButton = null;
	protected SpecialButton previousButton = null;
	protected SpecialButton nextButton = null;
	protected SpecialLabel exerciseContentLabel = null;
	protected JPanel contentCenterCenterExerciseAnswersPanel = null;
	protected SummaryDialog summaryDialog;
	/**
	 * Holds one lazily created dialog per question, at index questionId minus 1, so question ids
	 * must run from 1 to MAX_EXERCISES_NUMBER.
	 */
	protected CorrectAnswerDialog[] correctAnswerDialog = new CorrectAnswerDialog[Constans.MAX_EXERCISES_NUMBER];
	protected YesNoDialog yesNoDialogExam;
	protected YesNoDialog yesNoDialogProgramStartScreen;
	protected YesNoDialog yesNoDialogProgramExerciseScreen;

	@Override
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	/**
	 * Toggle and special buttons always get the hand cursor; radio answers get it only while the
	 * summary is null, since finished answers are shown but no longer chosen.
	 */
	@Override
	public void mouseEntered(MouseEvent e) {
		if (e.getComponent() instanceof SpecialToggleButton || e.getComponent() instanceof SpecialButton
				|| (formModel.getSummary() == null && e.getComponent() instanceof JRadioButton)) {
			e.getComponent().setCursor(new Cursor(Cursor.HAND_CURSOR));
		}
	}

	/**
	 * Uses the same test as mouseEntered, so every component that got the hand cursor has the
	 * default one restored.
	 */
	@Override
	public void mouseExited(MouseEvent e) {
		if (e.getComponent() instanceof SpecialToggleButton || e.getComponent() instanceof SpecialButton
				|| (formModel.getSummary() == null && e.getComponent() instanceof JRadioButton)) {
			e.getComponent().setCursor(Cursor.getDefaultCursor());
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof SpecialToggleButton) { // button with number
			SpecialToggleButton currentButton = (SpecialToggleButton) e.getSource();
			// The question id is the button name minus its prefix, for example
			// "exerciseButtonNumber3" gives the key "3" for the all-questions map.
			String currentQuestionId = currentButton.getName().replace("exerciseButtonNumber", "");
			IQuestion currentQuestion = formModel.getAllQuestionsMap().get(currentQuestionId);
			IQuestion previousQuestion = formModel.getCurrentQuestion();
			// The previously shown toggle is deselected and re-enabled, while the clicked one is
			// disabled below, so only the question on screen can't be clicked again.
			if (previousQuestion.getQuestionId() != currentQuestion.getQuestionId()) {
				((SpecialToggleButton) previousQuestion.getComponent()).getModel().setSelected(false);
				// unlock button to choose another question
				((SpecialToggleButton) previousQuestion.getComponent()).getModel().setEnabled(true);
			}
			// The arrow buttons are recomputed from the newly chosen question, which corrects
			// whatever the Next or Previous branch set before its doClick.
			if (currentQuestion.hasPrevious()) {
				previousButton.setVisible(true);
			} else {
				previousButton.setVisible(false);
			}
			if (currentQuestion.hasNext()) {
				nextButton.setVisible(true);
			} else {
				nextButton.setVisible(false);
			}
			// lock current button
			((SpecialToggleButton) currentQuestion.getComponent()).setEnabled(false);
			// Stores the new current question first, because the selected answers read below come
			// from formModel's current question.
			if (currentQuestion != null) {
				formModel.setCurrentQuestion(currentQuestion);
				exerciseTitleLabel.setText(currentQuestion.getTitle());
				String pointsLabel = "";
				// A finished exam shows "your score of max score", for example 3 and 5 as two
				// parameters; otherwise only the maximum score is passed to the bundle text.
				if (formModel.getSummary() != null) {
					List<Object> params = new ArrayList<Object>();
					params.add(String.valueOf(currentQuestion.getYourScore()));
					params.add(String.valueOf(currentQuestion.getScore()));
					pointsLabel = BundleUtil.getBundle(Constans.EXERCISE_YOUR_POINTS_LABEL, params);
				} else {
					List<Object> params = new ArrayList<Object>();
					params.add(String.valueOf(currentQuestion.getScore()));
					pointsLabel = BundleUtil.getBundle(Constans.EXERCISE_POINTS_LABEL, params);
				}
				exercisePointsLabel.setText(pointsLabel);
				instructionLabel.setText(currentQuestion.getManual());
				exerciseContentLabel.setIcon(FormulaGenerator.getImageIcon(currentQuestion.getContent()));
				contentCenterCenterExerciseAnswersPanel
						.setLayout(new BoxLayout(contentCenterCenterExerciseAnswersPanel, BoxLayout.PAGE_AXIS));
				// Drops the previous question's answer widgets so the helper below fills an empty
				// panel instead of adding to the old one.
				contentCenterCenterExerciseAnswersPanel.removeAll();

				IAnswer selectedAnswer = formModel.getCurrentQuestion().getSelectedAnswer();
				IData selectedDataAnswer = formModel.getCurrentQuestion().getSelectedDataAnswer();
				// Only a non-null summary counts as finished; the correct-answer button is shown
				// here but never hidden in this method.
				boolean examFinished = formModel.getSummary() != null;
				if (examFinished) {
					correctAnswerButton.setVisible(true);
				}
				// Clears any name left on the panel by the previous question before the helper
				// fills it.
				contentCenterCenterExerciseAnswersPanel.setName(null);
				// Open questions restore their chosen data answer, closed ones their chosen answer
				// option, and both receive this object as listener for the new widgets.
				if (currentQuestion.isOpen()) {
					QuestionFormUtils.preparePanelForOpenQuestion(currentQuestion, selectedDataAnswer, examFinished, this,
							contentCenterCenterExerciseAnswersPanel);
				} else {
					QuestionFormUtils.preparePanelForCloseQuestion(currentQuestion, selectedAnswer, examFinished, this,
							contentCenterCenterExerciseAnswersPanel);
				}
			}
		}
		if (Constans.FINISH_PROGRAM_BUTTON_ACTION.equals(e.getActionCommand())) {
			// The start screen and the exercise screen each keep their own finish-program dialog,
			// both of the FINISH_PROGRAM kind.
			if (mainFrame.isStartScreen()) {
				if (yesNoDialogProgramStartScreen == null) {
					yesNoDialogProgramStartScreen = new YesNoDialog(mainFrame, YesNoWindow.FINISH_PROGRAM);
				}
				yesNoDialogProgramStartScreen.setVisible(true);
			} else {
				if (yesNoDialogProgramExerciseScreen == null) {
					yesNoDialogProgramExerciseScreen = new YesNoDialog(mainFrame, YesNoWindow.FINISH_PROGRAM);
				}
				yesNoDialogProgramExerciseScreen.setVisible(true);
			}
		} else if (Constans.FINISH_EXAM_BUTTON_ACTION.equals(e.getActionCommand())) {
			if (yesNoDialogExam == null) {
				yesNoDialogExam = new YesNoDialog(mainFrame, YesNoWindow.FINISH_EXAM);
			}
			yesNoDialogExam.setVisible(true);
		} else if (Constans.NEXT_BUTTON_ACTION.equals(e.getActionCommand())) {
			IQuestion currentQuestion = formModel.getCurrentQuestion();
			// The Next button hides itself when the target question has no successor, for example
			// moving from question 4 to a last question 5.
			if (currentQuestion.hasNext()) {
				if (!currentQuestion.getNext().hasNext()) {
					nextButton.setVisible(false);
				} else {
					nextButton.setVisible(true);
				}
				previousButton.setVisible(true);
				((SpecialToggleButton) currentQuestion.getNext().getComponent()).doClick();
			}
		} else if (Constans.PREVIOUS_BUTTON_ACTION.equals(e.getActionCommand())) {
			IQuestion currentQuestion = formModel.getCurrentQuestion();
			if (currentQuestion.hasPrevious()) {
				// Mirrors the Next branch: the Previous button hides once the target is the first
				// question, and Next becomes visible.
				if (!currentQuestion.getPrevious().hasPrevious()) {
					previousButton.setVisible(false);
				} else {
					previousButton.setVisible(true);
				}
				nextButton.setVisible(true);
				((SpecialToggleButton) currentQuestion.getPrevious().getComponent()).doClick();
			}
		} else if (Constans.SUMMARY_BUTTON_ACTION.equals(e.getActionCommand())) {
			// Built once and then only shown again on later clicks.
			if (summaryDialog == null) {
				summaryDialog = new SummaryDialog(mainFrame);
			}
			summaryDialog.setVisible(true);
		} else if (Constans.CORRECT_ANSWER_BUTTON_ACTION.equals(e.getActionCommand())) {
			// Question id 1 maps to slot 0; an id above the array size would raise an
			// out-of-bounds error.
			int dialogIndex = formModel.getCurrentQuestion().getQuestionId() - 1;
			if (correctAnswerDialog[dialogIndex] == null) {
				correctAnswerDialog[dialogIndex] = new CorrectAnswerDialog(mainFrame);
			}
			correctAnswerDialog[dialogIndex].setVisible(true);
		}
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		// ChangeEvent also fires on rollover and press, so only a selected radio records an
		// answer.
		if (e.getSource() instanceof JRadioButton) {
			JRadioButton currentRadio = (JRadioButton) e.getSource();
			if (currentRadio.isSelected()) {
				// Takes the text after the first underscore as the answer id, for example
				// "answer_2" gives "2"; a name without an underscore throws.
				String radioId = currentRadio.getName().split("_")[1];
				// Hybrid open questions are answered by radio, but their choice is stored as a
				// data answer rather than an answer option.
				if (formModel.getCurrentQuestion().isOpen() && formModel.getCurrentQuestion().isHybrid()) {
					formModel.getCurrentQuestion().selectDataAnswer(radioId);
				} else {
					formModel.getCurrentQuestion().selectAnswer(radioId);
				}				
			}
		}
	}

	public SpecialButton getFinishExamButton() {
		return finishExamButton;
	}

	public void setFinishExamButton(SpecialButton finishExamButton) {
		this.finishExamButton = finishExamButton;
	}

	public SpecialButton getSummaryButton() {
		return summaryButton;
	}

	public void setSummaryButton(SpecialButton summaryButton) {
		this.summaryButton = summaryButton;
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void windowOpened(WindowEvent e) {
		// Asks for keyboard focus for this frame as soon as it is first shown.
		requestFocus();
	}

	@Override
	public void windowClosing(WindowEvent e) {
		// Closing the window asks for confirmation the same way the finish-program button does,
		// choosing the dialog by the current screen.
		if (mainFrame.isStartScreen()) {
			if (yesNoDialogProgramStartScreen == null) {
				yesNoDialogProgramStartScreen = new YesNoDialog(mainFrame, YesNoWindow.FINISH_PROGRAM);
			}
			yesNoDialogProgramStartScreen.setVisible(true);
		} else {
			if (yesNoDialogProgramExerciseScreen == null) {
				yesNoDialogProgramExerciseScreen = new YesNoDialog(mainFrame, YesNoWindow.FINISH_PROGRAM);
			}
			yesNoDialogProgramExerciseScreen.setVisible(true);
		}

	}

	@Override
	public void windowClosed(WindowEvent e) {
	}

	@Override
	public void windowIconified(WindowEvent e) {
	}

	@Override
	public void windowDeiconified(WindowEvent e) {
	}

	@Override
	public void windowActivated(WindowEvent e) {
	}

	@Override
	public void windowDeactivated(WindowEvent e) {
	}

	public SpecialButton getCorrectAnswerButton() {
		return correctAnswerButton;
	}

	public void setCorrectAnswerButton(SpecialButton correctAnswerButton) {
		this.correctAnswerButton = correctAnswerButton;
	}

	public SummaryDialog getSummaryDialog() {
		return summaryDialog;
	}

	public void setSummaryDialog(SummaryDialog summaryDialog) {
		this.summaryDialog = summaryDialog;
	}

	/**
	 * Returns the live array, so callers see and change the same dialog slots that actionPerformed
	 * fills.
	 */
	public CorrectAnswerDialog[] getCorrectAnswerDialog() {
		return correctAnswerDialog;
	}

	/**
	 * The replacement array must still be at least as long as the highest question id.
	 */
	public void setCorrectAnswerDialog(CorrectAnswerDialog[] correctAnswerDialog) {
		this.correctAnswerDialog = correctAnswerDialog;
	}

	public YesNoDialog getYesNoDialogExam() {
		return yesNoDialogExam;
	}

	public void setYesNoDialogExam(YesNoDialog yesNoDialogExam) {
		this.yesNoDialogExam = yesNoDialogExam;
	}

	public YesNoDialog getYesNoDialogProgramStartScreen() {
		return yesNoDialogProgramStartScreen;
	}

	public void setYesNoDialogProgramStartScreen(YesNoDialog yesNoDialogProgramStartScreen) {
		this.yesNoDialogProgramStartScreen = yesNoDialogProgramStartScreen;
	}

	public YesNoDialog getYesNoDialogProgramExerciseScreen() {
		return yesNoDialogProgramExerciseScreen;
	}

	public void setYesNoDialogProgramExerciseScreen(YesNoDialog yesNoDialogProgramExerciseScreen) {
		this.yesNoDialogProgramExerciseScreen = yesNoDialogProgramExerciseScreen;
	}	
}
