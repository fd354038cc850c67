package app.ui;

import java.util.Iterator;

/**
 * The handler of a System Architect diagram (SADiagram): with the import's "create diagrams"
 * choice it makes a diagram of the modeler's type (SystemArchitectContext.getDefinition) with the
 * diagram's name; the symbols nested in it are read and linked with it as their owner.
 */
public abstract class SaDiagramHandler extends ObjectHandler {

    private String name;

    public void parse(XmlElement object, SystemArchitectContext context) {
        name = readAttribute(object, "SAObjName", "");
        for (Iterator i = object.getChildrenByName("SASymbol"); i.hasNext();) {
            // Nested symbols are read with no owner; link names this diagram as their owner.
            context.processObject((XmlElement) i.next(), null);
        }
    }

    public void link(SystemArchitectContext context, ObjectHandler owner) {
        for (Iterator i = getObject().getChildrenByName("SASymbol"); i.hasNext();) {
            context.linkToOwner((XmlElement) i.next(), this);
        }
    }

    public void populate(SystemArchitectContext context) {
        // With no diagram set here, the diagram's symbols find no owner diagram and make no
        // shapes.
        if (!context.isCreateDiagrams()) {
            return;
        }
        Diagram2 diagram = context.getDefinition(getUid(), getDiagramType());
        // An empty SAObjName keeps the name the diagram was made with.
        if (name.length() > 0) {
            diagram.setName(name);
        }
        setDiagram(diagram);
    }

    /** The modeler's type of the diagram made (ClassDiagram.TYPE, ProcessInfo.DIAGRAM_TYPE). */
    protected abstract String getDiagramType();
}
