package app.ui;

/**
 * This class creates and populates ServiceTaskModel.
 */
public class ServiceTaskElement extends ElementBuilderBase {
	/**
	 * Creates the task type model under taskType and copies its implementation attribute.
	 * bindOperation reads the same model back through getTaskTypeModel, so this must run first.
	 */
	protected void initProperties( ModelResolver2 resolver, 
			ModelElementBuilder builder, ModelElement2 element,
			BuildContext buildContext ){
		super.initProperties( resolver, builder, element, buildContext );
		
		XmlElement xmlElement = getXmlElement();
		ServiceTaskModel serviceTaskModel = ( ServiceTaskModel )
			createTypedModel( ( TaskModel ) getTarget(), "taskType", 
					"BPServiceTask", resolver, xmlElement, this );
	
		
		importAttribute( xmlElement, serviceTaskModel, "implementation", resolver, this );
	}
	
	
	
	protected void bindOperation( ModelElementBuilder builder,
			ModelResolver2 resolver ){
		super.bindOperation( builder, resolver );
		XmlElement xmlElement = getXmlElement();
		ServiceTaskModel model = ( ServiceTaskModel ) (( TaskModel ) getTarget()).getTaskTypeModel();
		String operationRef = xmlElement.getAttribute( "operationRef", ( String ) null );
		// A missing operationRef, an unresolved reference, or an element that is neither an
		// operation nor an operation reference leaves the operation unset.
		if ( operationRef != null ) {
			ModelElement2 operation = resolver.findElement( operationRef );
			if ( operation instanceof OperationModel || operation instanceof OperationReference ) {
				model.setOperation( operation );
			}
		}
		
	}
	
}
