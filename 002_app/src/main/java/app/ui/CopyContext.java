package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What one paste or duplicate has copied so far: the copy made of each source element, the
 * elements the copies share with their sources, and the elements taken over as they are.
 */
public class CopyContext {

    private final Map copies = new HashMap();
    private final SharedElements sharedElements = new SharedElements();
    private final List localElements = new ArrayList();

    /** Records the copy made of a source element. */
    public void putCopy(ModelElement2 source, ModelElement2 copy) {
        // Copies are keyed by the source's id, so any object with that id finds this copy. A
        // second put for the same id replaces the first.
        copies.put(source.getId(), copy);
    }

    /** The copy made of the element in this paste, or null where none was made. */
    public ModelElement2 findCopy(ModelElement2 source) {
        // A null source gives null without touching the map.
        return source == null ? null : (ModelElement2) copies.get(source.getId());
    }

    /** The elements that the copies refer to as they are, shared with the source. */
    public SharedElements getSharedElements() {
        return sharedElements;
    }

    /** The elements taken over into the target as they are. */
    public List getLocalElements() {
        return localElements;
    }
}
