package app.ui;

/**
 * The type names of a business process's pool and lane as ClassRegistry maps them.
 */
public final class PoolKeys {

    /**
     * POOL holds the same string as PoolShape.ELEMENT_TYPE.
     */
    public static final String LANE = "BPLane";
    public static final String POOL = "BPPool";

    private PoolKeys() {
    }
}
