/*
 * Holds the application's constants: slash-separated resource paths, the default locale, Swing
 * component names and pixel sizes for panels, buttons and dialogs, action strings, and dotted
 * key-style strings for labels, tooltips and titles. Constants ending in _NAME hold camelCase
 * strings, every _ACTION value ends in Action, and only matching text links a constant to the
 * place that uses it. Panel heights add up: two row stacks each total the 744-pixel center panel
 * height. The int, long and String fields are compile-time constants, so readers get them inlined
 * and must be recompiled when a value changes.
 */
package com.weldenia.api.utils;

import java.util.Locale;

/**
 * Class which stores application's constants
 */
public class Constans {

	/**
	 * Slash-separated with no leading slash, in the same form as the layout and exercise paths;
	 * all of them sit under com/weldenia.
	 */
	public static final String ICON_PNG = "com/weldenia/images/icon.png";
	
	/**
	 * A fixed file name; unlike the exercise path it carries no placeholder, so it addresses
	 * exactly one layout file.
	 */
	public static final String LAYOUT_XML_FILE = "com/weldenia/layouts/layout_1.xml";// form layout definition file
	
	/**
	 * Must stay identical to the token written inside EXERCISE_DEFINITION_FILE_PATTERN, since the
	 * two strings are linked only by their text.
	 */
	public static final String EXERCISE_NUMBER_PATTERN = "${number}";
	
	/**
	 * Replacing the placeholder with a number gives, for example,
	 * com/weldenia/exercises/exercise_3.xml.
	 */
	public static final String EXERCISE_DEFINITION_FILE_PATTERN = "com/weldenia/exercises/exercise_${number}.xml";// exercise definition file
	
	/**
	 * A count of files, not a lookup: changing it adds or removes no file, so it must stay equal
	 * to the number of exercise XML files present.
	 */
	public static final int MAX_EXERCISES_NUMBER = 15;// number of exercise definition xml files
	

	// ----------------------------------------------------------------------------------------------------------------
	// LANGUAGE
	// ----------------------------------------------------------------------------------------------------------------

	public static final String DEFAULT_LANGUAGE_CODE = "pl";// default language code

	/**
	 * Upper-case country code, paired with the lower-case language code above.
	 */
	public static final String DEFAULT_COUNTRY_CODE = "PL";// default country code

	/**
	 * Built from the two codes into the pl_PL locale; both are compile-time constants, so they
	 * already hold their values when this static field is initialised, whatever the declaration
	 * order. Unlike them, this field is an object and is not inlined into readers.
	 */
	public static final Locale DEFAULT_LOCALE = new Locale(DEFAULT_LANGUAGE_CODE, DEFAULT_COUNTRY_CODE);// default locale

	// ----------------------------------------------------------------------------------------------------------------
	// MAIN FRAME
	// ----------------------------------------------------------------------------------------------------------------

	public static final String MAIN_WINDOW_NAME = "mainFrame";

	public static final String MAIN_PANEL_NAME = "mainPanel";

	// ----------------------------------------------------------------------------------------------------------------
	// CENTER PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String CENTER_PANEL_NAME = "centerPanel";

	/**
	 * Every frame-row panel width in this file is 1000 except the 970-wide content footer; the
	 * 50-wide side panels sit inside the content center row.
	 */
	public static final int CENTER_PANEL_WIDTH = 1000;

	/**
	 * 744 is the sum of either row stack: header 100 + header shadow 20 + content 524 + footer
	 * shadow 20 + footer 80, or intro header 130 + 20 + 524 + 20 + intro footer 50. Changing any
	 * row height breaks that total unless another row in the same stack absorbs the difference.
	 */
	public static final int CENTER_PANEL_HEIGHT = 744;

	// ----------------------------------------------------------------------------------------------------------------
	// HEADER PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String HEADER_PANEL_NAME = "headerPanel";

	public static final int HEADER_PANEL_WIDTH = 1000;

	/**
	 * The normal header is 100 against 130 for the intro header; the intro footer is 30 shorter
	 * than the normal footer, so both stacks still reach 744.
	 */
	public static final int HEADER_PANEL_HEIGHT = 100;

	// ----------------------------------------------------------------------------------------------------------------
	// HEADER INTRO PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String HEADER_INTRO_PANEL_NAME = "headerIntroPanel";

