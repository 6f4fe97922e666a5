/*
 * Reads an XML stream into a QuestionXml object graph with XStream, registering the annotations of
 * six model classes before parsing. Any failure is printed to standard error and yields null.
 */
package com.weldenia.impl.data;

import com.weldenia.api.data.IDataRead;
import com.weldenia.api.xml.model.AnswerXml;
import com.weldenia.api.xml.model.DataXml;
import com.weldenia.api.xml.model.ElementXml;
import com.weldenia.api.xml.model.QuestionXml;
import com.weldenia.api.xml.model.ValueXml;
import com.weldenia.api.xml.model.VersionXml;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.InputStream;

public class DataRead implements IDataRead {

	public QuestionXml readFromStorage(InputStream data) {
		QuestionXml question = null;
		try {
			XStream xstream = new XStream(new DomDriver("UTF-8")); 
			
			// Annotations must be processed before fromXML so that annotated element names resolve
			// to these classes.
			xstream.processAnnotations(QuestionXml.class);
			xstream.processAnnotations(VersionXml.class);
			xstream.processAnnotations(AnswerXml.class);
			xstream.processAnnotations(DataXml.class);
			xstream.processAnnotations(ElementXml.class);
			xstream.processAnnotations(ValueXml.class);

			// A root element that maps to another type fails this cast and also ends as null.
			question = (QuestionXml) xstream.fromXML(data);

		} catch (Exception e) {
			System.err.println(e);
		}

		return question;
	}
}
