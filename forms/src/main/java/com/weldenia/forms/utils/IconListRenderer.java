/*
 * Renders list cells that look each value up in the icon map given at construction.
 */
package com.weldenia.forms.utils;

import java.awt.Component;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.SwingConstants;

/**
 * Shows a combo's values centred, each value that has a formula icon as that icon alone.
 */
public class IconListRenderer extends DefaultListCellRenderer {
	private static final long serialVersionUID = 1L;
	private final Map<Object, ImageIcon> icons;

	public IconListRenderer(Map<Object, ImageIcon> icons) {
		this.icons = icons;
		setHorizontalAlignment(SwingConstants.CENTER);
	}

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		// The superclass call sets the text, colours and font for the value first. The lines below
		// only swap in the icon.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		ImageIcon icon = icons.get(value);
		// This is set even when the icon is null, so a reused renderer drops the previous cell's
		// icon.
		setIcon(icon);
		if (icon != null) {
			setText("");
		}
		return this;
	}
}