	public static final int HEADER_INTRO_PANEL_WIDTH = 1000;

	public static final int HEADER_INTRO_PANEL_HEIGHT = 130;

	// ----------------------------------------------------------------------------------------------------------------
	// HEADER SHADOW PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String HEADER_SHADOW_PANEL_NAME = "headerShadowPanel";

	public static final int HEADER_SHADOW_PANEL_WIDTH = 1000;

	/**
	 * Header shadow strips, normal and intro, are both 20 high, so either can take its place in a
	 * stack without changing the 744 total.
	 */
	public static final int HEADER_SHADOW_PANEL_HEIGHT = 20;

	// ----------------------------------------------------------------------------------------------------------------
	// HEADER INTRO SHADOW PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String HEADER_SHADOW_INTRO_PANEL_NAME = "headerShadowIntroPanel";

	public static final int HEADER_SHADOW_INTRO_PANEL_WIDTH = 1000;

	public static final int HEADER_SHADOW_INTRO_PANEL_HEIGHT = 20;
	// ----------------------------------------------------------------------------------------------------------------
	// CONTENT PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String CONTENT_PANEL_NAME = "contentPanel";

	public static final int CONTENT_PANEL_WIDTH = 1000;

	/**
	 * The 524-pixel content row is common to both stacks and lies between the two 20-pixel shadow
	 * strips.
	 */
	public static final int CONTENT_PANEL_HEIGHT = 524;

	// ----------------------------------------------------------------------------------------------------------------
	// FOOTER PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String FOOTER_PANEL_NAME = "footerPanel";

	public static final int FOOTER_PANEL_WIDTH = 1000;

	public static final int FOOTER_PANEL_HEIGHT = 80;
	
	// ----------------------------------------------------------------------------------------------------------------
	// FOOTER INTRO PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String FOOTER_INTRO_PANEL_NAME = "footerPanel";

	public static final int FOOTER_INTRO_PANEL_WIDTH = 1000;

	/**
	 * 50 here versus 80 for the normal footer: the 30 pixels saved offset the 30 extra of the
	 * 130-pixel intro header.
	 */
	public static final int FOOTER_INTRO_PANEL_HEIGHT = 50;
	
	// ----------------------------------------------------------------------------------------------------------------
	// FOOTER SHADOW PANEL
	// ----------------------------------------------------------------------------------------------------------------
	
	public static final String FOOTER_SHADOW_PANEL_NAME = "footerShadowPanel";

	public static final int FOOTER_SHADOW_PANEL_WIDTH = 1000;

	/**
	 * Footer shadow strips, normal and intro, are both 20 high, matching the header shadows.
	 */
	public static final int FOOTER_SHADOW_PANEL_HEIGHT = 20;
	
	// ----------------------------------------------------------------------------------------------------------------
	// FOOTER INTRO SHADOW PANEL
	// ----------------------------------------------------------------------------------------------------------------
	
	public static final String FOOTER_SHADOW_INTRO_PANEL_NAME = "footerShadowIntroPanel";

	public static final int FOOTER_SHADOW_INTRO_PANEL_WIDTH = 1000;

	public static final int FOOTER_SHADOW_INTRO_PANEL_HEIGHT = 20;

	// ----------------------------------------------------------------------------------------------------------------
	// ====================================== PANELS CONTENT ==========================================================
	// ----------------------------------------------------------------------------------------------------------------

	public static final String DEFAULT_BUNDLE = "com.weldenia.bundles.bundle";

	/**
	 * Dotted strings such as this are key-style text ids, not component names; DEFAULT_BUNDLE
	 * above is likewise dot-separated, unlike the slash-separated resource paths at the top.
	 */
	public static final String MAIN_WINDOW_TITLE = "main.window.title";

	// ----------------------------------------------------------------------------------------------------------------
	// MAIN FRAME CONTENT PANEL > CONTENT HEADER PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String CONTENT_HEADER_PANEL_NAME = "contentHeaderPanel";

	/**
	 * A 50-pixel row whose section path lists the exercise title, points label and timer below it.
	 */
	public static final int CONTENT_HEADER_PANEL_WIDTH = 1000;

