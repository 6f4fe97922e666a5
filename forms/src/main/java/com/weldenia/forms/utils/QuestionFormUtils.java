/*
 * Builds the Swing content of question pages and ends an exam. finishExam stops the timer and
 * stores a summary built from all questions and the elapsed time on the form model. It then
 * re-renders the current question and clicks the summary button. The two panel builders fill a
 * caller-supplied panel: open questions get rows of formula labels, combo boxes, images and, when
 * hybrid, radio buttons; closed questions get one radio and formula label per answer. Once the
 * exam is finished, the builders disable inputs and mark results through radio names and combo
 * borders.
 */
package com.weldenia.forms.utils;

import com.weldenia.api.data.ISummaryPreparation;
import com.weldenia.api.form.model.IAnswer;
import com.weldenia.api.form.model.IData;
import com.weldenia.api.form.model.IElement;
import com.weldenia.api.form.model.IQuestion;
import com.weldenia.api.form.model.ISummary;
import com.weldenia.api.xml.model.ValueXml;
import com.weldenia.forms.actions.WindowEvents;
import com.weldenia.forms.actions.YesNoDialogEvents;
import com.weldenia.forms.dialogs.MainFrame;
import com.weldenia.impl.data.SummaryPreparation;
import com.weldenia.impl.utils.QuestionUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class QuestionFormUtils extends WindowEvents {
	private static final long serialVersionUID = 1L;

	public static void finishExam(final MainFrame mainFrame, final YesNoDialogEvents child) {
		// timer stop
		mainFrame.getTimer().stopTimer();

		// summary prepare
		final ISummaryPreparation sp = new SummaryPreparation();
		// The time is read only after stopTimer, so the summary records the frozen value.
		final ISummary summary = sp.prepareSummary(mainFrame.getFormModel().getAllQuestions(), mainFrame.getTimer().getTime());

		// Stored before the clicks below, so handlers that read the form model already see it. The
		// current question's toggle button is then enabled just long enough to be clicked, which
		// re-runs its handler, and left disabled and selected.
		mainFrame.getFormModel().setSummary(summary);

		// question panel refresh
		((SpecialToggleButton) mainFrame.getFormModel().getCurrentQuestion().getComponent()).setEnabled(true);
		((SpecialToggleButton) mainFrame.getFormModel().getCurrentQuestion().getComponent()).doClick();
		((SpecialToggleButton) mainFrame.getFormModel().getCurrentQuestion().getComponent()).setEnabled(false);
		((SpecialToggleButton) mainFrame.getFormModel().getCurrentQuestion().getComponent()).setSelected(true);

		// button handle
		mainFrame.getFinishExamButton().setVisible(false);
		// child is null when no confirmation dialog led here; otherwise that dialog is closed
		// before the summary button is clicked.
		if (child != null) {
			child.dispose();
		}
		mainFrame.getSummaryButton().setVisible(true);
		mainFrame.getSummaryButton().getModel().setRollover(true);
		mainFrame.getSummaryButton().doClick();
	}

	/**
	 * Adds the rows of an open question to preparedPanel on each call. Radios and combo boxes are
	 * cached on the data and element objects, so repeated calls reuse them and keep the user's
	 * choices; labels, panels and the button group are new every time.
	 */
	@SuppressWarnings("unchecked")
	public static void preparePanelForOpenQuestion(final IQuestion currentQuestion, final IData selectedAnswer, final boolean examFinished,
			final WindowEvents frame, final JPanel preparedPanel) {
		final Font font = new Font("Times New Roman", Font.PLAIN, 19);
		String imagePath = null;

		JPanel innerPanel = null, leftPanel = null, rightPanel = null;
		ButtonGroup bg = null;
		JPanel leftInnerPanel = null, rightInnerPanel = null;

		// The column panels exist only for two-column questions; each later use is guarded by
		// isTwoColumns or by the null check at the end.
		if (currentQuestion.isTwoColumns()) {
			innerPanel = new JPanel();
			innerPanel.setLayout(new BoxLayout(innerPanel, BoxLayout.LINE_AXIS));

			leftPanel = new JPanel();
			leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.PAGE_AXIS));

			rightPanel = new JPanel();
			rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.PAGE_AXIS));
		}

		// One group per call holds every row's radio, so at most one data row of a hybrid question
		// is selected; cached radios join the fresh group on each call.
		if (currentQuestion.isHybrid()) {
			bg = new ButtonGroup();
		}

		for (final IData oneData : currentQuestion.getDataList()) {
			BackgroundImagePanel imagePanel = null;
			final JPanel rowPanel = new JPanel();
			rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.LINE_AXIS));
			rowPanel.add(Box.createRigidArea(new Dimension(oneData.getLeft(), 0)));

			if (currentQuestion.isHybrid()) {
				leftInnerPanel = new JPanel();
				leftInnerPanel.setPreferredSize(new Dimension(150, 40));
				leftInnerPanel.setMaximumSize(new Dimension(150, 40));
				leftInnerPanel.setLayout(new BoxLayout(leftInnerPanel, BoxLayout.LINE_AXIS));

				rightInnerPanel = new JPanel();
				rightInnerPanel.setLayout(new BoxLayout(rightInnerPanel, BoxLayout.LINE_AXIS));

				// The radio and its listeners are created only on the first render of this data;
				// later calls reuse it.
				if (oneData.getRadio() == null) {
					final JRadioButton radio = new JRadioButton();
					radio.addChangeListener(frame);
					radio.addMouseListener(frame);
					oneData.setRadio(radio);
				}
				// After the exam the radio name gets a suffix: _green for a correct row, _red for
				// a wrong row the user selected, none otherwise.
				if (examFinished) {
					if (oneData.isCorrect()) {
						oneData.getRadio().setName("radio_" + oneData.getId() + "_green");
					} else if (!oneData.isCorrect() && oneData.isSelected()) {
						oneData.getRadio().setName("radio_" + oneData.getId() + "_red");
					} else {
						oneData.getRadio().setName("radio_" + oneData.getId());
					}
				} else {
					oneData.getRadio().setName("radio_" + oneData.getId());
				}
				if ((selectedAnswer != null) && (selectedAnswer.getId().equals(oneData.getId()))) {
					oneData.getRadio().setSelected(true);
				}
				oneData.getRadio().setEnabled(!examFinished);
				bg.add(oneData.getRadio());
				leftInnerPanel.add(Box.createRigidArea(new Dimension(100, 9)));
				leftInnerPanel.add(oneData.getRadio());
				rowPanel.add(leftInnerPanel);
			}

			// Groups are computed only after the exam, because only the result check below reads
			// them.
			final Map<String, List<IElement>> groups = examFinished ? QuestionUtils.prepareGrouppedElementsMap(oneData.getDataElements()) : null;

			for (final IElement element : oneData.getDataElements()) {

				if ("text".equals(element.getType()) && (element.getValue() != null)) {
					final SpecialLabel label = new SpecialLabel();
					label.setIconTextGap(0);
					label.setIcon(FormulaGenerator.getImageIcon(element.getValue()));

					if (currentQuestion.isHybrid()) {
						rightInnerPanel.add(label);
						rowPanel.add(rightInnerPanel);
					} else {
						rowPanel.add(label);
					}
				} else if ("select".equals(element.getType())) {
					// Built once per element and cached on it, so the items, listeners and
					// selection survive re-renders.
					if (element.getCombobox() == null) {
						final Map<Object, ImageIcon> formulaIcons = new HashMap<Object, ImageIcon>();
						final JComboBox combo = new JComboBox();

						combo.setBorder(null);
						final ListCellRenderer renderer = new DefaultListCellRenderer();
						((JLabel) renderer).setHorizontalAlignment(SwingConstants.CENTER);
						combo.setRenderer(renderer);
						combo.setFont(font);

						// A width or height of zero or less falls back to 60 by 25 pixels.
						final int comboWidth = element.getWidth() > 0 ? element.getWidth() : 60;
						final int comboHeight = element.getHeight() > 0 ? element.getHeight() : 25;

						combo.setPreferredSize(new Dimension(comboWidth, comboHeight));
						combo.setMaximumSize(new Dimension(comboWidth, comboHeight));
						combo.setName("combobox");

						combo.setMaximumRowCount(5);
						// The UI's first accessible child is taken as the popup; if its first
						// component is a scroll pane, its border is removed and its vertical
						// scroll bar set 25 pixels wide.
						final Object popup = combo.getUI().getAccessibleChild(combo, 0);
						if (popup != null) {
							final Component c = ((Container) popup).getComponent(0);
							if ((c != null) && (c instanceof JScrollPane)) {
								final JScrollPane scrollpane = ((JScrollPane) c);
								final JScrollBar scrollBar = scrollpane.getVerticalScrollBar();
								final Border emptyBorder = BorderFactory.createEmptyBorder();
								scrollpane.setBorder(emptyBorder);
								if ((scrollpane != null) && (scrollBar.getPreferredSize() != null)) {
									final Dimension scrollBarDim = new Dimension(25, (int) scrollBar.getPreferredSize().getHeight());
									scrollBar.setPreferredSize(scrollBarDim);
									scrollBar.setMaximumSize(scrollBarDim);
								}
							}
						}

						// Null values are skipped, so combo indexes count only the non-null
						// values; formula values also get an icon keyed by their text.
						for (final ValueXml value : element.getValues()) {
							if (value.getValue() != null) {
								if (value.isFormula()) {
									formulaIcons.put(value.getValue(), FormulaGenerator.getImageIcon(value.getValue()));
								}
								combo.addItem(value.getValue());
							}
						}

						// The stored index is restored before the listeners are added, so this
						// initial selection neither writes back to the element nor selects a
						// radio.
						combo.setSelectedIndex(element.getSelectedValueIndex());

						// The icon renderer replaces the centered default only when at least one
						// value is a formula.
						if (!formulaIcons.isEmpty()) {
							combo.setRenderer(new IconListRenderer(formulaIcons));
						}

						// Each choice is written back to the element, where later renders and the
						// result check read it.
						combo.addActionListener(new ActionListener() {
							@Override
							public void actionPerformed(final ActionEvent e) {
								final int index = ((JComboBox) e.getSource()).getSelectedIndex();
								element.setSelectedValueIndex(index);
							}
						});
						// For hybrid questions, picking a value also selects this row's radio.
						combo.addActionListener(new RadioSelectListener(currentQuestion, oneData.getRadio()));

						element.setCombobox(combo);
					}

					// Results show on every combo of a non-hybrid question but only on the
					// selected row of a hybrid one. A plain element is correct when its selected
					// index equals the correct one; an alternate element is judged against its
					// whole group.
					if (examFinished) {
						element.getCombobox().setEnabled(false);
						if (!currentQuestion.isHybrid()
								|| (currentQuestion.isHybrid() && (selectedAnswer != null) && selectedAnswer.getId().equals(oneData.getId()))) {
							if ((!element.isAlternate()) && (element.getCorrectValueIndex() == element.getSelectedValueIndex())) {
								element.getCombobox().setBorder(BorderFactory.createLineBorder(Color.decode("#00ff00"), 2));
							} else if (element.isAlternate()
									&& QuestionUtils.isInGroupAlternateAnswerCorrect(element, groups.get(element.getGroup()))) {
								element.getCombobox().setBorder(BorderFactory.createLineBorder(Color.decode("#00ff00"), 2));
							} else {
								element.getCombobox().setBorder(BorderFactory.createLineBorder(Color.decode("#ff0000"), 2));
							}
						}
					}

					if (currentQuestion.isHybrid()) {
						// Hybrid rows apply only the left offset; top and bottom are ignored.
						if (element.getLeft() > 0) {
							rightInnerPanel.add(Box.createRigidArea(new Dimension(element.getLeft(), 0)));
						}
						rightInnerPanel.add(element.getCombobox());
						rowPanel.add(rightInnerPanel);
					} else {
						if (element.getLeft() > 0) {
							rowPanel.add(Box.createRigidArea(new Dimension(element.getLeft(), 0)));
						}

						if (element.getTop() > 0) {
							rowPanel.add(Box.createRigidArea(new Dimension(0, element.getTop())));
						}

						// A top or bottom offset wraps the combo in a vertical panel at most the
						// row's preferred height plus that offset, top taking priority: a 30 pixel
						// row with top 10 allows 40 pixels, holding 10 pixels of space, the combo,
						// then glue.
						if ((element.getBottom() > 0) || (element.getTop() > 0)) {
							final JPanel comboPanel = new JPanel();
							comboPanel.setLayout(new BoxLayout(comboPanel, BoxLayout.PAGE_AXIS));
							comboPanel.setMaximumSize(new Dimension((int) element.getCombobox().getPreferredSize().getWidth(), (int) rowPanel
									.getPreferredSize().getHeight()
									+ (element.getTop() > 0 ? element.getTop() : element.getBottom())));
							if (element.getTop() > 0) {
								comboPanel.add(Box.createRigidArea(new Dimension(0, element.getTop())));
								comboPanel.add(element.getCombobox());
								comboPanel.add(Box.createVerticalGlue());
							} else if (element.getBottom() > 0) {
								comboPanel.add(Box.createVerticalGlue());
								comboPanel.add(element.getCombobox());
								comboPanel.add(Box.createRigidArea(new Dimension(0, element.getBottom())));
							}
							rowPanel.add(comboPanel);
						} else {
							rowPanel.add(element.getCombobox());
						}
					}
				} else if ("image".equals(element.getType())) {
					// In one-column layout the image is added at once, after glue when centered;
					// in two-column layout it is appended after the row's other content below,
					// keeping only the last image of this data.
					imagePath = element.getValue();
					imagePanel = new BackgroundImagePanel(imagePath);
					imagePanel.setPreferredSize(new Dimension(oneData.getWidth(), oneData.getHeight()));
					if (!currentQuestion.isTwoColumns()) {
						if (oneData.isCenter()) {
							rowPanel.add(Box.createHorizontalGlue());
						}
						rowPanel.add(imagePanel);
					}
				}

			}
			// Trailing glue pushes the row's content left unless the data is centered.
			if (!oneData.isCenter()) {
				rowPanel.add(Box.createHorizontalGlue());
			}
			if (currentQuestion.isTwoColumns()) {
				// A side of "left" goes to the left column; any other value, null included, goes
				// right.
				if ("left".equals(oneData.getSide())) {
					leftPanel.add(Box.createHorizontalGlue());
					leftPanel.add(Box.createRigidArea(new Dimension(0, 20)));
					if (imagePanel != null) {
						rowPanel.add(imagePanel);
					}
					leftPanel.add(rowPanel);
					if (oneData.getBottom() > 0) {
						leftPanel.add(Box.createRigidArea(new Dimension(0, oneData.getBottom())));
					}
				} else {
					rightPanel.add(Box.createHorizontalGlue());
					rightPanel.add(Box.createRigidArea(new Dimension(0, 20)));
					if (imagePanel != null) {
						rowPanel.add(imagePanel);
					}
					rightPanel.add(rowPanel);
					if (oneData.getBottom() > 0) {
						rightPanel.add(Box.createRigidArea(new Dimension(0, oneData.getBottom())));
					}
				}
			} else {
				// Each row follows a 20 pixel gap and precedes the data's bottom offset when
				// positive.
				preparedPanel.add(Box.createHorizontalGlue());
				preparedPanel.add(Box.createRigidArea(new Dimension(0, 20)));
				preparedPanel.add(rowPanel);
				if (oneData.getBottom() > 0) {
					preparedPanel.add(Box.createRigidArea(new Dimension(0, oneData.getBottom())));
				}
			}
		}
		// Columns are assembled only after all rows are in; vertical glue under each keeps its
		// rows packed at the top.
		if ((innerPanel != null) && (leftPanel != null) && (rightPanel != null)) {
			rightPanel.add(Box.createVerticalGlue());
			leftPanel.add(Box.createVerticalGlue());
			innerPanel.add(leftPanel);
			innerPanel.add(Box.createHorizontalGlue());
			innerPanel.add(rightPanel);
			preparedPanel.add(innerPanel);
		}

	}

	/**
	 * Builds one row per answer, with the radio in a 150 by 40 panel and the answer rendered as a
	 * formula icon. Radios are created anew on every call, all in one group, and use the same
	 * _green and _red result suffixes.
	 */
	public static void preparePanelForCloseQuestion(final IQuestion currentQuestion, final IAnswer selectedAnswer, final boolean examFinished,
			final WindowEvents frame, final JPanel preparedPanel) {
		final ButtonGroup bg = new ButtonGroup();

		for (final IAnswer answer : currentQuestion.getAnswers()) {
			final JPanel rowPanel = new JPanel();
			rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.LINE_AXIS));

			final JPanel leftPanel = new JPanel();
			leftPanel.setPreferredSize(new Dimension(150, 40));
			leftPanel.setMaximumSize(new Dimension(150, 40));
			leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.PAGE_AXIS));

			final JPanel rightPanel = new JPanel();
			rightPanel.setLayout(new BorderLayout());

			final JRadioButton radio = new JRadioButton();
			radio.addChangeListener(frame);
			radio.addMouseListener(frame);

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
			if ((selectedAnswer != null) && (selectedAnswer.getId().equals(answer.getId()))) {
				radio.setSelected(true);
			}
			// Once the exam is finished, radios show the result but cannot be changed.
			radio.setEnabled(!examFinished);
			bg.add(radio);

			final SpecialLabel answerLabel = new SpecialLabel();
			answerLabel.setIconTextGap(0);
			answerLabel.setIcon(FormulaGenerator.getImageIcon(answer.getContent()));

			leftPanel.add(Box.createRigidArea(new Dimension(100, 9)));
			leftPanel.add(radio);
			rightPanel.add(answerLabel, BorderLayout.CENTER);

			rowPanel.add(leftPanel);
			rowPanel.add(rightPanel);

			preparedPanel.add(Box.createRigidArea(new Dimension(50, 10)));
			preparedPanel.add(rowPanel);
		}
	}

}
