/*
 * Builds the modal, borderless confirmation dialog with an icon area, a message, and No and Yes
 * buttons, plus a New exam button when the main frame is not on its start screen. The YesNoWindow
 * value chooses both the message text and the Yes button's action command, which is how the
 * inherited actionPerformed tells a program exit from an exam finish. Every button registers this
 * dialog as its action and mouse listener, so every click goes through that one handler and
 * hovering shows a hand cursor.
 */
package com.weldenia.forms.dialogs;

import com.weldenia.api.utils.Constans;
import com.weldenia.forms.actions.YesNoDialogEvents;
import com.weldenia.forms.utils.SpecialButton;
import com.weldenia.forms.utils.SpecialLabel;
import com.weldenia.forms.utils.YesNoWindow;
import com.weldenia.impl.utils.BundleUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class YesNoDialog extends YesNoDialogEvents {
	
	private static final long serialVersionUID = 1L;
	private JPanel mainPanel;
	
	// ICON MESSAGE PANEL
	private JPanel iconMessagePanel;
	private JPanel iconPanel;
	private JPanel messagePanel;
	// BUTTONS PANEL
	private JPanel buttonsPanel;
	private SpecialButton yesButton;
	private SpecialButton newExamButton;
	private SpecialButton noButton;
	

	public YesNoDialog(MainFrame mainFrame, YesNoWindow yesNoWindow)	{
		super(mainFrame);
		// Kept in the inherited protected field; the layout code below reads the parameter
		// directly.
		this.yesNoWindow = yesNoWindow;	
		
		// with a border the dialog is 2px smaller
		boolean isBorderSet = true;
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		// Uses fixed offsets of 230 and 100 px from the screen centre, so on 1920x1080 the corner
		// is at 730, 440. The size is 2px short of the constants to allow for the 1px border on
		// each side.
		this.setBounds(dimension.width/2 - 230, dimension.height/2 - 100, Constans.YES_NO_DIALOG_WIDTH - (isBorderSet?2:0), Constans.YES_NO_DIALOG_HEIGHT - (isBorderSet?2:0));
		
		// MAIN PANEL
		mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.PAGE_AXIS));
		mainPanel.setSize(this.getSize());
		mainPanel.setName(Constans.YES_NO_DIALOG_MAIN_PANEL_NAME);
		
		// TOP SPACING
		mainPanel.add(Box.createRigidArea(new Dimension(0,10)));
		
		if(isBorderSet) {
		mainPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		}
		
		// ICON MESSAGE PANEL
		iconMessagePanel = new JPanel();
		// getWidth() already returns the border-reduced width set by setBounds.
		iconMessagePanel.setPreferredSize(new Dimension(this.getWidth(), Constans.YES_NO_DIALOG_ICON_PANEL_HEIGHT));
		iconMessagePanel.setLayout(new BoxLayout(iconMessagePanel, BoxLayout.LINE_AXIS));
		
		iconPanel = new JPanel();
		iconPanel.setName(Constans.YES_NO_DIALOG_ICON_PANEL_NAME);
		// Preferred, maximum and minimum sizes are all pinned so BoxLayout neither stretches nor
		// shrinks the icon area.
		iconPanel.setPreferredSize(new Dimension(Constans.YES_NO_DIALOG_ICON_PANEL_WIDTH,Constans.YES_NO_DIALOG_ICON_PANEL_HEIGHT));
		iconPanel.setMaximumSize(new Dimension(Constans.YES_NO_DIALOG_ICON_PANEL_WIDTH,Constans.YES_NO_DIALOG_ICON_PANEL_HEIGHT));
		iconPanel.setMinimumSize(new Dimension(Constans.YES_NO_DIALOG_ICON_PANEL_WIDTH,Constans.YES_NO_DIALOG_ICON_PANEL_HEIGHT));
		iconMessagePanel.add(Box.createRigidArea(new Dimension(5,0)));
		iconMessagePanel.add(iconPanel);
		
		messagePanel = new JPanel();
		messagePanel.setName(Constans.YES_NO_DIALOG_MESSAGE_PANEL_NAME);
		messagePanel.setLayout(new BoxLayout(messagePanel, BoxLayout.PAGE_AXIS));
		messagePanel.setPreferredSize(new Dimension(Constans.YES_NO_DIALOG_MESSAGE_PANEL_WIDTH,Constans.YES_NO_DIALOG_ICON_PANEL_HEIGHT));
		messagePanel.setMaximumSize(new Dimension(Constans.YES_NO_DIALOG_MESSAGE_PANEL_WIDTH,Constans.YES_NO_DIALOG_ICON_PANEL_HEIGHT));
		
		// Calling equals on the constant copes with a null yesNoWindow: any value other than
		// FINISH_PROGRAM, null included, gets the finish-exam message.
		SpecialLabel messageLabel = new SpecialLabel(BundleUtil.getBundle(YesNoWindow.FINISH_PROGRAM.equals(yesNoWindow)?Constans.YES_NO_DIALOG_FINISH_PROGRAM_MESSAGE_LABEL:Constans.YES_NO_DIALOG_FINISH_EXAM_MESSAGE_LABEL));
		messageLabel.setName(Constans.YES_NO_DIALOG_MESSAGE_NAME);
		messagePanel.add(Box.createRigidArea(new Dimension(0,20)));
		messagePanel.add(messageLabel);
		iconMessagePanel.add(messagePanel);
		
		mainPanel.add(Box.createRigidArea(new Dimension(0,10)));
		mainPanel.add(iconMessagePanel);
		mainPanel.add(Box.createRigidArea(new Dimension(0,10)));
		
		// BUTTONS PANEL
		buttonsPanel = new JPanel();
		buttonsPanel.setPreferredSize(new Dimension(this.getWidth(), Constans.YES_NO_DIALOG_BUTTONS_PANEL_HEIGHT));
		buttonsPanel.setMinimumSize(new Dimension(this.getWidth(), Constans.YES_NO_DIALOG_BUTTONS_PANEL_HEIGHT));
		buttonsPanel.setLayout(new BoxLayout(buttonsPanel, BoxLayout.LINE_AXIS));
		
		yesButton = new SpecialButton(BundleUtil.getBundle(Constans.YES_NO_YES_BUTTON_LABEL));
		yesButton.setPreferredSize(new Dimension(Constans.YES_NO_YES_BUTTON_WIDTH,Constans.YES_NO_YES_BUTTON_HEIGTH));
		yesButton.setMaximumSize(new Dimension(Constans.YES_NO_YES_BUTTON_WIDTH,Constans.YES_NO_YES_BUTTON_HEIGTH));
		yesButton.setName(Constans.YES_NO_YES_BUTTON_NAME);
		yesButton.addMouseListener(this);
		yesButton.addActionListener(this);
		// Uses the same test as the message, so label and action always match: FINISH_PROGRAM
		// exits the program, any other value finishes the exam.
		yesButton.setActionCommand(YesNoWindow.FINISH_PROGRAM.equals(yesNoWindow)?Constans.YES_NO_DIALOG_YES_FINISH_POGRAM_BUTTON_ACTION:Constans.YES_NO_DIALOG_YES_FINISH_EXAM_BUTTON_ACTION);
		
		noButton = new SpecialButton(BundleUtil.getBundle(Constans.YES_NO_NO_BUTTON_LABEL));
		noButton.setMaximumSize(new Dimension(Constans.YES_NO_NO_BUTTON_WIDTH,Constans.YES_NO_NO_BUTTON_HEIGTH));
		noButton.setPreferredSize(new Dimension(Constans.YES_NO_NO_BUTTON_WIDTH,Constans.YES_NO_NO_BUTTON_HEIGTH));
		noButton.setName(Constans.YES_NO_NO_BUTTON_NAME);
		noButton.addMouseListener(this);
		noButton.addActionListener(this);
		noButton.setActionCommand(Constans.YES_NO_DIALOG_NO_BUTTON_ACTION);
		// No starts selected; its action only disposes the dialog.
		noButton.setSelected(true);
		
		// The left margin depends on how many buttons share the row: 30px with three, 70px with
		// only No and Yes, balanced by 20px or 60px on the right.
		if(!mainFrame.isStartScreen()) {
		newExamButton = new SpecialButton(BundleUtil.getBundle(Constans.YES_NO_NEW_EXAM_BUTTON_LABEL));
		newExamButton.setMaximumSize(new Dimension(Constans.YES_NO_NEW_EXAM_BUTTON_WIDTH,Constans.YES_NO_NEW_EXAM_BUTTON_HEIGTH));
		newExamButton.setPreferredSize(new Dimension(Constans.YES_NO_NEW_EXAM_BUTTON_WIDTH,Constans.YES_NO_NEW_EXAM_BUTTON_HEIGTH));
		newExamButton.setName(Constans.YES_NO_NEW_EXAM_BUTTON_NAME);
		newExamButton.addMouseListener(this);
		newExamButton.addActionListener(this);
		newExamButton.setActionCommand(Constans.YES_NO_DIALOG_NEW_EXAM_BUTTON_ACTION);
		buttonsPanel.add(Box.createRigidArea(new Dimension(30,0)));
		} else {
			buttonsPanel.add(Box.createRigidArea(new Dimension(70,0)));
		}
		
		// The buttons run left to right as No, Yes, then New exam, and the glue between them takes
		// up the spare width.
		buttonsPanel.add(noButton);
		buttonsPanel.add(Box.createHorizontalGlue());
		buttonsPanel.add(yesButton);
		// Repeats the earlier test; newExamButton exists only when that test passed.
		if(!mainFrame.isStartScreen()) {
		buttonsPanel.add(Box.createHorizontalGlue());
		buttonsPanel.add(newExamButton);
		buttonsPanel.add(Box.createRigidArea(new Dimension(20,0)));
		} else {
			buttonsPanel.add(Box.createRigidArea(new Dimension(60,0)));
		}
		
		mainPanel.add(Box.createRigidArea(new Dimension(0,20)));
		mainPanel.add(buttonsPanel);
		
		this.getContentPane().add(mainPanel);
		
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		// With DO_NOTHING_ON_CLOSE and no decorations, the buttons are the only way to close the
		// dialog.
		this.setUndecorated(true);
		this.setModal(true);
		this.setAlwaysOnTop(true);
	}
}
