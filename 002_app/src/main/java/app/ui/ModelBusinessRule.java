package app.ui;

/**
 * A business rule of the project (a BusinessRuleModel, the shape of kind "BusinessRule") as a
 * BusinessRule of its BusinessRuleIdManager: known by its id, its rule id kept as its "ruleId"
 * property (saved with its diagram). A change made in a session that may not write is left out;
 * otherwise the project is marked changed.
 */
public class ModelBusinessRule implements BusinessRule {

    public static final String RULE_ID_KEY = "ruleId";

    private final Project2 project;
    private final BusinessRuleModel model;
    private EditSession session;

    public ModelBusinessRule(Project2 project, BusinessRuleModel model) {
        this.project = project;
        this.model = model;
    }

    /** The business rule model it stands for. */
    public BusinessRuleModel getModelElement() {
        return model;
    }

    public String getKey() {
        // The key is the model's id, not the rule id, so setting the rule id leaves the key
        // unchanged.
        return model.getId();
    }

    public String getRuleId() {
        return model.getProperty(RULE_ID_KEY);
    }

    public void setRuleId(String ruleId) {
        // The session given by registerUndo covers one change only and is cleared before the
        // check. A read-only session drops the change and leaves the project unmarked. A later
        // call without a session writes.
        EditSession current = session;
        session = null;
        if (current != null && current.isReadOnly()) {
            return;
        }
        model.setProperty(RULE_ID_KEY, ruleId);
        project.setDirty(true);
    }

    public boolean isDeleted() {
        return model.isDeleted();
    }

    public void registerUndo(EditSession session) {
        this.session = session;
    }
}
