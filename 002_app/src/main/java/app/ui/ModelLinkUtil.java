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

    /** The keys an element keeps its transit links under, as text (Performer): one linked address a line, its fields after tabs. */
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    public static final String TRANSIT_TO_KEY = "transitTo";

    /** The fields of each line of a transit value, the linked address first; null for no value. */
    public static String[][] parseLinkValues(String value) {
        if (value == null) {
            return null;
        }
        java.util.List<String[]> links = new java.util.ArrayList<String[]>();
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
        for (int i = 0; values != null && repository != null && i < values.length; i++) {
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
            super(new ElementType2(ModelLink.class, "ModelLink"));
            this.end = end;
        }

        @Override
        public ModelElement2 getEndElement() {
            return end;
        }
    }
}
