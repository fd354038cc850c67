package app.ui;

/**
 * Writes the parts that every element writer shares: the element's name, and lists of parameters.
 */
public final class ModelXmlHelper {

    private ModelXmlHelper() {
    }

    /** Writes the element's name as the "name" attribute, when it has one. */
    public static void writeCommon(ModelElement2 element, XmlElement parent) {
        // With no name there is no attribute, so readCommon leaves the element's name as it is.
        if (element.getName() != null) {
            parent.setAttribute("name", element.getName());
        }
    }

    /** Writes the parameters under a child of the given name, one "parameter" child (its name) each. */
    public static void writeParameters(ModelElement2[] parameters, XmlElement parent, String name) {
        // The list child is added even with no parameters, so an empty list is written as an empty
        // element.
        XmlElement list = parent.addChild(name);
        for (int i = 0; i < parameters.length; i++) {
            writeCommon(parameters[i], list.addChild("parameter"));
        }
    }

    /** The id the record gave the element ("xmi:id"); null where it gave none. */
    public static String readId(XmlElement element) {
        return ImportSupport.getXmiId(element);
    }

    /** Reads back what writeCommon writes: the "name" attribute, where there is one, names the element. */
    public static void readCommon(XmlElement parent, ModelElement2 element, ReadContext context) {
        // A missing attribute leaves the element's name unchanged rather than clearing it.
        String name = parent.getAttribute("name", (String) null);
        if (name != null) {
            element.setName(name);
        }
    }
}
