package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The use cases of a NameSettings whose pending ids were found free (UseCaseIdManager.applyUpdates),
 * by their ids, in the order they were added.
 */
public class ElementSelection {

    private final Map<String, UseCase> elements = new LinkedHashMap<String, UseCase>();

    public void add(UseCase element) {
        // Keyed by use case id: a second use case with an id already held replaces the first but
        // keeps the first one's place in the order.
        elements.put(element.getUseCaseId(), element);
    }

    public void remove(UseCase element) {
        // Removal and lookup go by id, not by the object.
        elements.remove(element.getUseCaseId());
    }

    public boolean contains(UseCase element) {
        return elements.containsKey(element.getUseCaseId());
    }

    public UseCase[] elements() {
        return elements.values().toArray(new UseCase[elements.size()]);
    }
}
