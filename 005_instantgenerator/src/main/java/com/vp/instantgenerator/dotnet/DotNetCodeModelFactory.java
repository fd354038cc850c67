/*
 * Registers the .NET code model classes with the base code model factory, maps model type names to
 * them, and keeps the generator option for the rest of the .NET model to read. setImplementations
 * resolves each class through an overridable getter, stores it in an instance field and registers
 * it as its own implementation. setModelMappings then maps names such as "Class" or "Package" to
 * those same fields. Each getter loads its class by name on first use and caches it in a static
 * field that every factory instance shares.
 */
package com.vp.instantgenerator.dotnet;

import com.vp.instantgenerator.templatecodemodel.ITemplateModelConverter;
import com.vp.instantgenerator.templatecodemodel.code.CodeModelFactory;

public abstract class DotNetCodeModelFactory extends CodeModelFactory {

	private final DotNetGeneratorOption _option;

	private Class _dotNetAssociationClass;
	private Class _dotNetAssociationClassImplClass;
	private Class _dotNetAttributeClass;
	private Class _dotNetClassImplClass;
	private Class _dotNetOperationClass;
	private Class _dotNetParameterClass;
	private Class _dotNetTemplateParameterClass;
	private Class _dotNetAssociationEndClass;
	private Class _dotNetPackageClass;

	public DotNetGeneratorOption getOption() {
		return _option;
	}

	/**
	 * The option must be non-null. Its linked-project flag is read here and passed to the base
	 * factory, and the option itself is kept for getOption.
	 */
	public DotNetCodeModelFactory(final DotNetGeneratorOption option) {
		super(option.isAllowFromLinkedProject());
		_option = option;
	}

	/**
	 * Each getter result is held in a field before registration because setModelMappings reads
	 * those fields. A subclass that overrides a getter changes both the registered implementation
	 * and the mapping.
	 */
	protected void setImplementations() {
		super.setImplementations();
		_dotNetAssociationClass = getDotNetAssociationClass();
		_dotNetAssociationClassImplClass = getDotNetAssociationClassImplClass();
		_dotNetAttributeClass = getDotNetAttributeClass();
		_dotNetClassImplClass = getDotNetClassImplClass();
		_dotNetOperationClass = getDotNetOperationClass();
		_dotNetParameterClass = getDotNetParameterClass();
		_dotNetAssociationEndClass = getDotNetAssociationEndClass();
		_dotNetTemplateParameterClass = getDotNetTemplateParameterClass();
		_dotNetPackageClass = getDotNetPackageClass();

		setImplementation(_dotNetClassImplClass, _dotNetClassImplClass);
		setImplementation(_dotNetAttributeClass, _dotNetAttributeClass);
		setImplementation(_dotNetOperationClass, _dotNetOperationClass);
		setImplementation(_dotNetParameterClass, _dotNetParameterClass);
		setImplementation(_dotNetAssociationClass, _dotNetAssociationClass);
		setImplementation(_dotNetAssociationClassImplClass, _dotNetAssociationClassImplClass);
		setImplementation(_dotNetAssociationEndClass, _dotNetAssociationEndClass);
		setImplementation(_dotNetTemplateParameterClass, _dotNetTemplateParameterClass);
		setImplementation(_dotNetPackageClass, _dotNetPackageClass);
	}

	/**
	 * Depends on setImplementations having filled the fields first. Until then each field is null
	 * and would be mapped as null.
	 */
	protected void setModelMappings() {
		super.setModelMappings();
		setModelMapping("Class", _dotNetClassImplClass);
		setModelMapping("Attribute", _dotNetAttributeClass);
		setModelMapping("Operation", _dotNetOperationClass);
		setModelMapping("Parameter", _dotNetParameterClass);
		setModelMapping("Association", _dotNetAssociationClass);
		setModelMapping("AssociationClass", _dotNetAssociationClassImplClass);

		setModelMapping("AssociationEnd", _dotNetAssociationEndClass);
		setModelMapping("TemplateParameter", _dotNetTemplateParameterClass);
		setModelMapping("Package", _dotNetPackageClass);
		// N-ary elements get no class of their own and are modelled with the same class as
		// "Class".
		setModelMapping("NARY", _dotNetClassImplClass);

	}

