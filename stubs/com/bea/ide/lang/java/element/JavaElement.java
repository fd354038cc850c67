// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.element.JavaElement), which no registry serves:
// only the members this program calls.
package com.bea.ide.lang.java.element;

import java.util.Enumeration;
import java.util.List;

import com.bea.ide.document.IDocument;
import com.bea.ide.document.IDocumentElement;

/** An element of a Java source file's tree (class, method, argument, comment ...). */
public interface JavaElement extends IDocumentElement {

    /** The source text of the element's property, e.g. "type", or null. */
    String getPropertySourceText(String property);

    /** The element's children that are instances of the class. */
    List getChildrenByClass(Class type);

    Enumeration children();

    int getChildCount();

    /** The name the element is shown under. */
    String getInstanceName();

    /** The element's property ("name", "type", "final", ...), or null. */
    Object getProperty(String property);

    /** Asks the document to change the property in the source. */
    void requestSetProperty(String property, Object value);

    /** Asks the document to add the child to the element in the source. */
    void requestAddChild(JavaElement child);

    /** The document the element is in. */
    IDocument getDocument();
}
