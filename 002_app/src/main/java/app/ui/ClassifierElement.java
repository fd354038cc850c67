package app.ui;

/**
 * A complex type of an XML schema as v.ClassifierModifierWriter writes it: whether it is abstract
 * or mixed, and the derivations it blocks and those it forbids ("#all", "extension",
 * "restriction").
 */
public interface ClassifierElement {

    boolean getAbstract();

    String[] getBlock();

    String[] getFinal();

    boolean getMixed();
}
