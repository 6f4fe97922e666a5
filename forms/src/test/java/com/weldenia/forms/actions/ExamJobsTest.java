/*
 * JUnit tests that each drive a real MainFrame through ExamFrame: starting, moving between
 * questions, answering closed, open and mixed questions, finishing, reviewing, timing out,
 * starting again and leaving the program. The frame sits in a field, so the @After method closes
 * it even when an assertion fails. Expected texts are read through text() from the same bundle the
 * program uses. Clicks that open a modal dialog go through clickLater, followed by a waitFor until
 * the dialog is visible, because invokeAndWait would block inside the dialog.
 */
package com.weldenia.forms.actions;

import static com.weldenia.forms.actions.ExamFrame.all;
import static com.weldenia.forms.actions.ExamFrame.button;
import static com.weldenia.forms.actions.ExamFrame.click;
import static com.weldenia.forms.actions.ExamFrame.clickLater;
import static com.weldenia.forms.actions.ExamFrame.find;
import static com.weldenia.forms.actions.ExamFrame.onEdt;
import static com.weldenia.forms.actions.ExamFrame.question;
import static com.weldenia.forms.actions.ExamFrame.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.weldenia.api.form.model.IQuestion;
import com.weldenia.forms.dialogs.CorrectAnswerDialog;
import com.weldenia.forms.dialogs.MainFrame;
import com.weldenia.forms.dialogs.SummaryDialog;
import com.weldenia.forms.dialogs.YesNoDialog;
import com.weldenia.forms.timer.Timer;
import com.weldenia.forms.utils.BackgroundImagePanel;
import com.weldenia.forms.utils.IconListRenderer;
import com.weldenia.forms.utils.SpecialButton;
import com.weldenia.forms.utils.SpecialLabel;
import com.weldenia.forms.utils.SpecialToggleButton;
import com.weldenia.forms.utils.UpdateDefaultGUI;
import com.weldenia.impl.utils.BundleUtil;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import org.junit.After;
import org.junit.Test;

/**
 * One test for each job of the program, run through MainFrame as a person would use it.
 */
public class ExamJobsTest {

	/**
	 * Stays null in the tests that build no frame, so closeFrame skips them.
	 */
	private MainFrame frame;

	@After
	public void closeFrame() throws Exception {
		if (frame != null) {
			ExamFrame.close(frame);
		}
	}

	/**
	 * Varargs are passed on as a list. For example, text("main.window.exercise.score", "1") fills
	 * the score text for one point.
	 */
	private static String text(String key, Object... params) {
		return BundleUtil.getBundle(key, Arrays.asList(params));
	}

	private IQuestion current() {
		return frame.getFormModel().getCurrentQuestion();
	}

	@SuppressWarnings("rawtypes")
	private List<JComboBox> combos() {
		// Only the answers panel is searched. List order follows the container tree, so index 0 is
		// the first combo added.
		return all(frame.contentCenterCenterExerciseAnswersPanel, JComboBox.class);
	}

	private JRadioButton radio(String name) {
		return find(frame.contentCenterCenterExerciseAnswersPanel, name, JRadioButton.class);
	}

	/**
	 * Both clicks use clickLater, because each one opens a modal dialog. The summary is returned
	 * still open, and the caller must close it.
	 */
	private SummaryDialog finishExam() throws Exception {
		clickLater(frame.getFinishExamButton());
		waitFor(() -> frame.getYesNoDialogExam() != null && frame.getYesNoDialogExam().isVisible());
		clickLater(find(frame.getYesNoDialogExam(), "yesNoYesButton", SpecialButton.class));
		waitFor(() -> frame.getSummaryDialog() != null && frame.getSummaryDialog().isVisible());
		return frame.getSummaryDialog();
	}

	/**
	 * A plain click works here, because these buttons hide their dialog instead of opening one.
	 * The wait then confirms the dialog is gone.
	 */
	private void closeDialog(JDialog dialog, String buttonName) throws Exception {
		click(find(dialog, buttonName, SpecialButton.class));
		waitFor(() -> !dialog.isVisible());
	}

