// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.element.JavaPackage), which no registry serves:
// only the members this program calls.
package com.bea.ide.lang.java.element;

/** The package declaration of a Java source. */
public interface JavaPackage extends JavaElement {

    String getName();
}