	public static final int CONTENT_HEADER_PANEL_HEIGHT = 50;

	// ----------------------------------------------------------------------------------------------------------------
	// MAIN FRAME CONTENT PANEL > CONTENT CENTER PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String CONTENT_CENTER_PANEL_NAME = "contentCenterPanel";

	public static final int CONTENT_CENTER_PANEL_WIDTH = 1000;

	/**
	 * 418 is also the height of the left and right content-center side panels, so all three match
	 * in height.
	 */
	public static final int CONTENT_CENTER_PANEL_HEIGHT = 418;

	// ----------------------------------------------------------------------------------------------------------------
	// MAIN FRAME CONTENT PANEL > CONTENT FOOTER PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String CONTENT_FOOTER_PANEL_NAME = "contentFooterPanel";

	/**
	 * 30 narrower than the 1000-pixel rows; it is the only frame-row width that differs.
	 */
	public static final int CONTENT_FOOTER_PANEL_WIDTH = 970;

	public static final int CONTENT_FOOTER_PANEL_HEIGHT = 60;

	// ----------------------------------------------------------------------------------------------------------------
	// MAIN FRAME CONTENT PANEL > CONTENT HEADER PANEL > EXERCISE TITLE LABEL | YOUR POINTS LABEL | TIMER
	// ----------------------------------------------------------------------------------------------------------------

	public static final String CONTENT_HEADER_EXERCISE_TITLE_NAME = "exerciseTitleName";

	public static final String CONTENT_HEADER_EXERCISE_POINTS_NAME = "exercisePointsName";
	
	public static final String CONTENT_HEADER_TIMER_NAME = "timerName";

	/**
	 * 10,800,000 ms / 1000 = 10,800 s, and 10,800 s / 60 = 180 min, so a three-hour exam; declared
	 * long, the same type ISummary uses for time left.
	 */
	public static final long EXAM_DURATION_IN_MILLISECONDS = 10800000;

	// ----------------------------------------------------------------------------------------------------------------
	// MAIN FRAME CONTENT PANEL > CONTENT HEADER PANEL > FINISH / START EXAM BUTTON PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String FINISH_EXAM_BUTTON_LABEL 	= "finish.exam.button.label";
	/**
	 * Each header button gets four strings: a dotted label key, a dotted tooltip key, a camelCase
	 * component name, and an action string.
	 */
	public static final String FINISH_EXAM_BUTTON_TOOLTIP 	= "finish.exam.button.tooltip";
	public static final String FINISH_EXAM_BUTTON_NAME 		= "finishExamButton";
	/**
	 * No two _ACTION values in this file are equal, so each button's action can be told apart by
	 * string comparison alone.
	 */
	public static final String FINISH_EXAM_BUTTON_ACTION 	= "finishExamButtonAction";

	/**
	 * <p>
	 * Button's height
	 * </p>
	 */
	public static final int FINISH_EXAM_BUTTON_HEIGHT = 38;

	/**
	 * <p>
	 * Button's width
	 * </p>
	 */
	public static final int FINISH_EXAM_BUTTON_WIDTH = 168;

	/**
	 * <p>
	 * Button's height
	 * </p>
	 */
	public static final int START_EXAM_BUTTON_HEIGHT = 37;

	/**
	 * <p>
	 * Button's width
	 * </p>
	 */
	public static final int START_EXAM_BUTTON_WIDTH = 196;

	// ----------------------------------------------------------------------------------------------------------------
	// MAIN FRAME CONTENT PANEL > CONTENT HEADER PANEL > SUMMARY BUTTON PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String SUMMARY_BUTTON_LABEL 	= "summary.button.label";
	/**
	 * The summary, finish exam and finish program buttons share one 168 x 38 size; the start exam
	 * button differs at 196 x 37.
	 */
	public static final String SUMMARY_BUTTON_TOOLTIP 	= "summary.button.tooltip";
	public static final String SUMMARY_BUTTON_NAME 		= "summaryButton";
	public static final String SUMMARY_BUTTON_ACTION 	= "summaryButtonAction";

	/**
	 * <p>
	 * Button's height
	 * </p>
	 */
	public static final int SUMMARY_BUTTON_HEIGHT = 38;

