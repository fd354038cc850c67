package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The names of imported shapes: a shape's universal name (NameU) and the class id that stands
 * under it (ConvertHandlerFactory asks it for a shape without a class id of its own).
 */
public class ShapeNameResolver implements NameResolver {
    /**
     * One shared instance, so a class id registered anywhere is found by every caller.
     */
    static final ShapeNameResolver INSTANCE = new ShapeNameResolver();

    private final Map<String, String> clsIds = new HashMap<String, String>();

    /** Records the class id that stands under the universal name. */
    public synchronized void register(String nameU, String clsId) {
        clsIds.put(nameU, clsId);
    }

    /** The class id recorded under the universal name, or null. */
    public synchronized String findClsId(String nameU) {
        return nameU == null ? null : clsIds.get(nameU);
    }

    /**
     * The key's recorded class id, else alt; a null or unknown key gives alt.
     */
    public String resolveNameWithSuffix(String key, String alt) {
        String clsId = findClsId(key);
        return clsId != null ? clsId : alt;
    }

    public String resolveName(String key) {
        // Plain names resolve to themselves, unchanged.
        return key;
    }
}
