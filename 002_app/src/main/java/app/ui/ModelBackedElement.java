package app.ui;

/**
 * A use case model of the project as a UseCase of its UseCaseIdManager: known by the model's id,
 * its use case id being the model's "useCaseID" property. A change made in a transaction that is
 * suspended (its project may not be written) is left out; otherwise it is recorded for undo (into
 * the undo step open, such as the id dialog's) and the project is marked changed.
 * As a model element it is what ModelNameSync sees of a use case shape
 * (DiagramElement.getIdElement()).
 */
public class ModelBackedElement extends ModelElement2 implements UseCase {

    public static final String USE_CASE_ID_KEY = "useCaseID";

    private final Project2 project;
    private final Identifiable model;
    private Transaction transaction;

    public ModelBackedElement(Project2 project, Identifiable model) {
        this.project = project;
        this.model = model;
    }

    /** The use case model it stands for. */
    public ModelElement2 model() {
        // The Identifiable given must also be a ModelElement2, or this cast throws.
        return (ModelElement2) model;
    }

    public String getModelType() {
        return model().getModelType();
    }

    public String getUseCaseId() {
        return model.getId();
    }

    public String getUseCaseName() {
        return model().getModelPropertyAsString(USE_CASE_ID_KEY);
    }

    public void setUseCaseName(String name) {
        // The joined transaction covers one write only. It is taken and cleared first, even when
        // that write is skipped.
        Transaction current = transaction;
        transaction = null;
        if (current != null && current.isSuspended()) {
            return;
        }
        // An id written again as it was (the id dialog's OK writes every row) is nothing to undo.
        if (!UniqueIdDialog.sameText(getUseCaseName(), name)) {
            ChangeRecorder.current().recordPropertyChange(model(), USE_CASE_ID_KEY);
        }
        // The value is set and the project marked changed even when the id is unchanged. Only the
        // undo record is skipped.
        model().setModelPropertyAsString(USE_CASE_ID_KEY, name);
        project.setDirty(true);
    }

    public boolean isDeleted() {
        return model().isDeleted();
    }

    public void joinTransaction(Transaction transaction) {
        this.transaction = transaction;
    }
}
