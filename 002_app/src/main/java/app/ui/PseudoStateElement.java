/*
 * Picks a specific pseudo state model type from the statetype attribute of an imported State2
 * element before the base class resolves its shape, and maps diagrams tags to diagram.
 */
package app.ui;

public class PseudoStateElement extends PackageTemplateBase {

	public PseudoStateElement() {
		super("State2");
	}

	protected boolean resolveShape( XmlElement element, 
			ElementDefinition def, ModelImporter importer ){
		String stateType = 
			getStringAttribute( element, "statetype", ( String ) null );
		// An unknown or missing state type leaves the model type unchanged; putting the constant
		// first avoids failing on a null attribute.
		if ( "Initial".equals( stateType ) ) {
			setModelType( "InitialPseudoState" );
		}
		else if ( "Final".equals( stateType ) ) {
			setModelType( "FinalState2" );
		}
		else if ( "Terminate".equals( stateType ) ) {
			setModelType( "Terminate" );
		}
		else if ( "Entry".equals( stateType ) ) {
			setModelType( "EntryPoint" );
		}
		else if ( "Exit".equals( stateType ) ) {
			setModelType( "ExitPoint" );
		}
		else if ( "History".equals( stateType ) ) {
			// A History state becomes DeepHistory only when deephistory is true; an absent flag
			// means ShallowHistory.
			if ( getBooleanAttribute( element, "deephistory", false ) ) {
				setModelType( "DeepHistory" );
			}
			else {
				setModelType( "ShallowHistory" );
			}
		}
		else if ( "Choice".equals( stateType ) ) {
			setModelType( "Choice" );
		}
		else if ( "Junction".equals( stateType ) ) {
			setModelType( "Junction" );
		}
		else if ( "ForkJoin".equals( stateType ) ) {
			// ForkJoin always maps to Fork.
			setModelType( "Fork" );	
		}
		return super.resolveShape( element, def, importer );
	}
	
	
	protected String[][] getTagMappings( XmlElement element,
			ModelImporter importer ){
		return new String[][]{ { "diagrams", "diagram" } };
	}
}
