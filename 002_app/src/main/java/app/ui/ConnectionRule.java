package app.ui;

/**
 * A rule of a connector: the condition its start must meet and the one its end must meet; a
 * null condition asks nothing of that end.
 */
public class ConnectionRule {

    private final ConnectionCondition startCondition;
    private final ConnectionCondition endCondition;

    /**
     * Either condition may be null, meaning that end is free; the rule itself checks nothing.
     */
    public ConnectionRule(ConnectionCondition startCondition, ConnectionCondition endCondition) {
        this.startCondition = startCondition;
        this.endCondition = endCondition;
    }

    public ConnectionCondition getStartCondition() {
        return startCondition;
    }

    public ConnectionCondition getEndCondition() {
        return endCondition;
    }
}
