/*
 * Holds a quiz result and formats it: raw and maximum scores, the time left as rendered by
 * TimeCalculator, and the score ratio as percentage text.
 */
package com.weldenia.impl.form.model;

import com.weldenia.api.form.model.ISummary;
import com.weldenia.api.utils.Constans;
import com.weldenia.impl.utils.TimeCalculator;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class Summary implements ISummary {

	private int maxScore = 0;
	private int yourScore = 0;
	private long timeLeft = 0;
	private String yourScoreInPercentage;

	public int getMaxScore() {
		return maxScore;
	}

	@Override
	public void setMaxScore(int maxScore) {
		this.maxScore = maxScore;
	}

	public int getYourScore() {
		return yourScore;
	}

	@Override
	public void setYourScore(int yourScore) {
		this.yourScore = yourScore;
	}

	public long getTimeLeft() {
		return timeLeft;
	}

	@Override
	public void setTimeLeft(long timeLeft) {
		this.timeLeft = timeLeft;
	}

	public String getYourScoreInPercentagesFormat() {
		// Computed once and cached, so it reflects the scores set before the first call; with the
		// pattern #0.##%, a score of 7 of 8 gives 87.5%.
		if (yourScoreInPercentage == null) {
			DecimalFormat df = new DecimalFormat("#0.##%",
					DecimalFormatSymbols.getInstance(Constans.DEFAULT_LOCALE));
			yourScoreInPercentage = df
					.format((double) yourScore / (double) maxScore);
		}
		return yourScoreInPercentage;
	}

	public String getTimeLeftFormat() {
		return TimeCalculator.timeCalculate(timeLeft);
	}

	public String getYourScoreInPercentages() {
		// Returns a plain number with no percent sign, rounded half up to two places: 2 of 3 gives
		// 66.67. A maxScore of 0 makes the ratio NaN or infinite, and BigDecimal.valueOf then
		// throws NumberFormatException.
		BigDecimal result = BigDecimal.valueOf((double) yourScore
				/ (double) maxScore * 100.0).setScale(2, BigDecimal.ROUND_HALF_UP);
		return result.toEngineeringString();
	}
}