	@Test
	public void startShowsTheIntroAndClosingAsksYesOrNo() throws Exception {
		frame = ExamFrame.open();
		assertTrue(frame.isVisible());
		assertTrue(frame.isStartScreen());
		assertEquals(text("main.window.title"), frame.getTitle());
		assertNotNull(frame.getIconImage());
		for (String logo : new String[] { "logoKapital", "logoPL", "logoMEN", "logoUE" }) {
			assertNotNull(find(frame, logo, JPanel.class));
		}
		assertEquals(text("intro.window.exam.title"), find(frame, "introExamTitle", SpecialLabel.class).getText());
		assertEquals(text("intro.window.exam.description"), find(frame, "introExamDescription", SpecialLabel.class).getText());
		assertEquals(text("intro.window.exam.good.luck"), find(frame, "introExamGoodLuck", SpecialLabel.class).getText());
		SpecialButton start = find(frame, "introStartExamButton", SpecialButton.class);
		assertEquals(text("intro.window.start.exam"), start.getText());
		assertEquals(text("intro.window.start.exam.tooltip"), start.getToolTipText());

		// The closing event is posted with invokeLater, because the handler shows a modal dialog
		// that would block invokeAndWait.
		SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		waitFor(() -> frame.getYesNoDialogProgramStartScreen() != null && frame.getYesNoDialogProgramStartScreen().isVisible());
		YesNoDialog dialog = frame.getYesNoDialogProgramStartScreen();
		assertEquals(text("yes.no.dialog.finish.program.message.label"), find(dialog, "message", SpecialLabel.class).getText());
		assertNotNull(find(dialog, "yesNoYesButton", SpecialButton.class));
		// The start-screen dialog has no new-exam button, unlike the exercise-screen dialog
		// checked in the new-exam test.
		assertNull(find(dialog, "yesNoNewExamButton", SpecialButton.class));
		closeDialog(dialog, "yesNoNoButton");
		// Answering No leaves the program running on the start screen.
		assertTrue(frame.isVisible());
		assertTrue(frame.isStartScreen());
	}

	@Test
	public void startExamShowsQuestionOneAndStartsTheTimer() throws Exception {
		frame = ExamFrame.started();
		assertFalse(frame.isStartScreen());
		assertEquals("1", current().getId());
		// The title is a literal in this test, not a bundle text.
		assertEquals("Zadanie 1.", frame.exerciseTitleLabel.getText());
		assertEquals(text("main.window.exercise.score", "1"), frame.exercisePointsLabel.getText());
		assertNotNull(frame.exerciseContentLabel.getIcon());
		assertEquals(4, all(frame.contentCenterCenterExerciseAnswersPanel, JRadioButton.class).size());
		// The whole frame has 15 toggle buttons, one per question, numbered 1 to 15.
		assertEquals(15, all(frame, SpecialToggleButton.class).size());
		for (int i = 1; i <= 15; i++) {
			assertEquals(String.valueOf(i), button(frame, i).getText());
		}
		assertTrue(frame.nextButton.isVisible());
		assertFalse(frame.previousButton.isVisible());
		assertTrue(frame.getFinishExamButton().isVisible());
		assertTrue(frame.finishProgramButton.isVisible());
		assertFalse(frame.getSummaryButton().isVisible());
		// Two successive readings show that the label keeps counting down, not just that it was
		// set once.
		waitFor(() -> "02:49:59".equals(frame.getTimerLabel().getText()));
		waitFor(() -> "02:49:58".equals(frame.getTimerLabel().getText()));
	}

