/*
 * Scores single exercises by wrapping each in a one-element list for
 * SummaryPreparation.prepareSummary and reading getYourScore after changing its selections. The
 * questions are rebuilt before every test, so selections made in one test do not carry into the
 * next. The helpers find a row's select elements in order and pick an option by its value.
 */
package com.weldenia.impl.data;

import static org.junit.Assert.assertEquals;

import com.weldenia.api.form.model.IElement;
import com.weldenia.api.form.model.IQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * Scoring of the shipped exercises as QuestionGet builds them.
 */
public class SummaryPreparationTest {

	private Map<String, IQuestion> questions;

	@Before
	public void load() {
		QuestionGet questionGet = new QuestionGet();
		questions = questionGet.getQuestionsList(questionGet.getQuestionsListFromResource(), false);
	}

	private int score(IQuestion question) {
		return new SummaryPreparation().prepareSummary(Collections.singletonList(question), 0).getYourScore();
	}

	private List<IElement> selects(IQuestion question, int row) {
		List<IElement> selects = new ArrayList<IElement>();
		for (IElement element : question.getDataList().get(row).getDataElements()) {
			if ("select".equals(element.getType())) {
				selects.add(element);
			}
		}
		return selects;
	}

	/**
	 * Picks the option whose value matches; if none matches the selection stays as it was, and if
	 * several match the last one wins.
	 */
	private void choose(IElement element, String value) {
		for (int i = 0; i < element.getValues().size(); i++) {
			if (value.equals(element.getValues().get(i).getValue())) {
				element.setSelectedValueIndex(i);
			}
		}
	}

	@Test
	public void closedQuestionScoresAllOrNothing() {
		IQuestion question = questions.get("1");
		// With nothing selected the question scores 0.
		assertEquals(0, score(question));
		question.selectAnswer("2");
		assertEquals(0, score(question));
		question.selectAnswer("1");
		// The answer "1" is the correct one, and only it earns the single point.
		assertEquals(1, score(question));
		// Summed over all fifteen questions the reachable maximum is 24.
		assertEquals(24, new SummaryPreparation().prepareSummary(new ArrayList<IQuestion>(questions.values()), 0).getMaxScore());
	}

	@Test
	public void selectElementsScoreOneByOne() {
		IQuestion question = questions.get("8");
		List<IElement> selects = selects(question, 0);
		assertEquals(0, score(question));
		// Each select counts on its own: the second one set to "9" earns a point even while the
		// first one is still unset.
		choose(selects.get(1), "9");
		assertEquals(1, score(question));
		choose(selects.get(0), "6");
		assertEquals(2, score(question));
		// Changing the second select from "9" to "3" takes away its point, leaving the first one's
		// point alone.
		choose(selects.get(1), "3");
		assertEquals(1, score(question));
	}

	@Test
	public void groupScoresByItsCriteria() {
		IQuestion question = questions.get("11");
		List<IElement> selects = selects(question, 0);
		// In question 11 the first select set to "2" earns one point, and the second select set to
		// "1" earns another.
		choose(selects.get(0), "2");
		assertEquals(1, score(question));
		choose(selects.get(1), "1");
		assertEquals(2, score(question));
	}

	@Test
	public void alternateAnswersCountInEitherOrderButOnce() {
		IQuestion question = questions.get("9");
		List<IElement> selects = selects(question, 0);
		// Values "3" and "2" in these two selects earn both points.
		choose(selects.get(0), "3");
		choose(selects.get(1), "2");
		assertEquals(2, score(question));
		// With both selects on "2" only one point remains, so a value that is accepted in either
		// position is not counted twice.
		choose(selects.get(0), "2");
		assertEquals(1, score(question));
	}

	@Test
	public void hybridQuestionScoresByTheChosenRow() {
		IQuestion question = questions.get("14");
		choose(selects(question, 1).get(0), "14");
		choose(selects(question, 0).get(0), "162");
		// The rows are filled, but nothing scores until a row is chosen.
		assertEquals(0, score(question));
		question.selectDataAnswer("1");
		assertEquals(0, score(question));
		// Choosing the data answer "1" still scores 0, while choosing "2" makes the filled selects
		// count for 2 points.
		question.selectDataAnswer("2");
		assertEquals(2, score(question));
		// Changing the first select of row 1 from "14" to "17" loses one of those points.
		choose(selects(question, 1).get(0), "17");
		assertEquals(1, score(question));
	}
}
