package app.ui;

/**
 * Filters a presentation's elements by their owners: whether an element's owner is one of the
 * given owners, and whether an element counts as no element at all. AllowAllFilter and
 * OwnerFilter are its filters (they are not filters of diagram elements as ElementFilter is).
 */
public interface OwnerMatchFilter {

    /**
     * Each filter decides the match; nothing here fixes what an empty owners array means.
     */
    boolean matchesOwner(Element2 element, OwnerElement[] owners);

    boolean isNull(Element2 element);
}
