package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

class ElementCellRenderer2 extends DefaultListCellRenderer {
	
	// The owner of the renderer.
	final ProjectPanel owner;
	
	/**
	 * Basic constructor, caching the owner and calling the base constructor.
	 */
	ElementCellRenderer2(ProjectPanel owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Uses the nickname of the item, if the item is a model element, instead of the raw,
	 * default string conversion.
	 */
	@Override
	public Component getListCellRendererComponent(JList _list, Object value, int index, boolean isSelected, boolean cellHasFocus) {  
		Component c = super.getListCellRendererComponent(_list, value, index, isSelected, cellHasFocus);
		// Non-label components, and values that are not model elements, keep the default text.
		if (c instanceof JLabel && value instanceof ModelElement2) {
				((JLabel) c).setText(((ModelElement2) value).getNickname());
		}
		return c;
	}  
    
}
