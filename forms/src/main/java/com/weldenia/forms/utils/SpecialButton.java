package com.weldenia.forms.utils;

import javax.swing.JButton;

/**
 * Button of the program's own screens; the hand cursor and the look are chosen by this type.
 */
public class SpecialButton extends JButton {
	private static final long serialVersionUID = 1L;

	public SpecialButton() {
		super();
	}

	public SpecialButton(String text) {
		super(text);
	}
}
