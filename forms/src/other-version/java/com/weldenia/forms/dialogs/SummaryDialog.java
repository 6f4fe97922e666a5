/*
 * Builds the modal end-of-exam summary. It has a header with the total score and percentage, a
 * four-column grid listing each question's number, points earned and a coloured result mark, and a
 * close button. Questions are looked up in the form model's map by their 1-based number as a
 * string and laid out ten per column. The dialog registers itself as window listener, mouse
 * listener and the close button's listeners, so the inherited SummaryDialogEvents methods get
 * those events; closing from the window does nothing by itself.
 */
package com.weldenia.forms.dialogs;

import com.weldenia.api.form.model.IQuestion;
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

public class SummaryDialog extends SummaryDialogEvents {

	private static final long serialVersionUID = 1L;
	
	public SummaryDialog(MainFrame mainFrame) {
		super(mainFrame);
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		// The offsets are exactly half of 640x480, so the dialog is centred; on 1920x1080 it sits
		// at 640, 300.
		this.setBounds(dimension.width / 2 - 320, dimension.height / 2 - 240,
				640, 480);
		
		// MAIN PANEL
		JPanel mainPanel = new JPanel();
		mainPanel.setName("summaryMainPanel");
		mainPanel.setSize(this.getSize());
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.PAGE_AXIS));
		
		// HEADER PANEL
		JPanel headPanel = new JPanel();
		headPanel.setLayout(new BorderLayout());
		headPanel.setPreferredSize(new Dimension(this.getSize().width, 80));
		headPanel.setMinimumSize(new Dimension(this.getSize().width, 80));
		headPanel.setMaximumSize(new Dimension(this.getSize().width, 80));
		// SCORE LABEL
		List<Object> params = new ArrayList<Object>();
		// The total score and the percentage fill the placeholders of the summary.window.score
		// bundle entry, in that order.
		params.add(mainFrame.getFormModel().getSummary().getYourScore());
		params.add(mainFrame.getFormModel().getSummary().getYourScoreInPercentages());
		SpecialLabel score = new SpecialLabel(
				BundleUtil.getBundle("summary.window.score", params));
		score.setPreferredSize(new Dimension(this.getSize().width, 50));
		score.setName("summaryScoreLabel");
		score.setHorizontalAlignment(SpecialLabel.CENTER);
		headPanel.add(score, BorderLayout.SOUTH);
		mainPanel.add(headPanel);
		
		// CENTER PANEL
		JPanel centerPanel = new JPanel();
		// The grid area is 500x360: 140px narrower and 120px shorter than the dialog.
		centerPanel.setPreferredSize(new Dimension(this.getSize().width - 140,
				this.getSize().height - 120));
		centerPanel.setMaximumSize(new Dimension(this.getSize().width - 140,
				this.getSize().height - 120));
		centerPanel.setLayout(new GridLayout(1, 4));
		Font resultFont = new Font("Sans Serif", Font.PLAIN, 16);
		// i counts the four columns, while j is the 0-based question index, carried from one
		// column to the next.
		for (int i = 0, j = 0; i < 4; i++) {
			JPanel colGridPanel = new JPanel();
			colGridPanel.setLayout(new GridLayout(10, 1));
			// Each pass adds question j+1 and then increments j, stopping when j+1 leaves
			// remainder 1 mod 10 or when j reaches 34. Column one therefore gets questions 1–10,
			// then 11–20 and 21–30, and the last column 31–34, so numbers 1 to 34 must all be in
			// the map.
			for (;;) {
				IQuestion currentQuestion = (IQuestion) mainFrame
						.getFormModel().getAllQuestionsMap()
						.get(String.valueOf(j + 1));
				// ROW PANEL
				JPanel labelPanel = new JPanel();
				labelPanel.setLayout(new BoxLayout(labelPanel,
						BoxLayout.LINE_AXIS));
				// NUMBER
				SpecialLabel numberLabel = new SpecialLabel(
						String.valueOf(j + 1) + ".");
				numberLabel.setName("summaryScoreList");
				numberLabel.setPreferredSize(new Dimension(25, 20));
				numberLabel.setMinimumSize(new Dimension(25, 20));
				numberLabel.setMaximumSize(new Dimension(25, 20));
				// YOUR SCORE
				List<Object> param = new ArrayList<Object>();
				// The points earned fill the summary.window.score.points bundle placeholder.
				param.add(currentQuestion.getYourScore());
				SpecialLabel scoreLabel = new SpecialLabel(
						BundleUtil.getBundle(
								"summary.window.score.points", param));
				scoreLabel.setName("summaryScoreList");
				scoreLabel.setPreferredSize(new Dimension(50, 20));
				scoreLabel.setMinimumSize(new Dimension(50, 20));
				scoreLabel.setMaximumSize(new Dimension(50, 20));
				// CORRECT
				SpecialLabel resultLabel = new SpecialLabel();
				resultLabel.setFont(resultFont);
				Color resultColor = null;
				String resultChar = null;
				// Zero points gives a red mark and points equal to the question's maximum a green
				// one. Anything in between gets an HTML label with both marks in their own font
				// colours, so the white foreground shows only on the slash.
				if(currentQuestion.getYourScore() == 0) {
					resultChar = "\u2716";
					resultColor = Color.RED;
				} else if(currentQuestion.getYourScore() == currentQuestion.getScore()) {
					resultChar = "\u2714";
					resultColor = Color.GREEN;
				} else {
					resultChar = "<html><font color=\"#00ff00\">\u2714</font>/<font color=\"#ff0000\">\u2716</font>";
					resultColor = Color.WHITE;
				}
				resultLabel.setText(resultChar);
				resultLabel.setForeground(resultColor);
				resultLabel.setName("summaryResultList");
				// ADD TO LABEL PANEL
				labelPanel.add(numberLabel);
				labelPanel.add(scoreLabel);
				labelPanel.add(resultLabel);
				// ADD TO GRID
				colGridPanel.add(labelPanel);
				j++;
				// ten questions per column, the last column ends after question 34
				if((j+1)%10 == 1 || j == 34) {
					break;
				}
			}
			centerPanel.add(colGridPanel);
		}
		mainPanel.add(Box.createRigidArea(new Dimension(0, 10)));
		mainPanel.add(centerPanel);
		// FOOTER PANEL
		JPanel footerPanel = new JPanel();
		footerPanel.setPreferredSize(new Dimension(this.getSize().width, 80));
		footerPanel.setMinimumSize(new Dimension(this.getSize().width, 80));
		footerPanel.setMaximumSize(new Dimension(this.getSize().width, 80));
		// CLOSE BUTTON
		SpecialButton closeButton = new SpecialButton(
				BundleUtil.getBundle("close.window.button.label"));
		closeButton.setName("closeWindowButton");
		closeButton.setPreferredSize(new Dimension(157, 37));
		closeButton.setMaximumSize(new Dimension(157, 37));
		closeButton.setActionCommand("closeWindowButtonAction");
		closeButton.addMouseListener(this);
		closeButton.addActionListener(this);

		footerPanel.add(closeButton);

		mainPanel.add(footerPanel);

		this.getContentPane().add(mainPanel);
		// The dialog's own window and mouse events also go to the inherited handlers.
		this.addWindowListener(this);
		this.addMouseListener(this);
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		this.setUndecorated(true);
		this.setModal(true);
		this.setAlwaysOnTop(true);
	}
}
