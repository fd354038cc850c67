package app.ui;

/**
 * The input and resource groups a process source defines; either may be missing.
 */
public class GroupSet {

    /**
     * Both start null and stay null where the source defines none, so callers must check.
     */
    private InputGroup inputGroup;
    private ResourceGroup resourceGroup;

    public InputGroup getInputGroup() {
        return inputGroup;
    }

    public void setInputGroup(InputGroup inputGroup) {
        this.inputGroup = inputGroup;
    }

    public ResourceGroup getResourceGroup() {
        return resourceGroup;
    }

    public void setResourceGroup(ResourceGroup resourceGroup) {
        this.resourceGroup = resourceGroup;
    }
}
