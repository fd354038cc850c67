package com.vp.plugin.glossary;

import com.vp.plugin.model.ICandidateItem;

/**
 * A candidate item found in a text: where it starts and ends in the text, the item, and the
 * words of the text it was found by.
 */
public class CandidateItemInText {

    /**
     * The fields are final, so an instance never changes after it is constructed.
     */
    private final int start;
    private final int end;
    private final ICandidateItem candidateItem;
    private final String text;

    /**
     * Values are stored as given, with no check that start <= end or that the item and text are
     * non-null.
     */
    public CandidateItemInText(int start, int end, ICandidateItem candidateItem, String text) {
        this.start = start;
        this.end = end;
        this.candidateItem = candidateItem;
        this.text = text;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public ICandidateItem getCandidateItem() {
        return candidateItem;
    }

    public String getText() {
        return text;
    }
}
