/*
 * Maps UML generalizations; the parent end accepts parent, supertype or general, and the child end
 * accepts child, subtype or specific, each with its XMI name.
 */
package app.ui;

public class GeneralizationMapping extends ElementMappingBase {
    public GeneralizationMapping() {
        super("Generalization",
            new String[] {"parent", "supertype", "general"},
            new String[] {"child", "subtype", "specific"},
            "UML:Generalization.parent",
            "UML:Generalization.child",
            "UML:GeneralizableElement");
    }
}
