/*
 * Exercises spell checking against the user's word list held by SpellCheckSupport and switched by
 * the shared AppOptions. The first test finds misspelt ranges with SpellChecker.findWords and
 * checks that the dictionary is gone once the option is off. The second paints text through a
 * TextPainter made by reflection and inspects the image pixels. Both keep the option's old value
 * and remove the words they added in finally, since the options and the list outlive a test.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Constructor;

import org.junit.jupiter.api.Test;

/**
 * The spelling check TextPainter paints (brought in without a job): the user's words are the
 * dictionary while Options › Spell Checking › Check spelling is on; a word not in it is reported.
 */
class SpellCheckSupportTest {

    @Test
    void aWordNotInTheUsersListIsReportedWhileCheckingIsOn() {
        AppOptions options = AppContext.getInstance().getOptions();
        boolean was = options.isSpellChecking();
        try {
            SpellCheckSupport.addWord("Order");
            SpellCheckSupport.addWord("line");
            options.setSpellChecking(true);
            // Only "lnie" is missing from the list; "order" in lower case is not reported either,
            // so the lookup treats it like "Order".
            String text = "Order lnie, order line";
            WordRange[] words = SpellChecker.findWords(text, SpellCheckSupport.getDictionary(AppContext.getInstance()));
            assertEquals(1, words.length);
            // Start and end index the text as substring does: "lnie" runs from 6 to 10.
            assertEquals("lnie", text.substring(words[0].getStart(), words[0].getEnd()));
            options.setSpellChecking(false);
            assertNull(SpellCheckSupport.getDictionary(AppContext.getInstance()));
        } finally {
            options.setSpellChecking(was);
            SpellCheckSupport.removeWord("Order");
            SpellCheckSupport.removeWord("line");
        }
    }

    @Test
    void centeredTextWithAMisspeltWordIsPaintedFromItsLeftEnd() throws Exception {
        AppOptions options = AppContext.getInstance().getOptions();
        boolean was = options.isSpellChecking();
        // Nothing in the program makes a TextPainter yet (its constructor is private).
        Constructor<TextPainter> make = TextPainter.class.getDeclaredConstructor(TextEditor.class);
        make.setAccessible(true);
        BufferedImage image = new BufferedImage(300, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            SpellCheckSupport.addWord("Order");
            options.setSpellChecking(true);
            // A white background makes any non-white pixel a painted one.
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 300, 40);
            g.setColor(Color.BLACK);
            // Only x = 150 is checked: columns 0 to 149 must stay white, and some pixel from 150
            // on must be painted.
            make.newInstance((TextEditor) null).paintText(g, "Order lnie", 150, 15, 5);
            for (int px = 0; px < 150; px++) {
                for (int py = 0; py < 40; py++) {
                    assertEquals(Color.WHITE.getRGB(), image.getRGB(px, py), "painted left of x at " + px + "," + py);
                }
            }
            boolean painted = false;
            for (int px = 150; px < 300 && !painted; px++) {
                for (int py = 0; py < 40 && !painted; py++) {
                    painted = image.getRGB(px, py) != Color.WHITE.getRGB();
                }
            }
            assertTrue(painted);
        } finally {
            g.dispose();
            options.setSpellChecking(was);
            SpellCheckSupport.removeWord("Order");
        }
    }
}
