/*
 * Builds the in-memory quiz model from parsed XML. getQuestion turns one QuestionXml into a
 * Question: it takes the first version, after an optional shuffle of versions and answers, and
 * copies that version's answers, data entries and elements into model objects.
 * getQuestionsListFromResource loads numbered exercise definitions from the classpath.
 * getQuestionsList converts them and chains the results into a doubly linked sequence keyed "1",
 * "2" and so on. getSortedQuestionsList flattens such a map into a list ordered by
 * QuestionComparator, so the expected order is load, convert and link, then sort.
 */
package com.weldenia.impl.data;

import com.weldenia.api.data.IDataRead;
import com.weldenia.api.data.IQuestionGet;
import com.weldenia.api.form.model.IAnswer;
import com.weldenia.api.form.model.IData;
import com.weldenia.api.form.model.IElement;
import com.weldenia.api.form.model.IQuestion;
import com.weldenia.api.utils.Constans;
import com.weldenia.api.xml.model.AnswerXml;
import com.weldenia.api.xml.model.DataXml;
import com.weldenia.api.xml.model.ElementXml;
import com.weldenia.api.xml.model.QuestionXml;
import com.weldenia.api.xml.model.VersionXml;
import com.weldenia.impl.form.model.Answer;
import com.weldenia.impl.form.model.Data;
import com.weldenia.impl.form.model.Element;
import com.weldenia.impl.form.model.Question;
import com.weldenia.impl.utils.QuestionComparator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionGet implements IQuestionGet {

	/**
	 * Labels for answer positions, which limit a question to four answers; a fifth answer would
	 * index past the array and throw ArrayIndexOutOfBoundsException.
	 */
	private static final String[] LETTERS = { "a", "b", "c", "d" };

	@Override
	public IQuestion getQuestion(QuestionXml question, boolean random) {
		// A null question, or one with no versions, yields null, and getQuestionsList skips it.
		if (question != null) {
			List<VersionXml> versions = question.getVersions();
			if (versions.size() > 0) {
				// With random set, the versions list is shuffled in place, so element 0, which
				// supplies every version-specific field below, is a random version; otherwise the
				// first listed version is used.
				if (random && versions.size() > 1) {
					Collections.shuffle(versions);
				}
				IQuestion currentQuestion = new Question();
				currentQuestion.setId(question.getId());
				currentQuestion.setOpen(question.isOpen());
				currentQuestion.setHybrid(question.isHybrid());

				currentQuestion.setVersion(versions.get(0).getId());
				currentQuestion.setTitle(versions.get(0).getTitle());
				currentQuestion.setScore(versions.get(0).getScore());
				currentQuestion.setContent(versions.get(0).getContent());
				currentQuestion.setManual(versions.get(0).getManual());
				currentQuestion.setTwoColumns(versions.get(0).isTwoColumns());

				List<AnswerXml> answers = versions.get(0).getAnswers();
				// Missing answer or data lists are replaced by empty ones so the loops below
				// simply do nothing.
				if (answers == null) {
					answers = new ArrayList<AnswerXml>();
				}
				List<DataXml> dataList = versions.get(0).getAdditionalData();
				if (dataList == null) {
					dataList = new ArrayList<DataXml>();
				}
				if (random && answers.size() > 1) {
					Collections.shuffle(answers);
				}

				// Labels follow display order after any shuffle, so the first shown answer reads
				// a) whatever its id; for example, content x becomes \text{a) }x as a LaTeX text
				// prefix.
				int index = 0;
				for (AnswerXml answer : answers) {
					IAnswer ans = new Answer();
					ans.setId(answer.getId());
					ans.setCorrect(answer.isCorrect());
					ans.setContent("\\text{" + LETTERS[index++]
							+ ") }" + answer.getContent());
					currentQuestion.getAnswers().add(ans);
				}

				for (DataXml data : dataList) {
					IData myData = new Data();
					myData.setId(data.getId());
					myData.setLeft(data.getLeft());
					myData.setCenter(data.isCenter());
					myData.setSide(data.getSide());
					myData.setWidth(data.getWidth());
					myData.setHeight(data.getHeight());
					myData.setCorrect(data.isCorrect());
					myData.setAnswer(data.getAnswer());
					myData.setScore(data.getScore());
					myData.setBottom(data.getBottom());
					List<ElementXml> elementsXml = data.getElements();
					if (elementsXml != null) {
						for (ElementXml element : elementsXml) {
							IElement myElement = new Element();
							myElement.setType(element.getType());
							myElement.setValue(element.getValue());
							myElement.setValues(element.getValues());
							myElement.setScore(element.getScore());
							myElement.setWidth(element.getWidth());
							myElement.setHeight(element.getHeight());
							myElement.setGroup(element.getGroup());
							myElement.setAlternate(element.isAlternate());
							myElement.setLeft(element.getLeft());
							myElement.setTop(element.getTop());
							myElement.setBottom(element.getBottom());
							// criteria come as a semicolon-separated list of numbers
							if (element.getCriteria() != null) {
								List<Integer> criteria = new ArrayList<Integer>();
								String[] cr = element.getCriteria().split(";");
								for (String s : cr) {
									// Each part must be an integer; an empty or non-numeric part,
									// as in "1;;2", throws NumberFormatException.
									criteria.add(Integer.parseInt(s));
								}
								myElement.setListCriteria(criteria);
							}
							myData.getDataElements().add(myElement);
						}
					}

					currentQuestion.getDataList().add(myData);
				}

				return currentQuestion;
			}
		}
		return null;
	}

	public Map<String, IQuestion> getQuestionsList(List<QuestionXml> staticList,
			boolean random) {
		Map<String, IQuestion> questionList = new HashMap<String, IQuestion>();
		// Only converted questions get a key, through pre-increment, so keys stay contiguous from
		// "1": three inputs with the middle one null give keys "1" and "2".
		int index = 0;
		for (QuestionXml qXml : staticList) {
			IQuestion currentCuestion = getQuestion(qXml, random);
			if (currentCuestion != null) {
				questionList.put(String.valueOf(++index), currentCuestion);
			}
		}

		// The second pass links neighbours and relies on contiguous keys, so i-1 and i+1 exist
		// within 1..size; the first question gets no previous and the last gets no next.
		for (int i = 1; i <= questionList.size(); i++) {
			IQuestion current = questionList.get(String.valueOf(i));
			IQuestion previous = i > 1 ? questionList.get(String.valueOf(i - 1))
					: null;
			IQuestion next = i < questionList.size() ? questionList
					.get(String.valueOf(i + 1)) : null;
			if (previous != null) {
				current.setPrevious(previous);
			}
			if (next != null) {
				current.setNext(next);
			}
		}

		return questionList;
	}

	public List<QuestionXml> getQuestionsListFromResource() {

		List<QuestionXml> questionList = new ArrayList<QuestionXml>();
		IDataRead exercise = new DataRead();

		// Tries exercise numbers 1 through MAX_EXERCISES_NUMBER by putting the number into the
		// file pattern; absent resources come back null and are skipped, so gaps in the numbering
		// are allowed.
		for (int i = 0; i < Constans.MAX_EXERCISES_NUMBER; i++) {
			String exerciseFilePath = Constans.EXERCISE_DEFINITION_FILE_PATTERN.replace(
					Constans.EXERCISE_NUMBER_PATTERN, String.valueOf(i + 1));
			InputStream isXml = getClass().getClassLoader()
					.getResourceAsStream(exerciseFilePath);
			if (isXml != null) {
				QuestionXml q = exercise.readFromStorage(isXml);
				questionList.add(q);
				// A close failure is ignored because the question has already been read.
				try {
					isXml.close();
				} catch (IOException e) {
				}
			}
		}
		return questionList;
	}

	public List<IQuestion> getSortedQuestionsList(
			Map<String, IQuestion> questions) {
		List<IQuestion> sortedList = new ArrayList<IQuestion>();
		// Map keys are dropped and order comes only from QuestionComparator, since HashMap
		// iteration order is unspecified.
		for (Map.Entry<String, IQuestion> question : questions.entrySet()) {
			sortedList.add(question.getValue());
		}

		Collections.sort(sortedList, new QuestionComparator());
		return sortedList;
	}

}
