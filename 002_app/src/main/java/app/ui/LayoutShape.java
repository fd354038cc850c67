package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * A shape's component made of sections laid out one after another by a ShapeLayoutManager (the
 * parts inside it, in the order of its children). Its top and bottom edges are marked active
 * while new sections may be added there.
 */
public class LayoutShape extends BaseComponent {

    private boolean topActive;

    private boolean bottomActive;

    public LayoutShape(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }

    /** The sections of the shape, in order. */
    public BaseComponent[] getSections() {
        List<BaseComponent> sections = new ArrayList<BaseComponent>();
        for (Component child : getComponents()) {
            // Children that are not BaseComponents are not sections.
            if (child instanceof BaseComponent) {
                sections.add((BaseComponent) child);
            }
        }
        return sections.toArray(new BaseComponent[sections.size()]);
    }

    /** Where the section is among the sections; -1 where it is none of them. */
    public int indexOf(Component section) {
        // Matched by identity. The index counts sections only, so it can differ from the child's
        // index among all components.
        BaseComponent[] sections = getSections();
        for (int i = 0; i < sections.length; i++) {
            if (sections[i] == section) {
                return i;
            }
        }
        return -1;
    }

    public boolean isTopActive() {
        return topActive;
    }

    public void setTopActive(boolean value) {
        // Repaints only when the value changes.
        if (topActive != value) {
            topActive = value;
            repaint();
        }
    }

    public boolean isBottomActive() {
        return bottomActive;
    }

    public void setBottomActive(boolean value) {
        if (bottomActive != value) {
            bottomActive = value;
            repaint();
        }
    }
}
