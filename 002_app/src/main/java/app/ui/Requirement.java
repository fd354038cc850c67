package app.ui;

/**
 * A requirement of the model as its RequirementIdManager numbers it: known by the id of its model,
 * with its requirement id text (its "number"), the requirement it is nested in, deleted with its
 * model.
 */
public interface Requirement extends IdElement {

    /** The id of the requirement's model; its generated id node is kept under it. */
    String getId();

    /** The requirement it is nested in; null for a top-level one. */
    Requirement getParent();

    /** Its requirement id text; null or empty where it has none. */
    String getNumber();

    void setNumber(String number);

    boolean isDeleted();

    /** The project its model is in; null where it is in none. */
    Project2 getProject();

    /** The edit session its next change is made in (while changes are recorded for undo). */
    void setSession(EditSession session);

    /** ElementNameSynchronizer's name for getNumber. */
    default String getRequirementId() {
        return getNumber();
    }

    /** ElementNameSynchronizer's name for getId. */
    default String getUniqueId() {
        return getId();
    }

    /** The id dialog writes the requirement id text. */
    default void setId(String id) {
        setNumber(id);
    }
}
