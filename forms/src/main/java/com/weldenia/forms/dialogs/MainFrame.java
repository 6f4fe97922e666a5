/*
 * Builds and runs a full-screen, undecorated Swing exam window. Questions are read once into a
 * static list, turned into a question map and a sorted list on the shared form model, and the
 * window first shows an intro screen centred on the display. Pressing the intro's start button
 * runs prepareExerciseLayout, which empties centerPanel, rebuilds it as the exercise screen, binds
 * one toggle button to each question key and starts a Timer. startNewExam later draws a new
 * question set from the same static list, moves the existing buttons onto it and restarts the
 * timer. The frame registers itself as action, mouse and window listener, so clicks and window
 * events reach its inherited handlers.
 */
package com.weldenia.forms.dialogs;

import com.weldenia.api.data.IQuestionGet;
import com.weldenia.api.form.model.IFormModel;
import com.weldenia.api.form.model.IQuestion;
import com.weldenia.api.form.model.ISpecialComponent;
import com.weldenia.api.utils.Constans;
import com.weldenia.api.xml.model.QuestionXml;
import com.weldenia.forms.actions.WindowEvents;
import com.weldenia.forms.timer.Timer;
import com.weldenia.forms.utils.FormulaGenerator;
import com.weldenia.forms.utils.SpecialButton;
import com.weldenia.forms.utils.SpecialLabel;
import com.weldenia.forms.utils.SpecialToggleButton;
import com.weldenia.impl.data.QuestionGet;
import com.weldenia.impl.utils.BundleUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.Border;
import javax.swing.plaf.synth.SynthLookAndFeel;

/**
 * Full-screen exam window. The constructor shows an intro screen inside a fixed-size, centred
 * panel. The start button replaces that content with the exercise screen: 15 numbered question
 * buttons, navigation, footer actions and a timer.
 */
public class MainFrame extends WindowEvents {

	/**
	 * Holds every question read from the resource. It is static, so startNewExam can draw a fresh
	 * set from it without reading the resource again; each new MainFrame replaces it.
	 */
	private static List<QuestionXml> staticQuestionsList = new ArrayList<QuestionXml>();
	/**
	 * Synth look and feel that loadLayout fills from XML and installs globally through UIManager.
	 */
	private SynthLookAndFeel laf = new SynthLookAndFeel();
	/**
	 * The panel fields are static, so all MainFrame instances share them and a second frame
	 * overwrites them with its own components. mainPanel spans the screen and only centres
	 * centerPanel.
	 */
	private static JPanel mainPanel = null;
	/**
	 * When true, centerPanel gets a 1-pixel line border and is made 2 pixels wider than
	 * CENTER_PANEL_WIDTH, so the border does not eat into the content width.
	 */
	private static final boolean IS_BORDER = true;
	/**
	 * Set by prepareCommonLayout. Both the intro and exercise layouts take their band widths from
	 * it, so it must be set before either of them runs.
	 */
	private static Dimension centerPanelSize = null;
	private static JPanel headerPanel = null;
	private static JPanel headerShadowPanel = null;
	private static JPanel contentPanel = null;
	private static JPanel footerShadowPanel = null;
	private static JPanel footerPanel = null;
	private static JPanel headerIntroPanel = null;
	private static JPanel headerShadowIntroPanel = null;
	private static JPanel footerShadowIntroPanel = null;
	private static JPanel footerIntroPanel = null;
	private static JPanel contentHeaderPanel = null;
	private static JPanel contentCenterPanel = null;
	private static JPanel contentCenterLeftPanel = null;
	private static JPanel contentCenterCenterPanel = null;
	private static JPanel contentCenterCenterExerciseContentPanel = null;
	private static JPanel contentCenterRightPanel = null;
	private static JPanel contentFooterPanel = null;
	private static JPanel exerciseButtonsPanel = null;
	private static JPanel exerciseButtonsPanelTop = null;
	private static JPanel exerciseButtonsPanelBottom = null;
	private static JPanel leftBottomButtonsPanel = null;
	/**
	 * Created in prepareExerciseLayout, so it stays null while the intro screen is showing.
	 */
	private SpecialLabel timerLabel = null;
	/**
	 * The screen size is read once when the class loads; mainPanel and setSize use these values
	 * and do not follow later resolution changes.
	 */
	private static int screenWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
	private static int screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
	private static final long serialVersionUID = 1L;
	/**
	 * Null until the exercise screen is built; startNewExam stops it and replaces it with a new
	 * instance.
	 */
	private Timer timer = null;
	/**
	 * Passed to getQuestionsList each time a question set is drawn, in the constructor and in
	 * startNewExam.
	 */
	private boolean random = false;
	/**
	 * True only while the intro screen is showing; prepareExerciseLayout and startNewExam clear
	 * it, and nothing in this class sets it back.
	 */
	private boolean startScreen = true;
	
	public static void main(String[] args) {
		// Starts the program with true as the random flag.
		new MainFrame(true);
	}

