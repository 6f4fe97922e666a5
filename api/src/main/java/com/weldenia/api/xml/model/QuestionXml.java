/*
 * Maps the root question element: id, open and hybrid are attributes, and each version child
 * becomes a VersionXml in versions.
 */
package com.weldenia.api.xml.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * Root of one exercise file: the question with its versions, one of which is shown.
 */
@XStreamAlias("question")
public class QuestionXml {

	@XStreamAsAttribute
	private String id;
	/**
	 * A missing open or hybrid attribute reads as false.
	 */
	@XStreamAsAttribute
	private boolean open;
	@XStreamAsAttribute
	private boolean hybrid;
	/**
	 * This has no setter, so only XStream fills it. It is null when the file has no version child.
	 */
	@XStreamImplicit(itemFieldName = "version")
	private List<VersionXml> versions;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public boolean isHybrid() {
		return hybrid;
	}

	public void setHybrid(boolean hybrid) {
		this.hybrid = hybrid;
	}

	public List<VersionXml> getVersions() {
		return versions;
	}
}
