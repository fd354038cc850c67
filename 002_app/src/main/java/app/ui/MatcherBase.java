package app.ui;

/**
 * The base of the matchers of elements (AbstractMatcher): each is made for the owner whose
 * elements it matches.
 */
public abstract class MatcherBase {

    /**
     * The owner given at construction, kept for the matcher's whole life.
     */
    private final ElementOwner context;

    protected MatcherBase(ElementOwner context) {
        this.context = context;
    }
}
