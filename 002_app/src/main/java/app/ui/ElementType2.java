package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The meta class of one model element type: its name, the class that implements it and the
 * attributes (properties) its elements have. SchemaRegistry holds one for each type.
 */
public class ElementType2 implements MetaType {

    private final Class<? extends ModelElement2> elementClass;
    private final String name;
    private final List<MetaAttribute> attributes = new ArrayList<MetaAttribute>();

    public ElementType2(Class<? extends ModelElement2> elementClass, String name) {
        this.elementClass = elementClass;
        this.name = name;
    }

    /**
     * Zero until setKind is called; nothing limits the values it may be given.
     */
    private int kind;

    /** How the type's elements are stored: 0, inline in their parent's node (the default). */
    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public Class<? extends ModelElement2> getElementClass() {
        return elementClass;
    }

    public void addAttribute(MetaAttribute attribute) {
        attributes.add(attribute);
    }

    public int getAttributeCount() {
        return attributes.size();
    }

    public Iterator attributeIterator() {
        // Iterates over a copy, so adding attributes during the iteration does not break it, and
        // removing through the iterator leaves the type unchanged.
        return new ArrayList<MetaAttribute>(attributes).iterator();
    }

    /** The attribute of the name (findAttribute), or null. */
    public MetaAttribute getAttribute(String attributeName) {
        return findAttribute(attributeName);
    }

    /** The type's name as a table row shows it (getName). */
    public String getTypeName() {
        return name;
    }

    /**
     * False until it is set, so by default an element of the type must have a name.
     */
    private boolean emptyNameAllowed;

    /** Whether an element of the type may be left without a name (an element table's name cell). */
    public boolean isEmptyNameAllowed() {
        return emptyNameAllowed;
    }

    public void setEmptyNameAllowed(boolean emptyNameAllowed) {
        this.emptyNameAllowed = emptyNameAllowed;
    }

    public MetaAttribute findAttribute(String attributeName) {
        // Searches in the order attributes were added, so with duplicate names the first one wins.
        // A null name matches nothing.
        for (MetaAttribute attribute : attributes) {
            if (attribute.getName().equals(attributeName)) {
                return attribute;
            }
        }
        return null;
    }

    /** A new element of this type, through its class's constructor that takes the type. */
    public ModelElement2 create() {
        try {
            // The element class needs a public constructor that takes an ElementType2;
            // getConstructor finds only public constructors.
            Constructor<? extends ModelElement2> constructor = elementClass.getConstructor(ElementType2.class);
            return constructor.newInstance(this);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("cannot create a " + name + ": " + e.getCause(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create a " + name + ": " + e, e);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
