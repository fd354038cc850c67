package app.ui;

/**
 * A simple visitor interface for traversing
 * model elements in both the model and in the views
 * at once.
 *
 */
interface ElementVisitor {

    /**
     * @param elem the element to visit
     */
    void acceptElement(ModelElement2 elem);

    /**
     * @param view the view to visit
     */
    void acceptView(ViewElement view);


    /**
     * @param elem the element of a tree of elements to visit
     * @param arg what the caller of accept passes on
     * @return what accept gives back
     */
    Object visit(VisitableElement elem, Object arg);

}
