// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.element.JavaComment), which no registry serves:
// only the members this program calls.
package com.bea.ide.lang.java.element;

public interface JavaComment extends JavaElement {
}
