/*
 * Paints editor text, underlining the word ranges the spell checker reports.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * TextPainter - An AbstractTextPainter that underlines the word ranges
 * reported by the spell checker.
 *
 */
class TextPainter extends AbstractTextPainter {
    
    private final TextEditor owner;
    
    private TextPainter(TextEditor owner) {
        super();
        this.owner = owner;
    }

    /**
     * When the editor's context has a dictionary and findWords returns at least one range,
     * UnderlinePainter draws the text through a baseline callback. With no dictionary or no
     * ranges, the plain inherited painting is used.
     */
    protected void paintText(Graphics g, String str, int x, int baseLine) {
        WordRange [] wordRanges = null;
        if (SpellCheckSupport.getDictionary(TextEditor.getContext(owner)) != null)
            wordRanges = SpellChecker.findWords(str, SpellCheckSupport.getDictionary(TextEditor.getContext(owner)));
        if (wordRanges != null && wordRanges.length > 0) {
            new UnderlinePainter().paint(
                    new BaselineTextCallback(this), (Graphics2D)g, wordRanges, str, x, baseLine, null);
        } else
            super.paintText(g, str, x, baseLine);
    }

    /**
     * Same choice as the baseline variant, for text centred on a half height.
     */
    protected void paintText(Graphics g, String str, int x, int baseLine, int halfHeight) {
        WordRange [] wordRanges = null;
        if (SpellCheckSupport.getDictionary(TextEditor.getContext(owner)) != null) {
            wordRanges = SpellChecker.findWords(str, SpellCheckSupport.getDictionary(TextEditor.getContext(owner)));
        }
        if (wordRanges != null && wordRanges.length > 0) {
            // The centered callback takes the left end x; baseLine and halfHeight go in the two
            // number arguments.
            new UnderlinePainter().paint(
                    new CenteredTextCallback(this, x), (Graphics2D)g, wordRanges, str, baseLine, halfHeight, null);
        } else
            super.paintText(g, str, x, baseLine, halfHeight);
    }
}
