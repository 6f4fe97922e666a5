/*
 * Declares a single read step: it takes an InputStream and returns one parsed QuestionXml.
 */
package com.weldenia.api.data;

import com.weldenia.api.xml.model.QuestionXml;

import java.io.InputStream;

public interface IDataRead {

	QuestionXml readFromStorage(InputStream is);

}
