package app.ui;

/**
 * A member as a Result of WorkflowClient.getMembers holds it (MemberArrayListener); Member is the
 * one XmlModelParser reads.
 */
public interface MemberItem {

    /**
     * Both Member and the members of a Result give an id and the name shown.
     */
    int getId();

    String getDisplayName();
}
