package app.ui;

/** A tab of the editors under a diagram (CollapsibleEditorPanel.createTabs): its name and component. */
public class ToolItem2 extends ToolItem {
}
