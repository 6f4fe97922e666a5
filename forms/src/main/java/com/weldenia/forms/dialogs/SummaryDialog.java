/*
 * Builds a modal, undecorated results dialog with three parts: a header with the total score and
 * percentage, a grid of per-question rows, and a close button. All question data comes from the
 * main frame's form model. Through its parent class, the dialog itself receives the mouse, action
 * and window events of the button and the window.
 */
package com.weldenia.forms.dialogs;

import com.weldenia.api.form.model.IQuestion;
import com.weldenia.api.utils.Constans;
import com.weldenia.forms.actions.SummaryDialogEvents;
import com.weldenia.forms.utils.SpecialButton;
import com.weldenia.forms.utils.SpecialLabel;
import com.weldenia.impl.utils.BundleUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SummaryDialog extends SummaryDialogEvents {
	private static final long serialVersionUID = 1L;

	public SummaryDialog(final MainFrame mainFrame) {
		super(mainFrame);
		final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The top-left corner is placed 320 pixels left of and 240 above the screen center, so on
		// a 1920 by 1080 screen it lands at (640, 300); the width and height come from the summary
		// constants.
		setBounds((int) screenSize.getWidth() / 2 - 320, (int) screenSize.getHeight() / 2 - 240, Constans.SUMMARY_WINDOW_WIDTH, Constans.SUMMARY_WINDOW_HEIGHT);

		final JPanel mainPanel = new JPanel();
		mainPanel.setName(Constans.SUMMARY_MAIN_PANEL_NAME);
		// getSize() already returns the bounds set above, so every panel below is sized from the
		// dialog's width and height.
		mainPanel.setSize(getSize());
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.PAGE_AXIS));

		final JPanel headPanel = new JPanel();
		headPanel.setLayout(new BorderLayout());
		// Equal preferred, minimum and maximum sizes pin the header to an 80 pixel band that
		// BoxLayout will neither stretch nor shrink.
		headPanel.setPreferredSize(new Dimension((int) this.getSize().getWidth(), 80));
		headPanel.setMinimumSize(new Dimension((int) this.getSize().getWidth(), 80));
		headPanel.setMaximumSize(new Dimension((int) this.getSize().getWidth(), 80));

		@SuppressWarnings("rawtypes")
		final List bundleParams = new ArrayList();
		bundleParams.add(mainFrame.getFormModel().getSummary().getYourScore());
		bundleParams.add(mainFrame.getFormModel().getSummary().getYourScoreInPercentagesFormat());

		final SpecialLabel score = new SpecialLabel(BundleUtil.getBundle(Constans.SUMMARY_SCORE, bundleParams));

		score.setPreferredSize(new Dimension((int) this.getSize().getWidth(), Constans.SUMMARY_SCORE_LABEL_HEIGHT));
		score.setName(Constans.SUMMARY_SCORE_LABEL_NAME);
		score.setHorizontalAlignment(SwingConstants.CENTER);
		headPanel.add(score, BorderLayout.SOUTH);
		mainPanel.add(headPanel);

		final JPanel centerPanel = new JPanel();
		centerPanel.setPreferredSize(new Dimension((int) this.getSize().getWidth() - 140, (int) this.getSize().getHeight() - 120));
		centerPanel.setMaximumSize(new Dimension((int) this.getSize().getWidth() - 140, (int) this.getSize().getHeight() - 120));
		// With a nonzero row count GridLayout derives the columns from the number of children, so
		// the three column panels added below form three columns despite the 4.
		centerPanel.setLayout(new GridLayout(1, 4));

		final Font resultFont = new Font("Sans Serif", Font.PLAIN, 16);
		// Zero-based position of the next question number; questions are looked up by the string
		// of counter + 1, so keys run "1", "2" and so on.
		int counter = 0;
		// three columns of up to five questions each
		for (int col = 0; col < 3; col++) {
			final JPanel colGridPanel = new JPanel();
			colGridPanel.setLayout(new GridLayout(5, 1));
			while (true) {
				final IQuestion currentQuestion = mainFrame.getFormModel().getAllQuestionsMap().get(String.valueOf(counter + 1));
				// A missing number adds no row but still counts toward the five-per-column
				// boundary, so that column ends up shorter.
				if (currentQuestion == null) {
					counter++;
				} else {
					final JPanel labelPanel = new JPanel();
					labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.LINE_AXIS));

					final SpecialLabel numberLabel = new SpecialLabel(String.valueOf(counter + 1) + ".");
					numberLabel.setName("summaryScoreList");
					numberLabel.setPreferredSize(new Dimension(25, 20));
					numberLabel.setMinimumSize(new Dimension(25, 20));
					numberLabel.setMaximumSize(new Dimension(25, 20));

					@SuppressWarnings("rawtypes")
					final List param = new ArrayList();
					param.add(currentQuestion.getYourScore());
					final SpecialLabel scoreLabel = new SpecialLabel(BundleUtil.getBundle(Constans.SUMMARY_SCORE_POINTS, param));
					scoreLabel.setName("summaryScoreList");
					scoreLabel.setPreferredSize(new Dimension(50, 20));
					scoreLabel.setMinimumSize(new Dimension(50, 20));
					scoreLabel.setMaximumSize(new Dimension(50, 20));

					final SpecialLabel resultLabel = new SpecialLabel();
					resultLabel.setFont(resultFont);
					Color resultColor = null;
					String resultChar = null;
					// Zero points gives a red cross, full points a green check, and partial credit
					// an HTML label whose own font colors show a green check and a red cross.
					if (currentQuestion.getYourScore() == 0) {
						resultChar = "\u2716";
						resultColor = Color.RED;
					} else if (currentQuestion.getYourScore() == currentQuestion.getScore()) {
						resultChar = "\u2714";
						resultColor = Color.GREEN;
					} else {
						resultChar = "<html><font color=\"#00ff00\">\u2714</font>/<font color=\"#ff0000\">\u2716</font>";
						resultColor = Color.WHITE;
					}
					resultLabel.setText(resultChar);
					resultLabel.setForeground(resultColor);
					resultLabel.setName("summaryResultList");

					labelPanel.add(numberLabel);
					labelPanel.add(scoreLabel);
					labelPanel.add(resultLabel);

					colGridPanel.add(labelPanel);

					counter++;
				}
				// A column closes once counter reaches a multiple of five or the exercise limit:
				// after questions 1 to 5, counter is 5 and (5 + 1) % 5 == 1. The check runs only
				// after an increment, so the starting 0 never closes a column.
				if (((counter + 1) % 5 == 1) || (counter == Constans.MAX_EXERCISES_NUMBER)) {
					centerPanel.add(colGridPanel);
					break;
				}
			}
		}
		mainPanel.add(Box.createRigidArea(new Dimension(0, 10)));
		mainPanel.add(centerPanel);

		final JPanel footerPanel = new JPanel();
		footerPanel.setPreferredSize(new Dimension((int) this.getSize().getWidth(), 80));
		footerPanel.setMinimumSize(new Dimension((int) this.getSize().getWidth(), 80));
		footerPanel.setMaximumSize(new Dimension((int) this.getSize().getWidth(), 80));

		final SpecialButton closeButton = new SpecialButton(BundleUtil.getBundle(Constans.CLOSE_WINDOW_BUTTON_LABEL));
		closeButton.setName(Constans.CLOSE_WINDOW_BUTTON_NAME);
		closeButton.setPreferredSize(new Dimension(Constans.CLOSE_WINDOW_BUTTON_WIDTH, Constans.CLOSE_WINDOW_BUTTON_HEIGHT));
		closeButton.setMaximumSize(new Dimension(Constans.CLOSE_WINDOW_BUTTON_WIDTH, Constans.CLOSE_WINDOW_BUTTON_HEIGHT));
		closeButton.setActionCommand(Constans.CLOSE_WINDOW_BUTTON_ACTION);
		// The dialog is its own listener, and the action command identifies this button to its
		// handler.
		closeButton.addMouseListener(this);
		closeButton.addActionListener(this);

		footerPanel.add(closeButton);
		mainPanel.add(footerPanel);

		getContentPane().add(mainPanel);
		addWindowListener(this);
		addMouseListener(this);
		// A close request from the window system does not dispose the dialog; closing is left to
		// the listeners registered above.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		// Swing allows decoration changes only before a window is displayable, which holds here
		// because the dialog has not been shown yet.
		setUndecorated(true);
		// Being modal, setVisible(true) blocks its caller until the dialog closes.
		setModal(true);
		setAlwaysOnTop(true);
	}
}
