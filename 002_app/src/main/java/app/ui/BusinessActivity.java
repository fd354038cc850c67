package app.ui;

/**
 * An activity of a business process whose shape can be expanded (ExpandButtonMouseListener): its
 * type (its "subProcessType": an embedded, independent or reference sub-process) and how it
 * expands (its "expandedDiagramContent": 1 shows its diagram inside its shape).
 */
public abstract class BusinessActivity extends GenericModelElement {

    /**
     * Model property names. Renaming them means values stored under the old names are no longer
     * read.
     */
    public static final String ACTIVITY_TYPE_KEY = "subProcessType";
    public static final String EXPAND_MODE_KEY = "expandedDiagramContent";

    protected BusinessActivity(ElementType2 elementType) {
        super(elementType);
    }

    /** The type of the activity; null where none is set. */
    public ModelElement2 getActivityType() {
        return getModelPropertyAsCompositeMetaModelElement(ACTIVITY_TYPE_KEY);
    }

    /**
     * The expand mode as an int. 1 shows the activity's diagram inside its shape.
     */
    public int getExpandMode() {
        return getModelPropertyAsInt(EXPAND_MODE_KEY);
    }
}
