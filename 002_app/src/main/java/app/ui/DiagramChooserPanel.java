package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Chooses a diagram of a project: a filter field over the project's diagrams by type
 * (DiagramChooserTree), and the preview of the one selected (PreviewPanel: its size, Preview and
 * Actual Size).
 */
public class DiagramChooserPanel extends DiagramChooser {

    private static final long serialVersionUID = 1L;
    private final JTextField filterField = new JTextField();
    private final DiagramChooserTree tree;
    private final PreviewPanel previewPanel = new PreviewPanel();
    private final DiagramPreview preview = PreviewPanel.getCanvas(previewPanel);

    public DiagramChooserPanel(Project2 project) {
        super(new BorderLayout(0, 4));
        // project must be set before the tree is built and showDiagrams runs, because both read
        // it.
        this.project = project;
        tree = new DiagramChooserTree(project);
        // This fills the tree once before any text is typed, so every diagram shows at first.
        showDiagrams();
        tree.addTreeSelectionListener(new DiagramChooserSelectionHandler(this));
        // Every edit of the filter rebuilds the tree from the project, so any selection or
        // expansion made before is lost.
        filterField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                showDiagrams();
            }

            public void removeUpdate(DocumentEvent e) {
                showDiagrams();
            }

            public void changedUpdate(DocumentEvent e) {
                showDiagrams();
            }
        });
        JPanel left = new JPanel(new BorderLayout(0, 4));
        left.add(filterField, BorderLayout.NORTH);
        left.add(new JScrollPane(tree), BorderLayout.CENTER);
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, previewPanel);
        // The tree gets 200 pixels and the preview takes the rest.
        split.setDividerLocation(200);
        add(split, BorderLayout.CENTER);
    }

    /**
     * A chooser of the project's diagrams of the types (null: any) in a dialog: OK ends it with 0,
     * Cancel with DialogParent.CANCELLED.
     */
    public DiagramChooserPanel(Project2 project, String[] types) {
        this(project);
        // The field initialiser, which accepts any type, already ran inside this(project), so this
        // assignment wins.
        this.types = new DiagramTypeFilter(types);
        JPanel buttons = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
        javax.swing.JButton ok = new javax.swing.JButton(Localizer.getInstance().translate("OK"));
        ok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                DialogParent.close(DiagramChooserPanel.this, 0);
            }
        });
        javax.swing.JButton cancel = new javax.swing.JButton(Localizer.getInstance().translate("Cancel"));
        cancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                DialogParent.close(DiagramChooserPanel.this, DialogParent.CANCELLED);
            }
        });
        buttons.add(ok);
        buttons.add(cancel);
        add(buttons, BorderLayout.SOUTH);
    }

    /**
     * The field is initialised before either constructor body runs. The tree still lists diagrams
     * of every type; this filter applies only in getSelectedDiagrams.
     */
    private DiagramTypeFilter types = new DiagramTypeFilter(null);

    public javax.swing.JTree getTree() {
        return tree;
    }

    public ChooserTreeModel getTreeModel() {
        // A new model is made on every call; none is kept.
        return new ChooserTreeModel(tree);
    }

    /** The diagram chosen where it is of the chooser's types, else none. */
    public Diagram2[] getSelectedDiagrams() {
        Diagram2 diagram = getSelectedDiagram();
        // A diagram of another type counts as no choice, so OK can close the dialog with nothing
        // chosen.
        return diagram != null && types.accept(diagram) ? new Diagram2[] {diagram} : new Diagram2[0];
    }

    public JTextField getFilterField() {
        return filterField;
    }

    static DiagramChooserTree getDiagramTree(DiagramChooserPanel panel) {
        return panel.tree;
    }

    static DiagramPreview getPreview(DiagramChooserPanel panel) {
        return panel.preview;
    }

    /** The diagram chosen, or null. */
    public Diagram2 getSelectedDiagram() {
        return tree.getSelectedDiagram();
    }

    // ---- the diagrams the filter keeps (FilteredNameNode) ----

    private Project2 project;

    /** The tree shows the project's diagrams whose name the filter keeps. */
    private void showDiagrams() {
        tree.showNodes(new FilteredNameNode(this, project, false));
    }

    /** True when the name holds the filter's text, ignoring case (every name for no text). */
    static boolean matchesFilter(DiagramChooserPanel panel, String name) {
        String filter = panel.filterField.getText().trim().toLowerCase();
        // The filter is trimmed but the name is not. For example, the filter " Flow " matches
        // "Control flow".
        return filter.length() == 0 || (name != null && name.toLowerCase().indexOf(filter) >= 0);
    }
}
