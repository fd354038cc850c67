package app.ui;

/** An action of a tool on a shape, which a shape enables or not (AbstractShape.isEnabledFor). */
public interface ToolAction {
}
