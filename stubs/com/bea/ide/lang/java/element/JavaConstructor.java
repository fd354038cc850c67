// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.element.JavaConstructor), which no registry serves:
// only the members this program calls.
package com.bea.ide.lang.java.element;

/** A constructor of a class. */
public interface JavaConstructor extends JavaElement {

    /** Its access: "public", "private", ... */
    String getAccess();
}