	/**
	 * <p>
	 * Button's width
	 * </p>
	 */
	public static final int SUMMARY_BUTTON_WIDTH = 168;

	// ----------------------------------------------------------------------------------------------------------------
	// MAIN FRAME CONTENT PANEL > CONTENT HEADER PANEL > FINISH PROGRAM BUTTON PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String FINISH_PROGRAM_BUTTON_LABEL 		= "finish.program.button.label";
	/**
	 * Same four-string pattern and 168 x 38 size as the finish exam and summary buttons.
	 */
	public static final String FINISH_PROGRAM_BUTTON_TOOLTIP 	= "finish.program.button.tooltip";
	public static final String FINISH_PROGRAM_BUTTON_NAME 		= "finishProgramButton";
	public static final String FINISH_PROGRAM_BUTTON_ACTION 	= "finishProgramButtonAction";

	/**
	 * <p>
	 * Button's height
	 * </p>
	 */
	public static final int FINISH_PROGRAM_BUTTON_HEIGHT = 38;

	/**
	 * <p>
	 * Button's width
	 * </p>
	 */
	public static final int FINISH_PROGRAM_BUTTON_WIDTH = 168;

	// ----------------------------------------------------------------------------------------------------------------
	// MAIN FRAME CONTENT PANEL > CONTENT HEADER PANEL > DIALOGS
	// ----------------------------------------------------------------------------------------------------------------

	public static final String YES_NO_DIALOG_MAIN_PANEL_NAME = "yesNoDialogMainPanel";

	/**
	 * 460 = 100 for the icon panel + 360 for the message panel, the two widths defined further
	 * down.
	 */
	public static final int YES_NO_DIALOG_WIDTH = 460;

	public static final int YES_NO_DIALOG_HEIGHT = 200;

	/**
	 * The icon panel is 75 high and 100 wide; its width is defined separately below, in the
	 * controls section.
	 */
	public static final int YES_NO_DIALOG_ICON_PANEL_HEIGHT = 75;

	// ----------------------------------------------------------------------------------------------------------------
	// YES / NO DIALOG BUTTONS
	// ----------------------------------------------------------------------------------------------------------------

	public static final int YES_NO_YES_BUTTON_WIDTH = 100;

	/**
	 * Yes and No buttons are both 100 x 38, the same height as the header buttons.
	 */
	public static final int YES_NO_YES_BUTTON_HEIGTH = 38;

	public static final String YES_NO_YES_BUTTON_NAME = "yesNoYesButton";

	public static final String YES_NO_YES_BUTTON_LABEL = "yes.no.yes.button.label";

	public static final int YES_NO_NO_BUTTON_WIDTH = 100;

	public static final int YES_NO_NO_BUTTON_HEIGTH = 38;

	public static final String YES_NO_NO_BUTTON_NAME = "yesNoNoButton";

	public static final String YES_NO_NO_BUTTON_LABEL = "yes.no.no.button.label";

	// ----------------------------------------------------------------------------------------------------------------
	// SOME CONTROLS
	// ----------------------------------------------------------------------------------------------------------------	

	/**
	 * Yes / no panel buttons panel Height
	 */
	public static final int YES_NO_DIALOG_BUTTONS_PANEL_HEIGHT = 40;

	/**
	 * Yes / no panel icon panel width
	 */
	public static final int YES_NO_DIALOG_ICON_PANEL_WIDTH = 100;

	// ----------------------------------------------------------------------------------------------------------------
	// YES / NO DIALOG BUTTONS
	// ----------------------------------------------------------------------------------------------------------------

	public static final int YES_NO_NEW_EXAM_BUTTON_WIDTH = 160;

	/**
	 * 160 x 39, the same size as the dark close-window button further down.
	 */
	public static final int YES_NO_NEW_EXAM_BUTTON_HEIGTH = 39;

	public static final String YES_NO_NEW_EXAM_BUTTON_NAME = "yesNoNewExamButton";

	public static final String YES_NO_NEW_EXAM_BUTTON_LABEL = "yes.no.new.exam.button.label";

	// ----------------------------------------------------------------------------------------------------------------
	// YES / NO PANELS
	// ----------------------------------------------------------------------------------------------------------------	

	public static final String YES_NO_DIALOG_ICON_PANEL_NAME = "iconPanel";

