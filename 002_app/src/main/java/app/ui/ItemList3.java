package app.ui;

/**
 * The list of items a ConditionalCheck's rule is applied with, passed through to the rule.
 */
public interface ItemList3 {
}
