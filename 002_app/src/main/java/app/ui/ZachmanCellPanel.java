package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * One cell of a Zachman framework: its name and the numbers of its diagrams, glossary terms and
 * business rules above, and below (in the panel's mode) the list of the diagrams (mode 0), the
 * terms (mode 1) or the rules (mode 2). The panel follows the changes of its cell; Open (or the
 * space key) activates the cell, the arrow keys move to the neighbouring cells of the grid.
 */
public class ZachmanCellPanel extends JPanel {

    /** The collection properties of a cell that hold its glossary terms and its rules. */
    static final String GLOSSARIES_KEY = "glossaries";

    static final String RULES_KEY = "rules";

    final ZachmanGrid grid;

    /**
     * Zero rows and one column: the labels stack vertically, however many are added.
     */
    final JPanel upperPanel = new JPanel(new GridLayout(0, 1));

    final JPanel lowerPanel = new JPanel(new BorderLayout());

    private final JLabel nameLabel = new JLabel();

    private final JLabel diagramCountLabel = new JLabel();

    private final JLabel glossaryCountLabel = new JLabel();

    private final JLabel ruleCountLabel = new JLabel();

    private final JLabel subLevelLabel = new JLabel();

    private final DefaultListModel contents = new DefaultListModel();

    private int mode;

    private boolean active;

    public ZachmanCellPanel(ZachmanGrid grid) {
        super(new BorderLayout());
        this.grid = grid;
        // The panel must be focusable, or the key listener gets no arrow or space keys.
        setFocusable(true);
        addKeyListener(new CellKeyListener(this));
        upperPanel.add(nameLabel);
        upperPanel.add(diagramCountLabel);
        upperPanel.add(glossaryCountLabel);
        upperPanel.add(ruleCountLabel);
        upperPanel.add(subLevelLabel);
        JButton open = new JButton(Localizer.getInstance().getText("Open"));
        open.addActionListener(new ActivateCellListener(this));
        lowerPanel.add(new JScrollPane(new JList(contents)), BorderLayout.CENTER);
        lowerPanel.add(open, BorderLayout.SOUTH);
        add(upperPanel, BorderLayout.NORTH);
        add(lowerPanel, BorderLayout.CENTER);
        // Only the cell chosen at construction is listened to; with no cell, no listener is added.
        ZachmanCell cell = grid.getCell();
        if (cell != null) {
            cell.addPropertyChangeListener(new CellPropertyListener(this));
        }
        // Filled once here, so the panel shows its cell before any change arrives.
        updateContent();
    }

    /**
     * Read from the grid on each call, so it follows the grid's current choice.
     */
    public ZachmanCell getCell() {
        return grid.getCell();
    }

    public int getMode() {
        return mode;
    }

    public boolean isActive() {
        return active;
    }

    /** Makes the cell the active one: it takes the focus and shows itself marked. */
    void activate() {
        active = true;
        setBorder(BorderFactory.createLineBorder(Color.BLUE, 2));
        requestFocusInWindow();
        updateContent();
    }

    void updateDiagramCount() {
        ZachmanCell cell = grid.getCell();
        // With no cell the label reads "Diagrams: 0" and no call is made on a cell.
        diagramCountLabel.setText(Localizer.getInstance().format("Diagrams: {0}",
                new String[] {String.valueOf(cell == null ? 0 : cell.subDiagramCount())}));
        // The list is refilled only when it shows diagrams; in the other modes it stays as it is.
        if (mode == 0) {
            fillContents();
        }
    }

    void updateGlossaryCount() {
        glossaryCountLabel.setText(Localizer.getInstance().format("Terms: {0}",
                new String[] {String.valueOf(count(GLOSSARIES_KEY))}));
        if (mode == 1) {
            fillContents();
        }
    }

    void updateRuleCount() {
        ruleCountLabel.setText(Localizer.getInstance().format("Rules: {0}",
                new String[] {String.valueOf(count(RULES_KEY))}));
        if (mode == 2) {
            fillContents();
        }
    }

    /** Shows everything of the cell again. */
    void updateContent() {
        ZachmanCell cell = grid.getCell();
        // With no cell the name label is empty.
        nameLabel.setText(cell == null ? "" : new ProjectFrame.ElementLabel(cell).toString());
        updateDiagramCount();
        updateGlossaryCount();
        updateRuleCount();
        updateSubLevelDiagram();
        fillContents();
    }

    /** Shows whether the cell has a diagram of the level below, and its name. */
    void updateSubLevelDiagram() {
        ZachmanCell cell = grid.getCell();
        Diagram2[] diagrams = cell == null ? new Diagram2[0] : cell.toSubDiagramArray();
        // Only the first sub-diagram is named; any further ones are not shown.
        subLevelLabel.setText(diagrams.length == 0 ? "" : new ProjectFrame.ElementLabel(diagrams[0]).toString());
    }

    /**
     * Counts as 0 when there is no cell or the property holds no collection.
     */
    private int count(String key) {
        ZachmanCell cell = grid.getCell();
        MetaModelElement members = cell == null ? null : cell.getModelPropertyAsMetaModelElementCollection(key);
        return members == null ? 0 : members.size();
    }

    private void fillContents() {
        // Cleared first, so with no cell the list ends up empty rather than keeping the previous
        // cell's entries.
        contents.clear();
        ZachmanCell cell = grid.getCell();
        if (cell == null) {
            return;
        }
        ModelElement2[] members;
        // Mode 0 lists the sub-diagrams; every other mode reads a collection property.
        if (mode == 0) {
            members = cell.toSubDiagramArray();
        } else {
            // Mode 1 reads the glossaries, and any other non-zero mode the rules; for example,
            // mode 3 shows the rules.
            MetaModelElement list = cell.getModelPropertyAsMetaModelElementCollection(mode == 1 ? GLOSSARIES_KEY : RULES_KEY);
            members = list == null ? new ModelElement2[0] : list.toArray();
        }
        for (int i = 0; i < members.length; i++) {
            contents.addElement(new ProjectFrame.ElementLabel(members[i]));
        }
    }

    /** Sets the mode of the panel (0 diagrams, 1 glossary terms, 2 rules) and shows its list. */
    static void setMode(ZachmanCellPanel panel, int mode) {
        // The mode is not range-checked, and only the list is refilled; the count labels stay as
        // they were.
        panel.mode = mode;
        panel.fillContents();
    }
}
