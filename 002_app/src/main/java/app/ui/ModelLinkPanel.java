package app.ui;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The links of an element's specification to the elements it refers to (its type, its ends, ...):
 * one button each, by name; pressing one opens that element's specification (ModelOpenListener).
 */
public class ModelLinkPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    final ElementEditor editor;

    public ModelLinkPanel(ElementEditor editor) {
        // Left aligned, with 4 pixels between components and no vertical gap.
        super(new FlowLayout(FlowLayout.LEFT, 4, 0));
        this.editor = editor;
        add(new JLabel(Localizer.getInstance().translate("References:")));
        for (ModelElement2 referenced : editor.getReferencedElements()) {
            String name = String.valueOf(new ProjectFrame.ElementLabel(referenced));
            JButton link = new JButton(name);
            // The listener gets the same name the button shows.
            link.addActionListener(new ModelOpenListener(this, name));
            add(link);
        }
    }

    /** Whether the element refers to any element. */
    public boolean hasLinks() {
        // The label is always the first component, so more than one means at least one link
        // button.
        return getComponentCount() > 1;
    }
}
