/*
 * Renders list entries as a formatted type name with a matching type icon. It accepts String
 * values, or TypeEntry values through their type. measureItem computes the size of an entry
 * without a list.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Render list item as following format: icon + label 
 *
 */
public class ElementCellRenderer extends DefaultListCellRenderer 
{
    private final String prefix;
    private boolean archiMateIcons;
    
    /**
     * @param prefix
     */
    public ElementCellRenderer(String prefix)
    {
    	this(prefix, false);
    }

    public ElementCellRenderer(String prefix, boolean archiMateIcons)
    {
    	super();
        this.prefix = prefix;
        this.archiMateIcons = archiMateIcons;
    }


    @Override
    public Component getListCellRendererComponent(JList list, Object value,
                                                  int index, boolean isSelected,
                                                  boolean cellHasFocus) {        
        Component comp =  super
        .getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
     
        // If the default renderer did not return a JLabel, it is returned unchanged with no text
        // or icon set.
        if (!(comp instanceof JLabel))
            return comp;
        
        JLabel label = (JLabel) comp;
        String value2;
        // Only String and TypeEntry values are formatted; any other value keeps the default
        // rendering from super.
        if (value instanceof String)
            value2 = (String) value;
        else if(value instanceof TypeEntry)
            value2 = ((TypeEntry) value).type;
        else
            return comp;
        label.setText(TypeNameFormatter.format(value2,this.prefix));
        // An empty type name has no icon, so any icon left on the label is cleared.
        if(value2.length() == 0)
        {
            label.setIcon(null);
            return comp;
        }
        	ImageIcon icon;
        	// In ArchiMate mode, communication paths and networks use fixed image files, and every
        	// other type uses the TypeLabels icon.
        	if (archiMateIcons) {
        		if ("ArchiMateCommunicationPath".equals(value2)) {
        			icon = IconLoader.loadIcon("icons/VPUML/diagram/archimatediagram/CommunicationBox.png");
        		} else if ("ArchiMateNetwork".equals(value2)) {
        			icon = IconLoader.loadIcon("icons/VPUML/diagram/archimatediagram/NetworkBox.png");
        		} else {
        			icon = TypeLabels.getInstance().getIcon(value2);
        		}
        	} else {
        		icon = TypeLabels.getInstance().getIcon(value2);
        	}
        label.setIcon(icon);

        return comp;
    }
    
    public Dimension measureItem(Object element)
    {
    	JLabel label = new JLabel();
        // The element must be a String, otherwise the cast throws. Size comes from a new JLabel,
        // which skips the ArchiMate icon overrides.
        String value2 = (String) element;
        label.setText(TypeNameFormatter.format(value2,this.prefix));
        if(value2.length() == 0)
        {
            label.setIcon(null);
        }
        else
        {
            ImageIcon icon = TypeLabels.getInstance().getIcon(value2);
            label.setIcon(icon);
        }  
        return label.getPreferredSize();
    }
}
