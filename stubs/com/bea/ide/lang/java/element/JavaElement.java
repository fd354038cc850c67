// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.element.JavaElement), which no registry serves:
// only the members this program calls.
package com.bea.ide.lang.java.element;

import java.util.List;

/** An element of a Java source file's tree (class, method, argument, comment ...). */
public interface JavaElement {

    /** The source text of the element's property, e.g. "type", or null. */
    String getPropertySourceText(String property);

    /** The element's children that are instances of the class. */
    List getChildrenByClass(Class type);
}
