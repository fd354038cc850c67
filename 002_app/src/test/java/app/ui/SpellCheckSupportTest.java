package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * The spelling check TextPainter paints (brought in without a job): the user's words are the
 * dictionary while Options › Spell Checking › Check spelling is on; a word not in it is reported.
 */
class SpellCheckSupportTest {

    @Test
    void aWordNotInTheUsersListIsReportedWhileCheckingIsOn() {
        AppOptions options = AppContext.getInstance().getOptions();
        // The option and the word list are shared state. The finally block puts the option back
        // and removes the words added here.
        boolean was = options.isSpellChecking();
        try {
            SpellCheckSupport.addWord("Order");
            SpellCheckSupport.addWord("line");
            options.setSpellChecking(true);
            // Lower-case "order" is not reported even though only "Order" was added. Only "lnie"
            // is.
            String text = "Order lnie, order line";
            WordRange[] words = SpellChecker.findWords(text, SpellCheckSupport.getDictionary(AppContext.getInstance()));
            assertEquals(1, words.length);
            assertEquals("lnie", text.substring(words[0].getStart(), words[0].getEnd()));
            options.setSpellChecking(false);
            // With checking off there is no dictionary at all, so nothing is checked.
            assertNull(SpellCheckSupport.getDictionary(AppContext.getInstance()));
        } finally {
            options.setSpellChecking(was);
            SpellCheckSupport.removeWord("Order");
            SpellCheckSupport.removeWord("line");
        }
    }
}
