package app.ui;

/** A shape that holds style values of its own by key (its class style), read by the name aligners (AlignmentRule). */
public interface ElementValue {

    /** The style value under the key, or null. */
    Object getValue(String key);
}