	/**
	 * Unlike the other panel names, these carry no prefix, so they are short, generic strings.
	 */
	public static final String YES_NO_DIALOG_MESSAGE_PANEL_NAME = "messagePanel";

	public static final int YES_NO_DIALOG_MESSAGE_PANEL_WIDTH = 360;

	/**
	 * Two message keys for one dialog, split by finishing the program or the exam; the two YES
	 * action strings below follow the same split.
	 */
	public static final String YES_NO_DIALOG_FINISH_PROGRAM_MESSAGE_LABEL = "yes.no.dialog.finish.program.message.label";

	public static final String YES_NO_DIALOG_FINISH_EXAM_MESSAGE_LABEL = "yes.no.dialog.finish.exam.message.label";

	public static final String YES_NO_DIALOG_MESSAGE_NAME = "message";

	/**
	 * The YES button has two action strings, one per confirmation, while NO has just one.
	 */
	public static final String YES_NO_DIALOG_YES_FINISH_POGRAM_BUTTON_ACTION = "yesNoYesFinishProgramButtonAction";

	public static final String YES_NO_DIALOG_YES_FINISH_EXAM_BUTTON_ACTION = "yesNoYesFinishxamButtonAction";

	public static final String YES_NO_DIALOG_NO_BUTTON_ACTION = "yesNoNoButtonAction";

	/**
	 * The new exam button has its own action string, separate from the yes/no pair.
	 */
	public static final String YES_NO_DIALOG_NEW_EXAM_BUTTON_ACTION = "yesNoNewExamButtonAction";

	// ----------------------------------------------------------------------------------------------------------------
	// THE MANUAL OF EXERCISES
	// ----------------------------------------------------------------------------------------------------------------

	public static final String MANUAL_LABEL_NAME = "manualLabel";

	// ----------------------------------------------------------------------------------------------------------------
	// MAIN FRAME CONTENT PANEL > CORRECT ANSWER BUTTON PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String CORRECT_ANSWER_BUTTON_NAME = "correctAnswerButton";

	/**
	 * The correct-answer button is a 40 x 40 square; the correct-answer dialog panel below is 500
	 * x 300.
	 */
	public static final String CORRECT_ANSWER_BUTTON_ACTION = "correctAnswerButtonAction";

	/**
	 * <p>
	 * Button's width
	 * </p>
	 */
	public static final int CORRECT_ANSWER_BUTTON_WIDTH = 40;

	/**
	 * <p>
	 * Button's height
	 * </p>
	 */
	public static final int CORRECT_ANSWER_BUTTON_HEIGHT = 40;

	/**
	 * <p>
	 * Dialog's main panel name
	 * </p>
	 */
	public static final String CORRECT_ANSWER_MAIN_PANEL_NAME = "correctAnswerMainPanel";

	/**
	 * <p>
	 * Dialog's main panel width
	 * </p>
	 */
	public static final int CORRECT_ANSWER_MAIN_PANEL_WIDTH = 500;

	/**
	 * <p>
	 * Dialog's main panel height
	 * </p>
	 */
	public static final int CORRECT_ANSWER_MAIN_PANEL_HEIGHT = 300;





	// ----------------------------------------------------------------------------------------------------------------
	// MAIN FRAME CONTENT PANEL > CONTENT CENTER PANEL > CONTENT CENTER CENTER PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String CONTENT_CENTER_CENTER_PANEL_NAME = "contentCenterCenter";

	// ----------------------------------------------------------------------------------------------------------------
	// MAIN FRAME CONTENT PANEL > CONTENT CENTER PANEL > CONTENT CENTER LEFT PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String CONTENT_CENTER_LEFT_PANEL_NAME = "contentCenterLeft";

	/**
	 * Left and right side panels are each 50 x 418; the center-center panel has a name but no size
	 * constant.
	 */
	public static final int CONTENT_CENTER_LEFT_PANEL_WIDTH = 50;

	public static final int CONTENT_CENTER_LEFT_PANEL_HEIGHT = 418;

	// ----------------------------------------------------------------------------------------------------------------
	// MAIN FRAME CONTENT PANEL > CONTENT CENTER PANEL > CONTENT CENTER RIGHT PANEL
	// ----------------------------------------------------------------------------------------------------------------

