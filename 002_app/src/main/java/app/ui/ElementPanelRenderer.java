package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Renders an element of a RenderContext as a Swing component (createComponent); the steps it
 * offers its subclasses make the component of a group's elements (one label a line, each by its
 * name, indented by the nesting level), wrap it, and make the element's footer.
 */
public abstract class ElementPanelRenderer {
    /** The indentation of one nesting level, in pixels. */
    static final int INDENT = 12;

    /** The component of the group's elements made last; null where the group had none. */
    protected Component _elementsComp;

    public abstract Component createComponent(RenderContext context, int level);

    /** The group's elements, one label a line by name; null where the group has none. */
    protected Component createElementsComponent(ElementGroup group, RenderContext context, int level) {
        // A null group is treated as an empty one, so it also gives null.
        ModelElement2[] elements = group == null ? new ModelElement2[0] : group.getElements();
        if (elements.length == 0) {
            return null;
        }
        // GridLayout(0, 1) allows any number of rows in one column: one label a line, all of equal
        // height.
        JPanel panel = new JPanel(new GridLayout(0, 1));
        // Not opaque, so the background of the parent shows through.
        panel.setOpaque(false);
        // The left inset is level * INDENT: level 2 indents 24 pixels.
        panel.setBorder(BorderFactory.createEmptyBorder(0, level * INDENT, 0, 0));
        for (int i = 0; i < elements.length; i++) {
            String name = elements[i].getName();
            // A null name becomes an empty label, so the element still takes its line.
            panel.add(new JLabel(name == null ? "" : name));
        }
        return panel;
    }

    /** A see-through panel holding the elements' component. */
    protected JPanel wrapElements(ElementGroup group, Component elements) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setOpaque(false);
        // In the centre the elements' component takes all the space the panel is given.
        panel.add(elements, BorderLayout.CENTER);
        return panel;
    }

    /** The footer of the context's element: a label of its footer text. */
    protected Component createFooter(RenderContext context) {
        String text = context.getElement().getFooterText();
        // Null footer text gives an empty label rather than a label reading "null".
        return new JLabel(text == null ? "" : text);
    }
}
