package app.ui;

/**
 * The containers of one process instance, made from all the groups of its source.
 */
public class ContainerGroupInstance {

    private final ContextGroups group;
    private final ProcessInstance instance;

    /**
     * Both are kept as given, with no null check; the pair ties one instance to its source's
     * groups.
     */
    public ContainerGroupInstance(ContextGroups group, ProcessInstance instance) {
        this.group = group;
        this.instance = instance;
    }

    public ContextGroups getGroup() {
        return group;
    }

    public ProcessInstance getInstance() {
        return instance;
    }
}
