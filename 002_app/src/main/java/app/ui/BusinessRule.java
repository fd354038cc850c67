package app.ui;

/**
 * A business rule of the model as its BusinessRuleIdManager numbers it: known by the id of its
 * model (its key), with its rule id text, deleted with its model.
 */
public interface BusinessRule {

    /** The id of the rule's model; its generated id element is kept under it. */
    String getKey();

    /** Its rule id text; null or empty where it has none. */
    String getRuleId();

    /**
     * Sets the rule id text that BusinessRuleIdManager numbers.
     */
    void setRuleId(String ruleId);

    /**
     * True once the rule's model is deleted.
     */
    boolean isDeleted();

    /** The edit session its next change is recorded in (while changes are recorded for undo). */
    void registerUndo(EditSession session);
}
