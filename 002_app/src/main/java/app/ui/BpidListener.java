package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the elements whose ids a BpidManager changed. Not changing, it hands them on at once: the
 * project is marked changed, so that it is saved. Changing (after a forced pass), it keeps them
 * until it is no longer.
 */
public class BpidListener {

    private final BpidManager manager;
    private final Set<BpmnElement> changed = new LinkedHashSet<BpmnElement>();
    private boolean changing;

    public BpidListener(BpidManager manager) {
        this.manager = manager;
    }

    public void elementChanged(BpmnElement element) {
        if (element != null) {
            changed.add(element);
        }
    }

    public void setChanging(boolean changing) {
        this.changing = changing;
        // Only leaving the changing state marks the project dirty, and only if something was
        // recorded; clearing first makes a repeated false call do nothing.
        if (!changing && !changed.isEmpty()) {
            changed.clear();
            manager.setDirty(true);
        }
    }

    public boolean isChanging() {
        return changing;
    }
}
