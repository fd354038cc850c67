package app.ui;

/**
 * The model of a panel that has nothing of its own to keep: each DefaultDiagramPanel makes one.
 */
public class DefaultPanelModel {
}
