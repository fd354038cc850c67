package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Finds the words of a text that a dictionary does not hold.
 */
public final class SpellChecker {

    private SpellChecker() {
    }

    /**
     * The words (runs of letters, an apostrophe inside a word included) of the text that the
     * dictionary does not hold, compared in lower case; none: an empty array.
     */
    public static WordRange[] findWords(String text, Set<String> dictionary) {
        List<WordRange> found = new ArrayList<WordRange>();
        int i = 0;
        // A null text gives an empty array.
        while (text != null && i < text.length()) {
            if (!Character.isLetter(text.charAt(i))) {
                i++;
                continue;
            }
            int start = i;
            while (i < text.length() && (Character.isLetter(text.charAt(i))
                    || text.charAt(i) == '\'' && i + 1 < text.length() && Character.isLetter(text.charAt(i + 1)))) {
                i++;
            }
            // The dictionary is read for every word found, so it must not be null once the text
            // holds a letter. Each range runs from start inclusive to end exclusive, as in
            // substring.
            if (!dictionary.contains(text.substring(start, i).toLowerCase())) {
                found.add(new WordRange(start, i));
            }
        }
        return found.toArray(new WordRange[found.size()]);
    }
}
