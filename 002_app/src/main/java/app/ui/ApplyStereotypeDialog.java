package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Applies stereotypes to a model element: the project's stereotypes are offered in a
 * StereotypeChooserPanel, filtered by the text typed above them. Apply adds the chosen ones to the
 * element's stereotypes; where none is chosen, the text typed names a new stereotype of the
 * project, which is applied. One undo step.
 */
public class ApplyStereotypeDialog extends JDialog {

    private static final long serialVersionUID = 1L;
    private final ModelElement2 element;
    private final StereotypeChooserPanel chooser = new StereotypeChooserPanel();

    public ApplyStereotypeDialog(Window owner, ModelElement2 element) {
        super(owner, Localizer.getInstance().translate("Apply Stereotype"), ModalityType.APPLICATION_MODAL);
        this.element = element;
        JButton apply = new JButton(Localizer.getInstance().translate("Apply"));
        apply.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // apply reads the chooser's selection and typed text, so it runs before the dialog
                // is disposed.
                apply();
                dispose();
            }
        });
        JButton cancel = new JButton(Localizer.getInstance().translate("Cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        chooser.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(apply);
        buttons.add(cancel);
        getContentPane().add(chooser, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Enter, even while typing in the filter field, presses Apply, so a typed name is applied
        // at once.
        getRootPane().setDefaultButton(apply);
        setSize(300, 360);
        setLocationRelativeTo(owner);
    }

    public StereotypeChooserPanel getChooser() {
        return chooser;
    }

    /** Adds the chosen stereotypes (or the new one typed) that the element does not have yet. */
    void apply() {
        StereotypeChooserModel model = (StereotypeChooserModel) chooser.getModel();
        Object[] chosen = chooser.getSelectedValues();
        String typed = chooser.getFilterField().getText().trim();
        // With nothing chosen and nothing typed, return before an edit is begun, so no empty undo
        // step is made.
        if (chosen.length == 0 && typed.length() == 0) {
            return;
        }
        ModelRepository2 repository = element.getModelRepository();
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(element, "Apply Stereotype", 0));
        // The edit begins outside the try and ends in finally, so the step is closed even when a
        // change throws, and later changes never join it.
        edit.begin(0);
        try {
            if (chosen.length == 0) {
                // A typed name that a project stereotype already has reuses that stereotype. Only
                // an unknown name creates one, recorded so that undo deletes it again.
                ModelElement2 stereotype = model.getStereotype(typed);
                if (stereotype == null) {
                    stereotype = repository.createElement("Stereotype");
                    stereotype.setNameForCreate(typed);
                    ChangeRecorder.current().record(new CreatedEdit(stereotype));
                }
                chosen = new Object[] {stereotype};
            }
            ModelProperty property = element.getModelPropertyByName("stereotypes");
            // Recorded before the collection changes, so undo brings back the stereotypes as they
            // were.
            ChangeRecorder.current().recordProperty(property);
            MetaModelElement stereotypes = element.getModelPropertyAsMetaModelElementCollection("stereotypes");
            for (int i = 0; i < chosen.length; i++) {
                // The chooser may hold elements or names. A name is looked up, and one the model
                // does not know gives null and is skipped.
                ModelElement2 stereotype = chosen[i] instanceof ModelElement2 ? (ModelElement2) chosen[i]
                        : model.getStereotype((String) chosen[i]);
                // A stereotype the element already has is neither added twice nor has its tag
                // defaults run again.
                if (stereotype != null && !stereotypes.contains(stereotype)) {
                    stereotypes.add(stereotype);
                    applyTagDefaults(stereotype);
                }
            }
        } finally {
            edit.end();
        }
    }

    /** Undoes the creation of a new stereotype: undo deletes it, redo puts it back. */
    static final class CreatedEdit extends javax.swing.undo.AbstractUndoableEdit {
        private static final long serialVersionUID = 1L;
        private final ModelElement2 created;

        CreatedEdit(ModelElement2 created) {
            this.created = created;
        }

        @Override
        public void undo() {
            // super.undo throws when the edit cannot be undone, so the delete only runs in a valid
            // state.
            super.undo();
            created.delete(new DeleteOptions());
        }

        @Override
        public void redo() {
            super.redo();
            created.undelete(new DeleteOptions());
        }
    }

    /**
     * Runs the stereotype's tagged value defaults on the element (TaggedValueDefaults): its tagged
     * values without a definition that equal a default go, the others move their value to the
     * defined tagged value of their name. Recorded, so that undo puts them back.
     */
    private void applyTagDefaults(ModelElement2 stereotype) {
        ModelElement2 container = element.getModelPropertyAsCompositeMetaModelElement("taggedValues");
        // An element without a tagged value container gets no defaults run.
        if (container == null) {
            return;
        }
        // Each value and the list of children are recorded before TaggedValueDefaults changes
        // values or removes tagged values.
        ModelElement2[] values = container.toChildrenArray("TaggedValue");
        for (int i = 0; i < values.length; i++) {
            ChangeRecorder.current().recordProperty(values[i].getModelPropertyByName("value"));
        }
        ChangeRecorder.current().record(new ChildrenEdit(container));
        TaggedValueDefaults.applyTaggedValueDefaults(element, stereotype.getName());
    }

    /** Undoes a change of an element's children: undo gives it the children it had, redo those after. */
    private static final class ChildrenEdit extends javax.swing.undo.AbstractUndoableEdit {
        private static final long serialVersionUID = 1L;
        private final ModelElement2 owner;
        private final ModelElement2[] before;
        private ModelElement2[] after;

        ChildrenEdit(ModelElement2 owner) {
            this.owner = owner;
            this.before = owner.toChildrenArray();
        }

        @Override
        public void undo() {
            super.undo();
            // after is taken at undo time, so redo restores the children as they were just before
            // the undo.
            after = owner.toChildrenArray();
            setChildren(before);
        }

        @Override
        public void redo() {
            super.redo();
            setChildren(after);
        }

        /**
         * Removes all children and adds them again, so the order afterwards is the array's order.
         */
        private void setChildren(ModelElement2[] children) {
            ModelElement2[] current = owner.toChildrenArray();
            for (int i = 0; i < current.length; i++) {
                owner.removeChild(current[i]);
            }
            for (int i = 0; i < children.length; i++) {
                owner.addChild(children[i]);
            }
        }
    }
}
