package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * @util an attribute editor panel for showing a list of textual entries.
 */
public class ListEditorPanel extends AttributeEditorPanel {

    private JLabel label;
    private ChildPanel mainPanel;
    private JScrollPane listScroll;
    private JList list;
    private ChildPanel sideBar;
    private ChildPanel buttonPanel;
    private ChildPanel listPanel;
    private JButton addButton;
    private JButton editButton;
    private JButton removeButton;
    private JButton upButton;
    private JButton downButton;

    /**
     * Constructs the ListEditorPanel.
     *
     * @param owner The owner editor.
     * @param ur Model repository.
     * @param metaInfo The meta info for the attribute.
     * @param metaOwner The meta owner.
     */
    public ListEditorPanel(PropertyPageEditor owner, ModelRepository2 ur,
                           ModelElement2 metaInfo, MetaOwner metaOwner) {
        super(owner, ur, metaInfo, metaOwner);
    }

    /*
    Creates the components for the UI.
     */
    @Override
    protected void createComponents(MetaOwner metaOwner) {
        // Every component is created here before the superclass step; buildLayout fetches them
        // through the getters and expects them non-null.
        setLabel(new JLabel());
        setMainPanel(new ChildPanel(this));
        final JList list = new JList();
        setListScroll(new JScrollPane(list));
        setList(list);
        setSideBar(new ChildPanel(this));
        setButtonPanel(new ChildPanel(this));
        setListPanel(new ChildPanel(this));
        setAddButton(new JButton());
        setRemoveButton(new JButton());
        setEditButton(new JButton());
        setUpButton(new JButton());
        setDownButton(new JButton());
        super.createComponents(metaOwner);
    }

    /*
    Creates the layout for the UI.
     */
    @Override
    protected void buildLayout() {
        final Localizer loc = Localizer.getInstance();
        final JLabel label = getLabel();
        label.setVerticalAlignment(JLabel.TOP);
        label.setText(getLabelText());
        final JList list = getList();
        // setValue casts the model to DefaultListModel, so the model set here must stay that type.
        list.setModel(new DefaultListModel());
        list.setFixedCellWidth(5);
        list.setVisibleRowCount(5);
        // Multiple interval selection is why updateButtons looks for gaps and not just at the
        // ends.
        list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        list.setCellRenderer(new ValueListCellRenderer());
        list.getSelectionModel().addListSelectionListener(new ButtonUpdateListener(this));
        final JButton addButton = getAddButton();
        addButton.setText(loc.localize("Add"));
        addButton.addActionListener(new AddValueAction(this,
                loc, list));
        final JButton removeButton = getRemoveButton();
        removeButton.setText(loc.localize("Remove"));
        removeButton.addActionListener(new RemoveValueAction(this, list, loc));
        final JButton editButton = getEditButton();
        editButton.setText(loc.localize("Edit"));
        editButton.addActionListener(new EditValueAction(this, list, loc));
        final JButton upButton = getUpButton();
        upButton.setText(loc.localize("Up"));
        upButton.addActionListener(new MoveUpAction(this, list));
        final JButton downButton = getDownButton();
        downButton.setText(loc.localize("Down"));
        downButton.addActionListener(new MoveDownAction(this, list));
        final ChildPanel buttons = getButtonPanel();
        // Five rows for the five buttons, in the order they are added.
        buttons.setLayout(new GridLayout(5, 1, 4, 3));
        buttons.add(addButton);
        buttons.add(removeButton);
        buttons.add(editButton);
        buttons.add(upButton);
        buttons.add(downButton);
        final ChildPanel listPanel = getListPanel();
        final ChildPanel sidePanel = getSideBar();
        sidePanel.setLayout(new BorderLayout(4, 3));
        // Buttons stay at the top of the side bar; the list panel takes the space below them.
        sidePanel.add(buttons, BorderLayout.NORTH);
        sidePanel.add(listPanel, BorderLayout.CENTER);
        final JScrollPane listScroll = getListScroll();
        final ChildPanel mainPanel = getMainPanel();
        mainPanel.setLayout(new BorderLayout(4, 3));
        // The list scroll gets all spare space; the side bar keeps its preferred width on the
        // right.
        mainPanel.add(sidePanel, BorderLayout.EAST);
        mainPanel.add(listScroll, BorderLayout.CENTER);
        super.buildLayout();
    }

    // Getters and setters

    /**
     * Sets the label.
     *
     * @param arg The instance of the JLabel to set.
     */
    protected void setLabel(JLabel arg) {
        label = arg;
    }

    /**
     * Returns the label.
     *
     * @return The label.
     */
    public JLabel getLabel() {
        return label;
    }

