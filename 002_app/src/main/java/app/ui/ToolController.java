package app.ui;

/**
 * The owner of the tools a diagram panel is made with (DiagramPanel's model-element constructor):
 * the panel only carries it.
 */
public interface ToolController {
}
