package com.weldenia.api.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.converters.extended.ToAttributedValueConverter;

/**
 * One value of a select, an option element; its text is the value, a formula when marked so.
 */
@XStreamAlias("option")
@XStreamConverter(value = ToAttributedValueConverter.class, strings = { "value" })
public class ValueXml {

	@XStreamAsAttribute
	private boolean correct;
	@XStreamAsAttribute
	private boolean formula;
	private String value;

	public boolean isCorrect() {
		return correct;
	}

	public boolean isFormula() {
		return formula;
	}

	public String getValue() {
		return value;
	}
}
