/*
 * Registers the model elements a YottDiagram depends on. When the diagram's context is a
 * DiagramContext, the main element and each dependent element are turned into references by
 * YottDiagram.toReference. The references go either to DependencyWriter, together with the write
 * context's dependencies and written sets, or to DependencyResolver with a value target. Both
 * methods cast the diagram to YottDiagram, so any other Diagram2 type causes a ClassCastException.
 */
package app.ui;

public class DependentElementsHandler extends DependencyHandler implements DependentElementsProvider  {
	@Override
	public void addDependentModels(Diagram2 inDiagram, XmlElement host, WriteContext2 writeContext )
    {
		YottDiagram yottObject = (YottDiagram)inDiagram;

		if(yottObject.getContext() != null && yottObject.getContext() instanceof DiagramContext)
		{
			DiagramContext context = yottObject.getContext();
			
			ModelElement2 modElement = context.getMainElement();
        	// A missing main element is skipped, but the dependent elements are still added after
        	// it.
        	if(modElement != null)
        		DependencyWriter.add( YottDiagram.toReference( modElement.getId() ), writeContext.dependencies, writeContext.written );
        	
        	// A null array leaves size at 0, so it is treated like an empty one.
        	ModelElement2[] modArray = context.getDependentElements().toArray();
        	
        	int size = 0;
        	
            if (modArray != null)
            	size = modArray.length;
            
            for(int i=0;i<size;i++)
            {
            	DependencyWriter.add( YottDiagram.toReference( modArray[i].getId() ), writeContext.dependencies, writeContext.written );
            }		
		}
    }
	

    @Override
    public void addDependentElements(XmlElement xe, Diagram2 d, ElementSet eSet, ValueTarget smoTarget) 
    {
        YottDiagram tObject = (YottDiagram)d;
        if(tObject.getContext()instanceof DiagramContext)
        {
            DiagramContext tContext = tObject.getContext();
       
            ModelElement2 modElement = tContext.getMainElement();
            if(modElement != null)
                DependencyResolver.add( YottDiagram.toReference( modElement.getId() ), smoTarget );
            // Same order and null handling as addDependentModels: the main element first, then the
            // dependents, with a null array adding nothing.
            ModelElement2[] modArray = tContext.getDependentElements().toArray();
            int size = 0;
            if(modArray != null)
            	size = modArray.length;
            for(int i=0;i<size;i++)
            {
            	DependencyResolver.add( YottDiagram.toReference( modArray[i].getId() ), smoTarget );      
            }
        }
    }
}
