/*
 * Builds the Ada95 code model by registering each Ada95 template class as its own implementation
 * and mapping model type names to those classes. Package, Subsystem and Collaboration all map to
 * Ada95Package. The option object and variable resolver given to the constructor are exposed
 * through getters, and the model objects' initBindings methods take these same two types. A single
 * Ada95ModelConverter is created on first request and then reused, so its duplicate-name tracking
 * covers every name converted through this factory.
 */
package com.vp.instantgenerator.ada95;

import com.vp.instantgenerator.templatecodemodel.ITemplateModelConverter;
import com.vp.instantgenerator.templatecodemodel.code.CodeModelFactory;

import v.jht;

public class Ada95CodeModelFactory extends CodeModelFactory {
	private final jht _option;
	private final Ada95VariableResolver _variableResolver;
	/**
	 * Created lazily by getModelConverter, so it stays null until first asked for.
	 */
	private Ada95ModelConverter _modelConverter;

	public jht getOption() {
		return _option;
	}

	public Ada95VariableResolver getVariableResolver() {
		return _variableResolver;
	}

	/**
	 * Each call passes the same class as both arguments, so every Ada95 type is registered as the
	 * implementation of itself. The conditional expressions load each class on first use and cache
	 * it in static fields shared by all factories.
	 */
	protected void setImplementations() {
		super.setImplementations();

		setImplementation(ada95ClassType == null ? (ada95ClassType = classForName("com.vp.instantgenerator.ada95.Ada95Class")):ada95ClassType, ada95ClassType == null ? (ada95ClassType = classForName("com.vp.instantgenerator.ada95.Ada95Class")):ada95ClassType);
		setImplementation(ada95AttributeType == null ? (ada95AttributeType = classForName("com.vp.instantgenerator.ada95.Ada95Attribute")):ada95AttributeType, ada95AttributeType == null ? (ada95AttributeType = classForName("com.vp.instantgenerator.ada95.Ada95Attribute")):ada95AttributeType);
		setImplementation(ada95OperationType == null ? (ada95OperationType = classForName("com.vp.instantgenerator.ada95.Ada95Operation")):ada95OperationType, ada95OperationType == null ? (ada95OperationType = classForName("com.vp.instantgenerator.ada95.Ada95Operation")):ada95OperationType);
		setImplementation(ada95ParameterType == null ? (ada95ParameterType = classForName("com.vp.instantgenerator.ada95.Ada95Parameter")):ada95ParameterType, ada95ParameterType == null ? (ada95ParameterType = classForName("com.vp.instantgenerator.ada95.Ada95Parameter")):ada95ParameterType);
		setImplementation(ada95AssociationType == null ? (ada95AssociationType = classForName("com.vp.instantgenerator.ada95.Ada95Association")):ada95AssociationType, ada95AssociationType == null ? (ada95AssociationType = classForName("com.vp.instantgenerator.ada95.Ada95Association")):ada95AssociationType);
		setImplementation(ada95AssociationEndType == null ? (ada95AssociationEndType = classForName("com.vp.instantgenerator.ada95.Ada95AssociationEnd")):ada95AssociationEndType, ada95AssociationEndType == null ? (ada95AssociationEndType = classForName("com.vp.instantgenerator.ada95.Ada95AssociationEnd")):ada95AssociationEndType);
		setImplementation(ada95PackageType == null ? (ada95PackageType = classForName("com.vp.instantgenerator.ada95.Ada95Package")):ada95PackageType, ada95PackageType == null ? (ada95PackageType = classForName("com.vp.instantgenerator.ada95.Ada95Package")):ada95PackageType);
	}

	/**
	 * These mappings are added after the superclass ones. Three model type names resolve to
	 * Ada95Package, so subsystems and collaborations produce the same package objects as packages
	 * do.
	 */
	protected void setModelMappings() {
		super.setModelMappings();
		setModelMapping("Class", ada95ClassType == null ? (ada95ClassType = classForName("com.vp.instantgenerator.ada95.Ada95Class")):ada95ClassType);
		setModelMapping("Attribute", ada95AttributeType == null ? (ada95AttributeType = classForName("com.vp.instantgenerator.ada95.Ada95Attribute")):ada95AttributeType);
		setModelMapping("Operation", ada95OperationType == null ? (ada95OperationType = classForName("com.vp.instantgenerator.ada95.Ada95Operation")):ada95OperationType);
		setModelMapping("Parameter", ada95ParameterType == null ? (ada95ParameterType = classForName("com.vp.instantgenerator.ada95.Ada95Parameter")):ada95ParameterType);
		setModelMapping("Association", ada95AssociationType == null ? (ada95AssociationType = classForName("com.vp.instantgenerator.ada95.Ada95Association")):ada95AssociationType);
		setModelMapping("AssociationEnd", ada95AssociationEndType == null ? (ada95AssociationEndType = classForName("com.vp.instantgenerator.ada95.Ada95AssociationEnd")):ada95AssociationEndType);
		setModelMapping("Package", ada95PackageType == null ? (ada95PackageType = classForName("com.vp.instantgenerator.ada95.Ada95Package")):ada95PackageType);
		setModelMapping("Subsystem", ada95PackageType == null ? (ada95PackageType = classForName("com.vp.instantgenerator.ada95.Ada95Package")):ada95PackageType);
		setModelMapping("Collaboration", ada95PackageType == null ? (ada95PackageType = classForName("com.vp.instantgenerator.ada95.Ada95Package")):ada95PackageType);
	}

	/**
	 * Built once and kept, so names converted earlier stay recorded for duplicate checks until the
	 * converter's initialize clears them.
	 */
	public ITemplateModelConverter getModelConverter() {
		if (_modelConverter == null)
			_modelConverter = new Ada95ModelConverter();
		return _modelConverter;
	}

	/**
	 * Only the option's isAllowFromLinkedProject flag goes to the superclass; the option itself
	 * and the resolver are stored unchanged.
	 */
	public Ada95CodeModelFactory(final jht option, final Ada95VariableResolver resolver) {
		super(option.isAllowFromLinkedProject());
		_option = option;
		_variableResolver = resolver;
	}

	/**
	 * Class cache shared across all instances, null until the first lookup through classForName.
	 */
	static Class ada95ClassType;

	static Class ada95AttributeType;

	static Class ada95OperationType;

	static Class ada95ParameterType;

	static Class ada95AssociationType;

	static Class ada95AssociationEndType;

	static Class ada95PackageType;

	/**
	 * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
	 * keeps the original as its cause, so lookups can sit inside expressions.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
