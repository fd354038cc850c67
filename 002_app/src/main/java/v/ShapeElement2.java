package v;

/** A shape NodeFactory makes a zone node for (createZoneNode): a shape as app.ui.ShapeElement is one. */
public interface ShapeElement2 extends app.ui.ShapeElement {
}
