// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.element.JavaImport), which no registry serves:
// only the members this program calls.
package com.bea.ide.lang.java.element;

/** An import of a Java source. */
public interface JavaImport extends JavaElement {
}
