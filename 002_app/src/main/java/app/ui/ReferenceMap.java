package app.ui;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Ties each item copy to the object it was made for; restoring a copy puts that object back into a
 * container, or the copy itself where this map holds no object for it.
 */
public class ReferenceMap {

    /**
     * An identity map, so copies that are equal but distinct are kept apart.
     */
    private final Map<ItemCopy, Object> sources = new IdentityHashMap<>();

    public void store(Object source, ItemCopy copy) {
        sources.put(copy, source);
    }

    public void restore(List<Object> container, ItemCopy copy) {
        Object source = sources.get(copy);
        // The copy itself goes in when no source was stored, or when the stored source was null.
        container.add(source != null ? source : copy);
    }
}
