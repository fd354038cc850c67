/*
 * Gives the element factory a fresh PMReceiveModel for each XML element and populates it through
 * the base class only.
 */
package app.ui;

/**
 * Builds PMReceiveModel elements from imported XML elements.
 */
public class DefaultElementBuilder extends ElementFactoryBase {

	protected DiagramElement createElement( XmlElement xmlElement ) {
		PMReceiveModel receiveModel = 
			new PMReceiveModel();
		return( receiveModel );
	}
	
	protected void populateElement( XmlElement xmlElement, 
			DiagramElement diagramElement, RenderContext renderContext, 
			ModelContext3 modelContext ) {
		super.populateElement( xmlElement, diagramElement, renderContext, modelContext );
		// The cast throws ClassCastException if a different element type is passed.
		PMReceiveModel receiveModel = ( PMReceiveModel )
			diagramElement;
	}

}