    /**
     * Sets the main panel.
     *
     * @param arg The instance of the panel to set.
     */
    protected void setMainPanel(ChildPanel arg) {
        mainPanel = arg;
    }

    /**
     * Returns the main panel.
     *
     * @return The main panel.
     */
    public ChildPanel getMainPanel() {
        return mainPanel;
    }

    /**
     * Sets the list scroll panel.
     *
     * @param arg The instance of the JScrollPane to set.
     */
    protected void setListScroll(JScrollPane arg) {
        listScroll = arg;
    }

    /**
     * Returns the list scroll panel.
     *
     * @return The list scroller.
     */
    public JScrollPane getListScroll() {
        return listScroll;
    }

    /**
     * Sets the list.
     *
     * @param arg The instance of the JList to set.
     */
    protected void setList(JList arg) {
        list = arg;
    }

    /**
     * Returns the list.
     *
     * @return The list.
     */
    public JList getList() {
        return list;
    }

    /**
     * Sets the side bar.
     *
     * @param arg The instance of the panel to set.
     */
    protected void setSideBar(ChildPanel arg) {
        sideBar = arg;
    }

    /**
     * Returns the side bar.
     *
     * @return The side bar.
     */
    public ChildPanel getSideBar() {
        return sideBar;
    }

    /**
     * Sets the button panel.
     *
     * @param arg The instance of the panel to set.
     */
    protected void setButtonPanel(ChildPanel arg) {
        buttonPanel = arg;
    }

    /**
     * Returns the button panel.
     *
     * @return The button panel.
     */
    public ChildPanel getButtonPanel() {
        return buttonPanel;
    }

    /**
     * Sets the list panel.
     *
     * @param arg The instance of the panel to set.
     */
    protected void setListPanel(ChildPanel arg) {
        listPanel = arg;
    }

    /**
     * Returns the list panel.
     *
     * @return The list panel.
     */
    public ChildPanel getListPanel() {
        return listPanel;
    }

    /**
     * Sets the add button.
     *
     * @param arg The instance of the JButton to set.
     */
    protected void setAddButton(JButton arg) {
        addButton = arg;
    }

    /**
     * Returns the add button.
     *
     * @return The add button.
     */
    public JButton getAddButton() {
        return addButton;
    }

    /**
     * Sets the remove button.
     *
     * @param arg The instance of the JButton to set.
     */
    protected void setRemoveButton(JButton arg) {
        removeButton = arg;
    }

    /**
     * Returns the remove button.
     *
     * @return The remove button.
     */
    public JButton getRemoveButton() {
        return removeButton;
    }

    /**
     * Sets the edit button.
     *
     * @param arg The instance of the JButton to set.
     */
    protected void setEditButton(JButton arg) {
        editButton = arg;
    }

    /**
     * Returns the edit button.
     *
     * @return The edit button.
     */
    public JButton getEditButton() {
        return editButton;
    }

    /**
     * Sets the up button.
     *
     * @param arg The instance of the JButton to set.
     */
    protected void setUpButton(JButton arg) {
        upButton = arg;
    }

    /**
     * Returns the up button.
     *
     * @return The up button.
     */
    public JButton getUpButton() {
        return upButton;
    }

    /**
     * Sets the down button.
     *
     * @param arg The instance of the JButton to set.
     */
    protected void setDownButton(JButton arg) {
        downButton = arg;
    }

    /**
     * Returns the down button.
     *
     * @return The down button.
     */
    public JButton getDownButton() {
        return downButton;
    }

    /**
     * Set the value of a attribute.
     * <p>
     * This method is called when the value displayed on the editor
     * needs to be refreshed.
     *
     * @param newvalue The new value to be assigned, either a value list or a String array.
     */
    @Override
    public void setValue(Object newvalue) {
        // Relies on the DefaultListModel set in buildLayout.
        final DefaultListModel listModel =
                (DefaultListModel) getList().getModel();
        // Old entries are always cleared; null or any value other than a value list or String
        // array leaves the list empty.
        listModel.removeAllElements();
        if (newvalue instanceof ValueSpecificationList) {
            final Iterator itor = ((ValueSpecificationList)
                    newvalue).iterator();
            while (itor.hasNext()) {
                listModel.addElement(((ValueSpecification)
                        itor.next()).getValueText());
            }
        } else if (newvalue instanceof String[]) {
            final String[] strings = (String[]) newvalue;
            for (int i = 0; i < strings.length; i++) {
                listModel.addElement(strings[i]);
            }
        }
        // Button states are refreshed for the new contents.
        updateButtons();
    }

