package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The extension accessors over the children of an XML element: its "source" children, its
 * "target" children and its "element" children, in document order. Setting a source, target or
 * element replaces the children of that tag with the given one; -1 or null where none matches.
 */
public class DefaultExtensionAccess implements ExtensionAccess {

    static final String SOURCE = "source";
    static final String TARGET = "target";
    static final String ELEMENT = "element";

    private final XmlElement element;

    public DefaultExtensionAccess(XmlElement element) {
        this.element = element;
    }

    /**
     * A fresh list of fresh wrappers is built on each call, so indexOf depends on
     * ExtensionEnd.equals matching another wrapper of the same child.
     */
    private List<ExtensionEnd> ends(String tag) {
        List<ExtensionEnd> list = new ArrayList<ExtensionEnd>();
        for (Iterator<XmlElement> it = element.getChildren(tag); it.hasNext();) {
            list.add(new ExtensionEnd(it.next()));
        }
        return list;
    }

    private List<ExtensionElement> elements() {
        List<ExtensionElement> list = new ArrayList<ExtensionElement>();
        for (Iterator<XmlElement> it = element.getChildren(ELEMENT); it.hasNext();) {
            list.add(new ExtensionElement(it.next()));
        }
        return list;
    }

    private void replace(String tag, XmlElement child) {
        // All children of the tag are removed, and the new one is appended last, not where the old
        // ones stood.
        element.removeChildren(tag);
        if (child != null) {
            element.appendChild(child);
        }
    }

    public ExtensionEnd getSource() {
        List<ExtensionEnd> sources = ends(SOURCE);
        return sources.isEmpty() ? null : sources.get(0);
    }

    public ExtensionEnd getSourceFor(boolean crossModel) {
        // The first source in document order whose cross-model flag matches.
        for (ExtensionEnd source : ends(SOURCE)) {
            if (source.isCrossModel() == crossModel) {
                return source;
            }
        }
        return null;
    }

    public void setSource(ExtensionEnd end) {
        // null removes every source child.
        replace(SOURCE, end == null ? null : end.getElement());
    }

    public void setTarget(ExtensionEnd end) {
        replace(TARGET, end == null ? null : end.getElement());
    }

    public int indexOfSource(ExtensionEnd source) {
        // Returns -1 where no source is equal to the one given.
        return ends(SOURCE).indexOf(source);
    }

    public int countTargets() {
        return element.countChildren(TARGET);
    }

    public ExtensionEnd getTargetAt(int i) {
        XmlElement child = element.getChild(TARGET, i);
        // Returns null where getChild has no child at i.
        return child == null ? null : new ExtensionEnd(child);
    }

    public ExtensionEnd findTargetByName(String name) {
        for (ExtensionEnd target : ends(TARGET)) {
            // A null name never matches.
            if (name != null && name.equals(target.getName())) {
                return target;
            }
        }
        return null;
    }

    public Iterator iterateTargets() {
        // The iterator runs over a snapshot list, so later changes to the XML element are not
        // seen, and a remove through it leaves the element as it is.
        return ends(TARGET).iterator();
    }

    public ExtensionElement getFirstElement() {
        List<ExtensionElement> list = elements();
        return list.isEmpty() ? null : list.get(0);
    }

    public ExtensionElement getElementFor(boolean crossModel) {
        for (ExtensionElement e : elements()) {
            if (e.isCrossModel() == crossModel) {
                return e;
            }
        }
        return null;
    }

    public void setElement(ExtensionElement baseElement) {
        replace(ELEMENT, baseElement == null ? null : baseElement.getElement());
    }

    public void addElement(ExtensionElement e) {
        // Appends without removing the other element children, unlike setElement; e must not be
        // null.
        element.appendChild(e.getElement());
    }

    public int indexOfElement(ExtensionElement e) {
        return elements().indexOf(e);
    }

    public int countElements() {
        return element.countChildren(ELEMENT);
    }

    public ExtensionElement getElementAt(int i) {
        XmlElement child = element.getChild(ELEMENT, i);
        return child == null ? null : new ExtensionElement(child);
    }

    public ExtensionElement findElementByName(String name) {
        for (ExtensionElement e : elements()) {
            if (name != null && name.equals(e.getName())) {
                return e;
            }
        }
        return null;
    }

    public Iterator iterateElements() {
        return elements().iterator();
    }
}
