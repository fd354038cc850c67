package app.ui;

/**
 * Where ModelFinder looks for a model: the index of model files of a project (a MetaModelClass) and
 * a model node whose properties may hold it, in the project they belong to; either may be null.
 */
public class ModelIndex {

    public final MetaModelClass metaClass;
    public final ModelNode model;
    public final Project2 project;

    public ModelIndex(MetaModelClass metaClass, ModelNode model, Project2 project) {
        this.metaClass = metaClass;
        this.model = model;
        this.project = project;
    }
}
