package app.ui;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * The dictionary the text of the model is checked against: the user's own word list. It starts
 * empty (no word list comes with the program); the user adds words to it (addWord).
 */
public final class SpellCheckSupport {

    /**
     * Sorted and free of duplicates; only the synchronized static methods touch it, under the
     * class lock.
     */
    private static final Set<String> USER_WORDS = new TreeSet<String>();

    private SpellCheckSupport() {
    }

    /**
     * The dictionary in force for the context: the user's words, while Options › Spell Checking
     * has "Check spelling" on and the list holds a word; else null (nothing is checked).
     */
    public static synchronized Set<String> getDictionary(AppContext context) {
        // An empty list turns checking off altogether, and the result is then null rather than an
        // empty set.
        if (context == null || !context.getOptions().isSpellChecking() || USER_WORDS.isEmpty()) {
            return null;
        }
        // A copy, so later addWord or removeWord calls do not change a dictionary already handed
        // out.
        return Collections.unmodifiableSet(new TreeSet<String>(USER_WORDS));
    }

    /** Adds the word (kept in lower case) to the user's word list. */
    public static synchronized void addWord(String word) {
        if (word != null && word.trim().length() > 0) {
            // Trimmed and lower-cased, to match SpellChecker, which looks words up in lower case.
            USER_WORDS.add(word.trim().toLowerCase());
        }
    }

    public static synchronized void removeWord(String word) {
        if (word != null) {
            // Normalised the same way as in addWord, so " Foo " removes "foo".
            USER_WORDS.remove(word.trim().toLowerCase());
        }
    }
}
