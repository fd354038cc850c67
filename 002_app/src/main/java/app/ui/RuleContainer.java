package app.ui;

/**
 * The business rules a Zachman cell holds.
 */
public class RuleContainer extends ElementCollection {
}
