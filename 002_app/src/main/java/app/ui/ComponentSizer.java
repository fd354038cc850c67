package app.ui;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * Gives components a width, so that the controls beside them line up.
 */
public final class ComponentSizer {

    private static final ComponentSizer INSTANCE = new ComponentSizer();

    public static ComponentSizer getInstance() {
        return INSTANCE;
    }

    /** Gives the components the width and one height, the tallest of theirs. */
    public void applyHeight(JComponent[] components, int width) {
        // Starts at zero, so an empty array sets nothing and every component gets the tallest
        // preferred height among them.
        int height = 0;
        for (int i = 0; i < components.length; i++) {
            height = Math.max(height, components[i].getPreferredSize().height);
        }
        // This is a second pass because the shared height is known only after every component has
        // been measured.
        for (int i = 0; i < components.length; i++) {
            components[i].setPreferredSize(new Dimension(width, height));
        }
    }

    /** Gives the component the width, keeping its height. */
    public void applyWidth(JComponent component, int width) {
        component.setPreferredSize(new Dimension(width, component.getPreferredSize().height));
    }
}
