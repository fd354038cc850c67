/*
 * Wraps an XML element as a nested element and forwards every ExtensionAccess call to a
 * DefaultExtensionAccess built on the same element. Sources, targets and the element list are
 * therefore read and written through that delegate, and this class keeps no state of its own
 * beyond it.
 */
package app.ui;

import java.util.Iterator;

/**
 * Extension element that delegates its source and element accessors.
 */
public class ExtensionWrapper extends NestedElementWrapper implements
        ExtensionAccess
{

    static final String EXTENSION = "extension";

    /**
     * Path of extension entries, formed by appending "extension" to the inherited ROOT_PATH.
     */
    public static String EXTENSION_ROOT
            = ROOT_PATH + "extension";

    /**
     * Assigned only in the constructor, so every call reaches the same delegate for the wrapper's
     * whole life.
     */
    private ExtensionAccess delegate;

    /**
     * Package-private, so wrappers are created only within this package; the superclass and the
     * delegate both receive the same element.
     */
    ExtensionWrapper(XmlElement element)
    {
        super(element);
        delegate = new DefaultExtensionAccess(element);
    }

    public ExtensionEnd getSource()
    {
        return delegate.getSource();
    }

    /**
     * The crossModel flag is passed through unchanged; its effect lies in the delegate.
     */
    public ExtensionEnd getSourceFor(boolean crossModel)
    {
        return delegate.getSourceFor(crossModel);
    }

    public void setSource(ExtensionEnd element)
    {
        delegate.setSource(element);
    }

    public void setTarget(ExtensionEnd element)
    {
        delegate.setTarget(element);
    }

    /**
     * Index results, including any value for a missing source, come straight from the delegate.
     */
    public int indexOfSource(ExtensionEnd source)
    {
        return delegate.indexOfSource(source);
    }

    public int countTargets()
    {
        return delegate.countTargets();
    }

    public ExtensionEnd getTargetAt(int i)
    {
        return delegate.getTargetAt(i);
    }

    public ExtensionEnd findTargetByName(String name)
    {
        return delegate.findTargetByName(name);
    }

    public Iterator iterateTargets()
    {
        return delegate.iterateTargets();
    }

    public ExtensionElement getFirstElement()
    {
        return delegate.getFirstElement();
    }

    public ExtensionElement getElementFor(boolean crossModel)
    {
        return delegate.getElementFor(crossModel);
    }

    public void setElement(ExtensionElement baseElement)
    {
        delegate.setElement(baseElement);
    }

    public void addElement(ExtensionElement element)
    {
        delegate.addElement(element);
    }

    public int indexOfElement(ExtensionElement element)
    {
        return delegate.indexOfElement(element);
    }

    public int countElements()
    {
        return delegate.countElements();
    }

    public ExtensionElement getElementAt(int i)
    {
        return delegate.getElementAt(i);
    }

    public ExtensionElement findElementByName(String name)
    {
        return delegate.findElementByName(name);
    }

    public Iterator iterateElements()
    {
        return delegate.iterateElements();
    }
}
