package app.ui;

import com.vp.plugin.model.IActor;

import java.util.Comparator;

/**
 * Orders actors by name, ignoring case.
 */
public class ActorComparator implements Comparator {

    private final ActorManager manager;

    public ActorComparator() {
        this(null);
    }

    /**
     * Orders the actors of the manager's project (ActorManager's own Actors): by the id name the
     * manager resolves for each (their default name without a manager), then by key.
     */
    public ActorComparator(ActorManager manager) {
        this.manager = manager;
    }

    public int compare(Object a, Object b) {
        if (a instanceof Actor && b instanceof Actor) {
            Actor left = (Actor) a;
            Actor right = (Actor) b;
            int byName = UseCaseComparator.compareText(nameOf(left), nameOf(right));
            // Equal names fall back to the key, so actors named alike still get a fixed order.
            return byName != 0 ? byName : UseCaseComparator.compareText(left.getKey(), right.getKey());
        }
        // Anything that is not a pair of Actors is cast to IActor, so mixing an Actor with an
        // IActor throws ClassCastException.
        return UseCaseComparator.compareText(((IActor) a).getNickname(), ((IActor) b).getNickname());
    }

    private String nameOf(Actor actor) {
        return manager == null ? actor.getDefaultName() : manager.resolveActorName(actor, null);
    }
}
