package v;

import com.vp.instantgenerator.dotnet.DotNetGeneratorOption;

/**
 * The options of VB.NET generation, with their default values; the root namespace is empty.
 */
public class yor extends DotNetOptions implements VBNetGeneratorOption {

	/**
	 * Each call returns a new instance; the protected constructor keeps creation here or in
	 * subclasses.
	 */
	public static DotNetGeneratorOption defaultOptions() {
		return new yor();
	}

	protected yor() {
		super("Object", "Object", "void");
	}

	public String getNamespace() {
		return "";
	}
}
