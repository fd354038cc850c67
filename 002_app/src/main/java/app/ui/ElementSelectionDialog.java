package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.undo.AbstractUndoableEdit;

/**
 * A dialog to choose elements of one type among those of a project, and to keep that list: Add...
 * creates an element of the type under a name asked for, Edit... renames the one selected, Remove
 * deletes the selected ones from the project (a right click on the list offers the same). OK ends
 * the dialog with the selected elements (getSelectedElements); Cancel, or closing the window, takes
 * back every change the dialog made.
 * The dialog's changes, and the caller's use of the selection after OK, are one undo step.
 */
public class ElementSelectionDialog extends JDialog implements PopupSource {

    private static final long serialVersionUID = 1L;

    private final ModelRepository2 repository;
    private final String elementType;
    private final DefaultListModel listModel = new DefaultListModel();
    private final JList list = new JList(listModel);
    private final JButton editButton;
    private final JButton removeButton;
    private final CompoundEdit edit = new CompoundEdit();
    private List<ModelElement2> result;

    /**
     * A dialog over the owner for the elements of the type in the repository, those given
     * selected.
     */
    public ElementSelectionDialog(Window owner, String title, ModelRepository2 repository, String elementType,
            Collection selected) {
        // Application modal, so setVisible(true) in showDialog returns only once the dialog is
        // disposed.
        super(owner, title, ModalityType.APPLICATION_MODAL);
        this.repository = repository;
        this.elementType = elementType;
        // Closing the window disposes without setting result, so it ends the dialog like Cancel.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        for (Iterator i = repository.elementsOfType(elementType); i.hasNext();) {
            listModel.addElement(i.next());
        }
        // Shows each element by its name; every list item is taken to be a ModelElement2.
        list.setCellRenderer(new DefaultListCellRenderer() {
            private static final long serialVersionUID = 1L;

            public Component getListCellRendererComponent(JList l, Object value, int index, boolean isSelected,
                    boolean focused) {
                return super.getListCellRendererComponent(l, ((ModelElement2) value).getName(), index, isSelected,
                        focused);
            }
        });
        // An element preselects where the given collection contains it; entries of it not in the
        // list are ignored.
        for (int i = 0; i < listModel.size(); i++) {
            if (selected.contains(listModel.get(i))) {
                list.addSelectionInterval(i, i);
            }
        }
        Localizer localizer = Localizer.getInstance();
        JButton addButton = new JButton(localizer.translate("Add..."));
        addButton.addActionListener(new ButtonActionListener2(this));
        editButton = new JButton(localizer.translate("Edit..."));
        editButton.addActionListener(new ButtonActionListener3(this));
        removeButton = new JButton(localizer.translate("Remove"));
        removeButton.addActionListener(new ButtonActionListener4(this));
        JButton okButton = new JButton(localizer.translate("OK"));
        okButton.addActionListener(new ButtonActionListener22(this));
        JButton cancelButton = new JButton(localizer.translate("Cancel"));
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Leaves result null, which is how showDialog tells Cancel and takes back the
                // dialog's changes.
                dispose();
            }
        });
        list.addMouseListener(new PopupMouseAdapter(this));
        // Added after the preselection above, so it misses those events; the updateButtons call at
        // the end covers them.
        list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                updateButtons();
            }
        });
        JPanel side = new JPanel(new GridLayout(0, 1, 0, 4));
        side.add(addButton);
        side.add(editButton);
        side.add(removeButton);
        JPanel east = new JPanel(new BorderLayout());
        east.add(side, BorderLayout.NORTH);
        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        bottom.add(okButton);
        bottom.add(cancelButton);
        JPanel content = new JPanel(new BorderLayout(8, 8));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(new JScrollPane(list), BorderLayout.CENTER);
        content.add(east, BorderLayout.EAST);
        content.add(bottom, BorderLayout.SOUTH);
        setContentPane(content);
        // getOkButton reads the OK button back from here, and Enter acts as OK.
        getRootPane().setDefaultButton(okButton);
        setSize(360, 300);
        setLocationRelativeTo(owner);
        // Sets the buttons for the preselected elements.
        updateButtons();
    }

    /**
     * Shows the dialog until it ends. Returns the selected elements after OK, with the undo step
     * still open for the caller's change (end it with endEdit); null after Cancel, with the
     * dialog's changes taken back.
     */
    public List<ModelElement2> showDialog(String stepName) {
        // The step is begun before the dialog shows, so what Add and Edit record while it is open
        // falls into this one step.
        edit.setDescriptor(new MenuItemDescriptor(repository, stepName, 0));
        edit.setSkipIfEmpty(true);
        edit.begin(0);
        // Cleared so that a dialog shown again does not return an earlier selection.
        result = null;
        setVisible(true);
        // Cancel or close: the step is ended, and where it holds changes it is undone and then
        // discarded.
        if (result == null) {
            endEdit();
            if (edit.isSignificant()) {
                ChangeRecorder.current().undo();
                ChangeRecorder.current().discardLast(1);
            }
        }
        // After OK the step stays open; the caller ends it with endEdit once its own change is
        // made.
        return result;
    }

    /** Closes the undo step of the dialog and of the caller's change after OK. */
    public void endEdit() {
        edit.end();
    }

    public List<ModelElement2> getSelectedElements() {
        return result;
    }

    /**
     * The list's menu: Add..., and for the element under the trigger (selected first, where it
     * was not) Edit... and Remove.
     */
    public javax.swing.JPopupMenu createPopup(java.awt.event.MouseEvent event) {
        int index = list.locationToIndex(event.getPoint());
        // locationToIndex gives the nearest cell even below the last one, so the point must lie in
        // that cell; a right click inside a selection keeps the whole selection.
        if (index >= 0 && list.getCellBounds(index, index).contains(event.getPoint()) && !list.isSelectedIndex(index)) {
            list.setSelectedIndex(index);
        }
        Localizer localizer = Localizer.getInstance();
        javax.swing.JPopupMenu menu = new javax.swing.JPopupMenu();
        menu.add(localizer.translate("Add...")).addActionListener(new ButtonActionListener2(this));
        menu.add(localizer.translate("Edit...")).addActionListener(new ButtonActionListener3(this));
        menu.add(localizer.translate("Remove")).addActionListener(new ButtonActionListener4(this));
        // Items 1 and 2 are Edit... and Remove, in the order added above; they follow the buttons'
        // state.
        menu.getComponent(1).setEnabled(editButton.isEnabled());
        menu.getComponent(2).setEnabled(removeButton.isEnabled());
        return menu;
    }

    private void updateButtons() {
        // Edit needs exactly one element selected; Remove needs one or more.
        editButton.setEnabled(list.getSelectedIndices().length == 1);
        removeButton.setEnabled(list.getSelectedIndices().length > 0);
    }

    /** A name asked for, trimmed; null where none was given or the name is taken. */
    private String askName(String initial) {
        String name = DialogUtil.showInputDialog(this, Localizer.getInstance().translate("Name:"), initial);
        // A cancelled input comes back null and counts as no name.
        name = name == null ? "" : name.trim();
        // An unchanged name needs no rename; for Add the initial value is null, so no name equals
        // it.
        if (name.length() == 0 || name.equals(initial)) {
            return null;
        }
        // Names are compared exactly, and only with the elements in the list.
        for (int i = 0; i < listModel.size(); i++) {
            if (name.equals(((ModelElement2) listModel.get(i)).getName())) {
                DialogUtil.showMessage(this, Localizer.getInstance().format("{0} already exists.", name),
                        ProductInfo.productName, JOptionPane.ERROR_MESSAGE);
                return null;
            }
        }
        return name;
    }

    /** Creates an element of the type under a name asked for, and selects it too. */
    static void onAdd(ElementSelectionDialog dialog) {
        String name = dialog.askName(null);
        if (name == null) {
            return;
        }
        final ModelElement2 element = dialog.repository.createElement(dialog.elementType);
        element.setName(name);
        // The element is created and named first; undo deletes it and redo brings it back.
        ChangeRecorder.current().record(new AbstractUndoableEdit() {
            private static final long serialVersionUID = 1L;

            public void undo() {
                super.undo();
                element.delete(null);
            }

            public void redo() {
                super.redo();
                element.undelete(null);
            }
        });
        dialog.listModel.addElement(element);
        // The new element joins the selection instead of replacing it.
        dialog.list.addSelectionInterval(dialog.listModel.size() - 1, dialog.listModel.size() - 1);
    }

    /** Renames the element selected to a name asked for. */
    static void onEdit(ElementSelectionDialog dialog) {
        final ModelElement2 element = (ModelElement2) dialog.list.getSelectedValue();
        // With nothing selected no name is asked for.
        String name = element == null ? null : dialog.askName(element.getName());
        if (name == null) {
            return;
        }
        ChangeRecorder.current().record(new ChangeRecorder.SwapEdit() {
            private static final long serialVersionUID = 1L;

            {
                // save() runs in the initializer, before setName below, so it keeps the old name
                // for undo.
                save();
            }

            protected Object current() {
                return element.getName();
            }

            protected void restore(Object value) {
                element.setName((String) value);
            }
        });
        element.setName(name);
        // The renderer reads the name when painting, and the list model is not told of the rename.
        dialog.list.repaint();
    }

    /** Deletes the selected elements from the project. */
    static void onRemove(ElementSelectionDialog dialog) {
        // The selected values are taken once, before removal shifts the indices.
        Object[] removed = dialog.list.getSelectedValues();
        for (int i = 0; i < removed.length; i++) {
            ((ModelElement2) removed[i]).delete(null);
            dialog.listModel.removeElement(removed[i]);
        }
    }

    /** Ends the dialog with the selected elements. */
    static void onOk(ElementSelectionDialog dialog) {
        List<ModelElement2> selection = new ArrayList<ModelElement2>();
        Object[] values = dialog.list.getSelectedValues();
        for (int i = 0; i < values.length; i++) {
            selection.add((ModelElement2) values[i]);
        }
        // A non-null result, even an empty list, marks OK, so showDialog keeps the step open.
        dialog.result = selection;
        dialog.dispose();
    }

    // ---- double click and selection ----

    {
        // A double click on the list acts as OK; a change of the selection updates the buttons.
        list.addMouseListener(new DoubleClickHandler(this));
        // These run before the constructor body makes the buttons, so selection events from the
        // preselection reach onSelectionChanged with the buttons still null.
        list.addListSelectionListener(new SelectionHandler2(this));
    }

    /** The OK button: the dialog's default button. */
    static JButton getOkButton(ElementSelectionDialog dialog) {
        // Null until the constructor has set the default button.
        return dialog.getRootPane().getDefaultButton();
    }

    /** The selection changed: the buttons follow it (once they are made). */
    static void onSelectionChanged(ElementSelectionDialog dialog) {
        // Skips the events that come while the constructor preselects, before both buttons exist.
        if (dialog.editButton != null && dialog.removeButton != null) {
            dialog.updateButtons();
        }
    }
}