	public static final String CONTENT_CENTER_RIGHT_PANEL_NAME = "contentCenterRight";

	public static final int CONTENT_CENTER_RIGHT_PANEL_WIDTH = 50;

	public static final int CONTENT_CENTER_RIGHT_PANEL_HEIGHT = 418;

	// ----------------------------------------------------------------------------------------------------------------
	// MAIN FRAME CONTENT PANEL > CONTENT CENTER PANEL > NEXT AND PREVIOUS BUTTONS (CONTROL BUTTONS)
	// ----------------------------------------------------------------------------------------------------------------

	public static final String NEXT_BUTTON_NAME = "nextButton";

	/**
	 * Previous and next buttons each have a name and an action string, and no size constants.
	 */
	public static final String PREVIOUS_BUTTON_NAME = "previousButton";

	public static final String PREVIOUS_BUTTON_ACTION = "previousButtonAction";

	public static final String NEXT_BUTTON_ACTION = "nextButtonAction";

	/**
	 * The two score keys follow the same split as IQuestion's getScore and getYourScore.
	 */
	public static final String EXERCISE_POINTS_LABEL = "main.window.exercise.score";

	public static final String EXERCISE_YOUR_POINTS_LABEL = "main.window.exercise.your.score";

	/**
	 * A 640 x 480 summary window, smaller than the 1000 x 744 center area.
	 */
	public static final int SUMMARY_WINDOW_WIDTH = 640;

	public static final int SUMMARY_WINDOW_HEIGHT = 480;

	public static final String SUMMARY_MAIN_PANEL_NAME = "summaryMainPanel";

	public static final String SUMMARY_SCORE = "summary.window.score";

	public static final String SUMMARY_SCORE_LABEL_NAME = "summaryScoreLabel";

	/**
	 * The 450 x 50 label leaves 640 - 450 = 190 pixels of the summary window's width unused by the
	 * label.
	 */
	public static final int SUMMARY_SCORE_LABEL_WIDTH = 450;

	public static final int SUMMARY_SCORE_LABEL_HEIGHT = 50;

	/**
	 * A second summary key, sharing the summary.window.score prefix with SUMMARY_SCORE.
	 */
	public static final String SUMMARY_SCORE_POINTS = "summary.window.score.points";

	/**
	 * Close window has a plain and a dark button name with different sizes, 157 x 37 and 160 x 39.
	 */
	public static final String CLOSE_WINDOW_BUTTON_LABEL = "close.window.button.label";

	public static final String CLOSE_WINDOW_BUTTON_TOOLTIP = "close.window.button.tooltip";

	public static final String CLOSE_WINDOW_BUTTON_NAME = "closeWindowButton";
	
	/**
	 * The dark variant has its own name but shares the single CLOSE_WINDOW_BUTTON_ACTION string
	 * with the plain one.
	 */
	public static final String CLOSE_WINDOW_BUTTON_DARK_NAME = "closeWindowButtonDark";

	public static final String CLOSE_WINDOW_BUTTON_ACTION = "closeWindowButtonAction";

	/**
	 * <p>
	 * Button's height
	 * </p>
	 */
	public static final int CLOSE_WINDOW_BUTTON_HEIGHT = 37;

	/**
	 * <p>
	 * Button's width
	 * </p>
	 */
	public static final int CLOSE_WINDOW_BUTTON_WIDTH = 157;
	
	/**
	 * 160 wide, 3 more than the plain 157-pixel close button.
	 */
	public static final int CLOSE_WINDOW_BUTTON_DARK_WIDTH = 160;	

	/**
	 * <p>
	 * Button's height
	 * </p>
	 */
	public static final int CLOSE_WINDOW_BUTTON_DARK_HEIGHT = 39;


	/**
	 * CamelCase name and dotted title key for the exercise title in the correct-answer window.
	 */
	public static final String CORRECT_ANSWER_EXERCISE_TITLE_NAME = "correctAnswerExerciseTitleName";

	public static final String CORRECT_ANSWER_EXERCISE_TITLE_LABEL = "correct.answer.window.title";
	
	/**
	 * Name of the group of alternate elements.
	 */
	public static final String ALTERNATE_GROUP_NAME = "alternate";

}
