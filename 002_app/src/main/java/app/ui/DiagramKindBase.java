package app.ui;

/**
 * Describes a kind of diagram by two numbers its subclass passes: the kind's number and the
 * number of the group it is listed under.
 */
public class DiagramKindBase {

    protected final int kind;

    protected final int group;

    /**
     * Both numbers are stored as given, without a range check.
     */
    public DiagramKindBase(int kind, int group) {
        this.kind = kind;
        this.group = group;
    }
}
