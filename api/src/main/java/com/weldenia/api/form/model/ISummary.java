/*
 * Exam result: max score, your score and a long time-left value, plus three string forms for the
 * percentage score and the time.
 */
package com.weldenia.api.form.model;

public interface ISummary {

	int getMaxScore();

	void setMaxScore(int maxScore);

	int getYourScore(); 
	
	void setYourScore(int yourScore); 
	
	long getTimeLeft(); 
	
	void setTimeLeft(long timeLeft); 
	
	String getYourScoreInPercentagesFormat();
	
	String getTimeLeftFormat();
	
	String getYourScoreInPercentages();
	
}
