package app.ui;

import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The Show in Diagram submenu of a model element in the model tree: the diagrams that show the
 * element, by name; choosing one shows that diagram in its tab. Below them, the element's
 * stereotypes; choosing one selects it in the model tree (SelectStereotypeListener).
 */
public class DiagramContextMenu extends JMenu {

    private static final long serialVersionUID = 1L;

    final DiagramNavigator editor;

    public DiagramContextMenu(DiagramNavigator editor) {
        super(Localizer.getInstance().translate("Show in Diagram"));
        this.editor = editor;
        List<Diagram2> diagrams = editor.getDiagrams();
        for (Diagram2 diagram : diagrams) {
            JMenuItem item = new JMenuItem(diagram.getName());
            // The listener is given the diagram's name, not the diagram itself.
            item.addActionListener(new NamedViewOpenListener(this, diagram.getName()));
            add(item);
        }
        // the element's stereotypes: choosing one selects it in the model tree
        List<StereotypeModel> stereotypes = editor.getStereotypes();
        // A separator only when both parts have items, so a menu of only diagrams or only
        // stereotypes has none.
        if (!stereotypes.isEmpty() && !diagrams.isEmpty()) {
            addSeparator();
        }
        for (StereotypeModel stereotype : stereotypes) {
            // The stereotype's name between guillemets, as UML writes stereotypes, for example
            // «entity».
            JMenuItem item = new JMenuItem("\u00ab" + stereotype.getModelElement().getName() + "\u00bb");
            item.addActionListener(new SelectStereotypeListener(this, stereotype));
            add(item);
        }
    }
}
