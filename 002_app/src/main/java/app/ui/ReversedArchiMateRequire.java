/*
 * Connector type "ReversedArchiMateRequire", based on "ArchiMateRequire" and carrying a reversing
 * decorator. Its diagram elements are ReversedConnectorEditPart instances for the ArchiMate
 * diagram.
 */
package app.ui;

public class ReversedArchiMateRequire extends ConnectorType
{

	public ReversedArchiMateRequire()
	{
		super("ReversedArchiMateRequire", "ArchiMateRequire");
		getDecorators().add(new ReversedConnectorDecorator());
	}

	public EditPart createDiagramElement(Presentation presentation)
	{
		// The presentation is cast to Diagram2, so it must be one.
		return new ReversedConnectorEditPart(this, (Diagram2)presentation, this, "ArchiMateRequire", "ArchiMateDiagram");
	}
	
	public static final String REVERSED_REQUIRE_NAME = "ReversedArchiMateRequire";
}
