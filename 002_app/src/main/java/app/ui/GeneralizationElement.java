package app.ui;

/**
 * <h1>Generalization Element Class</h1>
 * 
 * This class describes the generalization element.
 *
 */
public class GeneralizationElement extends DiagramElement2 {

	/**
	 * Registers the element under the type name "Generalization".
	 */
	public GeneralizationElement() {
		super("Generalization");
	}

}
