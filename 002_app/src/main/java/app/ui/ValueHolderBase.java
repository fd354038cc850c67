package app.ui;

/**
 * Base of the value holders that carry a kind and a label.
 */
public abstract class ValueHolderBase {
}
