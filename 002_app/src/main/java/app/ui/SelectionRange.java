package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A part of a business rule's text as the tree of its parts shows it: the words from start, of
 * the length given; the node shows the words.
 */
public class SelectionRange extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private final int start;
    private final int length;

    public SelectionRange(String words, int start, int length) {
        super(words);
        this.start = start;
        this.length = length;
    }

    /** The offset of the part's first character in the rule's text. */
    public int getStart() {
        return start;
    }

    /** The number of characters of the part. */
    public int getLength() {
        return length;
    }
}
