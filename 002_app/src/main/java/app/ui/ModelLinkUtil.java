package app.ui;

/** The relationships of an element paired with the element at their other end. */
public final class ModelLinkUtil {

    private ModelLinkUtil() {
    }

    /** The relationships the element is the from end of, each with its to end. */
    public static LinkPair[] getLinkPairs(ModelElement2 element) {
        ModelBinding[] bindings = element.toFromRelationshipArray();
        LinkPair[] pairs = new LinkPair[bindings.length];
        for (int i = 0; i < bindings.length; i++) {
            pairs[i] = new LinkPair(bindings[i], bindings[i].getToModelElement());
        }
        return pairs;
    }

    /** The relationships the element is the to end of, each with its from end. */
    public static LinkPair[] getOtherLinkPairs(ModelElement2 element) {
        ModelBinding[] bindings = element.toToRelationshipArray();
        LinkPair[] pairs = new LinkPair[bindings.length];
        for (int i = 0; i < bindings.length; i++) {
            pairs[i] = new LinkPair(bindings[i], bindings[i].getFromModelElement());
        }
        return pairs;
    }
}
