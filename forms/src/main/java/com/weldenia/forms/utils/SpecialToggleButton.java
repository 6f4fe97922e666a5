package com.weldenia.forms.utils;

import com.weldenia.api.form.model.ISpecialComponent;

import javax.swing.JToggleButton;

/**
 * Numbered question button; the question holds it as its component.
 */
public class SpecialToggleButton extends JToggleButton implements ISpecialComponent {
	private static final long serialVersionUID = 1L;

	public SpecialToggleButton(String text) {
		super(text);
	}
}
