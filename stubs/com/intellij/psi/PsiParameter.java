// Stand-in for IntelliJ IDEA's open API (com.intellij.psi.PsiParameter), which no registry serves:
// only the members this program calls.
package com.intellij.psi;

/** A parameter of a method in the IDE's parsed Java source. */
public interface PsiParameter {

    String getName();
}
