package app.ui;

import java.awt.BorderLayout;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Renames an element in place: a text field over the place where the name is shown. Enter commits
 * the new name into the element, Escape cancels and leaves it as it was; either ends the edit and
 * takes the field away.
 */
public class InlineEditor {

    private final ModelElement2 element;

    private final JTextField field = new JTextField();

    private final EditorHostComponent host;

    private JComponent parent;

    public InlineEditor(ModelElement2 element) {
        this.element = element;
        this.host = new EditorHostComponent(this);
        host.setLayout(new BorderLayout());
        host.add(field, BorderLayout.CENTER);
        field.addKeyListener(new EditorKeyAdapter(this));
    }

    /**
     * Shows the field with the element's name over the bounds of the parent, selected and with the
     * focus; a read-only element is not edited.
     *
     * @return whether editing started
     */
    public boolean start(JComponent parent, Rectangle bounds) {
        if (!element.canModify() || isEditing()) {
            return false;
        }
        this.parent = parent;
        field.setText(element.getName() == null ? "" : element.getName());
        field.selectAll();
        host.setBounds(bounds);
        parent.add(host, 0);
        parent.revalidate();
        parent.repaint();
        field.requestFocusInWindow();
        return true;
    }

    public boolean isEditing() {
        return parent != null;
    }

    public JTextField getField() {
        return field;
    }

    /** Sets the typed name on the element (where it differs) and ends the edit. */
    public void commit() {
        if (!isEditing()) {
            return;
        }
        String name = field.getText();
        if (!name.equals(element.getName())) {
            CompoundEdit edit = new CompoundEdit();
            edit.setDescriptor(new MenuItemDescriptor(element, Localizer.getInstance().translate("Rename"), 0));
            edit.begin(0);
            try {
                ModelProperty property = element.getModelPropertyByName(ModelElement2.NAME_KEY);
                if (property != null) {
                    ChangeRecorder.current().recordProperty(property);
                }
                element.setName(name);
            } finally {
                edit.end();
            }
        }
        stop();
    }

    /** Ends the edit and leaves the element's name as it was. */
    public void cancel() {
        stop();
    }

    private void stop() {
        if (parent != null) {
            parent.remove(host);
            parent.revalidate();
            parent.repaint();
            parent = null;
        }
    }

    // ---- the rename of a diagram's shape (DiagramPanelBase, RenameKeyAdapter) ----

    /** The shape whose model element is renamed, and the diagram's view it stands in. */
    private DiagramElement hostShape;
    private DiagramPanelBase pane;

    public InlineEditor(DiagramElement shape, DiagramPanelBase pane) {
        this(shape.getModelElement());
        this.hostShape = shape;
        this.pane = pane;
        field.addFocusListener(new DiagramFocusHandler(new PopupMenuHost(new ShapeEditContext(), shape)));
    }

    public DiagramElement getHostShape() {
        return hostShape;
    }

    static DiagramElement getHost(InlineEditor editor) {
        return editor.hostShape;
    }

    /** Shows the field across the middle of the shape; whether editing started. */
    static boolean startEditing(InlineEditor editor) {
        Element2 component = editor.pane.getComponent(editor.hostShape);
        if (component == null) {
            return false;
        }
        Rectangle bounds = component.getBounds();
        int height = Math.min(bounds.height, editor.field.getPreferredSize().height);
        return editor.start(editor.pane, new Rectangle(bounds.x, bounds.y + (bounds.height - height) / 2, bounds.width,
                height));
    }

    /** A key reaching the diagram while the name is still being edited ends the edit, keeping the name. */
    void beforeKeyPressed() {
        if (isEditing() && !field.hasFocus()) {
            commit();
        }
    }

    /**
     * Where a shape's name is edited in place: the diagram's view. When the field loses the focus
     * for good (not to a popup of its own), the edit ends keeping the name typed.
     */
    private final class ShapeEditContext implements EditorContext {

        public Project2 getDocument() {
            return hostShape.getDiagram().getModelRepository().getProject();
        }

        public java.awt.Frame getFrame() {
            java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(pane);
            return window instanceof java.awt.Frame ? (java.awt.Frame) window : null;
        }

        public void setSelectedElement(StyledElement element) {
            pane.selectDiagramElements(new DiagramElement[] {(DiagramElement) element});
        }

        public void release(PopupMenuHost host) {
            commit();
        }
    }
}
