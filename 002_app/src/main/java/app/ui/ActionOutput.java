package app.ui;

/**
 * Where an action (BaseAction.executeTo) writes what it does.
 */
public interface ActionOutput {
}
