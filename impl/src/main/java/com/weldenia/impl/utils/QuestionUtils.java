/*
 * Scores select questions by group. prepareGrouppedElementsMap buckets select elements by their
 * group name, putting ungrouped alternate ones in one shared alternate group.
 * calculatePointsFoGroups then counts correct answers per group and turns that count into points
 * through the criteria list. An alternate answer may match any unused correct index in its group,
 * and each match is used up.
 */
package com.weldenia.impl.utils;

import com.weldenia.api.form.model.IElement;
import com.weldenia.api.utils.Constans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QuestionUtils {
	
	


    /**
     * Removes the matched element from the list it is given. Returning right after the removal
     * means the iterator is never advanced again.
     */
    public static boolean isInGroupAlternateAnswerCorrect(IElement currentElement, List<IElement> correctValues) {
		for (Iterator<IElement> iterator = correctValues.iterator(); iterator.hasNext();) {
			IElement element = iterator.next();
			if(element.getCorrectValueIndex() == currentElement.getSelectedValueIndex()) {
				correctValues.remove(element);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same matching and removal as the alternate variant.
	 */
	public static boolean isInGroupAnswerCorrect(IElement currentElement, List<IElement> correctValues) {
		for (Iterator<IElement> iterator = correctValues.iterator(); iterator.hasNext();) {
			IElement element = iterator.next();
			if(element.getCorrectValueIndex() == currentElement.getSelectedValueIndex()) {
				correctValues.remove(element);
				return true;
			}
		}
		return false;
	}
	
	public static int calculatePointsFoGroups(Map<String, List<IElement>> groups) {
		int points = 0;
		for (Iterator<Map.Entry<String,List<IElement>>> iterator = groups.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<String,List<IElement>> element = iterator.next();
			List<Integer> criteria = null;
			int correct = 0;
			// Matches are removed from this copy, so the map's list being iterated stays intact
			// and each correct value counts once.
			List<IElement> tempList = new ArrayList<IElement>(element.getValue());
			for (Iterator<IElement> iterator2 = element.getValue().iterator(); iterator2.hasNext();) {
				IElement el = iterator2.next();
				// Criteria comes from the group's last element.
				criteria = el.getListCriteria();
				if(!el.isAlternate()) {
					if(el.getCorrectValueIndex() == el.getSelectedValueIndex()) {
						correct++;
					}
				} else {
					if(isInGroupAlternateAnswerCorrect(el, tempList)) {
						correct++;
					}
				}
			}
			if(correct>0) {
				// The correct count picks the points, e.g. 2 correct answers read criteria.get(1).
				points+=criteria.get(correct-1);
			}
		}
		return points;
	}
	
	public static Map<String, List<IElement>> prepareGrouppedElementsMap(List<IElement> elements) {
		Map<String, List<IElement>> groups = new HashMap<String, List<IElement>>();
		String group = null;
		for (Iterator<IElement> iterator = elements.iterator(); iterator.hasNext();) {
			IElement element = iterator.next();
			// Elements that are not selects, or that have neither a group nor the alternate flag,
			// are left out.
			if("select".equals(element.getType())) {
				if(element.getGroup()!=null) {
					group = element.getGroup();
				} else if(element.isAlternate()) {
					group = Constans.ALTERNATE_GROUP_NAME;
				}
				
				if(group!=null) {
					if(groups.get(group)!=null) {
						groups.get(group).add(element);
					} else {
						List<IElement> gr = new ArrayList<IElement>();
						gr.add(element);
						groups.put(group, gr);
					}
					// Reset so the next element never inherits this group.
					group = null;
				}
				
			}
		}
		return groups;

	}

}
