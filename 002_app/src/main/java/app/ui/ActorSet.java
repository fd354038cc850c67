package app.ui;

import java.util.LinkedHashSet;

/**
 * The options of an ItemRegistry: a set of actors, in the order they were added.
 */
public class ActorSet extends LinkedHashSet<Actor> {

    private static final long serialVersionUID = 1L;

    /** The actors, in the order they were added. */
    @Override
    public Actor[] toArray() {
        // The array is sized to the set, so it is filled in place, in the order the actors were
        // added.
        return toArray(new Actor[size()]);
    }
}
