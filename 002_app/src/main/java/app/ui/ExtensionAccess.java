package app.ui;

import java.util.Iterator;

/**
 * What an extension element gives: its source, its targets and its elements.
 */
public interface ExtensionAccess {

    ExtensionEnd getSource();

    /**
     * crossModel chooses between the source marked as lying in another model and the one in this
     * model.
     */
    ExtensionEnd getSourceFor(boolean crossModel);

    void setSource(ExtensionEnd element);

    void setTarget(ExtensionEnd element);

    int indexOfSource(ExtensionEnd source);

    int countTargets();

    ExtensionEnd getTargetAt(int i);

    ExtensionEnd findTargetByName(String name);

    Iterator iterateTargets();

    ExtensionElement getFirstElement();

    /**
     * Like getSourceFor, but chooses among the elements.
     */
    ExtensionElement getElementFor(boolean crossModel);

    void setElement(ExtensionElement baseElement);

    void addElement(ExtensionElement element);

    int indexOfElement(ExtensionElement element);

    int countElements();

    ExtensionElement getElementAt(int i);

    ExtensionElement findElementByName(String name);

    Iterator iterateElements();
}
