/*
 * Template for a "Package" element. It lists the pairs of collection and item tag names a package
 * may hold, and reads the abstract, leaf, root and visibility attributes from its XML element
 * after the base attributes.
 */
package app.ui;

public class PackageTemplate extends PackageTemplateBase
{
    public PackageTemplate()
    {
        super("Package");
    }

    protected String[][] getAttributeNames(XmlElement xmlelement, TemplateContext context)
    {
        // Each pair is a plural collection name and its singular item name, 22 pairs in all. Both
        // arguments are ignored and a new array is built on each call.
        return new String[][] {
            {"packages", "package"}, {"classes", "class"}, {"naryassociations", "naryassociation"},
            {"actors", "actor"}, {"usecases", "usecase"}, {"associations", "association"},
            {"generalizations", "generalization"}, {"dependencies", "dependency"}, {"objects", "object"},
            {"frames", "frame"}, {"messages", "message"}, {"states", "state"}, {"transitions", "transition"},
            {"activities", "activity"}, {"decisions", "decision"}, {"signals", "signal"}, {"synchbars", "synchbar"},
            {"flows", "flow"}, {"collaborations", "collaboration"}, {"components", "component"}, {"nodes", "node"},
            {"diagrams", "diagram"}
        };
    }

    protected void initAttributes(TemplateContext context, ElementDefinition elementdefinition)
    {
        super.initAttributes(context, elementdefinition);
        XmlElement xmlelement = getElement();
        PackageAttributes packageattributes = getAttributes();
        // Each read is given the value already set, so the setter gets that value back whenever
        // readAttribute returns its third argument.
        packageattributes.setAbstract(readAttribute(xmlelement, "abstract", packageattributes.isAbstract()));
        packageattributes.setLeaf(readAttribute(xmlelement, "leaf", packageattributes.isLeaf()));
        packageattributes.setRoot(readAttribute(xmlelement, "root", packageattributes.isRoot()));
        packageattributes.setVisibility(readAttribute(xmlelement, "visibility", packageattributes.getVisibility()));
    }
}
