package com.weldenia.forms.utils;

import javax.swing.JLabel;

/**
 * Label of the program's own screens.
 */
public class SpecialLabel extends JLabel {
	private static final long serialVersionUID = 1L;

	public SpecialLabel() {
		super();
	}

	public SpecialLabel(String text) {
		super(text);
	}
}
