package app.ui;

/** The project EditorProvider gives editors for: its root project and the project its model is kept by. */
public interface ProjectHandle {

    /**
     * Editors are given for this project; the model itself may be kept by getModelManager's
     * project.
     */
    Project2 getRootProject();

    /** The project whose root element is the model's root (a requirement element where ids are checked). */
    Project2 getModelManager();
}
