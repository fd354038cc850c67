package app.ui;

/**
 * Visits XML elements one by one (ModelVisitor hands each to its resolver).
 */
public abstract class Visitor {

    /**
     * Called for each element handed over; returns nothing, so results stay in the visitor.
     */
    public abstract void visit(XmlElement element);
}
