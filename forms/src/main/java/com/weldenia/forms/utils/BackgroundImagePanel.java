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
				icon = ImageIO.read(getClass().getResource(imagePath));
			}
		} catch (IOException | IllegalArgumentException e) {
		}
	}

	protected void paintComponent(Graphics g) {
		// The image is drawn after super.paintComponent, so it lands on top of the panel's own
		// painting.
		super.paintComponent(g);
		g.drawImage(icon, 0, 0, null);
	}

}
