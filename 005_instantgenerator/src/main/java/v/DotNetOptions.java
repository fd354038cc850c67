package v;

import com.vp.instantgenerator.dotnet.DotNetGeneratorOption;

/**
 * The options of C# generation, with their default values.
 */
public class DotNetOptions implements DotNetGeneratorOption {

	public static DotNetGeneratorOption defaultOptions() {
		// Untyped attributes and parameters become object, and operations without a return type
		// return void.
		return new DotNetOptions("object", "object", "void");
	}

	private final String _defaultAttributeType;
	private final String _defaultParameterType;
	private final String _defaultOperationReturnType;

	/**
	 * Protected, so a subclass can give other default types; every other option here is a fixed
	 * value.
	 */
	protected DotNetOptions(String defaultAttributeType, String defaultParameterType, String defaultOperationReturnType) {
		_defaultAttributeType = defaultAttributeType;
		_defaultParameterType = defaultParameterType;
		_defaultOperationReturnType = defaultOperationReturnType;
	}

	public String getAttributePrefix() {
		return "";
	}

	public String getParameterPrefix() {
		return "";
	}

	public boolean isAllowFromLinkedProject() {
		return false;
	}

	public String getDefaultAttributeType() {
		return _defaultAttributeType;
	}

	public String getDefaultParameterType() {
		return _defaultParameterType;
	}

	public String getDefaultOperationReturnType() {
		return _defaultOperationReturnType;
	}

	public int getAssociationImplementation() {
		return ASSOCIATION_IMPLEMENTATION_GENERIC_LIST;
	}

	public boolean isCreateFolderForPackage() {
		return true;
	}

	public boolean isFollowingMSNamingConvention() {
		return true;
	}

	public boolean isAutoImplementAbstractMethod() {
		return true;
	}

	public boolean isGenerateGlobalForNamespace() {
		return false;
	}

	public boolean isAutoImplementedProperties() {
		return false;
	}

	public boolean isDotNet4DefaultValue() {
		return true;
	}

	/**
	 * Whether the «import» dependencies of a class and of its package become using lines.
	 */
	public boolean isGenerateUsingFromImports() {
		return true;
	}
}
