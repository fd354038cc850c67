package app.ui;

import java.util.Comparator;

/**
 * Orders texts as users read them: ignoring case, a missing text first.
 */
public class TextComparator implements Comparator {

    public int compare(Object o1, Object o2) {
        // Both values must be strings or null; anything else fails the cast.
        String text1 = (String) o1;
        String text2 = (String) o2;
        if (text1 == null) {
            return text2 == null ? 0 : -1;
        }
        if (text2 == null) {
            return 1;
        }
        int result = text1.compareToIgnoreCase(text2);
        // Texts equal but for case are ordered case-sensitively, so "A" comes before "a" and never
        // compares equal to it.
        return result != 0 ? result : text1.compareTo(text2);
    }
}
