package app.ui;

/** The load of a diagram's elements from their stored nodes (MessageDiagram.load). */
public class DiagramLoadContext extends LoadContext {

    public DiagramLoadContext(ModelRepository2 repository) {
        super(repository);
    }
}