	@Test
	public void questionButtonsAndNextPreviousMoveAlongTheChain() throws Exception {
		frame = ExamFrame.started();
		question(frame, 5);
		assertEquals("5", current().getId());
		assertEquals("Zadanie 5.", frame.exerciseTitleLabel.getText());
		// The current question's button is disabled. Leaving a question enables its button again
		// and leaves it unselected.
		assertFalse(button(frame, 5).isEnabled());
		assertTrue(button(frame, 1).isEnabled());
		assertFalse(button(frame, 1).isSelected());
		assertTrue(frame.previousButton.isVisible());
		assertTrue(frame.nextButton.isVisible());
		click(frame.nextButton);
		assertEquals("6", current().getId());
		assertTrue(button(frame, 5).isEnabled());
		click(frame.previousButton);
		// From question 6, two steps back reach 4. From 2, one step back reaches 1, where previous
		// is hidden.
		click(frame.previousButton);
		assertEquals("4", current().getId());
		question(frame, 2);
		click(frame.previousButton);
		assertEquals("1", current().getId());
		assertFalse(frame.previousButton.isVisible());
		question(frame, 14);
		// From 14, next reaches 15, the last question, so next is hidden.
		click(frame.nextButton);
		assertEquals("15", current().getId());
		assertFalse(frame.nextButton.isVisible());
		assertTrue(frame.previousButton.isVisible());
	}

	@Test
	public void closedAnswerIsStoredAndShownAgain() throws Exception {
		frame = ExamFrame.started();
		assertEquals(4, all(frame.contentCenterCenterExerciseAnswersPanel, JRadioButton.class).size());
		// Radios are named radio_<answer id>. A second choice replaces the first in the model.
		click(radio("radio_3"));
		assertEquals("3", current().getSelectedAnswer().getId());
		click(radio("radio_2"));
		assertEquals("2", current().getSelectedAnswer().getId());
		question(frame, 2);
		// Each question keeps its own selection. Question 2 has none, and returning to 1 selects
		// radio_2 again.
		assertNull(current().getSelectedAnswer());
		question(frame, 1);
		assertTrue(radio("radio_2").isSelected());
		assertFalse(radio("radio_3").isSelected());
	}

	@Test
	@SuppressWarnings("rawtypes")
	public void openAnswersAreStoredAndShownAgain() throws Exception {
		frame = ExamFrame.started();
		question(frame, 8);
		List<JComboBox> combos = combos();
		assertEquals(2, combos.size());
		// Item 0 is the dash that stands for no choice, followed by the three values.
		assertEquals(Arrays.asList("–", "3", "6", "9"), Arrays.asList(combos.get(0).getItemAt(0), combos.get(0).getItemAt(1),
				combos.get(0).getItemAt(2), combos.get(0).getItemAt(3)));
		onEdt(() -> combos.get(1).setSelectedIndex(3));
		// The second combo's index is read back from element 3 of the question's first data list.
		assertEquals(3, current().getDataList().get(0).getDataElements().get(3).getSelectedValueIndex());
		question(frame, 10);
		// Question 10's combos draw their items with the icon renderer.
		assertTrue(combos().get(0).getRenderer() instanceof IconListRenderer);
		question(frame, 12);
		assertEquals(4, combos().size());
		question(frame, 13);
		assertEquals(1, all(frame.contentCenterCenterExerciseAnswersPanel, BackgroundImagePanel.class).size());
		// An opaque image panel still shows its image: some dark pixel of the triangle's lines.
		BackgroundImagePanel image = all(frame.contentCenterCenterExerciseAnswersPanel, BackgroundImagePanel.class).get(0);
		// The buffer uses the preferred size, because the panel is resized to the same size before
		// it paints.
		BufferedImage painted = new BufferedImage(image.getPreferredSize().width, image.getPreferredSize().height, BufferedImage.TYPE_INT_RGB);
		onEdt(() -> {
			image.setSize(image.getPreferredSize());
			image.setOpaque(true);
			image.paint(painted.getGraphics());
		});
		// rgb & 0xff reads only the blue byte of each packed pixel. Below 0x40 counts as dark.
		assertTrue(Arrays.stream(painted.getRGB(0, 0, painted.getWidth(), painted.getHeight(), null, 0, painted.getWidth()))
				.anyMatch(rgb -> (rgb & 0xff) < 0x40));
		question(frame, 8);
		// The same combo object comes back after leaving the question, so components are kept per
		// question and keep their selections. The untouched first combo stays on the dash.
		assertSame(combos.get(1), combos().get(1));
		assertEquals(3, combos().get(1).getSelectedIndex());
		assertEquals(0, combos().get(0).getSelectedIndex());
	}

