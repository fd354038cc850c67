/*
 * Diagram-type action for entity relationship diagrams; the pressed flag only prefixes the display
 * label with "New ", mnemonic 'E'.
 */
package app.ui;

public class ErDiagramAction extends DiagramTypeAction
{
    
    // Constructor
    public ErDiagramAction(boolean pressed)
    {
        super("ERDiagram",
              ProductFeatures.ER_DIAGRAM,
              (pressed ? "New " : "") + "Entity Relationship Diagram",
              'E',
              "icons/VPUML/diagram/erdiagram/NewEntityRelationshipPaper.png");
    }
    
}
