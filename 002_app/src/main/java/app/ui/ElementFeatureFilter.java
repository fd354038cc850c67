package app.ui;

/**
 * Filters the features (attributes, operations, ...) shown for the elements of one type of a
 * project: a subclass adds what it leaves out to the filter script.
 */
public abstract class ElementFeatureFilter {

    private final ProjectModel project;
    private final boolean enabled;
    private final String elementType;

    protected ElementFeatureFilter(ProjectModel project, boolean enabled, String elementType) {
        this.project = project;
        this.enabled = enabled;
        this.elementType = elementType;
    }

    public ProjectModel getProject() {
        return project;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getElementType() {
        return elementType;
    }

    public abstract void addFeatures(FilterScript script);

    protected void excludeFeatures(FilterScript script, String[] featureTypes) {
        // The types are excluded in the order of the array, repeats included.
        for (int i = 0; i < featureTypes.length; i++) {
            script.exclude(featureTypes[i]);
        }
    }

    /** The script of this filter: empty while it is off. */
    public FilterScript createScript() {
        // A new script on each call, so a caller may change it freely.
        FilterScript script = new FilterScript();
        // When the filter is off, addFeatures is not called at all.
        if (enabled) {
            addFeatures(script);
        }
        return script;
    }
}
