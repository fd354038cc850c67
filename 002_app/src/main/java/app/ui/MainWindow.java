package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The window of the project archive browser ("Model Validator") that ProjectController drives:
 * on the left the archive's entries in two trees (the model and diagram files, and the others),
 * on the right a tab per entry shown as text and per panel opened. Text entries are edited in
 * their tab; saving a copy writes the edited text.
 */
public class MainWindow extends JFrame {

    /**
     * Made after the field initializers, so the trees and tabs exist when the controller gets this
     * window.
     */
    final ProjectController controller;
    private final JTree modelTree = new JTree(new DefaultMutableTreeNode("model"));
    private final JTree sourceTree = new JTree(new DefaultMutableTreeNode("files"));
    private final JTabbedPane trees = new JTabbedPane();
    private final JTabbedPane tabs = new JTabbedPane();
    /** The text tab of each entry shown. */
    private final Map<ArchiveEntry, JTextArea> texts = new HashMap<ArchiveEntry, JTextArea>();

    public MainWindow() {
        super("Model Validator");
        controller = new ProjectController(this);
        trees.addTab("Model", new JScrollPane(modelTree));
        trees.addTab("Files", new JScrollPane(sourceTree));
        MouseAdapter open = new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                JTree tree = (JTree) e.getSource();
                TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                // Only a double click on an entry leaf opens it; folder nodes and the root are
                // ignored.
                if (e.getClickCount() == 2 && path != null && path.getLastPathComponent() instanceof EntryTreeNode) {
                    controller.displayEntry(((EntryTreeNode) path.getLastPathComponent()).getEntry());
                }
            }
        };
        modelTree.addMouseListener(open);
        sourceTree.addMouseListener(open);
        getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, trees, tabs), BorderLayout.CENTER);
        // Closing disposes this window rather than exiting the program.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(900, 600);
    }

    public ProjectController getController() {
        return controller;
    }

    /**
     * Shows the opened archive's entries again (none with no archive) and closes the entry tabs;
     * readOnly makes the text tabs opened from now on read-only.
     */
    public void refresh(boolean readOnly) {
        this.readOnly = readOnly;
        // The edited text of the tabs closed here is dropped; getTextOf then reads the archive
        // content again.
        texts.clear();
        tabs.removeAll();
        DefaultMutableTreeNode models = new DefaultMutableTreeNode("model");
        DefaultMutableTreeNode files = new DefaultMutableTreeNode("files");
        Archive archive = controller.getArchive();
        if (archive != null) {
            for (Enumeration e = archive.entries(); e.hasMoreElements();) {
                ArchiveEntry entry = (ArchiveEntry) e.nextElement();
                // Entries without a file name get no leaf in either tree.
                if (entry.getFileName() == null) {
                    continue;
                }
                // Entries under model/ or diagram/ go to the Model tree, all others to Files; the
                // match is case-sensitive.
                boolean model = entry.getName().startsWith("model/") || entry.getName().startsWith("diagram/");
                folderOf(model ? models : files, entry.getDirectory()).add(new EntryTreeNode(entry));
            }
        }
        // New tree models replace the old ones, so the expansion of the old trees is lost.
        modelTree.setModel(new DefaultTreeModel(models));
        sourceTree.setModel(new DefaultTreeModel(files));
    }

    private boolean readOnly;

    /**
     * Finds or makes the folder nodes of the path under root: "a/b/" gives root, then a, then b.
     */
    private static DefaultMutableTreeNode folderOf(DefaultMutableTreeNode root, String directory) {
        DefaultMutableTreeNode node = root;
        String[] names = directory.split("/");
        for (int i = 0; i < names.length; i++) {
            // Empty names from leading, doubled or trailing slashes are skipped, so "" returns
            // root itself.
            if (names[i].length() == 0) {
                continue;
            }
            DefaultMutableTreeNode child = null;
            for (int j = 0; j < node.getChildCount() && child == null; j++) {
                DefaultMutableTreeNode c = (DefaultMutableTreeNode) node.getChildAt(j);
                // Entry leaves are passed over, so only folder nodes are reused.
                if (!(c instanceof EntryTreeNode) && names[i].equals(c.getUserObject())) {
                    child = c;
                }
            }
            if (child == null) {
                child = new DefaultMutableTreeNode(names[i]);
                node.add(child);
            }
            node = child;
        }
        return node;
    }

    /** Text entries are edited as text; index files (binary) and images are not. */
    public boolean isTextEntry(ArchiveEntry entry) {
        String name = entry.getName().toLowerCase();
        // Compared lower-cased, so "A.PNG" counts as an image too.
        return !name.endsWith(MetaModelClass.INDEX_FILE.toLowerCase()) && !name.endsWith(".png") && !name.endsWith(".jpg")
                && !name.endsWith(".gif");
    }

    /** The entry's text: its tab's (edited) text where it is shown, else its content. */
    public String getTextOf(ArchiveEntry entry) throws IOException {
        JTextArea area = texts.get(entry);
        // An open tab wins, so a saved copy carries the edits not yet written.
        return area != null ? area.getText() : read(entry);
    }

    private String read(ArchiveEntry entry) throws IOException {
        InputStream in = controller.getArchive().openStream(entry);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end and, with a non-empty buffer, never 0, so count > 0 stops
            // exactly there.
            for (int count = in.read(buffer); count > 0; count = in.read(buffer)) {
                out.write(buffer, 0, count);
            }
            // Every entry is decoded as UTF-8, whatever encoding it declares.
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * The entry's text tab, selected; a text entry's new tab holds its content, a non-text one's
     * is left for the caller to fill.
     */
    public JTextArea showText(ArchiveEntry entry) {
        JTextArea area = texts.get(entry);
        if (area == null) {
            area = new JTextArea();
            area.setEditable(!readOnly);
            if (isTextEntry(entry)) {
                // A failed read is reported and the tab is still added, empty.
                try {
                    area.setText(read(entry));
                } catch (IOException ex) {
                    ErrorReporter.report(ex);
                }
            }
            // Kept before the tab is added, so a second call for the entry only selects it.
            texts.put(entry, area);
            JScrollPane pane = new JScrollPane(area);
            pane.setName(entry.getName());
            tabs.addTab(entry.getFileName(), pane);
        }
        // The tab holds the scroll pane, two parents up from the area (viewport, then pane).
        tabs.setSelectedComponent(area.getParent().getParent());
        return area;
    }

    /** A tab under the label with the tree of the model the entry holds (OpenEntryTask). */
    public void showModelOf(ArchiveEntry entry, String label) {
        // No entry: nothing is shown and nothing reported.
        if (entry == null) {
            return;
        }
        try {
            InputStream in = controller.getArchive().openStream(entry);
            try {
                ModelNode node = new ModelParser(in, "UTF-8").parse();
                JScrollPane pane = new JScrollPane(new JTree(treeOf(node)));
                pane.setName(label);
                showPanel(pane);
            } finally {
                in.close();
            }
        } catch (Exception ex) {
            ErrorReporter.report(ex);
        }
    }

    private static DefaultMutableTreeNode treeOf(ModelNode node) {
        // A Class named Order with id 42 reads "Class Order (42)"; held nodes become children,
        // level by level.
        DefaultMutableTreeNode tree = new DefaultMutableTreeNode(node.getType() + " " + node.getName() + " (" + node.getId() + ")");
        java.util.List held = ModelScan.holdingOfType(node, null);
        for (int i = 0; i < held.size(); i++) {
            tree.add(treeOf((ModelNode) held.get(i)));
        }
        return tree;
    }

    public JTree getModelTree() {
        return modelTree;
    }

    public JTree getSourceTree() {
        return sourceTree;
    }

    /** Brings the tree's tab to the front. */
    public void revealTree(JTree tree) {
        // Any tree other than modelTree, null too, selects the Files tab.
        trees.setSelectedIndex(tree == modelTree ? 0 : 1);
    }

    /** Adds the panel as a tab under its name, selected. */
    void showPanel(Component panel) {
        // A panel without a name gets an empty label; a panel already in the tabs is moved, not
        // added twice.
        tabs.addTab(panel.getName() == null ? "" : panel.getName(), panel);
        tabs.setSelectedComponent(panel);
    }

    /**
     * Each of showPanelA to showPanelT only forwards to showPanel.
     */
    public void showPanelA(Component panel) {
        showPanel(panel);
    }

    public void showPanelB(Component panel) {
        showPanel(panel);
    }

    public void showPanelC(Component panel) {
        showPanel(panel);
    }

    public void showPanelD(Component panel) {
        showPanel(panel);
    }

    public void showPanelE(Component panel) {
        showPanel(panel);
    }

    public void showPanelF(Component panel) {
        showPanel(panel);
    }

    public void showPanelG(Component panel) {
        showPanel(panel);
    }

    public void showPanelH(Component panel) {
        showPanel(panel);
    }

    public void showPanelI(Component panel) {
        showPanel(panel);
    }

    public void showPanelJ(Component panel) {
        showPanel(panel);
    }

    public void showPanelK(Component panel) {
        showPanel(panel);
    }

    public void showPanelL(Component panel) {
        showPanel(panel);
    }

    public void showPanelM(Component panel) {
        showPanel(panel);
    }

    public void showPanelN(Component panel) {
        showPanel(panel);
    }

    public void showPanelO(Component panel) {
        showPanel(panel);
    }

    public void showPanelP(Component panel) {
        showPanel(panel);
    }

    public void showPanelQ(Component panel) {
        showPanel(panel);
    }

    public void showPanelR(Component panel) {
        showPanel(panel);
    }

    public void showPanelS(Component panel) {
        showPanel(panel);
    }

    public void showPanelT(Component panel) {
        showPanel(panel);
    }
}
