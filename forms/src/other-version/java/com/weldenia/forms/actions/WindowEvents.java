/*
 * Acts as the main window's event hub. Clicking a question's toggle button makes that question the
 * form model's current one and rebuilds the exercise area: radio-button rows for closed questions,
 * or rows of text, combo boxes and images for open ones, marked green or red once a summary
 * exists. Next and previous call doClick on the neighbour's toggle, so all navigation goes through
 * that same rebuild path. Answers flow back to the model through stateChanged for radios and
 * through a per-element listener for combos. The finish, summary and correct-answer commands open
 * dialogs that are created on first use and then reused, and closing the window asks for
 * confirmation. The label, button and panel fields start null and must be assigned before the
 * first event arrives, because the handlers use them without checks.
 */
package com.weldenia.forms.actions;

import com.weldenia.api.form.model.IAnswer;
import com.weldenia.api.form.model.IData;
import com.weldenia.api.form.model.IElement;
import com.weldenia.api.form.model.IFormModel;
import com.weldenia.api.form.model.IQuestion;
import com.weldenia.api.xml.model.ValueXml;
import com.weldenia.forms.dialogs.CorrectAnswerDialog;
import com.weldenia.forms.dialogs.MainFrame;
import com.weldenia.forms.dialogs.SummaryDialog;
import com.weldenia.forms.dialogs.YesNoDialog;
import com.weldenia.forms.utils.BackgroundImagePanel;
import com.weldenia.forms.utils.FormulaGenerator;
import com.weldenia.forms.utils.IconListRenderer;
import com.weldenia.forms.utils.SpecialButton;
import com.weldenia.forms.utils.SpecialLabel;
import com.weldenia.forms.utils.SpecialToggleButton;
import com.weldenia.forms.utils.YesNoWindow;
import com.weldenia.impl.form.model.FormModel;
import com.weldenia.impl.utils.BundleUtil;
import com.weldenia.impl.utils.QuestionUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WindowEvents extends JFrame implements ActionListener, MouseListener,
        ChangeListener, WindowListener {

    /**
     * Static, so every instance of this class shares one panel.
     */
    protected static JPanel centerPanel = null;
    protected SpecialLabel exerciseTitleLabel = null;
    protected SpecialLabel exercisePointsLabel = null;
    /**
     * Created in the constructor. It holds the current question and the questions by id, and its
     * summary, once non-null, marks the exam as finished.
     */
    protected IFormModel formModel;
    protected SpecialButton finishExamButton = null;
    protected SpecialButton finishProgramButton = null;
    protected SpecialButton summaryButton = null;
    protected MainFrame mainFrame;
    protected SpecialLabel instructionLabel = null;
    protected SpecialButton correctAnswerButton = null;
    protected SpecialButton previousButton = null;
    protected SpecialButton nextButton = null;
    protected SpecialLabel exerciseContentLabel = null;
    /**
     * Rebuilt on every question switch. The handler clears it and fills it again with the rows for
     * the chosen question.
     */
    protected JPanel contentCenterCenterExerciseAnswersPanel = null;
    protected SummaryDialog summaryDialog = null;
    /**
     * One dialog per question, indexed by question id minus one, so ids 1 to 34 fit into this
     * array.
     */
    protected CorrectAnswerDialog[] correctAnswerDialog = new CorrectAnswerDialog[34];
    /**
     * The confirmation dialogs are built on first use and kept. The start screen and the exercise
     * screen each keep their own finish-program dialog.
     */
    protected YesNoDialog yesNoDialogExam;
    protected YesNoDialog yesNoDialogProgramStartScreen;
    protected YesNoDialog yesNoDialogProgramExerciseScreen;

    public WindowEvents() {
        super();
        formModel = new FormModel();
    }

    public void mouseClicked(MouseEvent e) {

    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    /**
     * The hand cursor appears over toggle and special buttons, and over radio buttons only while
     * no summary exists, since the radios are disabled after the exam.
     */
    public void mouseEntered(MouseEvent e) {
        if (e.getComponent() instanceof SpecialToggleButton
                || e.getComponent() instanceof SpecialButton || (formModel.getSummary() == null
                        && e.getComponent() instanceof JRadioButton)) {
            e.getComponent().setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
    }

    /**
     * Mirrors mouseEntered with the same conditions, so a cursor set on entry is reset on exit.
     */
    public void mouseExited(MouseEvent e) {
        if (e.getComponent() instanceof SpecialToggleButton
                || e.getComponent() instanceof SpecialButton || (formModel.getSummary() == null
                        && e.getComponent() instanceof JRadioButton)) {
            e.getComponent().setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Handles question toggle buttons, chosen by source type, and named action commands. The
     * toggle branch does not return, so the action command is still compared with the command
     * strings further down.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() instanceof SpecialToggleButton) {
            SpecialToggleButton currentButton = (SpecialToggleButton) e.getSource();

            // get question reference from currently selected button
            String currentQuestionId = currentButton.getName().replace("exerciseButtonNumber", "");
            // Button names are "exerciseButtonNumber" followed by the question id. A button named
            // exerciseButtonNumber7 therefore looks up the key "7" in the map of all questions.
            IQuestion currentQuestion = (IQuestion) formModel.getAllQuestionsMap().get(currentQuestionId);

            // unselect previous button
            IQuestion previousQuestion = formModel.getCurrentQuestion();

            // The previous button is released only when the click switches to a different
            // question. It is deselected and re-enabled so that it can be clicked again later.
            if (previousQuestion.getQuestionId() != currentQuestion.getQuestionId()) {
                ((SpecialToggleButton) previousQuestion.getComponent()).getModel().setSelected(false);
                ((SpecialToggleButton) previousQuestion.getComponent()).getModel().setEnabled(true);
            }

            // show or hide navigation buttons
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

            // disable currently clicked button
            ((SpecialToggleButton) currentQuestion.getComponent()).setEnabled(false);


            // set current question
            if (currentQuestion != null) {
                // From here on, getCurrentQuestion() returns this question. The answer-building
                // code below reads the question through the model and relies on this order.
                formModel.setCurrentQuestion(currentQuestion);
                // put exercise info for chosen question
                exerciseTitleLabel.setText(currentQuestion.getTitle());

                String pointsLabel = "";
                // once the exam is finished show the achieved score, otherwise the question points
                if (formModel.getSummary() != null) {
                    // The your-score message takes two parameters, achieved score then maximum,
                    // for example 3 and 5. Before the exam ends, only the maximum score is passed.
                    List<Object> params = new ArrayList<>();
                    params.add(String.valueOf(currentQuestion.getYourScore()));
                    params.add(String.valueOf(currentQuestion.getScore()));

                    pointsLabel = BundleUtil.getBundle("main.window.exercise.your.score", params);
                } else {
                    List<Object> params = new ArrayList<>();
                    params.add(String.valueOf(currentQuestion.getScore()));

                    pointsLabel = BundleUtil.getBundle("main.window.exercise.score", params);
                }

                exercisePointsLabel.setText(pointsLabel);
                instructionLabel.setText(currentQuestion.getManual());
                // The question content is drawn as an image icon by FormulaGenerator rather than
                // set as label text.
                exerciseContentLabel.setIcon(FormulaGenerator.getImageIcon(currentQuestion.getContent()));

                // and display answers if they exist
                contentCenterCenterExerciseAnswersPanel.setLayout(new BoxLayout(contentCenterCenterExerciseAnswersPanel, BoxLayout.Y_AXIS));
                // The previous question's rows are removed first; without this, every switch would
                // append below the old content.
                contentCenterCenterExerciseAnswersPanel.removeAll();
                // A new group is made for each rebuild, so at most one radio of this question is
                // selected at a time.
                ButtonGroup bg = new ButtonGroup();

                // get selected answer if exists
                IAnswer selectedAnswer = formModel.getCurrentQuestion().getSelectedAnswer();

                // A non-null summary is the only signal used here that the exam is finished. It
                // makes radios and combos read-only and turns on the colour marks.
                boolean examFinished = (formModel.getSummary() != null);

                //enable correct answer button when exam is finished
                if (examFinished) {
                    // This is where the correct-answer button is shown, and it is shown only once
                    // the exam is finished.
                    this.correctAnswerButton.setVisible(true);
                }

                this.contentCenterCenterExerciseAnswersPanel.setName(null);
                // Closed questions get one row per answer. Each row has a fixed 150x40 column
                // holding the radio, with the answer formula to its right.
                if (!currentQuestion.isOpen()) {
                    List<IAnswer> answers = formModel.getCurrentQuestion().getAnswers();
                    for (IAnswer answer : answers) {
                        JPanel rowPanel = new JPanel();
                        rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.X_AXIS));
                        JPanel leftPanel = new JPanel();
                        leftPanel.setPreferredSize(new Dimension(150, 40));
                        leftPanel.setMaximumSize(new Dimension(150, 40));
                        leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));
                        JPanel rightPanel = new JPanel();
                        rightPanel.setLayout(new BorderLayout());
                        JRadioButton radio = new JRadioButton();

                        radio.addChangeListener(this);
                        radio.addMouseListener(this);

                        // After the exam, the radio name gets a suffix: _green for the correct
                        // answer, _red for a wrong answer the user picked, and none otherwise. For
                        // example, a wrong picked answer with id a2 becomes radio_a2_red.
                        if (examFinished) {
                            if (answer.isCorrect()) {
                                radio.setName("radio_" + answer.getId() + "_green");
                            } else if (!answer.isCorrect() && answer.isSelected()) {
                                radio.setName("radio_" + answer.getId() + "_red");
                            } else {
                                radio.setName("radio_" + answer.getId());
                            }
                        } else {
                            radio.setName("radio_" + answer.getId());
                        }

                        // Restores the stored choice. The change listener is already attached, so
                        // stateChanged fires and selects the same answer in the model again.
                        if (selectedAnswer != null && selectedAnswer.getId().equals(answer.getId())) {
                            radio.setSelected(true);
                        }

                        // Radios accept input only while the exam is still running.
                        radio.setEnabled(!examFinished);
                        bg.add(radio);
                        SpecialLabel answerLabel = new SpecialLabel();
                        answerLabel.setIconTextGap(0);

                        answerLabel.setIcon(FormulaGenerator.getImageIcon(answer.getContent()));
                        leftPanel.add(Box.createRigidArea(new Dimension(100, 9)));
                        leftPanel.add(radio);
                        rightPanel.add(answerLabel, BorderLayout.CENTER);
                        rowPanel.add(leftPanel);
                        rowPanel.add(rightPanel);
                        contentCenterCenterExerciseAnswersPanel.add(Box.createRigidArea(new Dimension(50, 10)));
                        contentCenterCenterExerciseAnswersPanel.add(rowPanel);
                    }

                } else {
                    // Open questions are built from data rows that mix text formulas, combo boxes
                    // and an optional image. In two-column mode the rows go into a left or right
                    // stack, and the stacks are joined after the loop.
                    Font font = new Font("Times New Roman", Font.PLAIN, 19);
                    String imagePath = null;
                    JPanel innerPanel = null;
                    JPanel leftPanel = null;
                    JPanel rightPanel = null;

                    // The column panels exist only in two-column mode; otherwise the rows go
                    // straight into the answers panel.
                    if (currentQuestion.isTwoColumns()) {
                        innerPanel = new JPanel();
                        innerPanel.setLayout(new BoxLayout(innerPanel, BoxLayout.X_AXIS));

                        leftPanel = new JPanel();
                        leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));

                        rightPanel = new JPanel();
                        rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
                    }

                    for (IData oneData : currentQuestion.getDataList()) {
                        BackgroundImagePanel imagePanel = null;
                        JPanel rowPanel = new JPanel();
                        rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.X_AXIS));
                        // The row's left value becomes a leading fixed gap that indents the row.
                        rowPanel.add(Box.createRigidArea(new Dimension(oneData.getLeft(), 0)));

                        // For alternate rows after the exam, this collects the correct index of
                        // every select element as a string. Each element is then checked against
                        // the whole list with QuestionUtils.isAnswerCorrect, not only against its
                        // own index.
                        List<String> correctValues = new ArrayList<>();
                        if (oneData.isAlternate() && examFinished) {
                            for (IElement element : oneData.getDataElements()) {
                                if (("select").equals(element.getType())) {
                                    correctValues.add(String.valueOf(element.getCorrectValueIndex()));
                                }
                            }
                        }

                        for (IElement element : oneData.getDataElements()) {
                            if ("text".equals(element.getType())) {
                                if (element.getValue() != null) {
                                    SpecialLabel label = new SpecialLabel();
                                    label.setIconTextGap(0);
                                    label.setIcon(FormulaGenerator.getImageIcon(element.getValue()));
                                    rowPanel.add(label);
                                }
                            } else if (("select").equals(element.getType())) {
                                // The combo is built once per element and stored on it. Revisiting
                                // the question reuses the same component, with its selection kept.
                                if (element.getCombobox() == null) {
                                    Map<Object, ImageIcon> formulaIcons = new HashMap<>();
                                    JComboBox<Object> combo = new JComboBox<>();
                                    combo.setBorder(null);
                                    ListCellRenderer<Object> renderer = new DefaultListCellRenderer();
                                    ((JLabel) renderer).setHorizontalAlignment(SwingConstants.CENTER);
                                    combo.setRenderer(renderer);
                                    combo.setFont(font);

                                    // A width or height of zero or less falls back to 60 by 25.
                                    int comboWidth = element.getWidth() > 0 ? element.getWidth() : 60;
                                    int comboHeight = element.getHeight() > 0 ? element.getHeight() : 25;
                                    combo.setPreferredSize(new Dimension(comboWidth, comboHeight));
                                    combo.setMaximumSize(new Dimension(comboWidth, comboHeight));

                                    combo.setName("combobox");

                                    combo.setMaximumRowCount(5);
                                    // Every change of selection is written straight to the
                                    // element, and this is how open answers reach the model. The
                                    // setSelectedIndex call below also fires it, writing back the
                                    // same index.
                                    combo.addActionListener(new ActionListener() {
                                        public void actionPerformed(ActionEvent e) {
                                            int index = ((JComboBox<?>) e.getSource()).getSelectedIndex();
                                            element.setSelectedValueIndex(index);
                                        }
                                    });

                                    // widen the popup scrollbar and drop its border
                                    Object popup = combo.getUI().getAccessibleChild(combo, 0);
                                    if (popup != null) {
                                        // Reaches into the look-and-feel popup, whose first child
                                        // is taken as the list's scroll pane. Its border is
                                        // removed and its vertical scrollbar is widened to 25 px.
                                        Component c = ((Container) popup).getComponent(0);
                                        if (c != null && c instanceof JScrollPane) {
                                            JScrollPane scrollpane = (JScrollPane) c;
                                            JScrollBar scrollBar = scrollpane.getVerticalScrollBar();
                                            Border emptyBorder = BorderFactory.createEmptyBorder();
                                            scrollpane.setBorder(emptyBorder);

                                            if (scrollpane != null && scrollBar.getPreferredSize() != null) {
                                                Dimension scrollBarDim = new Dimension(25, scrollBar.getPreferredSize().height);
                                                scrollBar.setPreferredSize(scrollBarDim);
                                                scrollBar.setMaximumSize(scrollBarDim);
                                            }
                                        }
                                    }

                                    // Null values are skipped. Formula values also get a
                                    // pre-rendered icon keyed by their text, and if any exist,
                                    // IconListRenderer replaces the centred default renderer.
                                    for (ValueXml value : element.getValues()) {
                                        if (value.getValue() != null) {
                                            if (value.isFormula()) {
                                                formulaIcons.put(value.getValue(), FormulaGenerator.getImageIcon(value.getValue()));
                                            }
                                            combo.addItem(value.getValue());
                                        }
                                    }

                                    // Selection indexes count only the items added above. The
                                    // stored index must be -1 or below the item count, or
                                    // JComboBox rejects it.
                                    combo.setSelectedIndex(element.getSelectedValueIndex());
                                    if (!formulaIcons.isEmpty()) {
                                        combo.setRenderer(new IconListRenderer(formulaIcons));
                                    }
                                    element.setCombobox(combo);
                                }
                                // After the exam, combos are disabled and given a 2 px green or
                                // red border. Alternate rows use the list check, while other rows
                                // need the selected index to equal the correct index; for example,
                                // correct 2 and selected 2 gives green.
                                if (examFinished) {
                                    element.getCombobox().setEnabled(false);

                                    if (oneData.isAlternate()) {
                                        if (QuestionUtils.isAnswerCorrect(element, correctValues)) {
                                            element.getCombobox().setBorder(BorderFactory.createLineBorder(Color.decode("#00ff00"), 2));
                                        } else {
                                            element.getCombobox().setBorder(BorderFactory.createLineBorder(Color.decode("#ff0000"), 2));
                                        }
                                    } else if (element.getCorrectValueIndex() == element.getSelectedValueIndex()) {
                                        element.getCombobox().setBorder(BorderFactory.createLineBorder(Color.decode("#00ff00"), 2));
                                    } else {
                                        element.getCombobox().setBorder(BorderFactory.createLineBorder(Color.decode("#ff0000"), 2));
                                    }
                                }

                                // Cached combos move into the new row panel each time the question
                                // is shown.
                                rowPanel.add(element.getCombobox());
                            } else if ("image".equals(element.getType())) {
                                // An image element replaces any earlier image in the same row. The
                                // panel is sized from the row's width and height and is added
                                // after the row's other parts.
                                imagePath = element.getValue();
                                imagePanel = new BackgroundImagePanel(imagePath);
                                imagePanel.setPreferredSize(new Dimension(oneData.getWidth(), oneData.getHeight()));
                            }
                        }

                        // Rows that are not centred get trailing glue, which pushes their contents
                        // to the left.
                        if (!oneData.isCenter()) {
                            rowPanel.add(Box.createHorizontalGlue());
                        }

                        if (currentQuestion.isTwoColumns()) {
                            // Any side other than "left", including null, puts the row into the
                            // right column.
                            if ("left".equals(oneData.getSide())) {
                                leftPanel.add(Box.createHorizontalGlue());
                                leftPanel.add(Box.createRigidArea(new Dimension(0, 20)));
                                if (imagePanel != null) {
                                    rowPanel.add(imagePanel);
                                }
                                leftPanel.add(rowPanel);
                            } else {
                                rightPanel.add(Box.createHorizontalGlue());
                                rightPanel.add(Box.createRigidArea(new Dimension(0, 20)));
                                if (imagePanel != null) {
                                    rowPanel.add(imagePanel);
                                }
                                rightPanel.add(rowPanel);
                            }
                        } else {
                            // In single-column mode each row is preceded by glue and a 20 px
                            // vertical gap inside the answers panel.
                            contentCenterCenterExerciseAnswersPanel.add(Box.createHorizontalGlue());
                            contentCenterCenterExerciseAnswersPanel.add(Box.createRigidArea(new Dimension(0, 20)));
                            if (imagePanel != null) {
                                rowPanel.add(imagePanel);
                            }
                            contentCenterCenterExerciseAnswersPanel.add(rowPanel);
                        }
                    }

                    // All three panels are non-null only in two-column mode. Bottom glue in both
                    // columns keeps their rows at the top.
                    if (innerPanel != null && leftPanel != null && rightPanel != null) {
                        rightPanel.add(Box.createVerticalGlue());
                        leftPanel.add(Box.createVerticalGlue());
                        innerPanel.add(leftPanel);
                        innerPanel.add(Box.createHorizontalGlue());
                        innerPanel.add(rightPanel);
                        contentCenterCenterExerciseAnswersPanel.add(innerPanel);
                    }
                }
            }
        }

        // Finish-program confirmation, using the dialog for the current screen, exactly as
        // windowClosing does.
        if ("finishProgramButtonAction".equals(e.getActionCommand())) {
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
        } else if ("finishExamButtonAction".equals(e.getActionCommand())) {
            // The finish-exam confirmation is created once and shown again on later clicks.
            if (yesNoDialogExam == null) {
                yesNoDialogExam = new YesNoDialog(mainFrame, YesNoWindow.FINISH_EXAM);
            }
            yesNoDialogExam.setVisible(true);
        } else if ("nextButtonAction".equals(e.getActionCommand())) {
            // Button visibility is set from the target question before its toggle is clicked. The
            // toggle branch then sets it again from that question's own links.
            IQuestion currentQuestion = formModel.getCurrentQuestion();
            if (currentQuestion.hasNext()) {
                if (!currentQuestion.getNext().hasNext()) {
                    nextButton.setVisible(false);
                } else {
                    nextButton.setVisible(true);
                }
                previousButton.setVisible(true);
                ((SpecialToggleButton) currentQuestion.getNext().getComponent()).doClick();

            }
        } else if ("previousButtonAction".equals(e.getActionCommand())) {
            // Mirror of next: visibility is set from the target's links, then the earlier
            // question's toggle is clicked to rebuild the view.
            IQuestion currentQuestion = formModel.getCurrentQuestion();
            if (currentQuestion.hasPrevious()) {
                if (!currentQuestion.getPrevious().hasPrevious()) {
                    previousButton.setVisible(false);
                } else {
                    previousButton.setVisible(true);
                }
                nextButton.setVisible(true);
                ((SpecialToggleButton) currentQuestion.getPrevious().getComponent()).doClick();
            }
        } else if ("summaryButtonAction".equals(e.getActionCommand())) {
            // A single summary dialog is created on first request and reused afterwards.
            if (summaryDialog == null) {
                summaryDialog = new SummaryDialog(this.mainFrame);
            }
            summaryDialog.setVisible(true);
        } else if ("correctAnswerButtonAction".equals(e.getActionCommand())) {
            // Question id 1 uses slot 0. Each question keeps the dialog created on its first
            // request.
            int dialogIndex = formModel.getCurrentQuestion().getQuestionId() - 1;
            if (correctAnswerDialog[dialogIndex] == null) {
                correctAnswerDialog[dialogIndex] = new CorrectAnswerDialog(this.mainFrame);
            }
            correctAnswerDialog[dialogIndex].setVisible(true);
        }
    }

    /**
     * Radio names have the form radio_<id> with an optional colour suffix. Splitting on
     * underscores and taking part 1 gives the id, so radio_a2_red yields a2. Answer ids must not
     * contain an underscore, or only the part before it is used.
     */
    public void stateChanged(ChangeEvent e) {
        if (e.getSource() instanceof JRadioButton) {
            JRadioButton currentRadio = (JRadioButton) e.getSource();
            // Deselection events are ignored, and only the newly selected radio updates the model.
            if (currentRadio.isSelected()) {
                String radioId = currentRadio.getName().split("_")[1];
                formModel.getCurrentQuestion().selectAnswer(radioId);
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
        // The frame takes focus as soon as it is first shown.
        this.requestFocus();
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // Closing the window does not end the program here. It opens the finish-program
        // confirmation, with a separate cached dialog for the start screen and for the exercise
        // screen.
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

    public YesNoDialog getYesNoDialogExam() {
        return yesNoDialogExam;
    }

    public void setYesNoDialogExam(YesNoDialog yesNoDialogExam) {
        this.yesNoDialogExam = yesNoDialogExam;
    }

    public SummaryDialog getSummaryDialog() {
        return summaryDialog;
    }

    public void setSummaryDialog(SummaryDialog summaryDialog) {
        this.summaryDialog = summaryDialog;
    }

    public CorrectAnswerDialog[] getCorrectAnswerDialog() {
        return correctAnswerDialog;
    }

    /**
     * The array given here replaces the cached dialogs and sets which question ids the
     * correct-answer command can index.
     */
    public void setCorrectAnswerDialog(CorrectAnswerDialog[] correctAnswerDialog) {
        this.correctAnswerDialog = correctAnswerDialog;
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
