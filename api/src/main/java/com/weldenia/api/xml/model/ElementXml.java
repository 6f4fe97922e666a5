/*
 * Maps an XStream element node: every scalar field is read from an attribute, and each option
 * child becomes a ValueXml in values. Which fields a given element uses depends on its type, and
 * the getters and setters pass the values through unchanged.
 */
package com.weldenia.api.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * One element of a data row: a text or an image given by its value, or a select with its values.
 * Criteria are the points of a group by its number of right selects, such as "1;2".
 */
@XStreamAlias("element")
public class ElementXml {

	/**
	 * A plain string that no code here checks. The value of type decides how value, values and
	 * criteria are read.
	 */
	@XStreamAsAttribute
	private String type;
	@XStreamAsAttribute
	private String value;
	/**
	 * Any missing int attribute in this class reads as 0, and a missing alternate reads as false.
	 */
	@XStreamAsAttribute
	private int score;
	@XStreamAsAttribute
	private int width;
	@XStreamAsAttribute
	private int height;
	@XStreamAsAttribute
	private String group;
	@XStreamAsAttribute
	private boolean alternate;
	/**
	 * This field has a getter but no setter, so only XStream sets it, and it stays null when the
	 * attribute is absent.
	 */
	@XStreamAsAttribute
	private String criteria;
	@XStreamAsAttribute
	private int left;
	@XStreamAsAttribute
	private int top;
	@XStreamAsAttribute
	private int bottom;
	/**
	 * The mapping is implicit, so option children sit directly inside the element node. An element
	 * without options keeps values null.
	 */
	@XStreamImplicit(itemFieldName = "option")
	private List<ValueXml> values;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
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

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public boolean isAlternate() {
		return alternate;
	}

	public void setAlternate(boolean alternate) {
		this.alternate = alternate;
	}

	public String getCriteria() {
		return criteria;
	}

	public int getLeft() {
		return left;
	}

	public void setLeft(int left) {
		this.left = left;
	}

	public int getTop() {
		return top;
	}

	public void setTop(int top) {
		this.top = top;
	}

	public int getBottom() {
		return bottom;
	}

	public void setBottom(int bottom) {
		this.bottom = bottom;
	}

	public List<ValueXml> getValues() {
		return values;
	}

	public void setValues(List<ValueXml> values) {
		this.values = values;
	}
}
