/*
 * Renders LaTeX strings to images with JLaTeXMath. generateFormula lays out the formula at size 20
 * in black, zeroes the icon's insets, and paints it onto a new image sized to the icon;
 * getImageIcon wraps that image for Swing. prepareFormulaEnvironment registers Cyrillic and Greek
 * alphabets and external fonts globally, so it affects every formula rendered after it.
 */
package com.weldenia.forms.utils;

import java.awt.Color;
import java.awt.Insets;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import org.scilab.forge.jlatexmath.DefaultTeXFont;
import org.scilab.forge.jlatexmath.TeXFormula;
import org.scilab.forge.jlatexmath.TeXIcon;
import org.scilab.forge.jlatexmath.cyrillic.CyrillicRegistration;
import org.scilab.forge.jlatexmath.greek.GreekRegistration;

public class FormulaGenerator {

    public static BufferedImage generateFormula(String content) {
            TeXFormula formule = new TeXFormula(content);
            TeXIcon ti = formule.createTeXIcon(0, 20.0F, 0, Color.BLACK);
        
			ti.setInsets(new Insets(0, 0, 0, 0), true);	
			
			// With insets zeroed the image is exactly the formula's size, and TYPE_4BYTE_ABGR
			// leaves unpainted pixels transparent.
			BufferedImage image = new BufferedImage(ti.getIconWidth(), ti.getIconHeight(), BufferedImage.TYPE_4BYTE_ABGR);
			
			ti.paintIcon(new SpecialLabel(), image.getGraphics(), 0, 0);
			
			return image;
    }
    
    public static ImageIcon getImageIcon(String content) {
    	BufferedImage bi = generateFormula(content);
    	return new ImageIcon(bi);
    }
    
    public static void prepareFormulaEnvironment() {
    	
    	DefaultTeXFont.registerAlphabet(new CyrillicRegistration());
		DefaultTeXFont.registerAlphabet(new GreekRegistration());
    	
		TeXFormula.registerExternalFont(Character.UnicodeBlock.BASIC_LATIN, "Times New Roman");
		
		TeXFormula.registerExternalFont(Character.UnicodeBlock.of('ł'), "Times New Roman");
		TeXFormula.registerExternalFont(Character.UnicodeBlock.of('Ł'), "Times New Roman");
    }
    
}
