package app.ui;

/** The type of a sub-process (BusinessActivity.getActivityType): an embedded sub-process is one (SubProcess). */
public class SubProcessType extends GenericModelElement {

    public SubProcessType(ElementType2 elementType) {
        // Adds nothing; subclasses such as SubProcess read their own properties.
        super(elementType);
    }
}
