package app.ui;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;

/**
 * Holds the field that edits a value, in a parent that lays it out: as one card of a CardLayout,
 * or placed by another layout (which must lay it out again when the field changes).
 */
public class LayoutHost {

    private final Component field;

    public LayoutHost(Component field) {
        this.field = field;
    }

    /**
     * Package-level accessor for the field the host was made with.
     */
    static Component getField(LayoutHost host) {
        return host.field;
    }

    /** True where the field is a card of its parent's CardLayout. */
    static boolean isCardLayout(LayoutHost host) {
        // False while the field has no parent, as well as under any layout other than CardLayout.
        Container parent = host.field.getParent();
        return parent != null && parent.getLayout() instanceof CardLayout;
    }
}
