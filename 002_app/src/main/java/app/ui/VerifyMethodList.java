package app.ui;

/**
 * The stereotypes of a requirement as CreateElementMenu gives a new one its own
 * (RequirementElement.getVerifyMethodList): added by name, made in the repository where it has none.
 */
public class VerifyMethodList {

    private final ModelElementList stereotypes;

    public VerifyMethodList(ModelElementList stereotypes) {
        this.stereotypes = stereotypes;
    }

    public boolean add(String name, ModelRepository2 repository) {
        // The repository is passed so that a stereotype it lacks can be made there.
        return stereotypes.add(name, repository);
    }
}