	@Test
	public void hybridRowIsChosenByItsRadioOrItsCombo() throws Exception {
		frame = ExamFrame.started();
		question(frame, 14);
		List<JRadioButton> radios = all(frame.contentCenterCenterExerciseAnswersPanel, JRadioButton.class);
		assertEquals(3, radios.size());
		assertEquals(3, combos().size());
		assertNull(current().getSelectedDataAnswer());
		// Choosing in the third row's combo also selects that row's radio and makes row 3 the
		// answer. Clicking radio 2 then moves the choice and clears radio 3.
		onEdt(() -> combos().get(2).setSelectedIndex(1));
		assertTrue(radios.get(2).isSelected());
		assertEquals("3", current().getSelectedDataAnswer().getId());
		click(radios.get(1));
		assertEquals("2", current().getSelectedDataAnswer().getId());
		assertFalse(radios.get(2).isSelected());
	}

	@Test
	public void finishExamScoresAndShowsTheSummary() throws Exception {
		frame = ExamFrame.started();
		click(radio("radio_1"));
		question(frame, 8);
		// Two answers before finishing: radio 1 on question 1 and the first combo on question 8.
		onEdt(() -> combos().get(0).setSelectedIndex(2));

		clickLater(frame.getFinishExamButton());
		waitFor(() -> frame.getYesNoDialogExam() != null && frame.getYesNoDialogExam().isVisible());
		YesNoDialog dialog = frame.getYesNoDialogExam();
		assertEquals(text("yes.no.dialog.finish.exam.message.label"), find(dialog, "message", SpecialLabel.class).getText());
		assertEquals(text("yes.no.new.exam.button.label"), find(dialog, "yesNoNewExamButton", SpecialButton.class).getText());
		// Answering No cancels the finish, so no summary exists yet.
		closeDialog(dialog, "yesNoNoButton");
		assertNull(frame.getFormModel().getSummary());

		SummaryDialog summary = finishExam();
		assertFalse(dialog.isVisible());
		assertEquals(2, frame.getFormModel().getSummary().getYourScore());
		// The percentage appears with a comma as the decimal separator.
		assertEquals(text("summary.window.score", 2, "8,33%"), find(summary, "summaryScoreLabel", SpecialLabel.class).getText());
		List<SpecialLabel> results = all(summary, SpecialLabel.class);
		// Only the per-question result labels are kept. Index 0 is question 1, which was answered.
		// Index 1 is the unanswered question 2. Index 7 is question 8, where one of two combos was
		// set, and it shows both marks.
		results.removeIf(label -> !"summaryResultList".equals(label.getName()));
		assertEquals(15, results.size());
		assertEquals("\u2714", results.get(0).getText());
		assertEquals("\u2716", results.get(1).getText());
		assertTrue(results.get(7).getText().contains("\u2714") && results.get(7).getText().contains("\u2716"));
		assertFalse(frame.getFinishExamButton().isVisible());
		assertTrue(frame.getSummaryButton().isVisible());
		closeDialog(summary, "closeWindowButton");

		// The summary button reopens the same dialog object, so the earlier reference is waited
		// on.
		clickLater(frame.getSummaryButton());
		waitFor(summary::isVisible);
		closeDialog(summary, "closeWindowButton");
		// Two readings more than a second apart are equal, so the timer stopped when the exam
		// finished.
		Thread.sleep(1100);
		long time = frame.getTimer().getTime();
		Thread.sleep(1100);
		assertEquals(time, frame.getTimer().getTime());
	}

