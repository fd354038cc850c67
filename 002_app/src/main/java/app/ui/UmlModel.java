package app.ui;

import java.io.File;

/** The model as the code sync sees it: its Java sources are in the IDE project's source folder. */
public class UmlModel extends SyncElement {

    private final ProjectModel model;

    public UmlModel(ProjectModel model) {
        super(model);
        this.model = model;
    }

    /** The source folder ("src" beside the project file) of the IDE's project of the model, or null. */
    public File getSourceRoot() {
        // Null when the IDE project has no file; the method then answers null.
        File project = ModelManager.fileOf(model.getIdeProject());
        // getAbsoluteFile gives a relative path a parent: "/work/demo/model.proj" gives
        // "/work/demo/src". The folder is not checked to exist.
        return project == null ? null : new File(project.getAbsoluteFile().getParentFile(), "src");
    }
}
