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

    /**
     * No instances; everything is static.
     */
    private ModelLinkUtil() {
    }

    /** The relationships the element is the from end of, each with its to end. */
    public static LinkPair[] getLinkPairs(ModelElement2 element) {
        // Each pair holds a relationship and its to element, in the order of the relationship
        // array.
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

    // ---- directed links of a model to other models, each with the shapes that show them, as a
    //      copy carries them over (PostCopyProcessor); kept apart from the two-way links (link) ----

    private static final java.util.Map<ModelElement2, java.util.List<ModelLinkPair[]>> DIRECTED_LINKS =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<ModelElement2, java.util.List<ModelLinkPair[]>>());

    /** Links a model (shown by a shape, or null) to another model (and its shape). */
    public static void addLink(ModelElement2 from, DiagramElement fromView, ModelElement2 to, DiagramElement toView) {
        // A link missing either end is dropped without notice.
        if (from == null || to == null) {
            return;
        }
        // One array is shared by both ends' lists. clearLinks removes it from the other end by
        // equals, which for arrays means this same array.
        ModelLinkPair[] link = {new ModelLinkPair(from, fromView), new ModelLinkPair(to, toView)};
        linksOf(from).add(link);
        // A link of a model to itself is stored once; otherwise each end query would list it
        // twice.
        if (to != from) {
            linksOf(to).add(link);
        }
    }

    /**
     * Makes the list the first time a model is linked.
     */
    private static java.util.List<ModelLinkPair[]> linksOf(ModelElement2 element) {
        java.util.List<ModelLinkPair[]> links = DIRECTED_LINKS.get(element);
        if (links == null) {
            links = new java.util.ArrayList<ModelLinkPair[]>();
            DIRECTED_LINKS.put(element, links);
        }
        return links;
    }

    /** The other ends of the links from the model; none: an empty array. */
    public static ModelLinkPair[] getForwardLinks(ModelElement2 element) {
        return ends(element, 0, 1);
    }

    /** The other ends of the links to the model; none: an empty array. */
    public static ModelLinkPair[] getReverseLinks(ModelElement2 element) {
        return ends(element, 1, 0);
    }

    /**
     * Side 0 of a link is its from end and side 1 its to end. For a to b, getForwardLinks(a) gives
     * b's pair and getReverseLinks(b) gives a's. A self-link shows in both.
     */
    private static ModelLinkPair[] ends(ModelElement2 element, int side, int other) {
        java.util.List<ModelLinkPair> ends = new java.util.ArrayList<ModelLinkPair>();
        java.util.List<ModelLinkPair[]> links = element == null ? null : DIRECTED_LINKS.get(element);
        for (int i = 0; links != null && i < links.size(); i++) {
            // Ends are compared by identity, not equals.
            if (links.get(i)[side].getModel() == element) {
                ends.add(links.get(i)[other]);
            }
        }
        return ends.toArray(new ModelLinkPair[ends.size()]);
    }

    /** Takes out the links from and to the model. */
    public static void clearLinks(ModelElement2 element) {
        // Removes the model's own entry, then each shared link from the other end's list. Those
        // other ends keep their lists, even when empty.
        java.util.List<ModelLinkPair[]> links = element == null ? null : DIRECTED_LINKS.remove(element);
        for (int i = 0; links != null && i < links.size(); i++) {
            for (int side = 0; side < 2; side++) {
                ModelElement2 end = links.get(i)[side].getModel();
                java.util.List<ModelLinkPair[]> endLinks = end == element ? null : DIRECTED_LINKS.get(end);
                if (endLinks != null) {
                    endLinks.remove(links.get(i));
                }
            }
        }
    }

    /** The keys an element keeps its transit links under, as text (Performer): one linked address a line, its fields after tabs. */
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    public static final String TRANSIT_TO_KEY = "transitTo";

    /** The fields of each line of a transit value, the linked address first; null for no value. */
    public static String[][] parseLinkValues(String value) {
        // A null value gives null, not an empty array.
        if (value == null) {
            return null;
        }
        java.util.List<String[]> links = new java.util.ArrayList<String[]>();
        // Splits lines on LF or CRLF and skips blank lines. For example, "a\tx\r\n\nb" gives
        // [["a","x"],["b"]]. split drops trailing empty fields, so "a\t" gives ["a"].
        String[] lines = value.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].trim().length() > 0) {
                links.add(lines[i].split("\t"));
            }
        }
        return links.toArray(new String[links.size()][]);
    }

    /** The links of the element's transit-from value, each to the element it names (unresolved addresses left out). */
    public static ModelLink[] getLinksFrom(ModelElement2 element) {
        return links(element, TRANSIT_FROM_KEY);
    }

    /** The links of the element's transit-to value. */
    public static ModelLink[] getLinksTo(ModelElement2 element) {
        return links(element, TRANSIT_TO_KEY);
    }

    private static ModelLink[] links(ModelElement2 element, String key) {
        String[][] values = parseLinkValues(element.getModelPropertyAsString(key));
        ModelRepository2 repository = element.getModelRepository();
        java.util.List<ModelLink> links = new java.util.ArrayList<ModelLink>();
        // With no value or no repository, the result is an empty array.
        for (int i = 0; values != null && repository != null && i < values.length; i++) {
            // Only the first field is used: it is read as a FileLocator and its id is looked up.
            // Addresses that match no element are left out.
            ModelElement2 end = repository.getElementById(new FileLocator(values[i][0]).getId());
            if (end != null) {
                links.add(new TransitLink(end));
            }
        }
        return links.toArray(new ModelLink[links.size()]);
    }

    /** A transit link: the element it leads to; in no repository. */
    private static final class TransitLink extends ModelLink {
        private final ModelElement2 end;

        TransitLink(ModelElement2 end) {
            // A fresh element type each time; getEndElement returns the given end, not a "type"
            // property.
            super(new ElementType2(ModelLink.class, "ModelLink"));
            this.end = end;
        }

        @Override
        public ModelElement2 getEndElement() {
            return end;
        }
    }

    /** Links the two elements, each with the shape that presents it (null for none), both ways. */
    public static synchronized void link(ModelElement2 source, DiagramElement sourceView, ModelElement2 target,
            DiagramElement targetView) {
        // Nothing is linked when either end is null.
        if (source == null || target == null) {
            return;
        }
        // Each side stores the other end with that end's shape. For example, link(a, va, b, vb)
        // gives a the pair (b, vb) and b the pair (a, va).
        add(source, target, targetView);
        add(target, source, sourceView);
    }

    /** Links the two elements, without shapes. */
    public static void link(ModelElement2 source, ModelElement2 target) {
        link(source, null, target, null);
    }

    /**
     * LINKS is a plain WeakHashMap, guarded only by the class lock. It is reached only from the
     * synchronized link and getModelLinks.
     */
    private static void add(ModelElement2 owner, ModelElement2 other, DiagramElement view) {
        List<app.ui.link.ModelLink> links = LINKS.get(owner);
        if (links == null) {
            links = new ArrayList<app.ui.link.ModelLink>();
            LINKS.put(owner, links);
        }
        // An end and shape pair already present, compared by identity, is not added again, so
        // linking the same pair twice keeps one link.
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
        // Returns a copy, so callers can walk it while links change.
        return links == null ? new app.ui.link.ModelLink[0] : links.toArray(new app.ui.link.ModelLink[links.size()]);
    }

    /** The other ends of the element's links, each with its shape. */
    public static ModelEndpoint[] getEndpoints(ModelElement2 element) {
        // In the same order as getModelLinks.
        app.ui.link.ModelLink[] links = getModelLinks(element);
        ModelEndpoint[] ends = new ModelEndpoint[links.length];
        for (int i = 0; i < links.length; i++) {
            ends[i] = new ModelEndpoint(links[i].getModelElement(), links[i].getElement());
        }
        return ends;
    }

    /** Links the two elements, each with its shape (null for none), both ways (link). */
    public static void linkElement(ModelElement2 source, DiagramElement sourceView, ModelElement2 target,
            DiagramElement targetView) {
        link(source, sourceView, target, targetView);
    }

    /** The element's links, each to the element at its other end; none for null. */
    public static DiagramLink[] findLinks(ModelElement2 element) {
        app.ui.link.ModelLink[] links = getModelLinks(element);
        DiagramLink[] found = new DiagramLink[links.length];
        for (int i = 0; i < links.length; i++) {
            found[i] = new DiagramLink(links[i].getModelElement(), links[i].getElement());
        }
        return found;
    }

    /** True for an element kept out of the model tree (its repository's hidden elements). */
    public static boolean isExcluded(ModelElement2 element) {
        // A null element, or one in no repository, is not excluded.
        ModelRepository2 repository = element == null ? null : element.getModelRepository();
        return repository != null && repository.getHiddenRepository().contains(element);
    }

    /** The transit links that lead from the element (getLinksFrom), as a refactoring's collection follows them. */
    public static ModelLink[] findOutgoingLinks(ModelElement2 element) {
        return getLinksFrom(element);
    }

    /** The transit links that lead to the element (getLinksTo). */
    public static ModelLink[] findIncomingLinks(ModelElement2 element) {
        return getLinksTo(element);
    }
}
