package app.ui;

/**
 * What a modeling feature filter (BusinessRuleFilter) is made for.
 */
public interface FilterOwner {
}
