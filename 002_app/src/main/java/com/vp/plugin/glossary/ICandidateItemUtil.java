package com.vp.plugin.glossary;

import com.vp.plugin.model.ICandidateItem;

/**
 * The plug-in API's finder of a project's candidate items (named model elements, glossary terms)
 * in a text.
 */
public interface ICandidateItemUtil {

    /** The candidate items whose names occur in the text, in text order. */
    CandidateItemInText[] getCandidateItemsFromText(String text);

    /** As above; for a concept, only the project's glossary terms. */
    CandidateItemInText[] getCandidateItemsFromText(String text, boolean forConcept);

    /** Whether the item is still to be shown (its element is still in the project). */
    boolean isShowCandidateItem(ICandidateItem item);
}
