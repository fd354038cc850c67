package app.ui;

/**
 * The resources of one process instance, made from the resource group of its source.
 */
public class ResourceGroupInstance {

    private final ResourceGroup group;
    private final ProcessInstance instance;

    public ResourceGroupInstance(ResourceGroup group, ProcessInstance instance) {
        this.group = group;
        this.instance = instance;
    }

    public ResourceGroup getGroup() {
        return group;
    }

    public ProcessInstance getInstance() {
        return instance;
    }
}
