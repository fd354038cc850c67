/*
 * Edits one property table cell by showing one card of a CardLayout, picked from the cell value's
 * type code. The cards are plain text, a model element with a dropdown, an editable choice combo,
 * multiline or long text with a browse button, integer and decimal fields, and a chooser button
 * for custom editors. Choices that suit a boolean skip the cards and use a separate check box.
 * getTableCellEditorComponent loads the value into the chosen widget and queues a refresh task on
 * the event thread. getCellEditorValue reads the result back from the widget keyed by the same
 * valueType, so the two branches must stay aligned.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

class PropertyValueEditor extends JPanel implements TableCellEditor {

        /**
         * Null when the first constructor receives a null project.
         */
        ProjectModel model;

        /**
         * Listeners registered by the table; stop and cancel events go to each of them.
         */
        private ArrayList cellEditorListeners = new ArrayList(5);

        /**
         * Editable, so a value outside the listed choices can be typed in.
         */
        JComboBox choiceBox;

        private JLabel multilineLabel;

        JButton multilineBrowse;

        private JLabel longTextLabel;

        JButton longTextBrowse;

        JButton chooserButton;

        private JCheckBox booleanCheckBox;

        JButton dropdownButton;

        private JLabel modelLabel;

        JTextField textField;

        JTextField integerField;

        JTextField decimalField;

        /**
         * The element shown in the model card. It is reset to null at the start of each edit and
         * returned as the value for type 1.
         */
        ModelElement2 selectedModel;

        /*
         * Value type of the edited cell: 0 text, 1 model element, 2 choice,
         * 3 multiline text, 4 long text, 5 integer, 6 decimal.
         */
        private int valueType;

        /**
         * Set at the start of each edit. Choice handling in getCellEditorValue reads its choice
         * list.
         */
        TableCellValue currentProperty;

        /** In a stereotype's tagged value table (TaggedValuePanel): the project's model. */
        PropertyValueEditor(PropertyTable table2, Project2 project) {
            // A null project gives a null model rather than failing.
            this(table2, project == null ? null : project.getModel());
        }

        PropertyValueEditor(PropertyTable table2, ProjectModel model2) {
            owner = table2;
            model = model2;
            // Each card is registered under a one-letter key that show uses later: t text, l long
            // text, m model, e choice, h multiline, i integer, f decimal, s chooser.
            setLayout(new CardLayout());
            add("t", createTextEditor());
            add("l", createLongTextEditor());
            add("m", createModelEditor());
            add("e", createChoiceEditor());
            add("h", createMultilineEditor());
            add("i", createIntegerEditor());
            add("f", createDecimalEditor());
            add("s", createChooserPanel());
            setOpaque(false);
            // The check box is not a card; it is returned directly as the editor component for
            // boolean-like choices.
            booleanCheckBox = new JCheckBox();
            // The border must be painted so the focus highlight border set during editing is
            // visible.
            booleanCheckBox.setBorderPainted(true);
            booleanCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        }

        private Component createChooserPanel() {
            JPanel panel = new JPanel();
            panel.setOpaque(false);
            panel.setLayout(new BorderLayout());
            chooserButton = new JButton("...");
            panel.add("East", chooserButton);
            // A width of 20 fixes the button size. The zero height does no harm because
            // BorderLayout stretches East components to the panel's height.
            chooserButton.setPreferredSize(new Dimension(20, 0));
            chooserButton.addActionListener(new ChooserListener(this));
            return panel;
        }

        private Component createMultilineEditor() {
            JPanel panel = new JPanel();
            panel.setLayout(new BorderLayout());
            panel.add("Center", multilineLabel = new JLabel());
            multilineBrowse = new JButton("...");
            panel.add("East", multilineBrowse);
            // The button is narrowed to 20 pixels while keeping its natural height.
            multilineBrowse.setPreferredSize(
                new Dimension(20, multilineBrowse.getPreferredSize().height));
            multilineBrowse.addActionListener(new MultilineListener(this));

            return panel;
        }

        private Component createLongTextEditor() {
            JPanel panel = new JPanel();
            panel.setLayout(new BorderLayout());
            JLabel label = new JLabel(); 
            panel.add("Center", longTextLabel = label);
            longTextBrowse = new JButton("...");
            panel.add("East", longTextBrowse);
            longTextBrowse.setPreferredSize(
                new Dimension(20, longTextBrowse.getPreferredSize().height));
            longTextBrowse.addActionListener(new LongTextListener(this));

            return panel;
        }

        private Component createChoiceEditor() {
            choiceBox = new JComboBox();
            choiceBox.addActionListener(new ComboListener(this));
            choiceBox.setEditable(true);
            return choiceBox;
        }

        private Component createModelEditor() {
            JPanel panel = new JPanel();
            panel.setOpaque(false);
            panel.setLayout(new BorderLayout());
            modelLabel = new JLabel();
            panel.add("Center", modelLabel);
            // Small down-arrow icon loaded from the toolbar icon path.
            dropdownButton = new JButton(IconLoader.load("icons/toolbar/SmallDown.gif"));
            dropdownButton.setPreferredSize(new Dimension(20, 0));
            dropdownButton.addActionListener(new DropdownListener(this));
            panel.add("East", dropdownButton);
            return panel;
        }

        private Component createTextEditor() {
            textField = new JTextField();
            // No border, so the field fills the cell like the rendered text.
            textField.setBorder(null);
            return textField;
        }

        private Component createIntegerEditor() {
            integerField = createStyledField();
            return integerField;
        }

        private Component createDecimalEditor() {
            decimalField = createStyledField();
            return decimalField;
        }

        private JTextField createStyledField() {
            JTextField field = new JTextField();
            field.setBorder(null);
            // Shared by the integer and decimal cards; numbers are right-aligned, and the fields
            // differ only in the card they sit in.
            field.setHorizontalAlignment(SwingConstants.RIGHT);
            return field;
        }

        /**
         * The table being edited, passed along when the model label is updated.
         */
        final PropertyTable owner;

        public void addCellEditorListener(CellEditorListener cellEditorListener) {
            cellEditorListeners.add(cellEditorListener);
        }

        public void cancelCellEditing() {
            // Listeners are copied to an array first, so one that removes itself during the
            // callback does not disturb the loop.
            Object[] listeners = cellEditorListeners.toArray();
            int n = listeners.length;
            ChangeEvent changeEvent = new ChangeEvent(this);
            for (int i = 0; i < n; i++) {
                ((CellEditorListener)listeners[i]).editingCanceled(changeEvent);
            }
        }

        public Object getCellEditorValue() {
            // Stays null for type 3 and for any unlisted type.
            Object result = null;
            if (valueType == 0
                || valueType == 4) {
                String text = textField.getText();
                // Empty text yields null rather than an empty string.
                if (text.length() > 0) {
                    result = text;
                }
            }
            else if (valueType == 1) {
                result = selectedModel;
            }
            else if (valueType == 2) {
                // The enabled flag records which widget the last edit used: it is enabled on the
                // check box path and disabled on the combo path.
                if (booleanCheckBox.isEnabled()) {
                    boolean checked = booleanCheckBox.isSelected();
                    String expectedValue = checked
                        ? ChoiceProperty.TRUE_VALUE
                        : ChoiceProperty.FALSE_VALUE;
                    String[] choices = ((ChoiceProperty)currentProperty.getChoice()).getChoices();
                    if (choices != null) {
                        final int choiceCount = choices.length;
                        // Returns the first choice whose lower-cased form equals the expected
                        // constant, keeping the choice's own spelling. The result == null test
                        // ends the loop at the first match.
                        for (int i = 0; result == null && i < choiceCount; i++) {
                            String choice = choices[i];
                            if (choice != null && choice.toLowerCase().equals(expectedValue)) {
                                result = choice;
                            }
                        }
                    }
                    // With no matching choice, a checked box falls back to the TRUE constant,
                    // while an unchecked box yields null.
                    if (result == null && checked) {
                        result = ChoiceProperty.TRUE_VALUE;
                    }
                }
                else {
                    result = choiceBox.getSelectedItem();
                }
            }
            else if (valueType == 5) {
                // Trimmed text is returned as a string; it is not parsed into a number here.
                result = integerField.getText().trim();
            }
            else if (valueType == 6) {
                result = decimalField.getText().trim();
            }
            return result;
        }

        public Component getTableCellEditorComponent(
            JTable table,
            Object value,
            boolean isSelected,
            int row,
            int column) {
            // The cell value must be a TableCellValue, or this cast throws.
            currentProperty = (TableCellValue)value;
            valueType = currentProperty.getType();
            // Cleared so an element from a previous edit is never returned.
            selectedModel = null;
            // This panel is the editor component unless the check box path replaces it.
            JComponent tableCellEditor = this;
            // A custom editor takes precedence over the type code and shows the chooser card.
            if (currentProperty.getCustomEditor() != null) {
                CardLayout cardLayout = (CardLayout)getLayout();
                cardLayout.show(this, "s");
                // Queued so it runs on the event thread after the table has installed the returned
                // component.
                SwingUtilities.invokeLater(new ModelRefreshTask(this));
            }
            else if (valueType == 0) {
                CardLayout cardLayout = (CardLayout)getLayout();
                cardLayout.show(this, "t");
                textField.setText((String)currentProperty.getValue());
                SwingUtilities.invokeLater(new TextRefreshTask(this));
            }
            else if (valueType == 5) {
                CardLayout cardLayout = (CardLayout)getLayout();
                cardLayout.show(this, "i");
                integerField.setText((String)currentProperty.getValue());
                SwingUtilities.invokeLater(new IntegerRefreshTask(this));
            }
            else if (valueType == 6) {
                CardLayout cardLayout = (CardLayout)getLayout();
                cardLayout.show(this, "f");
                decimalField.setText((String)currentProperty.getValue());
                SwingUtilities.invokeLater(new DecimalRefreshTask(this));
            }
            else if (valueType == 1) {
                CardLayout cardLayout = (CardLayout)getLayout();
                cardLayout.show(this, "m");
                Object value2 = currentProperty.getValue();
                // A value that is not a model element is shown and kept as null.
                ModelElement2 modelElement = value2 instanceof ModelElement2
                    ? (ModelElement2)value2
                    : null;
                PropertyTable.updateModelLabel(owner, modelElement, modelLabel);
                
                setBackground(table.getSelectionBackground());
                setForeground(table.getSelectionForeground());
                selectedModel = modelElement;
                SwingUtilities.invokeLater(new ModelSelectTask(this));
            }
            else if (valueType == 2) {
                ChoiceProperty choiceProperty = (ChoiceProperty)currentProperty.getChoice();
                String[] choices = choiceProperty.getChoices();
                // Whether to use the check box depends on the choices, the default value and the
                // current value.
                if (ChoiceProperty.usesCheckBox(
                                                choices,
                                                choiceProperty.getDefaultValue(),
                                                currentProperty.getValue())) {
                    tableCellEditor = booleanCheckBox;
                    booleanCheckBox.setEnabled(true);
                    booleanCheckBox.setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
                    Object value2 = currentProperty.getValue();
                    // The box is checked only for a string that equals the TRUE constant once
                    // lower-cased.
                    booleanCheckBox.setSelected(value2 instanceof String
                        && ChoiceProperty.TRUE_VALUE.equals(((String)value2).toLowerCase()));
                    if (isSelected) {
                        booleanCheckBox.setBackground(table.getSelectionBackground());
                        booleanCheckBox.setForeground(table.getSelectionForeground());
                    }
                    else {
                        booleanCheckBox.setBackground(table.getBackground());
                        booleanCheckBox.setForeground(table.getForeground());
                    }
                }
                else {
                    // Disabling the box tells getCellEditorValue to read the combo instead.
                    booleanCheckBox.setEnabled(false);
                    CardLayout cardLayout = (CardLayout)getLayout();
                    cardLayout.show(this, "e");
                    // Items from the previous edit are removed before this property's choices are
                    // added.
                    choiceBox.removeAllItems();
                    if (choices != null) {
                        for (int i = 0, n = choices.length; i < n; i++) {
                            choiceBox.addItem(choices[i]);
                        }
                    }
                    // Because the combo is editable, a current value that is not in the list still
                    // appears as its text.
                    choiceBox.setSelectedItem(currentProperty.getValue());
                    SwingUtilities.invokeLater(new ChoiceRefreshTask(this));
                }
            }
            else if (valueType == 3) {
                CardLayout cardLayout = (CardLayout)getLayout();
                cardLayout.show(this, "h");
                String text = (String)currentProperty.getValue();
                if (text != null) {
                    // Newlines become pilcrow signs so multiline text shows on one label line.
                    text = text.replace('\n', '\u00b6');
                }
                JLabel label = multilineLabel;
                JLabel label2 = label;
                label2.setText(text);
                SwingUtilities.invokeLater(new MultilineRefreshTask(this));
            }
            else if (valueType == 4) {
                CardLayout cardLayout = (CardLayout)getLayout();
                cardLayout.show(this, "l");
                String text = (String)currentProperty.getValue();
                if (text != null) {
                    // Same one-line display as the multiline card.
                    text = text.replace('\n', '\u00b6');
                }
                JLabel label = longTextLabel;
                JLabel label2 = label;
                label2.setText(text);
                SwingUtilities.invokeLater(new LongTextRefreshTask(this));
            }
            return tableCellEditor;
        }

        public boolean isCellEditable(EventObject event) {
            // Any event, or none, may start editing.
            return true;
        }

        public void removeCellEditorListener(CellEditorListener cellEditorListener) {
            cellEditorListeners.remove(cellEditorListener);
        }

        public boolean shouldSelectCell(EventObject event) {
            return true;
        }

        public boolean stopCellEditing() {
            Object[] listeners = cellEditorListeners.toArray();
            int n = listeners.length;
            ChangeEvent changeEvent = new ChangeEvent(this);
            for (int i = 0; i < n; i++) {
                ((CellEditorListener)listeners[i]).editingStopped(changeEvent);
            }
            // Every stop is accepted; no value is checked before the listeners are told.
            return true;
        }
    }
