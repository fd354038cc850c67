package app.ui;

/**
 * The options of one project, such as the UML version of its state machines ("2.x", or "1.x" for
 * the older notation), which decides the tools of a state diagram's palette.
 */
public class ProjectOptions {

    private String stateMachineVersion = "2.x";

    public String getStateMachineVersion() {
        return stateMachineVersion;
    }

    public void setStateMachineVersion(String version) {
        stateMachineVersion = version;
    }
}
