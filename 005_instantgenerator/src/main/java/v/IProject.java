package v;

/**
 * The project a model repository belongs to, as the code generator reads it.
 */
public interface IProject {

	/**
	 * True when the project is linked into another project rather than opened on its own.
	 */
	boolean isLinked();
}
