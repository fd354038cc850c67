/*
 * Reacts to each element event by passing that element's diagram, together with the execution
 * context, to every enabled handler in the configured list.
 */
package app.ui;

public class ElementListProcessor extends ElementProcessor
{

    public ElementListProcessor(ProcessorConfig config)
    {
        super(config);
    }

    /**
     * Writes no attributes; the XML element is left as it is.
     */
    public void writeAttributes(XmlElement xmlelement)
    {
    }

	/**
	 * Events whose element is null are ignored. Otherwise the diagram is fetched once, and the
	 * handlers are copied into an array first so the loop walks a fixed snapshot of them.
	 */
	protected void executeOnEach(ElementEvent event, ExecutionContext context)
    {
        DiagramElement element = event.element;
        if(element != null)
        {
            int i = getHandlers().size();
            DiagramHandler handlers[] = new DiagramHandler[i];
            getHandlers().toArray(handlers);
            Diagram2 diagram2 = element.getDiagram();
            for(int j = 0; j < i; j++)
            {
                DiagramHandler handler = handlers[j];
                // Disabled handlers are skipped silently.
                if(handler.isEnabled())
                    handler.handle(diagram2, context);
            }

        }
    }
}
