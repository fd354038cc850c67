// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.element.JavaArgument), which no registry serves:
// only the members this program calls.
package com.bea.ide.lang.java.element;

public interface JavaArgument extends JavaElement {

    /** The element's type as the IDE resolved it. */
    String getType();
}
