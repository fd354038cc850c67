package app.ui;

/** A model element that joins two others (a relationship): its ends are found below it by id. */
public interface ModelKey {

    /**
     * The two ends; which one is the from end gives the relationship's direction.
     */
    ModelElement2 getFrom();

    ModelElement2 getTo();
}
