package v;

import com.vp.instantgenerator.dotnet.DotNetGeneratorOption;

/**
 * The options of VB.NET generation: the .NET options and the root namespace of the project.
 */
public interface VBNetGeneratorOption extends DotNetGeneratorOption {

	String getNamespace();
}
