package app.ui;

/** Where a copy of a shape is made (ActivityNode.createCopy): the copy's context. */
public class DiagramContainer {

    private final CopyContext copyContext;

    public DiagramContainer(CopyContext copyContext) {
        this.copyContext = copyContext;
    }

    public CopyContext getCopyContext() {
        return copyContext;
    }
}
