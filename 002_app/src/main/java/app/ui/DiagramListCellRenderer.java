package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** A diagram in a list (SubDiagramCellEditor): its name and the icon of its type. */
class DiagramListCellRenderer extends DefaultListCellRenderer {

    private static final long serialVersionUID = 1L;

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected,
            boolean focus) {
        if (value instanceof Diagram2) {
            Diagram2 diagram = (Diagram2) value;
            super.getListCellRendererComponent(list, diagram.getDisplayName(), index, selected, focus);
            setIcon(TypeLabels.getInstance().getIcon(diagram.getDiagramType()));
            return this;
        }
        return super.getListCellRendererComponent(list, value, index, selected, focus);
    }
}
