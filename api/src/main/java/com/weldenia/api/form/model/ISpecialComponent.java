/*
 * Declares one custom drawing hook that paints onto an AWT Graphics context.
 */
package com.weldenia.api.form.model;

import java.awt.Graphics;

public interface ISpecialComponent{

	void paint(Graphics g);
}