	/**
	 * The steps run in a fixed order. The look and feel is installed before any component exists,
	 * because Swing components take their UI delegates from the look and feel active when they are
	 * created. prepareCommonLayout must precede prepareIntroLayout, which reads centerPanelSize
	 * and adds to centerPanel. prepareMainWindow comes last, so the frame becomes visible only
	 * after its content is built.
	 */
	public MainFrame(final boolean random) {
		this.random = random;
		IQuestionGet qg = new QuestionGet();
		staticQuestionsList = qg.getQuestionsListFromResource();
		// formModel receives both the map, keyed by question number strings such as "1", and a
		// sorted list built from that map; the exercise layout later looks up buttons' questions
		// in the map.
		Map<String, IQuestion> questions = qg.getQuestionsList(staticQuestionsList, random);
		formModel.setAllQuestionsMap(questions);
		formModel.setAllQuestions(qg.getSortedQuestionsList(questions));
		loadLayout();
		FormulaGenerator.prepareFormulaEnvironment();
		prepareCommonLayout();
		prepareIntroLayout();
		prepareMainWindow();
	}
	
	/**
	 * Reuses the toggle buttons already in the footer instead of building new ones. It requires
	 * prepareExerciseLayout to have run first: otherwise the old questions carry no components,
	 * and this.timer is null, so the calls below throw NullPointerException.
	 */
	public void startNewExam() {
		this.startScreen = false;
		formModel.setSummary(null);
		IQuestionGet qg = new QuestionGet();
		// Components are collected in the order of the old sorted list. The i-th question of the
		// new list then receives the i-th collected component. If the new list is longer than the
		// old one, components.get throws IndexOutOfBoundsException.
		List<IQuestion> oldQuestions = formModel.getAllQuestions();
		List<ISpecialComponent> components = new ArrayList<ISpecialComponent>();
		for(IQuestion question : oldQuestions) {
			components.add(question.getComponent());
		}
		Map<String, IQuestion> questions = qg.getQuestionsList(staticQuestionsList, random);
		formModel.setAllQuestionsMap(questions);
		formModel.setAllQuestions(qg.getSortedQuestionsList(questions));
		int index = 0;
		for(IQuestion question : formModel.getAllQuestions()) {
			// The four model flags below are reset and the button re-enabled, so no pressed,
			// selected or hover state from the previous exam carries over. The doClick further
			// down then selects only the first question's button.
			ISpecialComponent c = components.get(index++);
			((SpecialToggleButton)c).getModel().setPressed(false);
			((SpecialToggleButton)c).getModel().setSelected(false);
			((SpecialToggleButton)c).getModel().setRollover(false);
			((SpecialToggleButton)c).getModel().setEnabled(true);
			question.setComponent(c);
		}
		// Question "1" becomes current, and its button is clicked programmatically. This fires the
		// action listeners registered on it, this frame included, just as a user click would.
		formModel.setCurrentQuestion(formModel.getAllQuestionsMap().get("1"));
		((SpecialToggleButton)formModel.getCurrentQuestion().getComponent()).doClick();
		// The old timer is stopped before a new one is created with the same argument as in
		// prepareExerciseLayout. A Timer is replaced by a fresh instance rather than reused.
		this.timer.stopTimer();
		this.timer = new Timer(this, 10200000L);
		this.timer.start();
	}
	
	/**
	 * Reads the Synth style XML from the classpath and installs it as the application look and
	 * feel. getClass() is the resource base against which Synth resolves relative paths in the
	 * XML, such as image files. Any failure is printed to standard error, and the constructor
	 * continues with the look and feel that was already active.
	 */
	private void loadLayout() {
		try {
			laf.load(MainFrame.class.getClassLoader().getResourceAsStream(Constans.LAYOUT_XML_FILE), getClass());
			UIManager.setLookAndFeel(laf);
		} catch (UnsupportedLookAndFeelException ulafe) {
			System.err.println(ulafe);
		} catch (ParseException pe) {
			System.err.println(pe);
		} catch (IllegalArgumentException iae) {
			// Also reached when the XML resource is missing: getResourceAsStream then returns
			// null, and SynthLookAndFeel.load rejects a null stream with this exception.
			System.err.println(iae);
		}
	}

