package app.ui;

/**
 * A pair of values that can be read and replaced: the first and the second. ValueHolderAdapter
 * wraps one and passes every get and set straight to it.
 */
public interface ValueSource {

    /**
     * Each of the two is read and set by itself; there is no setter for the pair.
     */
    Value getFirst();

    Value getSecond();

    void setFirst(Value value);

    void setSecond(Value value);
}
