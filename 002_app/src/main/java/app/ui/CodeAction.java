package app.ui;

/**
 * The action a ParameterActionFactory makes for one code parameter.
 */
public interface CodeAction {
}
