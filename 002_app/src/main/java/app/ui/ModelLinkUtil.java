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
    /** The members (ModelLinks) among the element's children. */
    public static ModelLink[] findOutgoingLinks(ModelElement2 element) {
        java.util.List<ModelLink> links = new java.util.ArrayList<ModelLink>();
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i] instanceof ModelLink) {
                links.add((ModelLink) children[i]);
            }
        }
        return links.toArray(new ModelLink[links.size()]);
    }

    /** The members (ModelLinks) of the element's repository whose type refers to the element. */
    public static ModelLink[] findIncomingLinks(ModelElement2 element) {
        java.util.List<ModelLink> links = new java.util.ArrayList<ModelLink>();
        ModelRepository2 repository = element.getModelRepository();
        if (repository != null) {
            collectIncoming(repository.getRoot(), element, links);
        }
        return links.toArray(new ModelLink[links.size()]);
    }

    private static void collectIncoming(ModelElement2 parent, ModelElement2 element, java.util.List<ModelLink> links) {
        ModelElement2[] children = parent == null ? null : parent.toChildrenArray();
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i] instanceof ModelLink && ((ModelLink) children[i]).getEndElement() == element) {
                links.add((ModelLink) children[i]);
            }
            collectIncoming(children[i], element, links);
        }
    }
}
