package app.ui;

import java.awt.Component;

/**
 * The editor of a business process element's procedures: the container they are kept in, the
 * repository new ones are made in, the window and diagram it works in, and the procedure (or the
 * element's default view) it shows.
 */
public abstract class ProcedureEditor {

    /**
     * Package-visible and final, given once when the editor is made.
     */
    final ModelRepository2 modelFactory;
    final Component parentFrame;
    final Diagram2 diagram;

    protected ProcedureEditor(ModelRepository2 modelFactory, Component parentFrame, Diagram2 diagram) {
        this.modelFactory = modelFactory;
        this.parentFrame = parentFrame;
        this.diagram = diagram;
    }

    /**
     * The container that holds the procedures this editor works on.
     */
    public abstract ProcedureContainer getProcedureContainer();

    public abstract void showProcedure(BPProcedure procedure);

    public abstract void showDefault();
}
