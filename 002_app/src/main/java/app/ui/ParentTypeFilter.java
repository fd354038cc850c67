package app.ui;

/**
 * A visual filter that matches based on the type of an element parent element.
 */
public class ParentTypeFilter extends FlagState {
    /**
     * When true, views match only if a parent was found; when false, only if none was found.
     */
    private boolean requireParent = true;
    /**
     * Empty or null means the direct parent is tested without walking up by type.
     */
    private String typeName = ""; //$NON-NLS-1$

    /**
     * Applies the filter
     * 
     * @param state
     *            The state to update based on match status.
     * @param view
     *            The view to test.
     */
    @Override
    protected void apply(FilterContext context, NodeView view, ValueSink state) {
        // Views with no element never reach applyValue, whatever requireParent says.
        if (view.element != null) {
            ModelElement2 element = view.element.getParent();

            if ((typeName != null) && (typeName.length() > 0)) {
                // Walks up from the direct parent until an ancestor of typeName is found; reaching
                // the root yields null, which counts as no parent.
                while ((element != null) && !element.getModelType().equals(typeName)) {
                    element = element.getParent();
                }
            }

            applyIfMatched(element, context, view, state);
        }
    }

    /**
     * Applies the filter
     * 
     * @param state
     *            The state to update based on match status.
     * @param view
     *            The view to test.
     */
    @Override
    protected void apply(FilterContext context, Diagram2 view, ValueSink state) {
        // Unlike node views, the walk starts at the diagram's own element, so that element itself
        // can match typeName.
        ModelElement2 element = view.getElement();

        if ((typeName != null) && (typeName.length() > 0)) {
            while ((element != null) && !element.getModelType().equals(typeName)) {
                element = element.getParent();
            }
        }

        applyIfMatched(element, context, view, state);
    }

    /**
     * Applies the filter
     * 
     * @param state
     *            The state to update based on match status.
     * @param project
     *            The project to test.
     */
    @Override
    protected void apply(FilterContext context, Project2 project, ValueSink state) {
        // A project has no parent, so it matches only when requireParent is false.
        applyIfMatched(null, context, project, state);
    }

    /**
     * Applies the filter if the element parent status matches the require parent status.
     * 
     * @param parent
     *            The parent to test.
     * @param context
     *            The context.
     * @param view
     *            The view sending filter notifications, may be a model element, a sequence diagram, etc.
     * @param state
     *            The state to update based on match status.
     */
    private void applyIfMatched(ModelElement2 parent, FilterContext context, Object view, ValueSink state) {
        // Matches when parent presence equals requireParent; e.g. requireParent false and parent
        // null applies the value.
        if ((requireParent && (parent != null)) || (!requireParent && (parent == null))) {
            applyValue(context, view, state);
        }
    }

    /**
     * Shall we allow views with a parent?
     * 
     * @return A boolean.
     */
    public boolean isRequireParent() {
        return requireParent;
    }

    /**
     * Controls whether the visual item shall have a parent. Default is true.
     * 
     * @param require
     *            A boolean.
     */
    public void setRequireParent(boolean require) {
        this.requireParent = require;
    }

    /**
     * Control filtering on the element type of the parent.
     * 
     * @return A string type name or <code>null</code> if the filter shall operate on the direct parent.
     */
    public String getTypeName() {
        return typeName;
    }

    /**
     * Control filtering on the element type of the parent.
     * 
     * @param name
     *            A string type name or <code>null</code> if the filter shall operate on the direct parent.
     */
    public void setTypeName(String name) {
        this.typeName = name;
    }
}
