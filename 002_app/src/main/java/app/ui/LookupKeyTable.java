package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The lookup key of each volume of element keys (ElementKeyParser): one key a volume number, the
 * same key each time, whose table file is named by the volume ("volume2").
 */
public final class LookupKeyTable {

    private static final Map<Integer, LookupKey> KEYS = new HashMap<Integer, LookupKey>();

    private LookupKeyTable() {
    }

    /**
     * Synchronized so two threads never make two keys for one volume; volume 2 gives "volume2".
     */
    public static synchronized LookupKey forVolume(int volume) {
        LookupKey key = KEYS.get(Integer.valueOf(volume));
        if (key == null) {
            key = new LookupKey("volume" + volume);
            KEYS.put(Integer.valueOf(volume), key);
        }
        return key;
    }
}
