/*
 * Maps an XStream data element: the fields marked as attributes come from attributes, answer comes
 * from a child element's text, and each element child becomes an ElementXml in elements. The
 * getters and setters only pass values through. Only elements has no setter, so XStream alone
 * fills it.
 */
package com.weldenia.api.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * One row of an open question with its layout, its elements and, for a hybrid question, whether
 * it is the correct row.
 */
@XStreamAlias("data")
public class DataXml {

	/**
	 * Any int or boolean attribute missing from the file reads as 0 or false.
	 */
	@XStreamAsAttribute
	private String id;
	@XStreamAsAttribute
	private int left;
	@XStreamAsAttribute
	private boolean center;
	@XStreamAsAttribute
	private String side;
	@XStreamAsAttribute
	private int width;
	@XStreamAsAttribute
	private int height;
	@XStreamAsAttribute
	private boolean correct;
	@XStreamAsAttribute
	private int score;
	@XStreamAsAttribute
	private int bottom;
	/**
	 * With no attribute annotation, this String is read from a nested answer child element's text
	 * rather than from an attribute.
	 */
	private String answer;
	/**
	 * The mapping is implicit, so element children sit directly inside data with no wrapping list
	 * element. When a row has none, the list is left null and getElements returns null.
	 */
	@XStreamImplicit(itemFieldName = "element")
	private List<ElementXml> elements;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getLeft() {
		return left;
	}

	public void setLeft(int left) {
		this.left = left;
	}

	public boolean isCenter() {
		return center;
	}

	public void setCenter(boolean center) {
		this.center = center;
	}

	public String getSide() {
		return side;
	}

	public void setSide(String side) {
		this.side = side;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public boolean isCorrect() {
		return correct;
	}

	public void setCorrect(boolean correct) {
		this.correct = correct;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getBottom() {
		return bottom;
	}

	public void setBottom(int bottom) {
		this.bottom = bottom;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public List<ElementXml> getElements() {
		return elements;
	}
}
