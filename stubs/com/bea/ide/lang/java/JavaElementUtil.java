// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.JavaElementUtil), which no registry serves:
// only the members this program calls.
package com.bea.ide.lang.java;

import java.util.List;

import com.bea.ide.lang.java.element.JavaElement;

/** Helpers over the Java element tree. */
public class JavaElementUtil {

    /** The element's first child that is an instance of the class, or null. */
    public static JavaElement getFirstChildByType(JavaElement element, Class type) {
        List children = element.getChildrenByClass(type);
        return children == null || children.isEmpty() ? null : (JavaElement) children.get(0);
    }
}
