package com.weldenia.forms.actions;

import com.weldenia.forms.dialogs.MainFrame;
import com.weldenia.forms.dialogs.YesNoDialog;
import com.weldenia.forms.utils.SpecialButton;

/**
 * Run in its own JVM by ExamJobsTest: answers no, then yes to finish-program. The program's own
 * exit gives status 0; anything else ends with another status.
 */
public class FinishProgram {

	public static void main(String[] args) {
		try {
			MainFrame frame = ExamFrame.started();
			ExamFrame.clickLater(frame.finishProgramButton);
			ExamFrame.waitFor(() -> frame.getYesNoDialogProgramExerciseScreen() != null && frame.getYesNoDialogProgramExerciseScreen().isVisible());
			YesNoDialog dialog = frame.getYesNoDialogProgramExerciseScreen();
			ExamFrame.click(ExamFrame.find(dialog, "yesNoNoButton", SpecialButton.class));
			ExamFrame.waitFor(() -> !dialog.isVisible());
			if (!frame.isVisible()) {
				System.exit(2);
			}
			ExamFrame.clickLater(frame.finishProgramButton);
			ExamFrame.waitFor(dialog::isVisible);
			ExamFrame.clickLater(ExamFrame.find(dialog, "yesNoYesButton", SpecialButton.class));
			Thread.sleep(60000);
			System.exit(3);
		} catch (Throwable e) {
			e.printStackTrace();
			System.exit(1);
		}
	}
}
