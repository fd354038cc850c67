package app.ui;

/**
 * A particle of a schema's content model: an element declaration ("xs:element"), or a model group
 * (sequence, choice, all), a group reference or a wildcard, each its own kind.
 */
public class XsdParticle extends XsdNode {

    /**
     * A tag equal to this exactly wraps as XsdParticle itself, not as one of its subclasses.
     */
    public static final String ELEMENT = XSD_PREFIX + "element";

    protected XsdParticle(XmlElement element) {
        super(element);
    }

    /** The particle's name ("name" attribute), null where it has none. */
    public String getName() {
        // Returning null rather than "" keeps a missing name apart from an empty one.
        return getXmlElement().hasAttribute("name") ? getXmlElement().getAttribute("name") : null;
    }
}
