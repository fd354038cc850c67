package app.ui;

/**
 * A change that can be put in place in either of its two forms: the primary one (the change made)
 * and the alternate one (what was there before). ReversibleEdit makes one an undo step.
 */
public interface ReversibleChange {

    /**
     * true puts the primary form in place, false the alternate one.
     */
    void apply(boolean isPrimary);
}
