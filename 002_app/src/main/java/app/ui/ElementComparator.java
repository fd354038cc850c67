package app.ui;

import java.util.Comparator;

/**
 * Orders the use cases of a UseCaseIdManager by the use case id the manager resolves for each
 * (those without one last), then by the model's id.
 */
public class ElementComparator implements Comparator {

    private final UseCaseIdManager manager;

    public ElementComparator(UseCaseIdManager manager) {
        this.manager = manager;
    }

    public int compare(Object a, Object b) {
        UseCase left = (UseCase) a;
        UseCase right = (UseCase) b;
        // Use cases are sorted first by the name the manager gives each. Their use case ids only
        // break ties.
        int byName = UseCaseComparator.compareText(manager.nameFor(left, null), manager.nameFor(right, null));
        return byName != 0 ? byName : UseCaseComparator.compareText(left.getUseCaseId(), right.getUseCaseId());
    }
}
