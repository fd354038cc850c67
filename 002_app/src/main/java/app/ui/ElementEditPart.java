package app.ui;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A part that edits a model element inside a view (the component it is shown in): a page of the
 * element's specification (DotNetVirtualMethodPage) and the like. The part is built the first
 * time its component is asked for: loadModel reads the element, layoutComponents fills
 * contentPanel, updateView shows the values. apply takes what was changed (hasChanges,
 * applyChanges) into the element as one undo step.
 */
abstract class ElementEditPart implements Committable {

    /** The view the part is shown in. */
    final JComponent view;

    final ModelRepository2 repository;

    final ModelElement2 element;

    final DiagramContext2 context;

    /** What the part shows; layoutComponents fills it. */
    final JPanel contentPanel = new JPanel();

    /**
     * Set before the three build steps, so a call that comes back in while loadModel runs gets the
     * unfilled panel instead of building a second time.
     */
    private boolean built;

    ElementEditPart(JComponent view, ModelRepository2 repository, ModelElement2 element, DiagramContext2 context) {
        this.view = view;
        this.repository = repository;
        this.element = element;
        this.context = context;
    }

    abstract void loadModel(DiagramContext2 context);

    abstract void layoutComponents();

    abstract void updateView();

    abstract void applyChanges(ChangeRecorder recorder);

    abstract boolean hasChanges();

    /** The part's component, built on the first call. */
    JPanel getComponent() {
        if (!built) {
            built = true;
            loadModel(context);
            layoutComponents();
            updateView();
        }
        return contentPanel;
    }

    /**
     * Takes the part's changes into the element as one undo step named after the element; false
     * where there were none, or the element may not be changed.
     */
    boolean apply(String label) {
        // An unbuilt part has loaded nothing, so it has nothing to apply. The permission is
        // checked only once there are changes.
        if (!built || !hasChanges() || !EditPermissions.canEdit(element)) {
            return false;
        }
        // The changes recorded between begin and end form the single undo step, named by the
        // descriptor.
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(element, label, 1));
        edit.begin(0);
        applyChanges(ChangeRecorder.getInstance());
        edit.end();
        return true;
    }

    /** Sets the flag, recorded so that undo puts the old value back. */
    void setPropertyValue(VirtualBooleanProperty property, boolean value, ChangeRecorder recorder) {
        // The property is recorded before it is set, so the recorder holds the old value.
        recorder.recordProperty(property);
        property.setBooleanValue(value);
    }

    /** A row with a check box for an option, its description below it. */
    OptionRow createCheckBoxRow(String description, OptionRowStyle style, boolean selected, String label, char mnemonic) {
        return new OptionRow(description, style, selected, label, mnemonic);
    }

    /** The title of the part's page, which names its undo step. */
    private String title;

    void setTitle(String title) {
        this.title = title;
    }

    /** Takes the part's changes into the element (apply), under the page's title. */
    public void commit() {
        // The title is null until setTitle is called, and that null label is passed on as it is.
        apply(title);
    }
}
