/*
 * Orders questions by ascending question id, which getSortedQuestionsList uses to sort questions
 * taken from an unordered map.
 */
package com.weldenia.impl.utils;

import com.weldenia.api.form.model.IQuestion;

import java.util.Comparator;

/**
 * Orders questions by their number.
 */
public class QuestionComparator implements Comparator<IQuestion> {

	@Override
	public int compare(IQuestion question1, IQuestion question2) {
		// Integer.compare avoids the overflow that subtracting two large ids of opposite sign
		// could cause.
		return Integer.compare(question1.getQuestionId(), question2.getQuestionId());
	}
}
