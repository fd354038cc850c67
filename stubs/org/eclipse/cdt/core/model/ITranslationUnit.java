// Stand-in for Eclipse CDT's model API (org.eclipse.cdt.core.model.ITranslationUnit), which Maven
// Central does not serve: a parsed C/C++ source file, passed through by this program.
package org.eclipse.cdt.core.model;

/** A C or C++ source file as CDT parsed it. */
public interface ITranslationUnit {
}
