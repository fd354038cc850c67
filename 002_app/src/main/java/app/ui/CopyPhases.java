package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered copy phases (CopyPhase), each run in the order they were registered.
 */
public class CopyPhases {

    private final List<CopyPhase> phases = new ArrayList<CopyPhase>();

    /**
     * A null phase or one already registered (by equals) is ignored, so each phase runs once per
     * pass.
     */
    public synchronized void register(CopyPhase phase) {
        if (phase != null && !phases.contains(phase)) {
            phases.add(phase);
        }
    }

    /**
     * This is a snapshot taken under the lock. A phase registered while a pass runs is first seen
     * by the next pass, and the loops run without holding the lock.
     */
    private synchronized CopyPhase[] all() {
        return phases.toArray(new CopyPhase[phases.size()]);
    }

    public void beginCopy(Project2 project) {
        CopyPhase[] all = all();
        for (int i = 0; i < all.length; i++) {
            all[i].beginCopy(project);
        }
    }

    public void prepareCopy(Project2 project) {
        CopyPhase[] all = all();
        for (int i = 0; i < all.length; i++) {
            all[i].prepareCopy(project);
        }
    }

    public void endCopy(Project2 project) {
        CopyPhase[] all = all();
        for (int i = 0; i < all.length; i++) {
            all[i].endCopy(project);
        }
    }

    public void applyFirst(Project2 project, Diagram2[] diagrams, ModelElement2[] models) {
        apply(1, project, diagrams, models);
    }

    public void applySecond(Project2 project, Diagram2[] diagrams, ModelElement2[] models) {
        apply(2, project, diagrams, models);
    }

    public void applyThird(Project2 project, Diagram2[] diagrams, ModelElement2[] models) {
        apply(3, project, diagrams, models);
    }

    public void applyFourth(Project2 project, Diagram2[] diagrams, ModelElement2[] models) {
        apply(4, project, diagrams, models);
    }

    public void applyFifth(Project2 project, Diagram2[] diagrams, ModelElement2[] models) {
        apply(5, project, diagrams, models);
    }

    /**
     * Every phase gets the same arrays. Nothing here catches an exception, so a phase that throws
     * ends the pass for the phases after it.
     */
    private void apply(int phase, Project2 project, Diagram2[] diagrams, ModelElement2[] models) {
        CopyPhase[] all = all();
        for (int i = 0; i < all.length; i++) {
            all[i].apply(phase, project, diagrams, models);
        }
    }
}
