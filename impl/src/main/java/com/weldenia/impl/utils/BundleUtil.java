/*
 * Reads messages from one resource bundle, loaded once, and fills numbered placeholders like {0}
 * with parameter strings.
 */
package com.weldenia.impl.utils;

import com.weldenia.api.utils.Constans;

import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Matcher;

public class BundleUtil {

	private static final ResourceBundle resourceBundle = ResourceBundle.getBundle(Constans.DEFAULT_BUNDLE);

	public static String getBundle(String key) {
		return resourceBundle.getString(key);
	}
	
	public static String getBundle(String key, List<Object> params) {
		String bundle = getBundle(key);
		int index = 0;
		for(Object param : params) {
			if(param != null) {
				// Null params leave their placeholder but still advance index; quoteReplacement
				// keeps any $ or \ literal.
				bundle = bundle.replaceAll("\\{"+index+"\\}", Matcher.quoteReplacement(String.valueOf(param)));
			}
			index++;
		}
		return bundle;
	}
}
