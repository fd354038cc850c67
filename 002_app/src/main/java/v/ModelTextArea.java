package v;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

import app.ui.ModelElement2;
import app.ui.ModelRepository2;
import app.ui.RenderContext2;
import app.ui.TokenStyles;

/**
 * The text of a flow-of-events row (DescriptionPane's rows): where it holds the name of a model
 * element of its render context's repository, that span is a hit, which a Ctrl+click follows and
 * the row's menu offers (DescriptionPaneMouseListener).
 */
public class ModelTextArea extends JTextArea {

    private static final long serialVersionUID = 1L;

    private final RenderContext2 renderContext;

    public ModelTextArea(String text, RenderContext2 renderContext) {
        super(text);
        this.renderContext = renderContext;
    }

    /** The text is written in the default style of references. */
    public TextContext getContext() {
        return new TextContext(TokenStyles.DEFAULT_STYLE);
    }

    /**
     * The longest span around the offset that is the name of an element of the text area's
     * repository; null for none, or for a text area that is no ModelTextArea.
     */
    public static TextHit hitAt(JTextArea textArea, int offset) {
        // A plain text area has no repository to match against; a negative offset, as viewToModel
        // gives where a point maps to no position, finds nothing.
        if (!(textArea instanceof ModelTextArea) || offset < 0) {
            return null;
        }
        RenderContext2 context = ((ModelTextArea) textArea).renderContext;
        ModelRepository2 repository = context == null ? null : context.getRepository();
        if (repository == null) {
            return null;
        }
        String text = textArea.getText();
        TextHit best = null;
        ModelElement2[] elements = repository.toElementArray();
        for (int i = 0; i < elements.length; i++) {
            String name = elements[i].getName();
            // Unnamed and deleted elements never match; an empty name would match at every offset.
            if (name == null || name.length() == 0 || elements[i].isDeleted()) {
                continue;
            }
            // Every occurrence is tried, overlapping ones too, since the search restarts one past
            // the last match.
            for (int at = text.indexOf(name); at >= 0; at = text.indexOf(name, at + 1)) {
                // The longer name wins, and of equal lengths the first found stays. Example: in
                // "Order Line", offset 2 lies in "Order" (0 to 5) and "Order Line" (0 to 10); the
                // latter wins.
                if (at <= offset && offset < at + name.length()
                        && (best == null || name.length() > best.end - best.start)) {
                    best = new TextHit(elements[i], at, at + name.length());
                }
            }
        }
        return best;
    }

    public static TextHit hitAt(JTextArea textArea, Point point) {
        return hitAt(textArea, textArea.getUI().viewToModel(textArea, point));
    }

    /** True where the point is over the hit's text (not only beside the line's end). */
    public static boolean isLinkAt(TextHit hit, JTextArea textArea, Point point) {
        try {
            for (int i = hit.start; i < hit.end; i++) {
                Rectangle from = textArea.modelToView(i);
                Rectangle to = textArea.modelToView(i + 1);
                // A character's box runs from its start to the next character's; a pair on
                // different lines, at a wrap, is skipped.
                if (from != null && to != null && from.y == to.y && point.x >= from.x && point.x <= to.x
                        && point.y >= from.y && point.y < from.y + from.height) {
                    return true;
                }
            }
        } catch (BadLocationException e) {
            // An offset outside the document means no link.
            return false;
        }
        return false;
    }
}
