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
		// Returns the component unchanged when it is not a label, otherwise sets its text.
		// Non-label components, and values that are not model elements, keep the default text.
		if (!(c instanceof JLabel)) {
			return c;
		}
		
		JLabel l = (JLabel) c;
		if (value instanceof ModelElement2) {
			ModelElement2 node = (ModelElement2) value;
			String text = node.getNickname();
			// Other value types keep the default string conversion.
			l.setText(text);
		}
		return c;
	}  
    
}
