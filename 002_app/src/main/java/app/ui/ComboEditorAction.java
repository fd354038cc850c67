/*
 * Action listener for a combo box cell editor that reports the chosen item's text and the item
 * being edited to the editor's selection listener, if one is set, and then ends editing.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class ComboEditorAction implements ActionListener
{
  final JComboBox comboBox;
  final ComboCellEditor editor;

  ComboEditorAction(ComboCellEditor editor, JComboBox comboBox)
  {
    this.editor = editor;
    this.comboBox = comboBox;
  }

  public void actionPerformed(ActionEvent ae)
  {
    if (editor.selectionListener != null)
      editor.selectionListener.valueSelected(comboBox.getSelectedItem().toString(), editor.editingItem);

    editor.stopCellEditing();
  }
}
