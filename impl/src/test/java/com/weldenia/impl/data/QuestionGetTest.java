/*
 * Loads the bundled exercises through QuestionGet in three steps (read the resource, build a map
 * keyed by the id as a string, sort) and checks that fifteen questions come out in id order and
 * linked both ways through next and previous. A second test gives DataRead a truncated XML stream
 * and expects null back.
 */
package com.weldenia.impl.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.weldenia.api.form.model.IQuestion;
import com.weldenia.api.xml.model.QuestionXml;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class QuestionGetTest {

	@Test
	public void allExercisesLoadInOneChain() {
		QuestionGet questionGet = new QuestionGet();
		List<QuestionXml> xml = questionGet.getQuestionsListFromResource();
		assertEquals(15, xml.size());
		Map<String, IQuestion> questions = questionGet.getQuestionsList(xml, false);
		List<IQuestion> sorted = questionGet.getSortedQuestionsList(questions);
		assertEquals(15, sorted.size());
		for (int i = 1; i <= 15; i++) {
			IQuestion question = questions.get(String.valueOf(i));
			assertEquals(i, question.getQuestionId());
			// Position i - 1 of the sorted list holds the very instance stored under key i, so
			// sorting reorders the map's objects rather than building new ones.
			assertSame(question, sorted.get(i - 1));
			// Only question 1 lacks a previous one and only question 15 lacks a next one.
			assertEquals(i > 1, question.hasPrevious());
			assertEquals(i < 15, question.hasNext());
			if (i < 15) {
				assertSame(questions.get(String.valueOf(i + 1)), question.getNext());
				// The link must hold in both directions: stepping forward and then back returns
				// the same object.
				assertSame(question, question.getNext().getPrevious());
			}
			// A question is open exactly when it has no answers.
			assertEquals(question.isOpen(), question.getAnswers().isEmpty());
			for (int a = 0; a < question.getAnswers().size(); a++) {
				// Answer a must start with its letter label, e.g. a = 2 gives "\text{c) }"; a
				// fifth answer would make charAt throw.
				assertTrue(question.getAnswers().get(a).getContent().startsWith("\\text{" + "abcd".charAt(a) + ") }"));
			}
		}
		IQuestion first = questions.get("1");
		assertEquals("1", first.getVersion());
		assertEquals("\\text{a) }1024", first.getAnswers().get(0).getContent());
		assertTrue(questions.get("14").isHybrid());
		assertTrue(questions.get("12").isTwoColumns());
		assertFalse(questions.get("12").isHybrid());
	}

	@Test
	public void malformedStreamGivesNull() {
		// The stream ends inside an element, so the parse fails and readFromStorage reports that
		// as null.
		assertNull(new DataRead().readFromStorage(new ByteArrayInputStream("<question id=\"1\"><version".getBytes(StandardCharsets.UTF_8))));
	}
}
