/*
 * Declares building one ISummary from a question list and a long time-left value.
 */
package com.weldenia.api.data;

import com.weldenia.api.form.model.IQuestion;
import com.weldenia.api.form.model.ISummary;

import java.util.List;

public interface ISummaryPreparation {

	ISummary prepareSummary(List<IQuestion> list, long timeLeft);
}
