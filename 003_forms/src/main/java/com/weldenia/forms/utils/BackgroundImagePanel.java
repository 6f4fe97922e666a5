package com.weldenia.forms.utils;

import java.awt.Graphics;
import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

public class BackgroundImagePanel extends JPanel {
private static final long serialVersionUID = 1L;
private Image icon = null;

	public BackgroundImagePanel(String imagePath) {
		// A null path or a failed read leaves icon null.
		try {
			if (imagePath != null) {
				icon = ImageIO.read(getClass().getResourceAsStream(imagePath));
			}
		} catch (IOException e) {
		}
	}

	protected void paintComponent(Graphics g) {
		// The image is drawn before super.paintComponent, so the panel's own painting lands on top
		// of it.
		g.drawImage(icon, 0, 0, null);
		super.paintComponent(g);
	}

}
