package com.weldenia.forms.timer;

import com.weldenia.forms.dialogs.MainFrame;
import com.weldenia.forms.utils.QuestionFormUtils;
import com.weldenia.impl.utils.TimeCalculator;

import javax.swing.SwingUtilities;

public class Timer extends Thread {
private long time;
private volatile boolean active = true;
private MainFrame mainFrame;

	public Timer(MainFrame mainFrame) {
		this.mainFrame = mainFrame;
	}
	
	public Timer(MainFrame mainFrame, long time) {
		this.mainFrame = mainFrame;
		this.time = time;
	}
	
	/**
	 * Loops until stopTimer clears active; each pass shows the remaining time and then waits one
	 * second, so time is in milliseconds.
	 */
	public void run() {
		while (active) {
			calculateTime();	
		}	
	}

	// Shows the remaining time, finishes the exam at zero, otherwise counts down one second
	private void calculateTime() {
		String stringTime = TimeCalculator.timeCalculate(time);
			try {
				SwingUtilities.invokeLater(() -> mainFrame.getTimerLabel().setText(stringTime));
				
				if (time == 0) {
					// Cleared before finishExam so this thread's loop ends after the return. An
					// interrupted sleep skips that second's decrement. The label and finishExam run on
					// the event thread.
					stopTimer();
					SwingUtilities.invokeLater(() -> QuestionFormUtils.finishExam(mainFrame, null));
					
					return;
				}
				
				sleep(1000);
				time = time - 1000;
			} catch (InterruptedException e) {
				System.err.println("error");
			}
	}
	
	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void stopTimer() {
		active = false;
	}
	
	public void resetTimer() {
		time = 0;
	}
	
	public void incrementTime(int inc) {
		time = time + inc;
	}
	
	public void startTimer() {
		active = true;
	}
	
}
