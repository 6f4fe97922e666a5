/*
 * Builds the modal, borderless popup that shows the correct solution of the form model's current
 * question, read once at construction. Answers are drawn as formula images. An open question gets
 * one row per data item that has an answer; any other question gets a single row from its correct
 * answer. Closing from the window is disabled, so the close button at the bottom, which sends its
 * clicks and hover events to this dialog's inherited listeners, is the way to dismiss it.
 */
package com.weldenia.forms.dialogs;

import com.weldenia.api.form.model.IData;
import com.weldenia.api.form.model.IQuestion;
import com.weldenia.api.utils.Constans;
import com.weldenia.forms.actions.CorrectAnswerDialogEvents;
import com.weldenia.forms.utils.FormulaGenerator;
import com.weldenia.forms.utils.SpecialButton;
import com.weldenia.forms.utils.SpecialLabel;
import com.weldenia.impl.utils.BundleUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class CorrectAnswerDialog extends CorrectAnswerDialogEvents {
	
	private static final long serialVersionUID = 1L;
	private JPanel mainPanel;

	public CorrectAnswerDialog(MainFrame mainFrame)	{
		super(mainFrame);
		// with a border the dialog is 2px smaller
		boolean isBorderSet = true;
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		// Uses fixed offsets of 250 and 150 px from the screen centre, independent of the size
		// constants; on a 1920x1080 screen the top-left corner lands at 710, 390. The 1px line
		// border on each side accounts for the 2px subtracted from width and height.
		this.setBounds(dimension.width/2 - 250, dimension.height/2 - 150, Constans.CORRECT_ANSWER_MAIN_PANEL_WIDTH - (isBorderSet?2:0), Constans.CORRECT_ANSWER_MAIN_PANEL_HEIGHT - (isBorderSet?2:0));
		
		// MAIN PANEL
		mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.PAGE_AXIS));
		// Copies the size that setBounds just set, so setBounds must run first.
		mainPanel.setSize(this.getSize());
		mainPanel.setName(Constans.CORRECT_ANSWER_MAIN_PANEL_NAME);

		mainPanel.add(Box.createRigidArea(new Dimension(0,10)));
		
		if(isBorderSet) {
			mainPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		}
		// EXERCISE TITLE
		IQuestion currentQuestion = mainFrame.getFormModel().getCurrentQuestion(); 
		SpecialLabel exerciseLabel = new SpecialLabel(BundleUtil.getBundle(Constans.CORRECT_ANSWER_EXERCISE_TITLE_LABEL));
		exerciseLabel.setName(Constans.CORRECT_ANSWER_EXERCISE_TITLE_NAME);
		JPanel exerciseTitlePanel = new JPanel();
		exerciseTitlePanel.setLayout(new BoxLayout(exerciseTitlePanel, BoxLayout.LINE_AXIS));
		exerciseTitlePanel.setPreferredSize(new Dimension(this.getSize().width,30));
		exerciseTitlePanel.add(Box.createRigidArea(new Dimension(20,0)));
		exerciseTitlePanel.add(exerciseLabel);
		exerciseTitlePanel.add(Box.createHorizontalGlue());
		
		// SOLUTION
		mainPanel.add(Box.createRigidArea(new Dimension(0,20)));
		mainPanel.add(exerciseTitlePanel);
		
		// Data entries with a null answer are skipped, so an open question whose entries all lack
		// answers shows only the title.
		if(currentQuestion.isOpen()) {
			for(IData data : currentQuestion.getDataList()) {
				
				if(data.getAnswer() != null) {
					JPanel rowPanel = new JPanel();
					rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.LINE_AXIS));
					SpecialLabel answerLabel = new SpecialLabel();
					answerLabel.setIconTextGap(0);
					answerLabel.setIcon(FormulaGenerator.getImageIcon(data.getAnswer()));
					rowPanel.add(Box.createRigidArea(new Dimension(40, 0)));
					rowPanel.add(answerLabel);
					rowPanel.add(Box.createHorizontalGlue());
					mainPanel.add(Box.createRigidArea(new Dimension(0, 20)));
					mainPanel.add(rowPanel);
				}
			}
			
		} else {
			JPanel rowPanel = new JPanel();
			rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.LINE_AXIS));
			SpecialLabel answerLabel = new SpecialLabel();
			answerLabel.setIconTextGap(0);
			// Non-open questions show only the content of their correct answer, indented 40px like
			// the open-question rows.
			answerLabel.setIcon(FormulaGenerator.getImageIcon(currentQuestion.getCorrectAnswer().getContent()));
			rowPanel.add(Box.createRigidArea(new Dimension(40, 0)));
			rowPanel.add(answerLabel);
			rowPanel.add(Box.createHorizontalGlue());
			mainPanel.add(Box.createRigidArea(new Dimension(0, 20)));
			mainPanel.add(rowPanel);
		}
		
		// ADD VERTICAL GLUE
		mainPanel.add(Box.createVerticalGlue());
		
		// CLOSE BUTTON
		JPanel closeButtonPanel = new JPanel();
		closeButtonPanel.setPreferredSize(new Dimension(this.getSize().width,40));
		closeButtonPanel.setLayout(new BoxLayout(closeButtonPanel, BoxLayout.LINE_AXIS));
		SpecialButton closeWindowButton = new SpecialButton(BundleUtil.getBundle(Constans.CLOSE_WINDOW_BUTTON_LABEL));
		closeWindowButton.setName(Constans.CLOSE_WINDOW_BUTTON_DARK_NAME);
		closeWindowButton.setPreferredSize(new Dimension(Constans.CLOSE_WINDOW_BUTTON_DARK_WIDTH,Constans.CLOSE_WINDOW_BUTTON_DARK_HEIGHT));
		closeWindowButton.setMaximumSize(new Dimension(Constans.CLOSE_WINDOW_BUTTON_DARK_WIDTH,Constans.CLOSE_WINDOW_BUTTON_DARK_HEIGHT));
		closeWindowButton.setActionCommand(Constans.CLOSE_WINDOW_BUTTON_ACTION);
		closeWindowButton.addMouseListener(this);
		closeWindowButton.addActionListener(this);
		closeButtonPanel.add(closeWindowButton);
		mainPanel.add(closeButtonPanel);
		
		// BOTTOM SPACING
		mainPanel.add(Box.createRigidArea(new Dimension(0,30)));
		this.getContentPane().add(mainPanel);
		
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		// setUndecorated only works while the dialog is not yet displayable, which holds because
		// the constructor never shows it. Because the dialog is modal, the caller's
		// setVisible(true) blocks until the dialog is disposed.
		this.setUndecorated(true);
		this.setModal(true);
		this.setAlwaysOnTop(true);
	}
}
