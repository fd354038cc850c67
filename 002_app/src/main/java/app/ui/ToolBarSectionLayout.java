package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * A toolbar of rows of ToolBarSections. In compact mode the sections show no grip and are parted
 * by a line; the sections hear of a change through their ToolBarSection.COMPACT_PROPERTY.
 */
public class ToolBarSectionLayout extends JPanel {

    /**
     * Each row panel sits at the index of its row number and is added to this panel in the same
     * order, so rows show top to bottom.
     */
    private final List rows = new ArrayList();

    private boolean compact;

    public ToolBarSectionLayout() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    /** Adds a new section at the end of the row given, making the rows up to it. */
    public ToolBarSection addSection(int row) {
        // Makes every missing row up to the one asked for: row 3 on an empty layout makes rows 0
        // to 3. A negative row throws from the get below.
        while (rows.size() <= row) {
            JPanel rowPanel = new JPanel();
            rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.X_AXIS));
            rowPanel.setAlignmentX(LEFT_ALIGNMENT);
            rows.add(rowPanel);
            add(rowPanel);
        }
        ToolBarSection section = new ToolBarSection(this, row);
        ((JPanel) rows.get(row)).add(section);
        revalidate();
        return section;
    }

    /** The sections, row by row, each row in order. */
    public ToolBarSection[][] getSections() {
        ToolBarSection[][] sections = new ToolBarSection[rows.size()][];
        for (int r = 0; r < rows.size(); r++) {
            JPanel rowPanel = (JPanel) rows.get(r);
            sections[r] = new ToolBarSection[rowPanel.getComponentCount()];
            for (int i = 0; i < sections[r].length; i++) {
                // The cast holds while the row panels hold nothing but ToolBarSections.
                sections[r][i] = (ToolBarSection) rowPanel.getComponent(i);
            }
        }
        return sections;
    }

    public boolean isCompact() {
        return compact;
    }

    /** Switches compact mode and tells every section. */
    public void setCompact(boolean compact) {
        boolean old = this.compact;
        // The field is set before the events fire, so a section reading isCompact sees the new
        // value; an unchanged value fires nothing.
        this.compact = compact;
        if (old != compact) {
            ToolBarSection[][] sections = getSections();
            for (int r = 0; r < sections.length; r++) {
                for (int i = 0; i < sections[r].length; i++) {
                    sections[r][i].firePropertyChange(ToolBarSection.COMPACT_PROPERTY, old, compact);
                    sections[r][i].relayout();
                }
            }
            revalidate();
            repaint();
        }
    }
}
