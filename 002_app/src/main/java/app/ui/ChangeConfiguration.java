package app.ui;

/**
 * The model change configuration a ConditionalCheck's rule is applied with, passed through to the
 * rule.
 */
public interface ChangeConfiguration {
}
