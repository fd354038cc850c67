package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The constraints of an element (its "constraints" property), on the Constraints page of its
 * specification. The upper list holds the constraints applied to the element: Add... makes a new
 * one (AddConstraintListener), Edit... opens the selected one's dialog (RemoveConstraintListener),
 * Remove takes the selected ones off the element but keeps them, Delete takes them out to be
 * deleted from the model repository (DeleteConstraintListener). The lower list holds the other
 * constraints in the element's reach (those the element and the elements it stands in own, not
 * applied to it): Edit... opens one's dialog (ReplaceConstraintListener), Apply applies the selected
 * ones to the element. The lists keep their order by label. What the lists changed goes into the
 * model when the specification closes (apply): new constraints become children of the element.
 * Add... and Edit... answer their dialogs at once (ModelActions).
 */
public class ConstraintPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    public static final String CONSTRAINTS_KEY = "constraints";

    final ModelRepository2 repository;
    final ConstraintContext constraintContext;

    /**
     * ConstraintListItems kept in label order. The list models read this list live.
     */
    final List constraints = new ArrayList();
    final JList constraintList;
    /**
     * Null and empty both mean that nothing is to be deleted.
     */
    ArrayList deletedConstraints;

    final List secondaryConstraints = new ArrayList();
    final JList secondaryList;

    final JButton editButton;
    final JButton removeButton;
    final JButton deleteButton;
    final JButton secondaryEditButton;
    final JButton secondaryRemoveButton;

    public ConstraintPanel(ModelRepository2 repository, ConstraintContext constraintContext) {
        // Two rows of equal height, 6 pixels apart: the applied constraints above, the others
        // below.
        super(new GridLayout(2, 1, 0, 6));
        this.repository = repository;
        this.constraintContext = constraintContext;
        ModelElement2 element = constraintContext.getElement();
        ModelElement2[] applied = appliedConstraints(element);
        for (int i = 0; i < applied.length; i++) {
            insertSorted(constraints, new ConstraintListItem(applied[i], labelOf(applied[i])));
        }
        // Walks from the element up through every parent, so constraints owned by any ancestor are
        // offered.
        for (ModelElement2 holder = element; holder != null; holder = holder.getParent()) {
            ModelElement2[] owned = holder.toChildrenArray(ConstraintModel.TYPE);
            for (int i = 0; i < owned.length; i++) {
                // Deleted constraints and those applied already are skipped, so an item never sits
                // in both lists.
                if (!owned[i].isDeleted() && !contains(constraints, owned[i])) {
                    insertSorted(secondaryConstraints, new ConstraintListItem(owned[i], labelOf(owned[i])));
                }
            }
        }
        Localizer localizer = Localizer.getInstance();
        constraintList = new JList(new ConstraintListModel(constraints));
        constraintList.setName("constraints");
        JButton add = new JButton(localizer.translate("Add..."));
        add.addActionListener(new AddConstraintListener(this));
        editButton = new JButton(localizer.translate("Edit..."));
        editButton.addActionListener(new RemoveConstraintListener(this));
        removeButton = new JButton(localizer.translate("Remove"));
        removeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Remove only moves the items to the lower list. The model changes in apply.
                move(constraintList, constraints, secondaryList, secondaryConstraints);
            }
        });
        deleteButton = new JButton(localizer.translate("Delete"));
        deleteButton.addActionListener(new DeleteConstraintListener(this));
        constraintList.addListSelectionListener(new ConstraintSelectionListener(this));
        add(section(localizer.translate("Constraints"), constraintList, new JButton[] {add, editButton, removeButton,
            deleteButton}));

        secondaryList = new JList(new ConstraintListModel(secondaryConstraints));
        secondaryList.setName("otherConstraints");
        secondaryEditButton = new JButton(localizer.translate("Edit..."));
        secondaryEditButton.addActionListener(new ReplaceConstraintListener(this));
        secondaryRemoveButton = new JButton(localizer.translate("Apply"));
        secondaryRemoveButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                move(secondaryList, secondaryConstraints, constraintList, constraints);
            }
        });
        secondaryList.addListSelectionListener(new SelectionEnablementListener(this));
        add(section(localizer.translate("Other Constraints"), secondaryList, new JButton[] {secondaryEditButton,
            secondaryRemoveButton}));
        // Every button but Add starts disabled, since nothing is selected yet.
        editButton.setEnabled(false);
        removeButton.setEnabled(false);
        deleteButton.setEnabled(false);
        secondaryEditButton.setEnabled(false);
        secondaryRemoveButton.setEnabled(false);
    }

    private static JPanel section(String title, JList list, JButton[] buttons) {
        JPanel section = new JPanel(new BorderLayout());
        section.setBorder(BorderFactory.createTitledBorder(title));
        JPanel row = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        for (int i = 0; i < buttons.length; i++) {
            row.add(buttons[i]);
        }
        section.add(new JScrollPane(list), BorderLayout.CENTER);
        section.add(row, BorderLayout.SOUTH);
        return section;
    }

    /** The constraints applied to the element now, in the model. */
    static ModelElement2[] appliedConstraints(ModelElement2 element) {
        MetaModelElement applied = element.getModelPropertyAsMetaModelElementCollection(CONSTRAINTS_KEY);
        List found = new ArrayList();
        // An element without a constraints collection gives an empty iterator instead of null.
        for (Iterator i = applied == null ? new ArrayList().iterator() : applied.iterator(); i.hasNext();) {
            ModelElement2 constraint = (ModelElement2) i.next();
            if (!constraint.isDeleted()) {
                found.add(constraint);
            }
        }
        return (ModelElement2[]) found.toArray(new ModelElement2[found.size()]);
    }

    private static boolean contains(List items, ModelElement2 constraint) {
        for (int i = 0; i < items.size(); i++) {
            // Items are matched by identity, so two constraints with the same label are both kept.
            if (((ConstraintListItem) items.get(i)).getElement() == constraint) {
                return true;
            }
        }
        return false;
    }

    private String labelOf(ModelElement2 constraint) {
        if (constraint instanceof ConstraintModel) {
            return createLabel((ConstraintModel) constraint);
        }
        // Elements other than ConstraintModel show their name, or "" when they have none.
        return constraint.getName() == null ? "" : constraint.getName();
    }

    /** The constraint as the lists show it: its name, then its specification in braces. */
    String createLabel(ConstraintModel constraint) {
        String name = constraint.getName() == null ? "" : constraint.getName();
        String specification = constraint.getSpecification();
        if (specification == null || specification.length() == 0) {
            return name;
        }
        // Name "c1" with specification "x>0" gives "c1 {x>0}"; no name gives "{x>0}"; no
        // specification gives "c1".
        return name.length() == 0 ? "{" + specification + "}" : name + " {" + specification + "}";
    }

    /** Puts the item where the list keeps its order by label (ignoring case); equal labels keep their turn. */
    void insertSorted(List items, ConstraintListItem item) {
        int index = 0;
        // The scan passes equal labels, so a new item goes after them. Inserting "b" into [a, B,
        // c] gives [a, B, b, c]. Labels must not be null, because the comparator does not take
        // null.
        while (index < items.size()
                && String.CASE_INSENSITIVE_ORDER.compare(((ConstraintListItem) items.get(index)).getLabel(),
                        item.getLabel()) <= 0) {
            index++;
        }
        items.add(index, item);
    }

    /**
     * A constraint whose dialog was confirmed joins the applied ones, selected; one listed already
     * is not listed again.
     */
    void addConstraint(ModelElement2 constraint) {
        if (contains(constraints, constraint)) {
            // A constraint listed already changes neither the list nor the selection.
            return;
        }
        ConstraintListItem item = new ConstraintListItem(constraint, labelOf(constraint));
        insertSorted(constraints, item);
        ((ConstraintListModel) constraintList.getModel()).refresh();
        constraintList.setSelectedValue(item, true);
        constraintList.requestFocus();
    }

    /** The selected items of one list go over to the other, in its order. */
    private void move(JList fromList, List from, JList toList, List to) {
        // The selection is taken as an array before the lists change.
        Object[] items = fromList.getSelectedValues();
        for (int i = 0; i < items.length; i++) {
            from.remove(items[i]);
            insertSorted(to, (ConstraintListItem) items[i]);
        }
        ((ConstraintListModel) fromList.getModel()).refresh();
        ((ConstraintListModel) toList.getModel()).refresh();
        // The moved items left this list, so nothing in it stays selected.
        fromList.clearSelection();
    }

    /** The constraints the upper list shows now. */
    public ModelElement2[] getConstraints() {
        // In the upper list's order, which is by label rather than the model's order.
        ModelElement2[] elements = new ModelElement2[constraints.size()];
        for (int i = 0; i < elements.length; i++) {
            elements[i] = ((ConstraintListItem) constraints.get(i)).getElement();
        }
        return elements;
    }

    /** True where the lists differ from the model: constraints applied, taken off or to be deleted. */
    boolean hasChanges() {
        // Pending deletes count as a change even when the lists match the model.
        if (deletedConstraints != null && !deletedConstraints.isEmpty()) {
            return true;
        }
        ModelElement2[] applied = appliedConstraints(constraintContext.getElement());
        // Compared as sets: the same size, and every applied constraint is listed. Order is
        // ignored; addConstraint keeps duplicates out.
        if (applied.length != constraints.size()) {
            return true;
        }
        for (int i = 0; i < applied.length; i++) {
            if (!contains(constraints, applied[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the lists into the model, recorded: a new constraint becomes a child of the element, the
     * element's constraints become those of the upper list, and those taken out with Delete are
     * deleted.
     */
    void apply(ChangeRecorder recorder) {
        ModelElement2 element = constraintContext.getElement();
        ModelElement2[] listed = getConstraints();
        ElementCollection applied = new ElementCollection();
        for (int i = 0; i < listed.length; i++) {
            // A constraint without a parent is new and becomes the element's child. A deleted one
            // is not taken in.
            if (listed[i].getParent() == null && !listed[i].isDeleted()) {
                element.addChild(listed[i]);
                recorder.record(new ApplyStereotypeDialog.CreatedEdit(listed[i]));
            }
            // Every listed constraint is applied, whether it is new or not.
            applied.add(listed[i]);
        }
        // A new constraint taken off the element again stays with it, among the others.
        for (int i = 0; i < secondaryConstraints.size(); i++) {
            ModelElement2 other = ((ConstraintListItem) secondaryConstraints.get(i)).getElement();
            if (other.getParent() == null && !other.isDeleted()) {
                element.addChild(other);
                recorder.record(new ApplyStereotypeDialog.CreatedEdit(other));
            }
        }
        // The old value is recorded before it is replaced, so undo can put it back.
        recorder.recordProperty(element.getModelPropertyByName(CONSTRAINTS_KEY));
        element.setModelPropertyAsMetaModelElementCollection(CONSTRAINTS_KEY, applied);
        // Deletes run last, after the property no longer holds the constraints.
        applyDeletes();
    }

    /** Deletes the constraints taken out of the list from the model repository; the count deleted. */
    public int applyDeletes() {
        if (deletedConstraints == null) {
            return 0;
        }
        int count = 0;
        for (Iterator i = deletedConstraints.iterator(); i.hasNext();) {
            ModelElement2 constraint = (ModelElement2) i.next();
            // A constraint deleted already is neither deleted again nor counted.
            if (!constraint.isDeleted()) {
                constraint.delete(new DeleteOptions());
                count++;
            }
        }
        // Cleared so that a second call deletes nothing and hasChanges stops reporting deletes.
        deletedConstraints = null;
        return count;
    }
}
