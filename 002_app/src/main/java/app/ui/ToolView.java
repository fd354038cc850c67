package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

/**
 * The view of a tool panel: in mode 1 the names of its tools (the ToolPart children), in mode 2
 * (the Model toggle pressed) the diagram's model elements as a tree, with two buttons that are on
 * only for an element that may be changed (TreeSelectionHandler2). Switching the toggle refreshes
 * the panel (ItemChangeHandler).
 */
public class ToolView extends JPanel {

    private final AbstractToolPanel owner;

    private final JPanel tools = new JPanel(new GridLayout(0, 1));

    /**
     * This first root is replaced on each refresh.
     */
    private final JTree tree = new JTree(new DefaultTreeModel(new TreeNodeItem()));

    private final JButton primaryButton = new JButton("Use");

    private final JButton secondaryButton = new JButton("Show");

    private final JToggleButton modelToggle = new JToggleButton("Model");

    private final CardLayout cards = new CardLayout();

    private final JPanel content = new JPanel(cards);

    private boolean active;

    public ToolView(AbstractToolPanel owner) {
        super(new BorderLayout());
        this.owner = owner;
        // The root is hidden, so the model elements show as top-level entries.
        tree.setRootVisible(false);
        // Both buttons start off. Only TreeSelectionHandler2, attached for a ToolPanel owner,
        // turns them on.
        primaryButton.setEnabled(false);
        secondaryButton.setEnabled(false);
        JPanel modelPane = new JPanel(new BorderLayout());
        modelPane.add(new JScrollPane(tree), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new GridLayout(1, 2));
        buttons.add(primaryButton);
        buttons.add(secondaryButton);
        modelPane.add(buttons, BorderLayout.SOUTH);
        // The card names "1" and "2" must match getMode, since refresh shows the card
        // String.valueOf(getMode()).
        content.add(new JScrollPane(tools), "1");
        content.add(modelPane, "2");
        add(modelToggle, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
        // Only a ToolPanel owner gets the handlers. For any other owner the toggle switches cards
        // only at the next refresh.
        if (owner instanceof ToolPanel) {
            modelToggle.addItemListener(new ItemChangeHandler((ToolPanel) owner));
            tree.addTreeSelectionListener(new TreeSelectionHandler2((ToolPanel) owner));
        }
    }

    /** 2 while the model tree shows, else 1 (the tools). */
    public int getMode() {
        return modelToggle.isSelected() ? 2 : 1;
    }

    public JTree getTree() {
        return tree;
    }

    public JButton getPrimaryButton() {
        return primaryButton;
    }

    public JButton getSecondaryButton() {
        return secondaryButton;
    }

    /** Shows the panel's tools, or the diagram's model elements, as they stand now. */
    public void refresh() {
        // The labels are rebuilt from scratch each time, so removed tools disappear.
        tools.removeAll();
        List<EditPart> parts = owner.getParts();
        for (int i = 0; i < parts.size(); i++) {
            DiagramElement element = parts.get(i).getElement();
            // Only ToolParts that have an element are listed: by the model element's name, else by
            // the element's type name.
            if (parts.get(i) instanceof ToolPart && element != null) {
                ModelElement2 model = element.getModelElement();
                tools.add(new JLabel(model != null ? model.getName() : element.getTypeName()));
            }
        }
        TreeNodeItem root = new TreeNodeItem();
        Diagram2 diagram = owner.getDiagram();
        // Without a diagram the tree gets an empty root.
        if (diagram != null) {
            ActivityNode[] shapes = diagram.getShapes();
            for (int i = 0; i < shapes.length; i++) {
                // Shapes without a model element are left out of the tree.
                if (shapes[i].getModelElement() != null) {
                    root.add(new TreeNodeItem(new ProjectFrame.ElementLabel(shapes[i].getModelElement())));
                }
            }
        }
        ((DefaultTreeModel) tree.getModel()).setRoot(root);
        // Shows the card of the toggle's current state.
        cards.show(content, String.valueOf(getMode()));
        revalidate();
        repaint();
    }

    public void setActive(boolean active) {
        this.active = active;
        // Visibility follows the active flag.
        setVisible(active);
    }

    public boolean isActive() {
        return active;
    }

    public void activate() {
        // Refreshes before taking focus, so the view shows the current parts.
        refresh();
        requestFocusInWindow();
    }

    /** The short title: "Tools"; the long one: "Tools of" the diagram's name. */
    public String getTitle(TitleKey key) {
        Diagram2 diagram = owner.getDiagram();
        // The long title needs a diagram; without one it is "Tools" as well.
        return key == TitleKey.LONG && diagram != null ? "Tools of " + diagram.getName() : "Tools";
    }
}
