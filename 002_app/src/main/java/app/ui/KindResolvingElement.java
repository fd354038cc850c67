package app.ui;

/**
 * A {@link KindedElement} whose default kind is
 * resolved from the diagram it is shown on.
 */
public class KindResolvingElement extends KindedElement {
  
  public int resolveKind() {
    // Any kind other than 1 is returned unchanged.
    int kind = getKind();

    // kind 1 falls back to the diagram's kind, or to 3 on other diagrams
    if (kind == 1) {
      Diagram2 diagram = getDiagram();
      if (diagram instanceof KindedDiagram) {
        kind = ((KindedDiagram)diagram).getDefaultKind();
      } else {
        kind = 3;
      }
    }

    return kind;
  }
}