	@Test
	@SuppressWarnings("rawtypes")
	public void reviewShowsPointsColoursAndCorrectAnswers() throws Exception {
		frame = ExamFrame.started();
		question(frame, 2);
		click(radio("radio_1"));
		question(frame, 14);
		onEdt(() -> combos().get(0).setSelectedIndex(2));
		onEdt(() -> combos().get(1).setSelectedIndex(2));
		question(frame, 8);
		onEdt(() -> combos().get(0).setSelectedIndex(2));
		closeDialog(finishExam(), "closeWindowButton");

		// After the finish, question 8 is still on screen. Its set combo is locked with a green
		// border, and its empty one has a red border.
		assertEquals(text("main.window.exercise.your.score", "1", "2"), frame.exercisePointsLabel.getText());
		List<JComboBox> combos = combos();
		assertFalse(combos.get(0).isEnabled());
		assertEquals(Color.decode("#00ff00"), ((LineBorder) combos.get(0).getBorder()).getLineColor());
		assertEquals(Color.decode("#ff0000"), ((LineBorder) combos.get(1).getBorder()).getLineColor());

		question(frame, 2);
		assertEquals(text("main.window.exercise.your.score", "0", "1"), frame.exercisePointsLabel.getText());
		// In review, radios get a colour suffix: the wrong choice becomes radio_1_red and the
		// correct one radio_2_green, while answer 3 keeps its plain name.
		assertTrue(radio("radio_1_red").isSelected());
		assertFalse(radio("radio_1_red").isEnabled());
		assertNotNull(radio("radio_2_green"));
		assertNotNull(radio("radio_3"));
		assertTrue(frame.getCorrectAnswerButton().isVisible());
		clickLater(frame.getCorrectAnswerButton());
		// Correct-answer dialogs are stored by question number minus one: question 2 at index 1,
		// 12 at 11, 5 at 4.
		waitFor(() -> frame.getCorrectAnswerDialog()[1] != null && frame.getCorrectAnswerDialog()[1].isVisible());
		CorrectAnswerDialog closedAnswer = frame.getCorrectAnswerDialog()[1];
		assertEquals(2, all(closedAnswer, SpecialLabel.class).size());
		closeDialog(closedAnswer, "closeWindowButtonDark");

		question(frame, 14);
		// On question 14, the first combo has no border and the second has a green one.
		assertNull(combos().get(0).getBorder());
		assertEquals(Color.decode("#00ff00"), ((LineBorder) combos().get(1).getBorder()).getLineColor());
		assertNotNull(radio("radio_2_green"));

		question(frame, 12);
		clickLater(frame.getCorrectAnswerButton());
		waitFor(() -> frame.getCorrectAnswerDialog()[11] != null && frame.getCorrectAnswerDialog()[11].isVisible());
		assertEquals(5, all(frame.getCorrectAnswerDialog()[11], SpecialLabel.class).size());
		closeDialog(frame.getCorrectAnswerDialog()[11], "closeWindowButtonDark");
	}

	@Test
	public void examFinishesByItselfWhenTheTimeRunsOut() throws Exception {
		frame = ExamFrame.started();
		// The old timer is stopped first, so only the zero timer is running when it starts.
		frame.getTimer().stopTimer();
		Timer timer = new Timer(frame, 0);
		frame.setTimer(timer);
		// The timer shows the time and finishes the exam on the event thread, not while it is busy.
		AtomicReference<String> shownWhileBusy = new AtomicReference<String>();
		onEdt(() -> {
			timer.start();
			try {
				// The sleep holds the event thread, so any label update the zero timer posts must
				// wait behind this block.
				Thread.sleep(500);
			} catch (InterruptedException e) {
			}
			shownWhileBusy.set(frame.getTimerLabel().getText());
		});
		assertNotEquals("00:00:00", shownWhileBusy.get());
		waitFor(() -> frame.getSummaryDialog() != null && frame.getSummaryDialog().isVisible());
		// Running out of time goes straight to the summary, without a yes/no dialog, and records
		// no time left.
		assertNull(frame.getYesNoDialogExam());
		assertEquals("00:00:00", frame.getTimerLabel().getText());
		assertEquals(0, frame.getFormModel().getSummary().getTimeLeft());
		assertFalse(frame.getFinishExamButton().isVisible());
		closeDialog(frame.getSummaryDialog(), "closeWindowButton");
	}