	/**
	 * Builds the two containers that both screens share: the screen-sized mainPanel and
	 * centerPanel as its only child. Later layouts only replace centerPanel's children.
	 */
	private void prepareCommonLayout() {
		mainFrame = this;
		GridBagLayout layout = new GridBagLayout();
		mainPanel = new JPanel();
		mainPanel.setSize(new Dimension(screenWidth, screenHeight));
		mainPanel.setName(Constans.MAIN_PANEL_NAME);
		mainPanel.setLayout(layout);
		
		centerPanel = new JPanel();
		centerPanel.setName(Constans.CENTER_PANEL_NAME);
		// Worked example: with CENTER_PANEL_WIDTH at 1000 and IS_BORDER true, the preferred width
		// is 1002. The border takes 1 pixel on each side, leaving 1000 for content.
		centerPanelSize = new Dimension(Constans.CENTER_PANEL_WIDTH+(IS_BORDER?2:0), Constans.CENTER_PANEL_HEIGHT);
		centerPanel.setPreferredSize(centerPanelSize);
		// A PAGE_AXIS BoxLayout stacks children top to bottom in the order they are added. The add
		// order in the layout methods is therefore the on-screen order.
		centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.PAGE_AXIS));
		if(IS_BORDER) {
			Border border = BorderFactory.createLineBorder(Color.decode("#323232"), 1);
			centerPanel.setBorder(border);
		}
		// With one component and default constraints (no weights, no fill), GridBagLayout keeps
		// centerPanel at its preferred size and centres it in mainPanel.
		mainPanel.add(centerPanel, new GridBagConstraints());
		getContentPane().add(mainPanel);
	}

	/**
	 * Fills centerPanel with the intro screen, top to bottom: header, header shadow, logos row,
	 * text rows, start button row, footer shadow and footer. The bands get equal preferred and
	 * maximum sizes, because BoxLayout grows a child up to its maximum size and would otherwise
	 * stretch them.
	 */
	private void prepareIntroLayout() {
		// HEADER INTRO PANEL
		headerIntroPanel = new JPanel();
		headerIntroPanel.setName(Constans.HEADER_INTRO_PANEL_NAME);
		// Band widths equal centerPanelSize.width, which already includes the 2 border pixels when
		// IS_BORDER is true.
		Dimension headerPanelSize = new Dimension(centerPanelSize.width, Constans.HEADER_INTRO_PANEL_HEIGHT);
		headerIntroPanel.setPreferredSize(headerPanelSize);
		headerIntroPanel.setMaximumSize(headerPanelSize);
		// SHADOW BELOW HEADER INTRO PANEL
		headerShadowIntroPanel = new JPanel();
		headerShadowIntroPanel.setName(Constans.HEADER_SHADOW_INTRO_PANEL_NAME);
		Dimension headerShadowPanelSize = new Dimension(centerPanelSize.width, Constans.HEADER_SHADOW_INTRO_PANEL_HEIGHT);
		headerShadowIntroPanel.setPreferredSize(headerShadowPanelSize);
		headerShadowIntroPanel.setMaximumSize(headerShadowPanelSize);
		// SHADOW ABOVE FOOTER INTRO PANEL
		footerShadowIntroPanel = new JPanel();
		footerShadowIntroPanel.setName(Constans.FOOTER_SHADOW_INTRO_PANEL_NAME);
		Dimension footerShadowPanelSize = new Dimension(centerPanelSize.width, Constans.FOOTER_SHADOW_INTRO_PANEL_HEIGHT);
		footerShadowIntroPanel.setPreferredSize(footerShadowPanelSize);
		footerShadowIntroPanel.setMaximumSize(footerShadowPanelSize);	
		// FOOTER INTRO PANEL
		footerIntroPanel = new JPanel();
		footerIntroPanel.setName(Constans.FOOTER_INTRO_PANEL_NAME);
		Dimension footerPanelSize = new Dimension(centerPanelSize.width, Constans.FOOTER_INTRO_PANEL_HEIGHT);
		footerIntroPanel.setPreferredSize(footerPanelSize);
		footerIntroPanel.setMaximumSize(footerPanelSize);
		// LINE_AXIS lays the footer content out left to right: a 10 by 8 spacer, then the 384 by
		// 31 distribution panel.
		footerIntroPanel.setLayout(new BoxLayout(footerIntroPanel, BoxLayout.LINE_AXIS));
		// ADD SECTIONS TO FOOTER INTRO PANEL
		footerIntroPanel.add(Box.createRigidArea(new Dimension(10, 8)));

		JPanel distribution = new JPanel();
		distribution.setName("distribution");
		distribution.setPreferredSize(new Dimension(384, 31));
		distribution.setMaximumSize(new Dimension(384, 31));
		distribution.setAlignmentY(JPanel.TOP_ALIGNMENT);
		footerIntroPanel.add(distribution);
		// MAIN PANEL
		centerPanel.add(headerIntroPanel);
		centerPanel.add(headerShadowIntroPanel);
		
		// ADD LOGOS TO PANEL
		JPanel logosPanel = new JPanel();
		// The logos row has 40-pixel rigid margins at both ends and horizontal glue between the
		// four logos, which share the leftover width equally. Example: in a 1000-pixel row, the
		// logos take 195+159+150+197 = 701 and the margins 80, so each of the three gaps gets
		// (1000-701-80)/3 = 73 pixels.
		logosPanel.setLayout(new BoxLayout(logosPanel, BoxLayout.LINE_AXIS));
		// The height is capped at 70, the height of the tallest logo, logoPL.
		logosPanel.setMaximumSize(new Dimension(headerPanelSize.width, 70));
		
		JPanel logoKapital = new JPanel();
		logoKapital.setName("logoKapital");
		logoKapital.setPreferredSize(new Dimension(195, 65));
		logoKapital.setMaximumSize(new Dimension(195, 65));
		
		JPanel logoPL = new JPanel();
		logoPL.setName("logoPL");
		logoPL.setPreferredSize(new Dimension(159, 70));
		logoPL.setMaximumSize(new Dimension(159, 70));
		
		JPanel logoMEN = new JPanel();
		logoMEN.setName("logoMEN");
		logoMEN.setPreferredSize(new Dimension(150, 68));
		logoMEN.setMaximumSize(new Dimension(150, 68));
		
		JPanel logoUE = new JPanel();
		logoUE.setName("logoUE");
		logoUE.setPreferredSize(new Dimension(197, 53));
		logoUE.setMaximumSize(new Dimension(197, 53));
		
		logosPanel.add(Box.createRigidArea(new Dimension(40, 0)));
		logosPanel.add(logoKapital);
		logosPanel.add(Box.createHorizontalGlue());
		logosPanel.add(logoPL);
		logosPanel.add(Box.createHorizontalGlue());
		logosPanel.add(logoMEN);
		logosPanel.add(Box.createHorizontalGlue());
		logosPanel.add(logoUE);
		logosPanel.add(Box.createRigidArea(new Dimension(40, 0)));
		// The rigid areas between intro rows give fixed vertical gaps of 20, 30, 10, 10 and 5
		// pixels, which do not change with the free space.
		centerPanel.add(Box.createRigidArea(new Dimension(0, 20)));
		centerPanel.add(logosPanel);
		
		JPanel best = new JPanel();
		best.setName("titleBest");
		best.setPreferredSize(new Dimension(221, 13));
		best.setMaximumSize(new Dimension(221, 13));
		centerPanel.add(Box.createRigidArea(new Dimension(0, 30)));
		centerPanel.add(best);
		
		SpecialLabel ueLabel = new SpecialLabel(BundleUtil.getBundle("intro.panel.ue"));
		ueLabel.setName("euLabel");
		JPanel euPanel = new JPanel();
		euPanel.add(ueLabel);
		centerPanel.add(Box.createRigidArea(new Dimension(0, 10)));
		centerPanel.add(euPanel);
	
		JPanel examTitle = new JPanel();
		// The width is the band width minus 2, the space inside the 1-pixel border. With an outer
		// width of 1002, these rows are capped at 1000.
		examTitle.setMaximumSize(new Dimension(headerPanelSize.width-2, 50));
		SpecialLabel examTitleLabel = new SpecialLabel(BundleUtil.getBundle("intro.window.exam.title"));
		examTitleLabel.setName("introExamTitle");
		examTitle.add(examTitleLabel);
		centerPanel.add(Box.createRigidArea(new Dimension(0, 10)));
		centerPanel.add(examTitle);
		
		JPanel examDescription = new JPanel();
		examDescription.setMaximumSize(new Dimension(headerPanelSize.width-2, 150));
		SpecialLabel examDescriptionLabel = new SpecialLabel(BundleUtil.getBundle("intro.window.exam.description"));
		examDescriptionLabel.setName("introExamDescription");
		examDescription.add(examDescriptionLabel);
		centerPanel.add(examDescription);
		
		JPanel goodLuckPanel = new JPanel();
		goodLuckPanel.setMaximumSize(new Dimension(headerPanelSize.width-2, 50));
		SpecialLabel goodLuckLabel = new SpecialLabel(BundleUtil.getBundle("intro.window.exam.good.luck"));
		goodLuckLabel.setName("introExamGoodLuck");
		goodLuckPanel.add(goodLuckLabel);
		centerPanel.add(Box.createRigidArea(new Dimension(0, 5)));
		centerPanel.add(goodLuckPanel);
		
		JPanel startExamPanel = new JPanel();
		startExamPanel.setMaximumSize(new Dimension(headerPanelSize.width-2, 40));
		SpecialButton startExamButton = new SpecialButton(BundleUtil.getBundle("intro.window.start.exam"));
		startExamButton.setName("introStartExamButton");
		// This frame is only the mouse listener here. The button's action goes to the anonymous
		// listener below, not to the frame's own action handling.
		startExamButton.addMouseListener(this);
		startExamButton.setToolTipText(BundleUtil.getBundle("intro.window.start.exam.tooltip"));
		startExamButton.setPreferredSize(new Dimension(Constans.START_EXAM_BUTTON_WIDTH, Constans.START_EXAM_BUTTON_HEIGHT));
		// Action listeners run on the event dispatch thread. prepareExerciseLayout removes the
		// intro components, this button included, so it cannot be clicked again after the switch.
		startExamButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				prepareExerciseLayout();
			}
		});
		startExamPanel.add(startExamButton);
		centerPanel.add(startExamPanel);
		
		// ADD FOOTER INTRO PANEL TO MAIN PANEL
		centerPanel.add(footerShadowIntroPanel);
		centerPanel.add(footerIntroPanel);
	}

	/**
	 * Replaces the intro content of centerPanel with the exercise screen, binds one toggle button
	 * to each question by key, selects question "1" and starts the Timer. It needs formModel
	 * already filled by the constructor, because the button loops look questions up in
	 * getAllQuestionsMap.
	 */
	private void prepareExerciseLayout() {
		this.startScreen = false;
		// MAIN PANEL
		centerPanel.setVisible(false);
		centerPanel.removeAll();
		
		// MAIN PANEL ELEMENTS
		// HEADER PANEL
		headerPanel = new JPanel();
		headerPanel.setName(Constans.HEADER_PANEL_NAME);
		Dimension headerPanelSize = new Dimension(centerPanelSize.width, Constans.HEADER_PANEL_HEIGHT);
		headerPanel.setPreferredSize(headerPanelSize);

		// SHADOW BELOW HEADER PANEL
		headerShadowPanel = new JPanel();
		headerShadowPanel.setName(Constans.HEADER_SHADOW_PANEL_NAME);
		Dimension headerShadowPanelSize = new Dimension(centerPanelSize.width, Constans.HEADER_SHADOW_PANEL_HEIGHT);
		headerShadowPanel.setPreferredSize(headerShadowPanelSize);

		// CONTENT PANEL
		contentPanel = new JPanel();
		contentPanel.setName(Constans.CONTENT_PANEL_NAME);
		// The content area has a fixed height of 522 pixels; its header, centre and footer rows
		// stack vertically inside it.
		Dimension contentPanelSize = new Dimension(centerPanelSize.width, 522);
		contentPanel.setPreferredSize(contentPanelSize);
		contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.PAGE_AXIS));

		// CONTENT HEADER PANEL
		contentHeaderPanel = new JPanel();
		contentHeaderPanel.setName(Constans.CONTENT_HEADER_PANEL_NAME);
		contentHeaderPanel.setLayout(new BoxLayout(contentHeaderPanel,
				BoxLayout.LINE_AXIS));
		// Header row, left to right: a 20-pixel margin, the exercise title (250 by 30), a
		// 100-pixel gap, the points label, glue that pushes the timer label to the right edge, and
		// a closing 20-pixel margin.
		contentHeaderPanel.add(Box.createRigidArea(new Dimension(20, 0)));
		exerciseTitleLabel = new SpecialLabel();
		exerciseTitleLabel.setName(Constans.CONTENT_HEADER_EXERCISE_TITLE_NAME);
		exerciseTitleLabel.setPreferredSize(new Dimension(250, 30));
		contentHeaderPanel.add(exerciseTitleLabel);
		contentHeaderPanel.add(Box.createRigidArea(new Dimension(100, 0)));
		exercisePointsLabel = new SpecialLabel();
		exercisePointsLabel.setName(Constans.CONTENT_HEADER_EXERCISE_POINTS_NAME);
		contentHeaderPanel.add(exercisePointsLabel);
		contentHeaderPanel.add(Box.createHorizontalGlue());
		timerLabel = new SpecialLabel();
		timerLabel.setName(Constans.CONTENT_HEADER_TIMER_NAME);
		contentHeaderPanel.add(timerLabel);
		contentHeaderPanel.add(Box.createRigidArea(new Dimension(20, 0)));

		// CONTENT CENTER PANEL
		contentCenterPanel = new JPanel();
		contentCenterPanel.setName(Constans.CONTENT_CENTER_PANEL_NAME);
		// The centre row is 998 pixels wide and is split into three columns: previous button,
		// exercise content, next button.
		Dimension contentCenterPanelSize = new Dimension(998, Constans.CONTENT_CENTER_PANEL_HEIGHT);
		contentCenterPanel.setPreferredSize(contentCenterPanelSize);
		contentCenterPanel.setMaximumSize(contentCenterPanelSize);
		contentCenterPanel.setLayout(new BoxLayout(contentCenterPanel, BoxLayout.LINE_AXIS));
		contentCenterLeftPanel = new JPanel();
		contentCenterLeftPanel.setName(Constans.CONTENT_CENTER_LEFT_PANEL_NAME);
		contentCenterLeftPanel.setPreferredSize(new Dimension(Constans.CONTENT_CENTER_LEFT_PANEL_WIDTH, Constans.CONTENT_CENTER_LEFT_PANEL_HEIGHT));
		contentCenterLeftPanel.setMaximumSize(new Dimension(Constans.CONTENT_CENTER_LEFT_PANEL_WIDTH, Constans.CONTENT_CENTER_LEFT_PANEL_HEIGHT));
		// A GridBagLayout with default constraints centres the single arrow button inside its
		// fixed-size side column.
		contentCenterLeftPanel.setLayout(new GridBagLayout());
		contentCenterRightPanel = new JPanel();
		contentCenterRightPanel.setName(Constans.CONTENT_CENTER_RIGHT_PANEL_NAME);
		contentCenterRightPanel.setPreferredSize(new Dimension(Constans.CONTENT_CENTER_RIGHT_PANEL_WIDTH, Constans.CONTENT_CENTER_RIGHT_PANEL_HEIGHT));
		contentCenterRightPanel.setMaximumSize(new Dimension(Constans.CONTENT_CENTER_RIGHT_PANEL_WIDTH, Constans.CONTENT_CENTER_RIGHT_PANEL_HEIGHT));
		contentCenterRightPanel.setLayout(new GridBagLayout());

		previousButton = new SpecialButton();
		previousButton.setToolTipText(BundleUtil.getBundle("previous.exercise"));
		previousButton.setPreferredSize(new Dimension(35, 62));
		previousButton.addActionListener(this);
		previousButton.addMouseListener(this);
		previousButton.setName(Constans.PREVIOUS_BUTTON_NAME);
		previousButton.setActionCommand(Constans.PREVIOUS_BUTTON_ACTION);
		contentCenterLeftPanel.add(previousButton, new GridBagConstraints());
		
		contentCenterCenterPanel = new JPanel();
		contentCenterCenterPanel.setName(Constans.CONTENT_CENTER_CENTER_PANEL_NAME);
		// The centre column gets what the two side columns leave of the 998 pixels. Example: with
		// side columns 50 wide each, it gets 998 - 50 - 50 = 898 pixels.
		contentCenterCenterPanel.setPreferredSize(new Dimension(
				contentCenterPanelSize.getSize().width
						- contentCenterLeftPanel.getPreferredSize().width
						- contentCenterRightPanel.getPreferredSize().width,
				contentCenterPanelSize.height));
		contentCenterCenterPanel.setLayout(new BoxLayout(
				contentCenterCenterPanel, BoxLayout.PAGE_AXIS));

		contentCenterCenterExerciseContentPanel = new JPanel();
		contentCenterCenterExerciseContentPanel.setLayout(new BorderLayout());
		exerciseContentLabel = new SpecialLabel();
		contentCenterCenterExerciseContentPanel.add(exerciseContentLabel,
				BorderLayout.PAGE_START);
		contentCenterCenterPanel
				.add(Box.createRigidArea(new Dimension(0, 20)));
		contentCenterCenterPanel.add(contentCenterCenterExerciseContentPanel);

		contentCenterCenterExerciseAnswersPanel = new JPanel();
		// The width comes from getWidth(), the column's current laid-out size rather than its
		// preferred size. The height equals the full centre row height.
		contentCenterCenterExerciseAnswersPanel
				.setPreferredSize(new Dimension(contentCenterCenterPanel
						.getWidth(), contentCenterPanelSize.height));
		contentCenterCenterPanel.add(contentCenterCenterExerciseAnswersPanel);

		// Previous and next buttons share this frame as action listener, and each gets its own
		// action command constant.
		nextButton = new SpecialButton();
		nextButton.setToolTipText(BundleUtil.getBundle("next.exercise"));
		nextButton.setPreferredSize(new Dimension(35, 62));
		nextButton.setName(Constans.NEXT_BUTTON_NAME);
		nextButton.addActionListener(this);
		nextButton.addMouseListener(this);
		nextButton.setActionCommand(Constans.NEXT_BUTTON_ACTION);
		contentCenterRightPanel.add(nextButton, new GridBagConstraints());

		contentCenterPanel.add(contentCenterLeftPanel);
		contentCenterPanel.add(contentCenterCenterPanel);
		contentCenterPanel.add(contentCenterRightPanel);

		contentFooterPanel = new JPanel();
		contentFooterPanel.setName(Constans.CONTENT_FOOTER_PANEL_NAME);
		Dimension contentFooterPanelSize = new Dimension(Constans.CONTENT_FOOTER_PANEL_WIDTH, Constans.CONTENT_FOOTER_PANEL_HEIGHT);
		contentFooterPanel.setPreferredSize(contentFooterPanelSize);
		contentFooterPanel.setMaximumSize(contentFooterPanelSize);

		contentFooterPanel.setLayout(new BoxLayout(contentFooterPanel,
				BoxLayout.LINE_AXIS));
		// The instruction label is created here but added to contentFooterPanel further down,
		// together with the correct-answer button.
		instructionLabel = new SpecialLabel();
		instructionLabel.setName(Constans.MANUAL_LABEL_NAME);

		contentPanel.add(contentHeaderPanel);
		contentPanel.add(contentCenterPanel);
		contentPanel.add(contentFooterPanel);

		// FOOTER PANELS
		// SHADOW ABOVE FOOTER PANEL
		footerShadowPanel = new JPanel();
		footerShadowPanel.setName(Constans.FOOTER_SHADOW_PANEL_NAME);
		Dimension footerShadowPanelSize = new Dimension(centerPanelSize.width, Constans.FOOTER_SHADOW_PANEL_HEIGHT);
		footerShadowPanel.setPreferredSize(footerShadowPanelSize);

		// FOOTER PANEL
		footerPanel = new JPanel();
		footerPanel.setName(Constans.FOOTER_PANEL_NAME);
		Dimension footerPanelSize = new Dimension(centerPanelSize.width, Constans.FOOTER_PANEL_HEIGHT);
		footerPanel.setPreferredSize(footerPanelSize);
		footerPanel.setLayout(new BoxLayout(footerPanel, BoxLayout.LINE_AXIS));
		// ADD SECTIONS TO FOOTER PANEL
		exerciseButtonsPanel = new JPanel();
		exerciseButtonsPanel.setLayout(new BoxLayout(exerciseButtonsPanel,
				BoxLayout.PAGE_AXIS));
		// Two 40-pixel rows of 36-pixel toggle buttons, 500 pixels wide in total, stacked with
		// vertical glue between them.
		exerciseButtonsPanel.setPreferredSize(new Dimension(500, 80));

		exerciseButtonsPanelTop = new JPanel();
		exerciseButtonsPanelTop.setPreferredSize(new Dimension(500, 40));
		exerciseButtonsPanelTop.setLayout(new BoxLayout(
				exerciseButtonsPanelTop, BoxLayout.LINE_AXIS));
		SpecialToggleButton exerciseButton;
		// Leading glue takes the free width and pushes the buttons to the right, up to the
		// 20-pixel margin added after the loop.
		exerciseButtonsPanelTop.add(Box.createHorizontalGlue());

		// Two rows of buttons cover questions 1 to 8 and 9 to 15. Each button's text and name carry
		// its 1-based number.
		for (int i = 0; i < 8; i++) {
			exerciseButton = new SpecialToggleButton(String.valueOf(i + 1));
			exerciseButton.setPreferredSize(new Dimension(36, 36));
			// Each toggle button reports to this frame both as mouse listener and as action
			// listener.
			exerciseButton.addMouseListener(this);
			exerciseButton.addActionListener(this);
			exerciseButton.setName("exerciseButtonNumber"
					+ String.valueOf(i + 1));
			exerciseButtonsPanelTop
					.add(Box.createRigidArea(new Dimension(5, 0)));
			exerciseButtonsPanelTop.add(exerciseButton);
			// The question map must contain the keys "1" to "15"; a missing key makes get return
			// null and this call throws NullPointerException.
			formModel.getAllQuestionsMap().get(String.valueOf(i + 1)).setComponent(exerciseButton);
		}
		exerciseButtonsPanelTop.add(Box.createRigidArea(new Dimension(20, 0)));

		exerciseButtonsPanelBottom = new JPanel();
		exerciseButtonsPanelBottom.setPreferredSize(new Dimension(500, 40));
		exerciseButtonsPanelBottom.setLayout(new BoxLayout(
				exerciseButtonsPanelBottom, BoxLayout.LINE_AXIS));
		exerciseButtonsPanelBottom.add(Box.createHorizontalGlue());

		// The second row starts at index 8, question 9, and runs up to MAX_EXERCISES_NUMBER. Every
		// key up to that number must exist in the map, for the same reason as in the first loop.
		for (int i = 8; i < Constans.MAX_EXERCISES_NUMBER; i++) {
			exerciseButton = new SpecialToggleButton(String.valueOf(i + 1));
			exerciseButton.setPreferredSize(new Dimension(36, 36));
			exerciseButton.addMouseListener(this);
			exerciseButton.addActionListener(this);
			exerciseButton.setName("exerciseButtonNumber"
					+ String.valueOf(i + 1));
			exerciseButtonsPanelBottom.add(Box.createRigidArea(new Dimension(
					5, 0)));
			exerciseButtonsPanelBottom.add(exerciseButton);
			formModel.getAllQuestionsMap().get(String.valueOf(i + 1)).setComponent(exerciseButton);
		}
		// Runs only after all 15 buttons are attached, so question "1" already has its button to
		// click.
		formModel.setCurrentQuestion(formModel.getAllQuestionsMap().get("1"));
		((SpecialToggleButton)formModel.getCurrentQuestion().getComponent()).doClick();
		// A trailing 20-pixel margin for the bottom row, matching the top row.
		exerciseButtonsPanelBottom.add(Box.createRigidArea(new Dimension(20, 0)));

		exerciseButtonsPanel.add(Box.createRigidArea(new Dimension(0, 6)));
		exerciseButtonsPanel.add(exerciseButtonsPanelTop);
		exerciseButtonsPanel.add(Box.createVerticalGlue());
		exerciseButtonsPanel.add(exerciseButtonsPanelBottom);
		
		// Like summaryButton, this button is hidden at first, via setVisible(false) after it is
		// added to the footer; nothing in this class shows either one.
		correctAnswerButton = new SpecialButton();
		correctAnswerButton.setName(Constans.CORRECT_ANSWER_BUTTON_NAME);
		correctAnswerButton.setToolTipText(BundleUtil.getBundle("show.correct.answer"));
		correctAnswerButton.setActionCommand(Constans.CORRECT_ANSWER_BUTTON_ACTION);
		correctAnswerButton.setPreferredSize(new Dimension(Constans.CORRECT_ANSWER_BUTTON_WIDTH, Constans.CORRECT_ANSWER_BUTTON_HEIGHT));
		correctAnswerButton.setMaximumSize(new Dimension(Constans.CORRECT_ANSWER_BUTTON_WIDTH, Constans.CORRECT_ANSWER_BUTTON_HEIGHT));
		correctAnswerButton.addMouseListener(this);
		correctAnswerButton.addActionListener(this);

		// ADD SECTIONS TO CONTENT FOOTER PANEL
		contentFooterPanel.add(Box.createRigidArea(new Dimension(20, 0)));
		contentFooterPanel.add(instructionLabel);
		contentFooterPanel.add(Box.createHorizontalGlue());
		contentFooterPanel.add(correctAnswerButton);
		contentFooterPanel.add(Box.createRigidArea(new Dimension(20, 0)));
		correctAnswerButton.setVisible(false);
		
		// LEFT FOOTER BUTTONS PANEL AND BUTTONS
		leftBottomButtonsPanel = new JPanel();
		// Left footer column, 168 by 80: the finish-exam and summary buttons at the top, and the
		// finish-program button pushed to the bottom by vertical glue.
		leftBottomButtonsPanel.setPreferredSize(new Dimension(168, 80));
		leftBottomButtonsPanel.setLayout(new BoxLayout(leftBottomButtonsPanel, BoxLayout.PAGE_AXIS));
		finishExamButton = new SpecialButton(BundleUtil.getBundle(Constans.FINISH_EXAM_BUTTON_LABEL));
		finishExamButton.setToolTipText(BundleUtil.getBundle(Constans.FINISH_EXAM_BUTTON_TOOLTIP));
		finishExamButton.addMouseListener(this);
		finishExamButton.setName(Constans.FINISH_EXAM_BUTTON_NAME);
		finishExamButton.setActionCommand(Constans.FINISH_EXAM_BUTTON_ACTION);
		finishExamButton.setPreferredSize(new Dimension(Constans.FINISH_EXAM_BUTTON_WIDTH, Constans.FINISH_EXAM_BUTTON_HEIGHT));
		// Minimum size equals preferred size, so BoxLayout cannot shrink the button below its
		// constant size when the column runs short.
		finishExamButton.setMinimumSize(new Dimension(Constans.FINISH_EXAM_BUTTON_WIDTH, Constans.FINISH_EXAM_BUTTON_HEIGHT));
		finishExamButton.addActionListener(this);
		
		summaryButton = new SpecialButton(BundleUtil.getBundle(Constans.SUMMARY_BUTTON_LABEL));
		summaryButton.setToolTipText(BundleUtil.getBundle(Constans.SUMMARY_BUTTON_TOOLTIP));
		summaryButton.addMouseListener(this);
		summaryButton.setName(Constans.SUMMARY_BUTTON_NAME);
		summaryButton.setActionCommand(Constans.SUMMARY_BUTTON_ACTION);
		summaryButton.setPreferredSize(new Dimension(Constans.SUMMARY_BUTTON_WIDTH, Constans.SUMMARY_BUTTON_HEIGHT));
		summaryButton.setMinimumSize(new Dimension(Constans.SUMMARY_BUTTON_WIDTH, Constans.SUMMARY_BUTTON_HEIGHT));
		summaryButton.addActionListener(this);
		summaryButton.setVisible(false);
		
		finishProgramButton = new SpecialButton(BundleUtil.getBundle(Constans.FINISH_PROGRAM_BUTTON_LABEL));
		finishProgramButton.setToolTipText(BundleUtil.getBundle(Constans.FINISH_PROGRAM_BUTTON_TOOLTIP));
		finishProgramButton.addMouseListener(this);
		finishProgramButton.setName(Constans.FINISH_PROGRAM_BUTTON_NAME);
		finishProgramButton.setActionCommand(Constans.FINISH_PROGRAM_BUTTON_ACTION);
		finishProgramButton.setPreferredSize(new Dimension(Constans.FINISH_PROGRAM_BUTTON_WIDTH, Constans.FINISH_PROGRAM_BUTTON_HEIGHT));
		finishProgramButton.setMinimumSize(new Dimension(Constans.FINISH_PROGRAM_BUTTON_WIDTH, Constans.FINISH_PROGRAM_BUTTON_HEIGHT));
		finishProgramButton.addActionListener(this);
		
		leftBottomButtonsPanel.add(Box.createRigidArea(new Dimension(0, 5)));
		leftBottomButtonsPanel.add(finishExamButton);
		leftBottomButtonsPanel.add(summaryButton);
		leftBottomButtonsPanel.add(Box.createVerticalGlue());
		leftBottomButtonsPanel.add(finishProgramButton);
		
		// ADD FOOTER SECTIONS TO FOOTER PANEL
		footerPanel.add(Box.createRigidArea(new Dimension(20, 0)));
		footerPanel.add(leftBottomButtonsPanel);
		footerPanel.add(exerciseButtonsPanel);

		// ADD PANELS TO MAIN PANEL
		centerPanel.add(headerPanel);
		centerPanel.add(headerShadowPanel);
		centerPanel.add(contentPanel);
		centerPanel.add(footerShadowPanel);
		centerPanel.add(footerPanel);

		// SHOW MAIN PANEL
		centerPanel.setVisible(true);
		// The timer starts only after the exercise screen is built. It receives this frame and the
		// same argument that startNewExam uses when it replaces the timer.
		timer = new Timer(this, 10200000L);
		timer.start();
	}

	/**
	 * Configures and shows the frame. setUndecorated may only be called before the frame becomes
	 * displayable, otherwise it throws IllegalComponentStateException, so setVisible(true) comes
	 * last.
	 */
	private void prepareMainWindow() {
		try {
			// If the icon resource is missing, getResourceAsStream returns null and ImageIO.read
			// throws IllegalArgumentException, which this catch does not handle. Only read errors
			// are caught; they are printed to standard output, and the window is shown without an
			// icon.
			setIconImage(ImageIO.read(this.getClass().getClassLoader().getResourceAsStream(Constans.ICON_PNG)));
		} catch (IOException ioe) {
			System.out.println(ioe);
		}
		addWindowListener(this);
		setTitle(BundleUtil.getBundle(Constans.MAIN_WINDOW_TITLE));
		setName(Constans.MAIN_WINDOW_NAME);
		setSize(screenWidth, screenHeight);
		// Closing the window has no default effect; any reaction comes from this frame's window
		// listener, registered above.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		// Together with the screen-sized, non-resizable, undecorated settings, this makes the exam
		// cover the whole display above other windows.
		setAlwaysOnTop(true);
		setResizable(false);
		setUndecorated(true);
		setVisible(true);
	}
	
	/**
	 * Returns null until the exercise screen has been built.
	 */
	public Timer getTimer() {
		return timer;
	}

	public void setTimer(Timer timer) {
		this.timer = timer;
	}

	public IFormModel getFormModel() {
		return formModel;
	}

	/**
	 * Null while the intro screen is showing, since the label is created in prepareExerciseLayout.
	 */
	public SpecialLabel getTimerLabel() {
		return timerLabel;
	}

	public void setTimerLabel(SpecialLabel timerLabel) {
		this.timerLabel = timerLabel;
	}

	/**
	 * True from construction until the start button is pressed or startNewExam runs.
	 */
	public boolean isStartScreen() {
		return startScreen;
	}
}
