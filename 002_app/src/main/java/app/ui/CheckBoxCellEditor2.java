/*
 * Shows a property value as a centred checkbox inside a panel and turns the checkbox state back
 * into PropertyValues.CHECKED or UNCHECKED. The same panel and checkbox serve both rendering and
 * editing, so the item listener is attached only when an editor component is requested and
 * detached whenever a renderer component is requested.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class CheckBoxCellEditor2 extends PropertyCellEditor {

	private JPanel panel;
	private JCheckBox checkBox;
	private CheckBoxItemListener itemListener;
	
	public CheckBoxCellEditor2() {
		panel = new JPanel();
		checkBox = new JCheckBox();
		itemListener = new CheckBoxItemListener(this);
		
		panel.setLayout(new BorderLayout());
        panel.add(checkBox, BorderLayout.CENTER);
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);	
	}

    @Override
	public Component getRendererComponent(JTable table,
                                                      Object value,
                                                      boolean isSelected,
                                                      boolean hasFocus,
                                                      int row,
                                                      int column) {

        Component comp = prepareComponent(table, value, isSelected, row, column);
        // Detached after prepareComponent so that setSelected calls made while painting other
        // cells never reach the listener.
        checkBox.removeItemListener(itemListener);
        
        return comp;
    }

	public Component getTableCellEditorComponent(JTable table,
            Object value,
            boolean isSelected,
            int row,
            int column) {
        
    	Component comp = prepareComponent(table, value, isSelected, row, column);
        // Attached after prepareComponent has set the selection, so that initial setSelected does
        // not reach the listener; only the user's own clicks do.
        checkBox.addItemListener(itemListener);
        
        return comp;
    }

    private Component prepareComponent(JTable table, Object value, boolean isSelected,
			int row, int column) {
        // With no selected element, null is returned instead of the panel.
        if (!hasElement())
            return null;

        ElementType type = (ElementType) getSelection().getElement();

        boolean expanded = false;
        // The stored value is lowercased before being compared; a null value leaves the box
        // unchecked.
        if (type.getValue() != null && PropertyValues.CHECKED.equals(type.getValue().toLowerCase()))
            expanded = true;

        checkBox.setSelected(expanded);
        DialogHelper.applyTableColors(checkBox, table, isSelected);
        
        return panel;
	}

	/**
	 * Maps the checkbox state straight back to one of the two constants, so the edited value is
	 * always CHECKED or UNCHECKED.
	 */
	public Object getCellEditorValue() {
        if (checkBox.isSelected())
            return PropertyValues.CHECKED;
        else
            return PropertyValues.UNCHECKED;
    }
	
    @Override
	public String getLabel() {
		return null;
	}

	public Icon getIcon() {
		return null;
	}
}
