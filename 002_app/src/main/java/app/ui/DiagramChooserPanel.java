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
public class DiagramChooserPanel extends JPanel {

    private static final long serialVersionUID = 1L;
    private final JTextField filterField = new JTextField();
    private final DiagramChooserTree tree;
    private final PreviewPanel previewPanel = new PreviewPanel();
    private final DiagramPreview preview = PreviewPanel.getCanvas(previewPanel);

    public DiagramChooserPanel(Project2 project) {
        super(new BorderLayout(0, 4));
        tree = new DiagramChooserTree(project);
        tree.addTreeSelectionListener(new DiagramChooserSelectionHandler(this));
        filterField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                tree.setFilter(filterField.getText());
            }

            public void removeUpdate(DocumentEvent e) {
                tree.setFilter(filterField.getText());
            }

            public void changedUpdate(DocumentEvent e) {
                tree.setFilter(filterField.getText());
            }
        });
        JPanel left = new JPanel(new BorderLayout(0, 4));
        left.add(filterField, BorderLayout.NORTH);
        left.add(new JScrollPane(tree), BorderLayout.CENTER);
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, previewPanel);
        split.setDividerLocation(200);
        add(split, BorderLayout.CENTER);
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
}