    /**
     * Returns the value of a attribute, as changed in the list.
     *
     * @return Object A value list containing all of the elements
     * in the list, or null if the list is empty.
     */
    @Override
    public Object getValue() {
        // Has side effects: it builds a fresh value list, reusing old ValueSpecification elements
        // with equal text, and deletes unmatched old elements from the repository.
        final ListModel listModel = getList().getModel();
        final ModelUtil util =
                ModelUtil.getInstance();
        final ModelElement2 owner = metaInfo;
        final ModelRepository2 x = repository;
        final List oldList = new ArrayList();
        final ValueSpecificationList oldpeui = (ValueSpecificationList) util.getAttributeValue(
                owner, getAttributeName());
        if (oldpeui != null) {
            Iterator itor = oldpeui.iterator();
            while (itor.hasNext()) {
                oldList.add((ValueSpecification) itor.next());
            }
        }
        ValueSpecificationList peui = new ValueSpecificationList();
        for (int i = 0; i < listModel.getSize(); i++) {
            final String text = (String) listModel.getElementAt(i);
            // if we can, re-use an existing value...
            ValueSpecification
            value = null;
            // Each old element is reused at most once, matched by text, with null equal only to
            // null. E.g. old ["a","b"] and list ["b","b","c"]: the first "b" is reused, the second
            // "b" and "c" are created, and "a" is deleted.
            for (int j = 0; j < oldList.size() && value == null; j++) {
                value = (ValueSpecification) oldList.get(j);
                if ((text == null && value.getValueText() != null) ||
                        (text != null && value.getValueText() == null) ||
                        (text != null && !text.equals(value.getValueText()))) {
                    value = null;
                } else {
                    // don't re-use this one again...
                    oldList.remove(value);
                }
            }
            if (value == null) {
                value = (ValueSpecification) x.createElement("ValueSpecification", false);
                value.setValueText(text);
            }
            peui.add(value);
        }
        // remove all remaining orphaned elements
        while (!oldList.isEmpty()) {
            x.deleteElement((ValueSpecification) oldList.remove(0));
        }
        // if there is nothing in the list, return null.
        if (listModel.getSize() == 0) {
            // An empty list has had every old element deleted above and returns null rather than
            // an empty value list.
            peui = null;
        }
        return peui;
    }

    /**
     * Updates the buttons to reflect any change to the list box.
     */
    protected void updateButtons() {
        // Remove and edit need any selection; up needs a selected entry that can move up, and down
        // needs one that can move down.
        final JList list = getList();
        final JButton rb = getRemoveButton();
        final JButton eb = getEditButton();
        final JButton ub = getUpButton();
        final JButton db = getDownButton();
        final int[] vals = list.getSelectedIndices();
        if (vals.length == 0) {
            rb.setEnabled(false);
            eb.setEnabled(false);
            ub.setEnabled(false);
            db.setEnabled(false);
        } else {
            rb.setEnabled(true);
            eb.setEnabled(true);
            // Sorting puts the indices in ascending order, which the gap checks below depend on.
            Arrays.sort(vals);
            final int maxIndex =
                    list.getModel().getSize();
// check if the up button can be enabled
            int lastIndex = vals[0];
            // Up is possible if the first selected index is not 0 or the selection has a gap. E.g.
            // {0,1,3} in a list of 5 can move 3 up; {0,1,2} cannot move.
            boolean enableUp = lastIndex > 0;
            for (int i = 1; !enableUp && i < vals.length; i++) {
                enableUp = lastIndex != vals[i] - 1;
                lastIndex = vals[i];
            }
            ub.setEnabled(enableUp);
// check if down button can be enabled
            lastIndex = vals[vals.length - 1];
            // Down mirrors this from the end: in a list of 5, {2,3,4} disables it and {1,3,4}
            // enables it.
            boolean enableDown = lastIndex < maxIndex - 1;
            for (int i = vals.length - 2; !enableDown && i >= 0; i--) {
                enableDown = lastIndex != vals[i] + 1;
                lastIndex = vals[i];
            }
            db.setEnabled(enableDown);
        }
    }

    /**
     * Schedules an asynchronous update of the display using
     * SwingUtilities.invokeLater( ).
     */
    @Override
    public void updateLater() {
        // Queues the refresh on the Swing event thread, so it runs after the events already
        // pending.
        SwingUtilities.invokeLater(new UpdateDisplayTask(this));
    }

    /*
     * Returns the minimum number of rows for the editor.
     */
    @Override
    protected int getMinimumRows() {
        return 1;
    }

    /**
     * Returns a list of focusable components associated with the panel.
     *
     * @return An array of Controls which are to be focusable.
     */
    @Override
    public Component[] getFocusComponents() {
        return new Component[]{
                getLabel(),
                getMainPanel(),
        };
    }
}
