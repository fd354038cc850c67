/*
 * Diagram base for overview diagrams, named "OverviewDiagram" by the default constructor. After
 * the superclass's own handling, it reads the previewSizeRatio attribute from the XML element and
 * stores it on the diagram panel.
 */
package app.ui;

import java.util.Collection;

public abstract class OverviewDiagramBase extends DiagramBase {
  protected OverviewDiagramBase(String s) {
    super(s);
  }

  public OverviewDiagramBase() {
    super("OverviewDiagram");
  }

  @Override
  protected void applyPreviewSizeRatio(
    XmlElement xml_element,
    Diagram2 diagram2,
    ViewOptions view_options,
    ParseState parse_state,
    RenderContext render_context,
    Collection collection,
    ModelContext3 model_context3
  ) {
    // The superclass runs first, so the ratio set below is applied after its handling.
    super.applyPreviewSizeRatio(xml_element, diagram2, view_options, parse_state, render_context, collection, model_context3);

    // Assumes the diagram is a DiagramPanelBase; any other Diagram2 throws ClassCastException
    // here.
    final DiagramPanelBase diagram_panel_base = (DiagramPanelBase) diagram2;
    final double previewSizeRatio = xml_element.readAttribute("previewSizeRatio", diagram_panel_base.getPreviewSizeRatio());
    diagram_panel_base.setPreviewSizeRatio(previewSizeRatio);
  }
}
