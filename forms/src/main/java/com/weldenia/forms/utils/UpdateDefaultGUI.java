/*
 * Replaces the icons of every checkbox inside a container and can print look-and-feel defaults.
 * updateGUI loads check_off and check_on through the given class's class loader, then walks the
 * whole component tree via getAllComponents and sets each JCheckBox's normal and selected icons.
 */
package com.weldenia.forms.utils;

import java.awt.Component;
import java.awt.Container;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.UIManager;

public class UpdateDefaultGUI {

	public static void updateGUI(Class<?> myClass, Container c) {
		try {
			// Both images are read before the loop, so an IOException on either leaves every
			// checkbox unchanged.
			Icon icon = new ImageIcon(ImageIO.read(myClass.getClassLoader().getResource("images/check_off.jpg")));
			Icon iconSelected = new ImageIcon(ImageIO.read(myClass.getClassLoader().getResource("images/check_on.jpg")));
		
			for (Component comp: getAllComponents(c)) {
				if (comp instanceof JCheckBox) {
					((JCheckBox)comp).setIcon(icon);
					((JCheckBox)comp).setSelectedIcon(iconSelected);				
				}	
			}
		} catch (IOException e) {
		}
	}
	
    /**
     * Pre-order recursion: each child is added before its own descendants, so nested components at
     * any depth are included.
     */
    private static List<Component> getAllComponents(final Container c) {
		Component[] comps = c.getComponents();
		List<Component> compList = new ArrayList<Component>();
		for (Component comp : comps) {
			compList.add(comp);
			if (comp instanceof Container)
				compList.addAll(getAllComponents((Container) comp));
		}
		return compList;
	}
    
    /**
     * Prints each value, not key, of the current look-and-feel defaults to standard output.
     */
    public static void displayDefaults() {
    	Enumeration<Object> elements = UIManager.getLookAndFeelDefaults().elements();
    	while(elements.hasMoreElements()) {
    		Object value = elements.nextElement();
    		System.out.println(value);
    	}
    }
    
}
