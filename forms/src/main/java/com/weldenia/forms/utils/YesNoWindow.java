/*
 * Two constants, FINISH_PROGRAM and FINISH_EXAM, distinguishing the finish cases.
 */
package com.weldenia.forms.utils;

public enum YesNoWindow {
	FINISH_PROGRAM,
	FINISH_EXAM; 
}
