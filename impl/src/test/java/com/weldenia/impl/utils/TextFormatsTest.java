/*
 * Checks the texts built for the summary percentage, the elapsed-time display and the message
 * bundle with its numbered placeholders.
 */
package com.weldenia.impl.utils;

import static org.junit.Assert.assertEquals;

import com.weldenia.api.form.model.ISummary;
import com.weldenia.impl.form.model.Summary;

import java.util.Arrays;

import org.junit.Test;

/**
 * The texts that the summary, the timer and the labels show.
 */
public class TextFormatsTest {

	private ISummary summary(int yourScore, int maxScore) {
		ISummary summary = new Summary();
		summary.setYourScore(yourScore);
		summary.setMaxScore(maxScore);
		return summary;
	}

	@Test
	public void summaryPercentages() {
		// The display form uses a comma and drops trailing zeros (7 / 8 gives "87,5%"), while the
		// raw form always keeps two decimals with a dot ("87.50").
		assertEquals("87,5%", summary(7, 8).getYourScoreInPercentagesFormat());
		assertEquals("87.50", summary(7, 8).getYourScoreInPercentages());
		assertEquals("33,33%", summary(1, 3).getYourScoreInPercentagesFormat());
		assertEquals("33.33", summary(1, 3).getYourScoreInPercentages());
		// A score of 0 out of 24 shows as a bare "0%" with no decimals.
		assertEquals("0%", summary(0, 24).getYourScoreInPercentagesFormat());
	}

	@Test
	public void timeCalculation() {
		// 10200000 ms is 2 h 50 min, giving "02:50:00".
		assertEquals("02:50:00", TimeCalculator.timeCalculate(10200000L));
		// 3661999 ms is 1 h 1 min 1.999 s, and it shows as "01:01:01", so the leftover
		// milliseconds are cut off rather than rounded.
		assertEquals("01:01:01", TimeCalculator.timeCalculate(3661999L));
		assertEquals("00:00:00", TimeCalculator.timeCalculate(0));
	}

	@Test
	public void bundlePlaceholders() {
		assertEquals("Twoje punkty: 3 / 4", BundleUtil.getBundle("main.window.exercise.your.score", Arrays.<Object>asList("3", "4")));
		// A null argument leaves its placeholder {0} in the text.
		assertEquals("Twoje punkty: {0} / 4", BundleUtil.getBundle("main.window.exercise.your.score", Arrays.<Object>asList(null, "4")));
		// The characters "$" and "\" in the arguments come out literally.
		assertEquals("Twój wynik: 5$1 pkt (\\0)", BundleUtil.getBundle("summary.window.score", Arrays.<Object>asList("5$1", "\\0")));
	}
}
