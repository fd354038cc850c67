package app.ui;

/**
 * A use case as its description diagram knows it (UseCaseDiagramSupport): the id of the
 * description diagram that describes it.
 */
public interface TemplateEntity {

    /**
     * The id of the diagram that describes the use case, not the use case's own id.
     */
    String getDescriptionDiagramId();
}
