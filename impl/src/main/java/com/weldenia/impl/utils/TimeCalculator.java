package com.weldenia.impl.utils;

public class TimeCalculator {

	/**
	 * Milliseconds as HH:MM:SS; for example, 10200000 gives "02:50:00".
	 */
	public static String timeCalculate(long time) {
		long seconds = time / 1000;
		return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}
}
