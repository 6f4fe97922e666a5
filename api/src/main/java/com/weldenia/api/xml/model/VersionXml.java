/*
 * Maps a version element for reading only: the class has getters but no setters, so every value
 * comes from XStream. id, score and twoColumns are attributes, and title, content and manual are
 * the texts of child elements of those names.
 */
package com.weldenia.api.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * One version of a question: answers for a closed question, data rows for an open one.
 */
@XStreamAlias("version")
public class VersionXml {

	@XStreamAsAttribute
	private String id;
	@XStreamAsAttribute
	private int score;
	@XStreamAsAttribute
	private boolean twoColumns;
	private String title;
	private String content;
	private String manual;
	/**
	 * Both lists are implicit, so answer and data children sit directly under version. A list
	 * whose children are absent stays null.
	 */
	@XStreamImplicit(itemFieldName = "answer")
	private List<AnswerXml> answers;
	@XStreamImplicit(itemFieldName = "data")
	private List<DataXml> additionalData;

	public String getId() {
		return id;
	}

	public int getScore() {
		return score;
	}

	public boolean isTwoColumns() {
		return twoColumns;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getManual() {
		return manual;
	}

	public List<AnswerXml> getAnswers() {
		return answers;
	}

	public List<DataXml> getAdditionalData() {
		return additionalData;
	}
}
