/*
 * Renders PropertyTable values by cell type. The panel uses a card layout with a plain label card
 * and a label-plus-button card, while boolean values are drawn by a separate check box returned in
 * place of the panel. Each call picks the component, sets its text, colours, focus border and
 * highlight property, and returns it; the same components serve every cell, so each call must
 * reset all of these.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

// ===========================================================================
// ValueCellRenderer  --  Renders a value as a check box, a text label or a
//                        label with a drop-down button
// ===========================================================================

class ValueCellRenderer extends JPanel implements TableCellRenderer {
    
    /**
     * Supplies the background painting, the element label text and the highlight check.
     */
    final PropertyTable owner;

    
    private JCheckBox checkBox;
    private JButton button;
    private JLabel textLabel;
    private JLabel singleLabel;
    
    /**
     * Card names; they only need to differ from each other.
     */
    static final String SINGLE_LABEL = "t";
    static final String TEXT_PANEL = "m";
    
    
    // ------------------------------------------------------------------
    // construction
    // ------------------------------------------------------------------
    
    ValueCellRenderer(PropertyTable owner) {
        super();
        this.owner = owner;
        setLayout(new CardLayout());
        add(SINGLE_LABEL, createSingleLabel());
        add(TEXT_PANEL, createTextPanel());
        // The check box is not added to any card; it is returned alone for boolean cells.
        createCheckBox();
    }
    

    private Component createCheckBox() {
        checkBox = new StyledCheckBox(this);
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        checkBox.setBorderPainted(true);
        return checkBox;
    }
    
    @Override
    protected void paintComponent(Graphics gc) {
        super.paintComponent(gc);
        // The owner paints the renderer background after the default painting.
        owner.paintRendererBackground(gc, this);
    }
    
    private Component createTextPanel() {

        // text panel
        
        JPanel panel = new JPanel();
        panel.setOpaque(false);
        panel.setLayout(new BorderLayout());
        
        textLabel = new JLabel();
        panel.add("Center", textLabel);
        
        // button
        
        button = new JButton(IconLoader.getIcon("icons/toolbar/SmallDown.gif"));
        // BorderLayout's east slot uses only the preferred width, so the button is 20 pixels wide
        // and stretched to the row height.
        button.setPreferredSize(new Dimension(20, 0));
        panel.add("East", button);
        
        return panel;
    }

    private Component createSingleLabel() {
        singleLabel = new JLabel();
        return singleLabel;
    }

    // ------------------------------------------------------------------
    // getTableCellRendererComponent
    // ------------------------------------------------------------------
    
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        
        // The value must be a non-null TableCellValue.
        TableCellValue cell = (TableCellValue)value;
        
        int type = cell.getType();
        boolean isCheckBox = false;
        
        JLabel label = null;
        
        // check boolean values
        
        if (type == 2) {
            ModelElement2 elem = cell.getElement();
            if (elem instanceof CheckValue) {
                CheckValue cv = (CheckValue)elem;
                // Only type 2 cells backed by a CheckValue can become check boxes, and then only
                // when its value type, choices and current value count as boolean.
                isCheckBox = CheckValue.isBooleanValue(cv.getValueType(), cv.getChoices(), cell.getValue());
            }
        }
        
        JComponent component = this;
        
        if (isCheckBox) {
            String str = (String)cell.getValue();
            // Lower-cased before comparison with TRUE_VALUE; a null value leaves the box unticked.
            if (str != null) str = str.toLowerCase();
            checkBox.setSelected(CheckValue.TRUE_VALUE.equals(str));
            
            if (isSelected) {
                checkBox.setBackground(table.getSelectionBackground());
                checkBox.setForeground(table.getSelectionForeground());
            } else {
                checkBox.setBackground(table.getBackground());
                checkBox.setForeground(table.getForeground());
            }
            
            component = checkBox;
            
        } else if (type != 0 && type != 4 && type != 2 && type != 3) {

            // Reached for types other than 0, 2, 3 and 4; a type outside 1, 5 and 6 shows no card
            // and leaves label null, so the card from the previous cell stays.
            if (type == 5 || type == 6) {

                singleLabel.setText((String)cell.getValue());
                
                label = singleLabel;
                label.setHorizontalAlignment(SwingConstants.RIGHT);
                
                ((CardLayout)getLayout()).show(this, SINGLE_LABEL);
                
            } else if (type == 1) {
                
                ((CardLayout)getLayout()).show(this, TEXT_PANEL);
                
                Object value2 = cell.getValue();
                // A value that is not a ModelElement2 reaches the owner as null.
                ModelElement2 element2 = value2 instanceof ModelElement2 ? (ModelElement2)value2 : null;
                owner.updateElementLabel(element2, this.textLabel);
                label = textLabel;
            }
            
        } else {
            ((CardLayout)getLayout()).show(this, SINGLE_LABEL);
            
            // Types 0, 3 and 4, and type 2 cells that are not check boxes, land here.
            String text2 = (String)cell.getValue();
            
            if (text2 != null) {
                // Newlines show as pilcrows so the value stays on one line; for example "a\nb"
                // becomes "a¶b".
                text2 = text2.replace('\n','¶');
            }
            
            singleLabel.setText(text2);
            
            label = singleLabel;
            label.setHorizontalAlignment(SwingConstants.LEFT);
        }
        
        if (!isSelected) {
            if (label != null) label.setForeground(table.getForeground());
            // The panel background is set even when the check box is returned, which already got
            // its own colours above.
            setBackground(table.getBackground());
        } else {
            if (label != null) label.setForeground(table.getSelectionForeground());
            setBackground(table.getSelectionBackground());
        }
        
        JComponent c2 = component;
        // Focused cells get the look and feel's list focus border, others a one-pixel empty
        // border.
        c2.setBorder(!hasFocus ? BorderFactory.createEmptyBorder(1,1,1,1)
                               : UIManager.getBorder("List.focusCellHighlightBorder"));
        
        boolean highlighted = PropertyTable.isHighlighted(cell);
        // Null clears the property, so a highlight from an earlier cell does not carry over.
        c2.putClientProperty(PropertyTable.HIGHLIGHT_KEY, highlighted ? Boolean.TRUE : null);
        
        return component;
    }
}
