// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.element.JavaUnit), which no registry serves:
// only the members this program calls.
package com.bea.ide.lang.java.element;

/** The root of a Java source's tree: its package, imports and classes. */
public interface JavaUnit extends JavaElement {
}
