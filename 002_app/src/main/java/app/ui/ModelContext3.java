package app.ui;

/**
 * The model context a diagram is read in: the diagram's repository, with the diagram the shapes
 * read go to.
 */
public class ModelContext3 extends ModelContext {

    public ModelContext3(Diagram2 diagram) {
        // The diagram must not be null. Ids are resolved in the diagram's own repository, and the
        // diagram becomes the active one.
        super(diagram.getModelRepository());
        setActiveDiagram(diagram);
    }
}
