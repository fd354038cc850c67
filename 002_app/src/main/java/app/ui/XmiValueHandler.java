package app.ui;

/**
* Reads a diagram element and loads its "xmi:value" data.
*/
public class XmiValueHandler extends XmiElementHandler
{
/**
* Read diagram element from specified XML-element.
* @param element source XML element
* @param context stream context
*/
	@Override
	protected void readElement(XmlElement element, XmiContext context)
	{
		// The superclass reads the element first; getDiagram is only set afterwards.
		super.readElement(element, context);

		lgq diagram = super.getDiagram();

		if (diagram != null)
		{
			DiagramFactoryRegistry diagramFactoryRegistry = new DiagramFactoryRegistry();
			// Diagram types with no registered factory skip loading the xmi:value data without any
			// error.
			DiagramFactory diagramFactory = diagramFactoryRegistry.getDiagramFactory(diagram.getDiagramTypeName());

			if (diagramFactory != null)
			{
				diagramFactory.loadValue(diagram, XmlQuery.forElement(element), "xmi:value", context);
			}
		}
	}
}
