package app.ui;

/**
 * A complex type of an XML schema as v.ClassifierModifierWriter writes it: whether it is abstract
 * or mixed, and the derivations it blocks and those it forbids ("#all", "extension",
 * "restriction").
 */
public interface ClassifierElement {

    /** The ends of relationships that end at it (a class's association ends toward it). */
    java.util.Iterator toRelationshipEndIterator();

    /** The ends of relationships that start at it. */
    java.util.Iterator fromRelationshipEndIterator();


    /**
     * Block and final below give derivation names as words, or an empty array where none is set.
     */
    boolean getAbstract();

    String[] getBlock();

    String[] getFinal();

    boolean getMixed();
}
