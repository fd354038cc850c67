package app.ui;

import java.awt.BorderLayout;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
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

    /**
     * An editor of no element in place: a dialog (BaseDialog) that Cancel (CancelActionListener)
     * ends as it ends an edit.
     */
    protected InlineEditor() {
        // Element and host stay null here, so start, commit and the field menu need the element
        // constructor.
        this.element = null;
        this.host = null;
    }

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
        // A second start while the field shows is refused, so the host is never added twice.
        if (!element.canModify() || isEditing()) {
            return false;
        }
        this.parent = parent;
        // A null name shows as an empty field.
        field.setText(element.getName() == null ? "" : element.getName());
        field.selectAll();
        host.setBounds(bounds);
        // Index 0 puts the host above the parent's other children, so it paints over the shown
        // name.
        parent.add(host, 0);
        parent.revalidate();
        parent.repaint();
        // Focus is asked for only after the host is in the parent, since a component not shown
        // cannot take it.
        field.requestFocusInWindow();
        EditorContext.editor.setEditing(element);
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
        // stop clears parent, so a late Enter or focus loss after the edit ended cannot rename
        // again.
        if (!isEditing()) {
            return;
        }
        String name = field.getText();
        // A null name never equals the text, so an unnamed element takes the typed text even when
        // it is empty.
        if (!name.equals(element.getName())) {
            CompoundEdit edit = new CompoundEdit();
            edit.setDescriptor(new MenuItemDescriptor(element, Localizer.getInstance().translate("Rename"), 0));
            edit.begin(0);
            try {
                // Recorded before setName so undo can bring the old name back; without a name
                // property the rename goes unrecorded.
                ModelProperty property = element.getModelPropertyByName(ModelElement2.NAME_KEY);
                if (property != null) {
                    ChangeRecorder.current().recordProperty(property);
                }
                element.setName(name);
            } finally {
                // end runs even when setName throws, so the compound edit is always closed.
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
        // The editor context hears of the end on every call, even when no field was showing.
        EditorContext.editor.stopEditing(element);
    }

    // ---- the rename of a diagram's shape (DiagramPanelBase, RenameKeyAdapter) ----

    /** The shape whose model element is renamed, and the diagram's view it stands in. */
    private DiagramElement hostShape;
    private DiagramPanelBase pane;

    public InlineEditor(DiagramElement shape, DiagramPanelBase pane) {
        // The shape's model element is renamed, not the shape itself.
        this(shape.getModelElement());
        this.hostShape = shape;
        this.pane = pane;
        PopupMenuHost popupHost = new PopupMenuHost(new ShapeEditContext(), shape);
        // The focus handler ends the edit only on a real focus loss, not while the field's own
        // menu holds the focus.
        field.addFocusListener(new DiagramFocusHandler(popupHost));
        field.setComponentPopupMenu(createFieldMenu(popupHost));
    }

    /**
     * The field's own menu (a right click while the name is edited): the project's stereotypes
     * meant for the element's type, each checked where it has it (choosing one gives or takes it:
     * StereotypeActionListener4); for a class the robustness stereotypes (RepositoryActionListener2)
     * and the code engineering ones (RepositoryCommandListener) the project lacks, made and given.
     * While it shows, the field keeps its edit (the host's focusSuppressed). Made afresh each time
     * it opens.
     */
    private JPopupMenu createFieldMenu(final PopupMenuHost popupHost) {
        final JPopupMenu menu = new JPopupMenu();
        menu.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent e) {
                // This is set first, so the menu taking the focus does not end the edit.
                popupHost.focusSuppressed = true;
                // The menu is rebuilt on each opening, so the checks and offered stereotypes match
                // the project now.
                menu.removeAll();
                EditorContext context = popupHost.context;
                // Items still show for an element that cannot be edited, but disabled.
                boolean editable = EditPermissions.canEdit(element);
                ModelRepository2 repository = element.getModelRepository();
                if (repository != null && StereotypeMenu.canHaveStereotypes(element)) {
                    StereotypeTarget target = new StereotypeTarget(element);
                    for (java.util.Iterator i = repository.elementsOfType(StereotypeTarget.STEREOTYPE_TYPE); i.hasNext();) {
                        ModelElement2 stereotype = (ModelElement2) i.next();
                        String baseType = new StereotypeModel(stereotype).getBaseType();
                        // Deleted and unnamed stereotypes are skipped; an empty base type fits any
                        // element, and a different one does not.
                        if (stereotype.isDeleted() || stereotype.getName() == null
                                || (baseType != null && baseType.length() > 0 && !baseType.equals(element.getModelType()))) {
                            continue;
                        }
                        javax.swing.JCheckBoxMenuItem item = new javax.swing.JCheckBoxMenuItem(stereotype.getName(),
                                target.hasStereotype(stereotype));
                        item.setEnabled(editable);
                        item.addActionListener(new StereotypeActionListener4(context, new StereotypeAdapter(stereotype)));
                        menu.add(item);
                    }
                    if ("Class".equals(element.getModelType())) {
                        for (int i = 0; i < StereotypeMenu.CLASS_STEREOTYPES.length; i++) {
                            // Only stereotypes the project lacks are offered; choosing one makes
                            // it and gives it.
                            if (StereotypeTarget.find(StereotypeMenu.CLASS_STEREOTYPES[i], repository) == null) {
                                menu.add(StereotypeMenu.CLASS_STEREOTYPES[i]).addActionListener(
                                        new RepositoryActionListener2(context, StereotypeMenu.CLASS_STEREOTYPES[i]));
                            }
                        }
                        for (int i = 0; i < StereotypeMenu.CODE_STEREOTYPES.length; i++) {
                            if (StereotypeTarget.find(StereotypeMenu.CODE_STEREOTYPES[i], repository) == null) {
                                menu.add(StereotypeMenu.CODE_STEREOTYPES[i]).addActionListener(
                                        new RepositoryCommandListener(context, StereotypeMenu.CODE_STEREOTYPES[i]));
                            }
                        }
                    }
                }
                // A disabled note keeps the menu from opening empty.
                if (menu.getComponentCount() == 0) {
                    menu.add(Localizer.getInstance().translate("No stereotypes in the project")).setEnabled(false);
                }
            }

            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent e) {
                // This also clears the flag after a cancel, since Swing hides the menu then too.
                popupHost.focusSuppressed = false;
            }

            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent e) {
            }
        });
        return menu;
    }

    public DiagramElement getHostShape() {
        return hostShape;
    }

    static DiagramElement getHost(InlineEditor editor) {
        return editor.hostShape;
    }

    /** Shows the field across the middle of the shape; whether editing started. */
    static boolean startEditing(InlineEditor editor) {
        // A shape with no component on the pane is not shown, so editing does not start.
        Element2 component = editor.pane.getComponent(editor.hostShape);
        if (component == null) {
            return false;
        }
        Rectangle bounds = component.getBounds();
        // The field keeps its preferred height, capped at the shape, centred: a shape at y 100, 60
        // high, with a 20-high field gives y 120, height 20.
        int height = Math.min(bounds.height, editor.field.getPreferredSize().height);
        return editor.start(editor.pane, new Rectangle(bounds.x, bounds.y + (bounds.height - height) / 2, bounds.width,
                height));
    }

    /** A key reaching the diagram while the name is still being edited ends the edit, keeping the name. */
    void beforeKeyPressed() {
        // Keys typed into the field itself are left to it; any other key first commits the typed
        // name.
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
            // This is null when the pane sits in a dialog or in no window.
            return window instanceof java.awt.Frame ? (java.awt.Frame) window : null;
        }

        public void setSelectedElement(StyledElement element) {
            pane.selectDiagramElements(new DiagramElement[] {(DiagramElement) element});
        }

        public void release(PopupMenuHost host) {
            // Losing the focus for good keeps the typed name rather than dropping it.
            commit();
        }
    }
}
