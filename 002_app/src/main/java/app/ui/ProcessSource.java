package app.ui;

/**
 * What a process is made from (ProcessContext.getSource): its groups, made when first asked for.
 */
public class ProcessSource {

    private ContextGroups groups;

    /**
     * With create false, returns null until the groups exist; later calls share one.
     */
    public ContextGroups getGroups(boolean create) {
        if (groups == null && create) {
            groups = new ContextGroups();
        }
        return groups;
    }
}
