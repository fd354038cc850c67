package v;

/** A shape NodeFactory makes a zone node for (createZoneNode): a shape as the build's ShapeElement is one. */
public interface ShapeElement2 extends app.ui.ShapeElement {
}
