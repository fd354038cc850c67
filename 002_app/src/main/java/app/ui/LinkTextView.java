package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;

/**
 * A text of attributes in which each attribute's text links to it (a ViewRegion): a click on one
 * follows it in the view's diagram (ViewClickListener, ElementNavigator).
 */
public class LinkTextView extends JTextPane {

    private final LinkContext context;

    private final List<ViewRegion> regions = new ArrayList<ViewRegion>();

    public LinkTextView(Diagram2 diagram) {
        this.context = new LinkContext(diagram);
        // Read-only, so typing cannot shift the text under the regions that addLink records.
        setEditable(false);
        addMouseListener(new ViewClickListener(this));
    }

    /** Appends the text, linking it to the attribute. */
    public void addLink(String text, ModelLink target) {
        // The region starts where the document ended before appending. After "ab", adding "cd"
        // gives start 2 and length 2.
        int start = getDocument().getLength();
        append(text);
        regions.add(new ViewRegion(start, text.length(), target));
    }

    /** Appends text that links to nothing. */
    public void append(String text) {
        try {
            getDocument().insertString(getDocument().getLength(), text, null);
        } catch (BadLocationException e) {
            // Inserting at the document's current length is in range, so any failure here is
            // raised unchecked.
            throw new IllegalStateException(e);
        }
    }

    static List<ViewRegion> regionsOf(LinkTextView view) {
        return view.regions;
    }

    static LinkContext contextOf(LinkTextView view) {
        return view.context;
    }
}
