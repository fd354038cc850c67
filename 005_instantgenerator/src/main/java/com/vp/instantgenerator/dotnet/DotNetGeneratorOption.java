/*
 * Settings a .NET generator reads: name prefixes, default types, how multi-valued associations are
 * typed, and naming and layout switches.
 */
package com.vp.instantgenerator.dotnet;

public interface DotNetGeneratorOption {

	String getAttributePrefix();

	String getParameterPrefix();

	boolean isAllowFromLinkedProject();

	String getDefaultAttributeType();

	String getDefaultParameterType();

	String getDefaultOperationReturnType();

	/**
	 * Values for getAssociationImplementation. resolveVariableTypeByMultiplicity treats any value
	 * other than 0 and 1 as the generic list.
	 */
	public final static int ASSOCIATION_IMPLEMENTATION_ARRAY = 0;
	public final static int ASSOCIATION_IMPLEMENTATION_ARRAY_LIST = 1;
	public final static int ASSOCIATION_IMPLEMENTATION_GENERIC_LIST = 2;

	int getAssociationImplementation();

	boolean isCreateFolderForPackage();

	boolean isFollowingMSNamingConvention();

	boolean isAutoImplementAbstractMethod();

	boolean isGenerateGlobalForNamespace();

	boolean isAutoImplementedProperties();

	boolean isDotNet4DefaultValue();
}
