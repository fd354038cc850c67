package app.ui;

/**
 * A use case description diagram ("UseCaseDescriptionDiagram"): the font size its text shows in
 * (at first the diagram options' font size), whether its testing procedure shows, and how its
 * links to use cases, requirements and actors are presented.
 */
public class UseCaseDescriptionDiagram extends Diagram2 {

    /**
     * This type name is passed to the superclass.
     */
    public static final String DIAGRAM_TYPE = "UseCaseDescriptionDiagram";

    /**
     * Read from the diagram options when the diagram is made. Later option changes don't reach it.
     */
    private int fontSize = AppContext.getInstance().getDiagramOptions().getFontSize();
    private boolean showTestingProcedure;
    /**
     * The three presentation codes start at 0 and are stored unchecked.
     */
    private int useCaseLinkPresentation;
    private int requirementLinkPresentation;
    private int actorLinkPresentation;

    public UseCaseDescriptionDiagram() {
        super(DIAGRAM_TYPE);
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public boolean isShowTestingProcedure() {
        return showTestingProcedure;
    }

    public void setShowTestingProcedure(boolean showTestingProcedure) {
        this.showTestingProcedure = showTestingProcedure;
    }

    public int getUseCaseLinkPresentation() {
        return useCaseLinkPresentation;
    }

    public void setUseCaseLinkPresentation(int presentation) {
        useCaseLinkPresentation = presentation;
    }

    public int getRequirementLinkPresentation() {
        return requirementLinkPresentation;
    }

    public void setRequirementLinkPresentation(int presentation) {
        requirementLinkPresentation = presentation;
    }

    public int getActorLinkPresentation() {
        return actorLinkPresentation;
    }

    public void setActorLinkPresentation(int presentation) {
        actorLinkPresentation = presentation;
    }

    // ---- the use case it describes (UseCaseDiagramSupport) ----

    private TemplateEntity useCase;

    /** The use case the diagram describes; null while it is bound to none. */
    public TemplateEntity getUseCase() {
        return useCase;
    }

    public void setUseCase(TemplateEntity useCase) {
        this.useCase = useCase;
    }

    /** The path of the description text of the element in the project's files. */
    public static String fileNameFor(String id) {
        // For example, id "42" gives "UseCaseDescription/42_Description.txt". A null id gives
        // "UseCaseDescription/null_Description.txt".
        return new StringBuffer("UseCaseDescription/").append(id).append("_Description.txt").toString();
    }
}
