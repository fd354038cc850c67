package app.ui;

/**
 * An object that is able to tests for a equivalence of two elements.
 */
interface ElementEquivalence
{

    /**
     * Implementations decide whether two elements count as the same.
     */
    public abstract boolean areEquivalent(Element2 e1, Element2 e2);
}
