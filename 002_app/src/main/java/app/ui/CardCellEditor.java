package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JCheckBox;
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

/**
 * An editor for table cells that can contain just about anything.
 */
class CardCellEditor
  extends JPanel
  implements TableCellEditor
{
  /**
   * The registered cell-editor listeners.
   */
  private ArrayList listeners = new ArrayList(10);
  
  /**
   * This is set by getTableCellEditorComponent and cleared by stopCellEditing
   * and cancelCellEditing. It is read/written by the various components
   * comprising the UI of this editor.
   * 
   */
  CellValue cellValue;
  
  /**
   * A reference to the edit context that was present when this editor was
   * created.
   * 
   */
  final EditorContext context;
  
  /**
   * The row currently being edited.
   * 
   */
  int editingRow;
  
  /**
   * A standard text field used for editing values of type 0.
   * 
   */
  JTextField textField;
  
  /**
   * A right-aligned text field used for editing values of type 5.
   * 
   */
  JTextField nameField;
  
  /**
   * A right-aligned text field used for editing values of type 6.
   * 
   */
  JTextField valueField;
  
  /**
   * A checkbox for boolean values.
   * 
   */
  private JCheckBox checkBox;
  
  /**
   * A label for selecting a choice value.
   * 
   */
  private JLabel choiceLabel;
  
  /**
   * A label for selecting a multi-line value.
   * 
   */
  private JLabel multiLineLabel;
  
  /**
   * A label for selecting a reference value.
   * 
   */
  private JLabel referenceLabel;
  
  /**
   * Card names are the value types as strings, for example "5", so that a type can be shown
   * directly. Type 1 has no card, and the checkbox is not added to any card; it is returned as its
   * own editor component.
   */
  CardCellEditor(EditorContext context)
  {
    this.context = context;
    
    // We use a card layout with one card per value type.
    // 
    setLayout(new CardLayout());
    
    // Create the component panels and add them to the card-layout.
    // 
    add(String.valueOf(0), this.createTextPanel());
    add(String.valueOf(2), this.createChoicePanel());
    add(String.valueOf(3), this.createMultiLinePanel());
    add(String.valueOf(4), this.createReferencePanel());
    add(String.valueOf(5), this.createNamePanel());
    add(String.valueOf(6), this.createValuePanel());
    createCheckBox();
  }
  
  /**
   * Creates a checkbox for a boolean value.
   * 
   * @return The checkbox.
   */
  private Component createCheckBox()
  {
    checkBox = new JCheckBox();
    
    checkBox.addActionListener(new CheckBoxActionListener(this));
    checkBox.setBorderPainted(true);
    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
    
    return checkBox;
  }
  
  /**
   * Creates a label and an accompanying button for a choice value.
   * 
   * @return The label panel.
   */
  private Component createChoicePanel()
  {
    JPanel panel = new JPanel();
    
    panel.setLayout(new BorderLayout());
    // The label is assigned inside the add call, so choiceLabel is set only once the panel has
    // been built.
    panel.add("Center", choiceLabel = new JLabel());
    
    JButton button = new JButton("...");
    panel.add("East", button);
    // The button is narrowed to 20 pixels but keeps its normal height, so the label gets most of
    // the width.
    button.setPreferredSize(new Dimension(20, button.getPreferredSize().height));
    button.addActionListener(new ChoiceButtonListener(this));
    
    return panel;
  }
  
  /**
   * Creates a label field and an accompanying button for a multi-line value.
   * 
   * @return The label panel.
   */
  private Component createMultiLinePanel()
  {
    JPanel panel = new JPanel();
    
    panel.setLayout(new BorderLayout());
    panel.add("Center", multiLineLabel = new JLabel());
    
    JButton button = new JButton("...");
    panel.add("East", button);
    button.setPreferredSize(new Dimension(20, button.getPreferredSize().height));
    button.addActionListener(new MultiLineButtonListener(this));
    
    return panel;
  }
  
  /**
   * Creates a label field and an accompanying button for a reference value.
   * 
   * @return The label panel.
   */
  private Component createReferencePanel()
  {
    JPanel panel = new JPanel();
    
    panel.setLayout(new BorderLayout());
    panel.add("Center", referenceLabel = new JLabel());
    
    JButton button = new JButton("...");
    panel.add("East", button);
    button.setPreferredSize(new Dimension(20, button.getPreferredSize().height));
    button.addActionListener(new ReferenceButtonListener(this));
    
    return panel;
  }
  
  /**
   * Creates a standard text field for a "normal" value.
   * 
   * @return The text field.
   */
  private Component createTextPanel()
  {
    textField = new JTextField();
    
    // No border is set, so the field blends into the table cell.
    textField.setBorder(null);
    textField.addActionListener(new TextFieldListener(this));
    
    return textField;
  }
  
  /**
   * Creates the text field for values of type 5.
   * 
   * @return The text field.
   */
  private Component createNamePanel()
  {
    return nameField = this.createTextField();
  }
  
  /**
   * Creates the text field for values of type 6.
   * 
   * @return The text field.
   */
  private Component createValuePanel()
  {
    return valueField = this.createTextField();
  }
  
  /**
   * Creates a right-aligned text field for values of type 5 and 6.
   * 
   * @return The text field.
   */
  private JTextField createTextField()
  {
    JTextField textField = new JTextField();
    // Types 5 and 6 share this factory and so behave the same, apart from the field each one
    // fills.
    textField.setHorizontalAlignment(SwingConstants.RIGHT);
    
    textField.setBorder(null);
    textField.addActionListener(new NameFieldListener(this));
    return textField;
  }
  
  /**
   * Called by the edit pipeline for preparing the edit component.
   */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    // Get the application cell-value instance and remember the current row.
    // 
    cellValue = (CellValue) value;
    editingRow = row;
    
    // The value type selects the card to show.
    // 
    int type = cellValue.getType();
    // Boolean choices return the bare checkbox; every other type returns this panel with the
    // matching card showing.
    JComponent comp = this;
    String s = cellValue.getText();
    
    if (type == 0)
    {
      textField.setText(s);
      // Refreshing is deferred until after the editor has been installed in the table.
      SwingUtilities.invokeLater(new TextRefreshTask(this));
    }
    else if (type == 5)
    {
      nameField.setText(s);
      SwingUtilities.invokeLater(new NameRefreshTask(this));
    }
    else if (type == 6)
    {
      valueField.setText(s);
      SwingUtilities.invokeLater(new ValueRefreshTask(this));
    }
    else if (type == 2)
    { // Configure a checkbox if the choices are boolean; otherwise use a label
      // field.
      // 
      if (BooleanChoices.isBooleanChoice(cellValue.getChoices(), cellValue.getText()))
      {
        // Switching the type away from 2 keeps the card from being shown, because comp is no
        // longer this.
        type = BooleanChoices.TYPE;
        checkBox.setEnabled(true);
        // The comparison ignores case, so "TRUE" also selects the box, and a null text leaves it
        // clear.
        checkBox.setSelected(s != null && (BooleanChoices.TRUE_VALUE.equals(s.toLowerCase())));
        comp = checkBox;
      }
      else
      {
        // Disabling the checkbox marks the non-boolean path, which getCellEditorValue checks
        // later.
        checkBox.setEnabled(false);
        Font font = UIManager.getFont("Label.font");
        
        if (s == null || s.length() == 0)
        {
          s = "<" + Localizer.getInstance().getString("Unspecified") + '>';
          // An empty or null value shows a localised placeholder in italics.
          font = font.deriveFont(font.getStyle() + Font.ITALIC);
        }
        
        choiceLabel.setFont(font);
        choiceLabel.setText(s);
      }
    }
    else if (type == 3)
    {
      Font font = UIManager.getFont("Label.font");
      
      if (s == null || s.length() == 0)
      {
        s = "<" + Localizer.getInstance().getString("Unspecified") + '>';
        font = font.deriveFont(font.getStyle() + Font.ITALIC);
      }
      else
        s = s.replace('\n', '\u00b6');
      
      multiLineLabel.setFont(font);
      multiLineLabel.setText(s);
    }
    
    if (comp == this)
      ((CardLayout) getLayout()).show(this, String.valueOf(type));
    
    return comp;
  }
  
  /**
   * Registers the specified listener to get notified about cell-editor events
   * from this instance.
   * 
   * @param listener The listener to add.
   */
  public void addCellEditorListener(CellEditorListener listener)
  {
    listeners.add(listener);
  }
  
  /**
   * Notifies all listeners that editing was cancelled and clears the current
   * cell value.
   */
  public void cancelCellEditing()
  {
    // A snapshot array keeps listeners that remove themselves during notification from disturbing
    // the loop.
    Object[] elements = listeners.toArray();
    int count = elements.length;
    ChangeEvent event = new ChangeEvent(this);
    int i;
    
    for (i = 0; i < count; i++)
      ((CellEditorListener) elements[i]).editingCanceled(event);
    
    // The value is cleared only after the listeners have run, so they can still read it.
    cellValue = null;
  }
  
  /**
   * Returns the current value of the editor instance.
   * 
   * @return Object The value.
   */
  public Object getCellEditorValue()
  {
    String value;
    // Precondition: the method must be called while editing, before cellValue is cleared;
    // otherwise it throws NullPointerException.
    int type = cellValue.getType();
    
    if (type == 5)
      value = nameField.getText();
    else if (type == 6)
      value = valueField.getText();
    else if (type == 2 && BooleanChoices.hasBooleanChoices(cellValue.getChoices()))
    { // If the checkbox is in use then map its state onto the boolean literal.
      // The checkbox is disabled if the value is not boolean - in that case the
      // text field value is used.
      // 
      if (checkBox.isEnabled())
      {
        value = checkBox.isSelected() ? BooleanChoices.TRUE_VALUE: BooleanChoices.FALSE_VALUE;
        
        // If a choice differs from the literal only in case then use the
        // choice.
        // 
        boolean matched = false;
        String[] choices = cellValue.getChoices();
        int count = choices.length;

        for (int i = 0; !matched && i < count; i++)
        {
          String choice = choices[i];
          // When choices are, for example, "True" and "False", the model's own spelling is
          // returned instead of the lowercase literal.
          if (choice != null && choice.toLowerCase().equals(value) && !choice.equals(value))
          {
            matched = true;
            value = choice;
          }
        }
      }
      else
        value = textField.getText();
    }
    else
      value = textField.getText();

    // An empty string is returned as null, so the model sees "no value" rather than "".
    if (value != null && value.length() == 0)
      value = null;

    return value;
  }
  
  /**
   * Returns "false" for key events with ALT, CTRL or SHIFT held down and
   * "true" otherwise.
   */
  public boolean isCellEditable(EventObject e)
  {
    boolean b = true;

    if (e instanceof KeyEvent)
    { // Filter out ALT, CTRL and SHIFT modifiers because they are probably for
      // command keys&accelerators.
      // 
      KeyEvent keyEvent = (KeyEvent) e;
      // Any held modifier blocks editing from the keyboard; mouse and other events are always
      // allowed.
      b = !keyEvent.isAltDown() && !keyEvent.isControlDown() && !keyEvent.isShiftDown();
    }

    return b;
  }
  
  /**
   * Removes the specified listener from this instance - it will no longer be
   * notified of any further events. If the receiver was not registered as a
   * listener then nothing happens.
   * 
   * @param listener The listener to remove.
   */
  public void removeCellEditorListener(CellEditorListener listener)
  {
    listeners.remove(listener);
  }
  
  /**
   * Returns "true", always.
   */
  public boolean shouldSelectCell(EventObject e)
  {
    return true;
  }
  
  /**
   * Notifies all listeners that editing was stopped, clears the current cell
   * value and returns "true".
   * 
   * @return boolean .
   */
  public boolean stopCellEditing()
  {
    // As with cancelling, notification runs on a snapshot, and the value is cleared afterwards.
    Object[] elements = listeners.toArray();
    int count = elements.length;
    ChangeEvent event = new ChangeEvent(this);
    int i;
    
    for (i = 0; i < count; i++)
      ((CellEditorListener) elements[i]).editingStopped(event);
    
    cellValue = null;
    return true;
  }
  
}
