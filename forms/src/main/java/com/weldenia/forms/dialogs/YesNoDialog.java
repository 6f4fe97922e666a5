package com.weldenia.forms.dialogs;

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

/**
 * Confirmation dialog for finishing the program or the exam. Its message, its yes-button command
 * and its button layout depend on yesNoWindow and on whether the frame shows the start screen.
 */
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
		this.yesNoWindow = yesNoWindow;	
		
		// with a border the dialog is 2px smaller
		boolean isBorderSet = true;
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		// Centred. For 1920x1080 this gives x=730, y=440 and 458x198 when the border is on.
		this.setBounds(dimension.width/2 - 230, dimension.height/2 - 100, 460 - (isBorderSet?2:0), 200 - (isBorderSet?2:0));
		
		// MAIN PANEL
		mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.PAGE_AXIS));
		mainPanel.setSize(this.getSize());
		mainPanel.setName("yesNoDialogMainPanel");
		
		// TOP SPACING
		mainPanel.add(Box.createRigidArea(new Dimension(0,10)));
		
		if(isBorderSet) {
		mainPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		}
		
		// ICON MESSAGE PANEL
		iconMessagePanel = new JPanel();
		// getWidth() already reflects the bounds set above, so it is 458 here.
		iconMessagePanel.setPreferredSize(new Dimension(this.getWidth(), 75));
		iconMessagePanel.setLayout(new BoxLayout(iconMessagePanel, BoxLayout.LINE_AXIS));
		
		iconPanel = new JPanel();
		iconPanel.setName("iconPanel");
		iconPanel.setPreferredSize(new Dimension(100,75));
		iconPanel.setMaximumSize(new Dimension(100,75));
		iconPanel.setMinimumSize(new Dimension(100,75));
		iconMessagePanel.add(Box.createRigidArea(new Dimension(5,0)));
		iconMessagePanel.add(iconPanel);
		
		messagePanel = new JPanel();
		messagePanel.setName("messagePanel");
		messagePanel.setLayout(new BoxLayout(messagePanel, BoxLayout.PAGE_AXIS));
		messagePanel.setPreferredSize(new Dimension(360,75));
		messagePanel.setMaximumSize(new Dimension(360,75));
		
		// Only FINISH_PROGRAM selects the program message. Any other value, including null, shows
		// the finish-exam message.
		SpecialLabel messageLabel = new SpecialLabel(BundleUtil.getBundle(YesNoWindow.FINISH_PROGRAM.equals(yesNoWindow)?"yes.no.dialog.finish.program.message.label":"yes.no.dialog.finish.exam.message.label"));
		messageLabel.setName("message");
		messagePanel.add(Box.createRigidArea(new Dimension(0,20)));
		messagePanel.add(messageLabel);
		iconMessagePanel.add(messagePanel);
		
		mainPanel.add(Box.createRigidArea(new Dimension(0,10)));
		mainPanel.add(iconMessagePanel);
		mainPanel.add(Box.createRigidArea(new Dimension(0,10)));
		
		// BUTTONS PANEL
		buttonsPanel = new JPanel();
		buttonsPanel.setPreferredSize(new Dimension(this.getWidth(), 40));
		buttonsPanel.setMinimumSize(new Dimension(this.getWidth(), 40));
		buttonsPanel.setLayout(new BoxLayout(buttonsPanel, BoxLayout.LINE_AXIS));
		
		yesButton = new SpecialButton(BundleUtil.getBundle("yes.no.yes.button.label"));
		yesButton.setPreferredSize(new Dimension(100,38));
		yesButton.setMaximumSize(new Dimension(100,38));
		yesButton.setName("yesNoYesButton");
		yesButton.addMouseListener(this);
		yesButton.addActionListener(this);
		// This command must stay in step with the strings compared in
		// YesNoDialogEvents.actionPerformed.
		yesButton.setActionCommand(YesNoWindow.FINISH_PROGRAM.equals(yesNoWindow)?"yesNoYesFinishProgramButtonAction":"yesNoYesFinishxamButtonAction");
		
		noButton = new SpecialButton(BundleUtil.getBundle("yes.no.no.button.label"));
		noButton.setMaximumSize(new Dimension(100,38));
		noButton.setPreferredSize(new Dimension(100,38));
		noButton.setName("yesNoNoButton");
		noButton.addMouseListener(this);
		noButton.addActionListener(this);
		noButton.setActionCommand("yesNoNoButtonAction");
		noButton.setSelected(true);
		
		// The new-exam button exists only off the start screen. Without it, the wider rigid areas
		// (70 and 60 instead of 30 and 20) fill the same space.
		if(!mainFrame.isStartScreen()) {
		newExamButton = new SpecialButton(BundleUtil.getBundle("yes.no.new.exam.button.label"));
		newExamButton.setMaximumSize(new Dimension(160,39));
		newExamButton.setPreferredSize(new Dimension(160,39));
		newExamButton.setName("yesNoNewExamButton");
		newExamButton.addMouseListener(this);
		newExamButton.addActionListener(this);
		newExamButton.setActionCommand("yesNoNewExamButtonAction");
		buttonsPanel.add(Box.createRigidArea(new Dimension(30,0)));
		} else {
			buttonsPanel.add(Box.createRigidArea(new Dimension(70,0)));
		}
		
		buttonsPanel.add(noButton);
		buttonsPanel.add(Box.createHorizontalGlue());
		buttonsPanel.add(yesButton);
		// This must use the same condition as above, because newExamButton stays null on the start
		// screen.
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
		
		// Close requests are ignored, so the dialog can only be answered through its buttons.
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		this.setUndecorated(true);
		// This must happen before the dialog is first displayed, or Swing throws
		// IllegalComponentStateException.
		this.setModal(true);
		this.setAlwaysOnTop(true);
	}
}
