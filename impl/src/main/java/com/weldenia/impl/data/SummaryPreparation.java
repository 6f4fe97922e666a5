/*
 * Scores a finished quiz: each question gets its own score through setYourScore, and the totals go
 * into a new Summary along with the remaining time. Closed questions earn their full score only
 * when their correct answer is selected. Open questions add up per-data, per-element and per-group
 * points, using the grouping built by QuestionUtils. The maximum is the sum of every question's
 * getScore(), open or closed.
 */
package com.weldenia.impl.data;

import com.weldenia.api.data.ISummaryPreparation;
import com.weldenia.api.form.model.IAnswer;
import com.weldenia.api.form.model.IData;
import com.weldenia.api.form.model.IElement;
import com.weldenia.api.form.model.IQuestion;
import com.weldenia.api.form.model.ISummary;
import com.weldenia.api.utils.Constans;
import com.weldenia.impl.form.model.Summary;
import com.weldenia.impl.utils.QuestionUtils;

import java.util.List;
import java.util.Map;

public class SummaryPreparation implements ISummaryPreparation {

	public ISummary prepareSummary(List<IQuestion> questions, long time) {
		int yourScore = 0;
		int maxScore = 0;

		if (questions != null) {
			for (IQuestion question : questions) {
				if (question.isOpen()) {
					int questionScore = 0;
					for (IData data : question.getDataList()) {
						// For hybrid questions the question's selected data entry decides, so when
						// it is correct every data entry in the list adds its own score.
						if (question.isHybrid()
								&& question.getSelectedDataAnswer() != null
								&& question.getSelectedDataAnswer().isCorrect()) {
							questionScore += data.getScore();
						}
						Map<String, List<IElement>> groups = QuestionUtils
								.prepareGrouppedElementsMap(data
										.getDataElements());
						for (IElement element : data.getDataElements()) {
							// Only select elements that stand alone are scored here: those with no
							// group, or with a group absent from the map. The rest are left to the
							// group calculation below.
							if ("select".equals(element
									.getType())
									&& (element.getGroup() == null || groups
											.get(element.getGroup()) == null)) {
								// Because && binds tighter than ||, an alternate element is
								// skipped when there is no alternate group or when
								// isInGroupAlternateAnswerCorrect rejects it against that group;
								// non-alternate elements always pass.
								if (element.isAlternate()
										&& groups.get(Constans.ALTERNATE_GROUP_NAME) == null
										|| (element.isAlternate()
												&& groups
														.get(Constans.ALTERNATE_GROUP_NAME) != null && !QuestionUtils
													.isInGroupAlternateAnswerCorrect(
															element,
															groups.get(Constans.ALTERNATE_GROUP_NAME)))) {
									continue;
								}

								// The element's score is earned when the selected index equals the
								// correct one. An element with no correct value never matches a
								// valid selection, because getCorrectValueIndex then returns the
								// values count.
								if (element.getCorrectValueIndex() == element
										.getSelectedValueIndex()) {
									// An empty alternate group is removed from the map on a
									// correct answer, which changes the later alternate checks in
									// this loop and the group points below.
									if (groups.get(Constans.ALTERNATE_GROUP_NAME) != null
											&& groups.get(
													Constans.ALTERNATE_GROUP_NAME)
													.isEmpty()) {
										groups.remove(Constans.ALTERNATE_GROUP_NAME);
									}
									questionScore += element.getScore();
								}
							}
						}

						// Group points count for non-hybrid questions, and for hybrid ones only
						// when the selected data entry is correct.
						if ((question.isHybrid()
								&& question.getSelectedDataAnswer() != null && question
								.getSelectedDataAnswer().isCorrect())
								|| !question.isHybrid()) {
							questionScore += QuestionUtils
									.calculatePointsFoGroups(groups);
						}

					}
					question.setYourScore(questionScore);
					yourScore += questionScore;
				} else {
					// A closed question is all or nothing: a missing correct answer or an
					// unselected one scores 0.
					IAnswer correctAnswer = question.getCorrectAnswer();
					if (question != null && correctAnswer != null
							&& correctAnswer.isSelected()) {
						question.setYourScore(question.getScore());
						yourScore += question.getScore();
					} else {
						question.setYourScore(0);
					}
				}
				maxScore += question.getScore();
			}
		}

		ISummary summary = new Summary();
		summary.setYourScore(yourScore);
		summary.setMaxScore(maxScore);
		summary.setTimeLeft(time);
		return summary;
	}

}
