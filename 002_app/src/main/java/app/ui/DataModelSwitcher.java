package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;

/**
 * Data Model... of an entity relationship diagram's menu: shows a DataModelChooser on the diagram's
 * view where the menu was shown, with the diagram's data model (ModelSettings) selected. The
 * arrow keys move the choice; Enter, Escape or the chooser losing the focus take it into the
 * diagram and fade the chooser out (DataModelChooser.run, on a thread of its own). One chooser at a
 * time.
 */
public class DataModelSwitcher {

    /** The view the chooser is shown on. */
    private final Component parent;

    private final Diagram2 diagram;

    private DataModelChooser chooser;

    /** The chooser whose fade has started; it is not started again. */
    private DataModelChooser fading;

    public DataModelSwitcher(Component parent, Diagram2 diagram) {
        this.parent = parent;
        this.diagram = diagram;
    }

    static Component getParentComponent(DataModelSwitcher switcher) {
        return switcher.parent;
    }

    /** The data model the chooser shows selected: the diagram's. */
    static Holder getCurrentModelHolder(DataModelSwitcher switcher) {
        return new Holder((ModelSettings) switcher.diagram);
    }

    /** Where the chooser writes the choice: the diagram. */
    static Holder getModelHolder(DataModelSwitcher switcher) {
        return new Holder((ModelSettings) switcher.diagram);
    }

    static Diagram2 getDiagram(DataModelSwitcher switcher) {
        return switcher.diagram;
    }

    public DataModelChooser getChooser() {
        return chooser;
    }

    public void setChooser(DataModelChooser chooser) {
        this.chooser = chooser;
    }

    /** Shows the chooser at the point of the view (kept inside it), the choice focused. */
    public void show(Point at) {
        // One chooser at a time; a parent that cannot hold components, or a diagram without
        // ModelSettings, shows nothing.
        if (chooser != null || !(parent instanceof Container) || !(diagram instanceof ModelSettings)) {
            return;
        }
        chooser = new DataModelChooser(this);
        Dimension size = chooser.getPreferredSize();
        // Clamped inside the view: in a 300-wide view a 120-wide chooser asked at x=250 goes to
        // 180; a null point puts it at 0.
        int x = Math.max(0, Math.min(at == null ? 0 : at.x, parent.getWidth() - size.width));
        int y = Math.max(0, Math.min(at == null ? 0 : at.y, parent.getHeight() - size.height));
        chooser.setBounds(x, y, size.width, size.height);
        ((Container) parent).add(chooser, 0);
        chooser.validate();
        parent.repaint();
        chooser.selectCurrentModel(true);
    }

    /** Takes the chooser's choice and fades it out, once. */
    void close(DataModelChooser closing) {
        // Only the current chooser closes, and only once: another Enter or focus loss while it
        // fades starts no second thread.
        if (closing == chooser && fading != closing) {
            fading = closing;
            Thread fade = new Thread(closing, "Data Model");
            // A daemon thread, so a fade in progress does not keep the program from exiting.
            fade.setDaemon(true);
            fade.start();
        }
    }

    /** The diagram's data model as a value. */
    static final class Holder {
        private final ModelSettings settings;

        Holder(ModelSettings settings) {
            this.settings = settings;
        }

        Object getValue() {
            return settings;
        }
    }
}
