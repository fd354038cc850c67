package app.ui;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JLabel;

/** The labels (JLabel children) of a shape's component: laid out, cleared and disposed with the shape. */
public class LabelSupport {

    private Container owner;

    public LabelSupport(Container owner) {
        this.owner = owner;
    }

    /** Readies the labels: the owner lays them out afresh. */
    public void init() {
        // Makes no labels; it only has the owner lay out its existing children again.
        resetLayout();
    }

    /** Empties the text of the owner's labels. */
    public void clear() {
        if (owner != null) {
            Component[] children = owner.getComponents();
            for (int i = 0; i < children.length; i++) {
                // Only direct JLabel children are emptied; labels nested deeper keep their text.
                if (children[i] instanceof JLabel) {
                    ((JLabel) children[i]).setText("");
                }
            }
        }
    }

    /** Lays the owner's labels out again. */
    public void resetLayout() {
        if (owner != null) {
            // Invalidated first, so validate lays the owner out even when it was valid already.
            owner.invalidate();
            owner.validate();
        }
    }

    /** Takes the labels out of the owner; the support is of no owner any more. */
    public void dispose() {
        if (owner != null) {
            // getComponents returns a copy, so removing children while walking it skips none.
            Component[] children = owner.getComponents();
            for (int i = 0; i < children.length; i++) {
                if (children[i] instanceof JLabel) {
                    owner.remove(children[i]);
                }
            }
            // With no owner, later calls do nothing, and a second dispose is harmless.
            owner = null;
        }
    }
}
