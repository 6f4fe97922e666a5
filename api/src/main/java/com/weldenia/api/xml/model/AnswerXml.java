/*
 * Maps an XStream answer element onto this class: id and correct come from attributes, and the
 * converter on the class puts the element's body text into content.
 */
package com.weldenia.api.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.converters.extended.ToAttributedValueConverter;

/**
 * One answer of a closed question; its content is the element's text.
 */
@XStreamAlias("answer")
@XStreamConverter(value = ToAttributedValueConverter.class, strings = { "content" })
public class AnswerXml {

	@XStreamAsAttribute
	private String id;
	// A missing correct attribute leaves this false, the primitive default, so the answer counts
	// as not correct.
	@XStreamAsAttribute
	private boolean correct;
	// This is not an attribute, so it holds the element's text.
	private String content;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isCorrect() {
		return correct;
	}

	public void setCorrect(boolean correct) {
		this.correct = correct;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
