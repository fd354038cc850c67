package app.ui;

import java.util.Iterator;

/**
 * The handler of a System Architect symbol (SASymbol): a shape of the modeler's kind on the diagram
 * of the symbol's owner, inside the shape of the symbol that holds it (a lane in its pool, a task
 * in its lane), at the symbol's bounds (SAX, SAY, SAWidth, SAHeight), named after the definition
 * it shows (SADefinitionId) and holding that definition's model element where it made one. No
 * shape is made where the import makes no diagrams.
 */
public abstract class SaSymbolHandler extends ObjectHandler {

    /**
     * The diagram's handler, or for a nested symbol the handler of the symbol that holds it; null
     * until link.
     */
    private ObjectHandler owner;

    public void parse(XmlElement object, SystemArchitectContext context) {
        for (Iterator i = object.getChildrenByName("SASymbol"); i.hasNext();) {
            context.processObject((XmlElement) i.next(), null);
        }
    }

    public void link(SystemArchitectContext context, ObjectHandler owner) {
        this.owner = owner;
        for (Iterator i = getObject().getChildrenByName("SASymbol"); i.hasNext();) {
            context.linkToOwner((XmlElement) i.next(), this);
        }
    }

    /**
     * The holder's shape must be made before this one, or the nesting below is skipped.
     */
    public void populate(SystemArchitectContext context) {
        Diagram2 diagram = getOwnerDiagram();
        if (diagram == null) {
            return;
        }
        SaDefinitionHandler definition = getDefinition(context);
        DiagramElement symbol = context.getSymbol(diagram, getUid(), getShapeType(definition));
        // Nesting happens only where both the holder's shape and this one are activity nodes;
        // otherwise the shape stays directly on the diagram.
        if (owner != null && owner.getSymbol() instanceof ActivityNode && symbol instanceof ActivityNode) {
            ((ActivityNode) owner.getSymbol()).addNode((ActivityNode) symbol);
        }
        XmlElement object = getObject();
        // Bounds are set only where SAWidth is given; a missing SAX, SAY or SAHeight reads as 0,
        // so SAWidth 120 alone gives (0, 0, 120, 0).
        if (object.hasAttribute("SAWidth")) {
            symbol.setBounds(object.getAttribute("SAX", 0), object.getAttribute("SAY", 0),
                    object.getAttribute("SAWidth", 0), object.getAttribute("SAHeight", 0));
        }
        show(symbol, definition);
        setSymbol(symbol);
    }

    /** Names the symbol after the definition and gives it the definition's model element. */
    protected void show(DiagramElement symbol, SaDefinitionHandler definition) {
        // With no definition the shape keeps its own name and gets no model element.
        if (definition == null) {
            return;
        }
        // An empty definition name keeps the shape's own name.
        if (definition.getName() != null && definition.getName().length() > 0) {
            symbol.setName(definition.getName());
        }
        if (definition.getModelElement() != null) {
            symbol.setModelElement(definition.getModelElement());
        }
    }

    /** The diagram of the symbol's owner (a diagram, or a symbol on one), or null. */
    protected Diagram2 getOwnerDiagram() {
        // Climbs through holders: a task in a lane in a pool takes the diagram of the pool's
        // owner.
        if (owner instanceof SaSymbolHandler) {
            return ((SaSymbolHandler) owner).getOwnerDiagram();
        }
        return owner == null ? null : owner.getDiagram();
    }

    /** The handler of the definition the symbol shows, or null. */
    protected SaDefinitionHandler getDefinition(SystemArchitectContext context) {
        ObjectHandler handler = context.getHandler(getObject().getAttribute("SADefinitionId", ""));
        // An id whose handler is not a definition gives null, the same as an id with no handler.
        return handler instanceof SaDefinitionHandler ? (SaDefinitionHandler) handler : null;
    }

    /** The modeler's kind of the shape made for the symbol of the definition (which may be null). */
    protected abstract String getShapeType(SaDefinitionHandler definition);
}
