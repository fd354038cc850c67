package app.ui;

import java.util.Iterator;

/** Holds particles and attribute declarations of a schema's content (ComplexType). */
public interface ParticleContainer {

    /**
     * Particles and attributes are kept as two separate lists, each with its own accessors and
     * index.
     */
    XsdParticle getParticle();

    XsdParticle getParticleOrCreate(boolean createIfNecessary);

    void setParticle(XsdParticle newContent);

    void addParticle(XsdParticle newElement);

    int indexOfParticle(XsdParticle particle);

    int particleCount();

    XsdParticle getParticleAt(int index);

    XsdParticle getParticleByName(String name);

    /**
     * A raw Iterator; its elements are XsdParticles.
     */
    Iterator particleIterator();

    XsdAttribute getAttribute();

    XsdAttribute getAttributeOrCreate(boolean createIfNecessary);

    void setAttribute(XsdAttribute newContent);

    void addAttribute(XsdAttribute newElement);

    int indexOfAttribute(XsdAttribute attribute);

    int attributeCount();

    XsdAttribute getAttributeAt(int index);

    XsdAttribute getAttributeByName(String name);

    /**
     * A raw Iterator; its elements are XsdAttributes.
     */
    Iterator attributeIterator();
}
