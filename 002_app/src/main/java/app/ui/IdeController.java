package app.ui;

/**
 * Marks that the modeler runs inside an IDE: the integration sets one in the application context
 * (AppContext.setIdeController) before it builds its commands (JBuilderInit).
 */
public class IdeController {
}
