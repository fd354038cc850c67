package app.ui;

/** The tool bar's Go to the modeler (Workshop): as the popup's (GoToDelegate). */
public class ToolBarGoToHandler extends GoToDelegate {
}
