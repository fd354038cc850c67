package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The kind of a binary record block, by the code its stored bytes begin with; one instance per
 * code.
 */
public final class BinaryKind {

    /**
     * KINDS must be declared above DEFAULT, because DEFAULT's initialiser calls fromCode, which
     * uses the map.
     */
    private static final Map<Integer, BinaryKind> KINDS = new HashMap<Integer, BinaryKind>();

    /** The kind of the blocks the program writes. */
    public static final BinaryKind DEFAULT = fromCode(0);

    private final int code;

    private BinaryKind(int code) {
        this.code = code;
    }

    /**
     * The method is synchronized so two threads asking for a new code get the same instance, which
     * lets kinds be compared with ==.
     */
    public static synchronized BinaryKind fromCode(int code) {
        BinaryKind kind = KINDS.get(Integer.valueOf(code));
        if (kind == null) {
            kind = new BinaryKind(code);
            KINDS.put(Integer.valueOf(code), kind);
        }
        return kind;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "BinaryKind " + code;
    }
}
