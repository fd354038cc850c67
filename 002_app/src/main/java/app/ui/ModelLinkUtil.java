package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The relationships of an element paired with the element at their other end; and the links
 * between the steps of a flow of events and the elements and shapes a diagram builder made from
 * them (link, getModelLinks, getEndpoints), which let a rebuild find what it made before.
 */
public final class ModelLinkUtil {

    /** Each linked element's links, both ways; an element no longer held drops out. */
    private static final Map<ModelElement2, List<app.ui.link.ModelLink>> LINKS =
            new WeakHashMap<ModelElement2, List<app.ui.link.ModelLink>>();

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

    /** Links the two elements, each with the shape that presents it (null for none), both ways. */
    public static synchronized void link(ModelElement2 source, DiagramElement sourceView, ModelElement2 target,
            DiagramElement targetView) {
        if (source == null || target == null) {
            return;
        }
        add(source, target, targetView);
        add(target, source, sourceView);
    }

    /** Links the two elements, without shapes. */
    public static void link(ModelElement2 source, ModelElement2 target) {
        link(source, null, target, null);
    }

    private static void add(ModelElement2 owner, ModelElement2 other, DiagramElement view) {
        List<app.ui.link.ModelLink> links = LINKS.get(owner);
        if (links == null) {
            links = new ArrayList<app.ui.link.ModelLink>();
            LINKS.put(owner, links);
        }
        for (int i = 0; i < links.size(); i++) {
            if (links.get(i).getModelElement() == other && links.get(i).getElement() == view) {
                return;
            }
        }
        links.add(new app.ui.link.ModelLink(other, view));
    }

    /** The element's links, in the order they were made; none for null. */
    public static synchronized app.ui.link.ModelLink[] getModelLinks(ModelElement2 element) {
        List<app.ui.link.ModelLink> links = element == null ? null : LINKS.get(element);
        return links == null ? new app.ui.link.ModelLink[0] : links.toArray(new app.ui.link.ModelLink[links.size()]);
    }

    /** The other ends of the element's links, each with its shape. */
    public static ModelEndpoint[] getEndpoints(ModelElement2 element) {
        app.ui.link.ModelLink[] links = getModelLinks(element);
        ModelEndpoint[] ends = new ModelEndpoint[links.length];
        for (int i = 0; i < links.length; i++) {
            ends[i] = new ModelEndpoint(links[i].getModelElement(), links[i].getElement());
        }
        return ends;
    }
}
