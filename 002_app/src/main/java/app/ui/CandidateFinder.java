package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds a project's candidates in a text: the named model elements (for a concept, the glossary
 * terms only) whose names occur there as whole words, ignoring case; where names overlap the
 * longest wins.
 */
public class CandidateFinder {

    private final ProjectModel model;

    public CandidateFinder(ProjectModel model) {
        this.model = model;
    }

    public CandidateMatch[] find(String text) {
        return find(text, false);
    }

    public CandidateMatch[] find(String text, boolean forConcept) {
        // Null text, model or repository gives null, not an empty array, so callers must check.
        if (text == null || model == null || model.getModelRepository() == null) {
            return null;
        }
        List entries = new ArrayList();
        ModelElement2[] elements = model.getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            ModelElement2 e = elements[i];
            // The project itself, diagrams and elements whose name is missing or blank are
            // skipped.
            if (e == model || e instanceof Diagram2 || e.getName() == null || e.getName().trim().length() == 0) {
                continue;
            }
            CandidateEntry entry = new CandidateEntry(e);
            if (!forConcept || entry.isConcept()) {
                entries.add(entry);
            }
        }
        String lower = text.toLowerCase();
        List matches = new ArrayList();
        int pos = 0;
        while (pos < text.length()) {
            CandidateEntry best = null;
            int bestLength = 0;
            // A match may begin only at 0 or after a character that is not a letter or digit.
            if (pos == 0 || !Character.isLetterOrDigit(text.charAt(pos - 1))) {
                for (int i = 0; i < entries.size(); i++) {
                    CandidateEntry entry = (CandidateEntry) entries.get(i);
                    String name = entry.getName().trim().toLowerCase();
                    int end = pos + name.length();
                    // The longest name wins, and it must end at the text's end or before a
                    // non-word character. In "order item", names "Order" and "Order Item" give one
                    // match, "order item".
                    if (name.length() > bestLength && lower.startsWith(name, pos)
                            && (end == text.length() || !Character.isLetterOrDigit(text.charAt(end)))) {
                        best = entry;
                        bestLength = name.length();
                    }
                }
            }
            if (best != null) {
                matches.add(new CandidateMatch(pos, pos + bestLength, best, text.substring(pos, pos + bestLength)));
                // The scan jumps past a match, so matches never overlap.
                pos += bestLength;
            } else {
                pos++;
            }
        }
        // Matches are returned in text order.
        return (CandidateMatch[]) matches.toArray(new CandidateMatch[matches.size()]);
    }

    /** Whether the candidate is still shown: its element is still in the project. */
    public boolean isShowCandidate(CandidateEntry entry) {
        return entry != null && model != null && model.getModelRepository() != null
                && model.getModelRepository().contains(entry.element);
    }
}
