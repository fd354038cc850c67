package app.ui;

import java.awt.BorderLayout;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The tree of the stencil selected in a diagram template editor (TemplatePanel): the stencil, its
 * kind and category, and the elements of its definition (an SVG stencil's XML elements, each with
 * its id where it has one); empty while no stencil is set.
 */
public class TemplateTree extends JPanel {

    private static final long serialVersionUID = 1L;

    private final String classification;
    private final TemplateHost host;
    /**
     * The model starts with a null root, so the tree is empty until setEntry.
     */
    private final JTree tree = new JTree(new DefaultTreeModel(null));
    private TemplateEntry entry;

    public TemplateTree(String classification, TemplateHost host) {
        super(new BorderLayout());
        this.classification = classification;
        this.host = host;
        tree.setRootVisible(true);
        add(new JScrollPane(tree), BorderLayout.CENTER);
    }

    public String getClassification() {
        return classification;
    }

    public TemplateHost getHost() {
        return host;
    }

    public TemplateEntry getEntry() {
        return entry;
    }

    public JTree getTree() {
        return tree;
    }

    /** Shows the stencil; null empties the tree. */
    public void setEntry(TemplateEntry entry) {
        this.entry = entry;
        DefaultMutableTreeNode root = null;
        if (entry != null) {
            root = new DefaultMutableTreeNode(entry.getName());
            root.add(new DefaultMutableTreeNode(entry.getKindName()));
            root.add(new DefaultMutableTreeNode(entry.getCategory()));
            // A definition that fails to parse is shown as a node with the error's message, so the
            // rest of the stencil still shows.
            if (entry.getDefinition() != null) {
                try {
                    root.add(toNode(new XmlDocument().parse(entry.getDefinition()).getRootElement()));
                } catch (LoadException e) {
                    root.add(new DefaultMutableTreeNode(e.getMessage()));
                }
            }
        }
        ((DefaultTreeModel) tree.getModel()).setRoot(root);
        // getRowCount grows as rows expand, so the loop reaches nested rows too and the whole tree
        // ends up open.
        for (int i = 0; i < tree.getRowCount(); i++) {
            tree.expandRow(i);
        }
    }

    private static DefaultMutableTreeNode toNode(XmlElement element) {
        // An element without an id shows its name alone. With id "r1", a "rect" element shows as
        // "rect r1".
        String id = element.getAttribute("id", "");
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(id.length() > 0 ? element.getName() + " " + id : element.getName());
        for (Iterator<XmlElement> i = element.getChildren(); i.hasNext();) {
            // The recursion goes as deep as the XML nests.
            node.add(toNode(i.next()));
        }
        return node;
    }
}
