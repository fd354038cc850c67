// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.element.JavaClass), which no registry serves:
// only the members this program calls.
package com.bea.ide.lang.java.element;

/** A class of a Java source. */
public interface JavaClass extends JavaElement {
}
