package app.ui;

/**
 * Applies ids to the elements and diagrams of a project (IdSynchronizer).
 */
public final class ModelUpdater {

    private ModelUpdater() {
    }

    /**
     * Gives each element the id at its index, and each diagram the id at its index, in the
     * project's repository.
     */
    public static void update(Project2 project, ModelElement2[] elements, String[] elementIds, Diagram2[] diagrams,
            String[] diagramIds) {
        ModelRepository2 repository = project.getModelRepository();
        for (int i = 0; i < elements.length; i++) {
            repository.changeId(elements[i], elementIds[i]);
        }
        for (int i = 0; i < diagrams.length; i++) {
            repository.changeId(diagrams[i], diagramIds[i]);
        }
    }
}
