package app.ui;

/**
 * A pair of values.
 * 
 */
final class IntPair {
    /**
     * The first value.
     */
    public int first;

    /**
     * The second value.
     */
    public int second;
}
