package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The popup menu of the shapes selected on a diagram's view, shown by the view (DiagramPanelBase)
 * on a right click on a shape: it brings them to the front or one step forward, or sends them one
 * step backward or to the back, among the shapes that share their parent (AbstractCommand).
 */
public class ShapePopupMenu extends JPopupMenu {

    private static final long serialVersionUID = 1L;

    final DiagramPanelBase pane;

    public ShapePopupMenu(DiagramPanelBase pane) {
        this.pane = pane;
        Diagram2 diagram = pane.getModel();
        add(item(new BringToFrontCommand(null, diagram)));
        add(item(new BringForwardCommand(null, diagram)));
        add(item(new SendBackwardCommand(null, diagram)));
        add(item(new SendToBackCommand(null, diagram)));
    }

    /** The item, labelled with the command's name, runs it on the pane's selected shapes. */
    private JMenuItem item(final AbstractCommand command) {
        JMenuItem item = new JMenuItem(command.label());
        item.setEnabled(pane.isEditable());
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                command.execute(shapes(), pane);
            }
        });
        return item;
    }

    /** The selected shapes; connectors have no place in the z order. */
    private DiagramElement[] shapes() {
        DiagramElement[] selection = pane.getSelection();
        java.util.List<DiagramElement> shapes = new java.util.ArrayList<DiagramElement>();
        for (int i = 0; i < selection.length; i++) {
            if (selection[i] instanceof ActivityNode) {
                shapes.add(selection[i]);
            }
        }
        return shapes.toArray(new DiagramElement[shapes.size()]);
    }
}
