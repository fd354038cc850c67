package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The particles and attribute declarations among an XML element's children, in document order:
 * a particle is an element declaration, a sequence, choice, all, group or any child; an attribute
 * an "xs:attribute" child. What it changes, it changes in the element.
 */
public class DefaultParticleContainer implements ParticleContainer {

    private final XmlElement element;

    public DefaultParticleContainer(XmlElement element) {
        this.element = element;
    }

    /**
     * Rebuilt on each call from the element's children, so counts and indices are always current
     * and follow document order among the particles only.
     */
    private List particles() {
        List list = new ArrayList();
        for (Iterator i = element.getChildren(); i.hasNext();) {
            XsdNode node = XsdNode.wrap((XmlElement) i.next());
            // Children that do not wrap to an XsdParticle are skipped.
            if (node instanceof XsdParticle) {
                list.add(node);
            }
        }
        return list;
    }

    private List attributes() {
        List list = new ArrayList();
        // Children are picked by qualified name and wrapped without a type check; callers cast the
        // result to XsdAttribute.
        for (Iterator i = element.getChildren(XsdAttribute.qualifiedName); i.hasNext();) {
            list.add(XsdNode.wrap((XmlElement) i.next()));
        }
        return list;
    }

    /** The first particle, or null. */
    public XsdParticle getParticle() {
        return getParticleOrCreate(false);
    }

    /** The first particle; where there is none, a new sequence (the usual content model) if asked. */
    public XsdParticle getParticleOrCreate(boolean createIfNecessary) {
        List list = particles();
        if (!list.isEmpty()) {
            return (XsdParticle) list.get(0);
        }
        // When asked, the new sequence is added as a child of the element, not only returned.
        return createIfNecessary ? (XsdParticle) XsdNode.wrap(element.addChild(XsdSequence.qualifiedName)) : null;
    }

    /** Makes the particle the only one: the others are removed; null removes them all. */
    public void setParticle(XsdParticle newContent) {
        for (Iterator i = particles().iterator(); i.hasNext();) {
            XsdParticle particle = (XsdParticle) i.next();
            // A particle equal to newContent is kept; every other one is removed from the element.
            if (!particle.equals(newContent)) {
                element.removeChild(particle.getXmlElement());
            }
        }
        // Appended only where nothing was kept, so a newContent that is already a child is never
        // added twice.
        if (newContent != null && particles().isEmpty()) {
            addParticle(newContent);
        }
    }

    public void addParticle(XsdParticle newElement) {
        // Appended after the existing children, with no check for duplicates.
        element.appendChild(newElement.getXmlElement());
    }

    public int indexOfParticle(XsdParticle particle) {
        return particles().indexOf(particle);
    }

    public int particleCount() {
        return particles().size();
    }

    public XsdParticle getParticleAt(int index) {
        List list = particles();
        // An out-of-range index gives null rather than an exception.
        return index >= 0 && index < list.size() ? (XsdParticle) list.get(index) : null;
    }

    /** The first particle of the name ("name" attribute), or null. */
    public XsdParticle getParticleByName(String name) {
        for (Iterator i = particles().iterator(); i.hasNext();) {
            XsdParticle particle = (XsdParticle) i.next();
            // A null name never matches.
            if (name != null && name.equals(particle.getName())) {
                return particle;
            }
        }
        return null;
    }

    public Iterator particleIterator() {
        // The iterator runs over a snapshot list; a remove through it does not change the element.
        return particles().iterator();
    }

    /** The first attribute declaration, or null. */
    public XsdAttribute getAttribute() {
        return getAttributeOrCreate(false);
    }

    /** The first attribute declaration; where there is none, a new one if asked. */
    public XsdAttribute getAttributeOrCreate(boolean createIfNecessary) {
        List list = attributes();
        if (!list.isEmpty()) {
            return (XsdAttribute) list.get(0);
        }
        // When asked, the new declaration is added as a child of the element.
        return createIfNecessary ? (XsdAttribute) XsdNode.wrap(element.addChild(XsdAttribute.qualifiedName)) : null;
    }

    /** Makes the attribute declaration the only one: the others are removed; null removes them all. */
    public void setAttribute(XsdAttribute newContent) {
        for (Iterator i = attributes().iterator(); i.hasNext();) {
            XsdAttribute attribute = (XsdAttribute) i.next();
            // An attribute equal to newContent is kept; every other one is removed from the
            // element.
            if (!attribute.equals(newContent)) {
                element.removeChild(attribute.getXmlElement());
            }
        }
        // Appended only where nothing was kept, so newContent is never added twice.
        if (newContent != null && attributes().isEmpty()) {
            addAttribute(newContent);
        }
    }

    public void addAttribute(XsdAttribute newElement) {
        element.appendChild(newElement.getXmlElement());
    }

    public int indexOfAttribute(XsdAttribute attribute) {
        return attributes().indexOf(attribute);
    }

    public int attributeCount() {
        return attributes().size();
    }

    public XsdAttribute getAttributeAt(int index) {
        List list = attributes();
        // An out-of-range index gives null rather than an exception.
        return index >= 0 && index < list.size() ? (XsdAttribute) list.get(index) : null;
    }

    /** The attribute declaration of the name, or null. */
    public XsdAttribute getAttributeByName(String name) {
        for (Iterator i = attributes().iterator(); i.hasNext();) {
            XsdAttribute attribute = (XsdAttribute) i.next();
            // A null name never matches.
            if (name != null && name.equals(attribute.getName())) {
                return attribute;
            }
        }
        return null;
    }

    public Iterator attributeIterator() {
        return attributes().iterator();
    }
}
