package app.ui;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The class-selection dialog's pane: a combo box of the repository's classes (by qualified name,
 * after "<select>") above a tree of the classes in their packages; a class picked in the tree is
 * selected in the combo box (ClassTreeSelectionListener).
 */
class ClassSelectionPane extends JPanel {

    private static final long serialVersionUID = 1L;

    final ClassSelectionDialog dialog;
    final JComboBox classComboBox = new JComboBox();
    final JTree tree;

    ClassSelectionPane(ClassSelectionDialog dialog, ModelRepository2 repository) {
        super(new BorderLayout());
        this.dialog = dialog;
        // Added before the classes, so it is always item 0.
        classComboBox.addItem("<select>");
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(Localizer.getInstance().getText("Model"));
        Map<String, DefaultMutableTreeNode> packages = new HashMap<String, DefaultMutableTreeNode>();
        // Every "Class" element goes into both the combo box and the tree, in the repository's
        // order.
        for (Iterator i = repository.iteratorFor("Class"); i.hasNext();) {
            ModelElement2 element = (ModelElement2) i.next();
            classComboBox.addItem(ModelElementConverter.convert(element));
            String name = ModelBuilder.packageOf(element);
            DefaultMutableTreeNode parent = root;
            // An empty package name puts the class directly under the root.
            if (name.length() > 0) {
                parent = packages.get(name);
                // One node per package name, made for its first class. Package nodes sit directly
                // under the root in first-seen order, not sorted.
                if (parent == null) {
                    parent = new DefaultMutableTreeNode(name);
                    packages.put(name, parent);
                    root.add(parent);
                }
            }
            // The tree node wraps a ClassElementNode, so the tree shows the class's name.
            parent.add(new DefaultMutableTreeNode(new ClassElementNode(element)));
        }
        tree = new JTree(root);
        tree.addTreeSelectionListener(new ClassTreeSelectionListener(this));
        add(classComboBox, BorderLayout.NORTH);
        add(new JScrollPane(tree), BorderLayout.CENTER);
    }
}