	@Test
	public void newExamDrawsTheQuestionsAgainAndResetsTheScreen() throws Exception {
		frame = ExamFrame.started();
		question(frame, 5);
		closeDialog(finishExam(), "closeWindowButton");
		// After the finish, question 5 can show its correct answer, which fills slot 4 that the
		// new exam must clear.
		clickLater(frame.getCorrectAnswerButton());
		waitFor(() -> frame.getCorrectAnswerDialog()[4] != null && frame.getCorrectAnswerDialog()[4].isVisible());
		closeDialog(frame.getCorrectAnswerDialog()[4], "closeWindowButtonDark");
		List<IQuestion> oldQuestions = frame.getFormModel().getAllQuestions();
		Timer oldTimer = frame.getTimer();

		clickLater(frame.finishProgramButton);
		waitFor(() -> frame.getYesNoDialogProgramExerciseScreen() != null && frame.getYesNoDialogProgramExerciseScreen().isVisible());
		YesNoDialog dialog = frame.getYesNoDialogProgramExerciseScreen();
		assertEquals(text("yes.no.new.exam.button.label"), find(dialog, "yesNoNewExamButton", SpecialButton.class).getText());
		// The new-exam button is plain-clicked, so the checks below run after the reset.
		closeDialog(dialog, "yesNoNewExamButton");

		assertNull(frame.getFormModel().getSummary());
		assertNull(frame.getSummaryDialog());
		assertNull(frame.getCorrectAnswerDialog()[4]);
		// A new draw gives new question objects, again 15 of them, with question 1 current.
		assertNotSame(oldQuestions.get(0), frame.getFormModel().getAllQuestions().get(0));
		assertEquals(15, frame.getFormModel().getAllQuestions().size());
		assertEquals("1", current().getId());
		assertTrue(button(frame, 1).isSelected());
		// The earlier visit to question 5 had disabled its button. After the reset, every other
		// button is enabled and unselected.
		for (int i = 2; i <= 15; i++) {
			assertTrue(button(frame, i).isEnabled());
			assertFalse(button(frame, i).isSelected());
		}
		assertTrue(radio("radio_1").isEnabled());
		assertTrue(frame.getFinishExamButton().isVisible());
		assertFalse(frame.getSummaryButton().isVisible());
		assertFalse(frame.getCorrectAnswerButton().isVisible());
		// A new timer replaces the old one and starts counting from the same first reading as at
		// the start.
		assertNotSame(oldTimer, frame.getTimer());
		waitFor(() -> "02:49:59".equals(frame.getTimerLabel().getText()));
	}

	@Test
	public void finishProgramEndsWithStatusZero() throws Exception {
		// The exit runs in a child JVM with the same java binary and class path, because it would
		// end the test JVM. Output goes to this console, and the child has 120 seconds to finish
		// before its status is checked.
		Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp",
				System.getProperty("java.class.path"), FinishProgram.class.getName()).inheritIO().start();
		assertTrue(process.waitFor(120, TimeUnit.SECONDS));
		assertEquals(0, process.exitValue());
	}

	@Test
	public void lookHelpersSetCheckBoxIconsAndPrintDefaults() throws Exception {
		JPanel panel = new JPanel();
		JPanel inner = new JPanel();
		JCheckBox box = new JCheckBox();
		inner.add(box);
		panel.add(inner);
		// The check box sits two panels deep, which shows that updateGUI reaches nested
		// components. Normal and selected icons are both 16 wide but use different images.
		UpdateDefaultGUI.updateGUI(MainFrame.class, panel);
		assertEquals(16, box.getIcon().getIconWidth());
		assertEquals(16, box.getSelectedIcon().getIconWidth());
		assertNotSame(((ImageIcon) box.getIcon()).getImage(), ((ImageIcon) box.getSelectedIcon()).getImage());

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for a UTF-8 buffer and restored in finally, so output from later
		// tests still reaches the console.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			UpdateDefaultGUI.displayDefaults();
		} finally {
			System.setOut(out);
		}
		UIDefaults defaults = UIManager.getLookAndFeelDefaults();
		assertTrue(defaults.size() > 0);
		// At least one printed line per defaults entry, and the text of one default value appears
		// in the output.
		assertTrue(printed.toString("UTF-8").split("\n").length >= defaults.size());
		assertTrue(printed.toString("UTF-8").contains(String.valueOf(defaults.elements().nextElement())));
	}
}
