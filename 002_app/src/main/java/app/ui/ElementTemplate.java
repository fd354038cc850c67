package app.ui;

/** What a copy of a shape is made from (ActivityNode.createFrom): the copy's context. */
public class ElementTemplate {

    /**
     * Set once when the template is made; nothing here changes it.
     */
    private final CopyContext copyContext;

    public ElementTemplate(CopyContext copyContext) {
        this.copyContext = copyContext;
    }

    public CopyContext getCopyContext() {
        return copyContext;
    }
}
