package app.ui;

import java.util.ArrayList;

/**
 * The loads of models under way on one thread (NameUtil keeps one a thread): processPendingLoads
 * drains it, going round again while loads were added during a pass.
 */
public class LoadQueue extends ArrayList {

    /**
     * The list is raw, so no element type is checked; addLoader is the typed way in.
     */
    private static final long serialVersionUID = 1L;

    private final NameUtil owner;
    private boolean newLoads;

    public LoadQueue(NameUtil owner, int capacity) {
        super(capacity);
        this.owner = owner;
    }

    public NameUtil getOwner() {
        return owner;
    }

    /** Starts (false) a pass over the queue; a load added after that asks for another pass. */
    public static void setDraining(LoadQueue queue, boolean newLoads) {
        // processPendingLoads passes false before a pass; addLoader sets the flag to true, so
        // hasNewLoads after the pass says whether to go round again.
        queue.newLoads = newLoads;
    }

    public static void addLoader(LoadQueue queue, LoadOptions load) {
        queue.add(load);
        // The flag is raised on every add, including adds made during a pass.
        queue.newLoads = true;
    }

    public boolean hasNewLoads() {
        return newLoads;
    }
}
