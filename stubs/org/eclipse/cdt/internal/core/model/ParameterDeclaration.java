// Stand-in for Eclipse CDT's model (org.eclipse.cdt.internal.core.model.ParameterDeclaration),
// which Maven Central does not serve: only the members this program calls.
package org.eclipse.cdt.internal.core.model;

/** A parameter of a C/C++ function declaration: its name and the name of its type. */
public class ParameterDeclaration {

    private final String elementName;

    private final String typeName;

    public ParameterDeclaration(String elementName, String typeName) {
        this.elementName = elementName;
        this.typeName = typeName;
    }

    public String getElementName() {
        return elementName;
    }

    public String getTypeName() {
        return typeName;
    }
}
