package v;

/**
 * The options of Ada 95 generation, with their default values. The name templates hold
 * "${name}", which is replaced by the name of the class they are resolved for.
 */
public class jht {

	public boolean isAllowFromLinkedProject() {
		return false;
	}

	/**
	 * Empty, so parameter names stay as in the model.
	 */
	public String getParameterPrefix() {
		return "";
	}

	/**
	 * The return name template, appended to the class name of a function's result type.
	 */
	public String getReturnNameTemplate() {
		// Appended to a class type's name: Point gives Point.Object.
		return ".Object";
	}

	/**
	 * Whether each operation gets a first parameter for the instance it works on.
	 */
	public boolean isGenerateInstanceParameter() {
		// The Ada test shows this: Area, with no model parameters, gets "This : in Object".
		return true;
	}

	/**
	 * The type of a parameter that has none in the model.
	 */
	public String getDefaultType() {
		return "Integer";
	}

	/**
	 * The name template of the instance parameter.
	 */
	public String getInstanceParameterNameTemplate() {
		return "This";
	}
}
