package app.ui;

/**
 * A team as a Result of WorkflowClient.getTeams holds it (TeamArrayListener); Team is the one
 * XmlModelParser reads.
 */
public interface TeamItem {

    /**
     * Team implements this; its id and name stay zero and null until set.
     */
    int getId();

    String getName();
}
