package app.ui;

/**
 * What a token of a row's text stands for (TokenStyles.findToken): whether it resolved to an
 * element of the project, the element's model type, and the element's text (its name).
 */
public class RenderedToken {

    /**
     * Fixed when made; icon, disabled and type are set later, when the token is drawn.
     */
    public final boolean resolved;
    public final String modelType;
    public final String text;

    /** As a wrapped text view draws it (TokenStyles.resolve): its icon or null, whether it is drawn disabled, its kind. */
    public javax.swing.ImageIcon icon;
    public boolean disabled;
    public String type;

    public RenderedToken(boolean resolved, String modelType, String text) {
        this.resolved = resolved;
        this.modelType = modelType;
        this.text = text;
    }
}