	public abstract ITemplateModelConverter getModelConverter();

	protected Class getDotNetClassImplClass() {
		// The first call loads DotNetClass and stores it in dotNetClassClass. Every later call,
		// from any instance, returns the stored class without loading it again.
		return ( dotNetClassClass == null ? (dotNetClassClass= classForName("com.vp.instantgenerator.dotnet.DotNetClass")) : dotNetClassClass);
	}

	protected Class getDotNetAttributeClass() {
		return ( dotNetAttributeClass == null ? (dotNetAttributeClass= classForName("com.vp.instantgenerator.dotnet.DotNetAttribute")) :
				dotNetAttributeClass);
	}

	protected Class getDotNetOperationClass() {
		return ( dotNetOperationClass == null ? (dotNetOperationClass= classForName("com.vp.instantgenerator.dotnet.DotNetOperation")) :
				dotNetOperationClass);
	}

	protected Class getDotNetParameterClass() {
		return ( dotNetParameterClass == null ? (dotNetParameterClass= classForName("com.vp.instantgenerator.dotnet.DotNetParameter")) :
				dotNetParameterClass);
	}

	protected Class getDotNetAssociationClass() {
		return ( dotNetAssociationClass == null ? (dotNetAssociationClass= classForName("com.vp.instantgenerator.dotnet.DotNetAssociation")) :
				dotNetAssociationClass);
	}

	protected Class getDotNetAssociationClassImplClass() {
		return ( dotNetAssociationClassClass == null ? (dotNetAssociationClassClass= classForName("com.vp.instantgenerator.dotnet.DotNetAssociationClass")) :
				dotNetAssociationClassClass);
	}

	protected Class getDotNetAssociationEndClass() {
		return ( dotNetAssociationEndClass == null ? (dotNetAssociationEndClass= classForName("com.vp.instantgenerator.dotnet.DotNetAssociationEnd")) :
				dotNetAssociationEndClass);
	}
	protected Class getDotNetPropertyClass() {
		return ( dotNetPropertyClass == null ? (dotNetPropertyClass= classForName("com.vp.instantgenerator.dotnet.DotNetProperty")) :
				dotNetPropertyClass);
	}

	protected Class getDotNetTemplateParameterClass() {
		return ( dotNetTemplateParameterClass == null ? (dotNetTemplateParameterClass= classForName("com.vp.instantgenerator.dotnet.DotNetTemplateParameter")) :
				dotNetTemplateParameterClass);
	}

	protected Class getDotNetPackageClass() {
		return ( dotNetPackageClass == null ? (dotNetPackageClass= classForName("com.vp.instantgenerator.dotnet.DotNetPackage")) :
				dotNetPackageClass);
	}

	public abstract boolean isCaseSensitive();

	/**
	 * Static caches for the getters above; null means the class is not loaded yet.
	 */
	static Class dotNetClassClass; 

	static Class dotNetAttributeClass;

	static Class dotNetOperationClass;

	static Class dotNetParameterClass;

	static Class dotNetAssociationClass;

	static Class dotNetAssociationClassClass; 

	static Class dotNetAssociationEndClass; 

	static Class dotNetPropertyClass; 

	static Class dotNetTemplateParameterClass; 

	static Class dotNetPackageClass; 

	/*<editor-fold defaultstate="collapsed" desc="Generated Code">*/static Class classForName(String className) {
		// A missing class is reported as an Error rather than a checked exception, with the
		// ClassNotFoundException kept as its cause, so callers of the getters need no try block.
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
		}
	}/*</editor-fold>*/
}
