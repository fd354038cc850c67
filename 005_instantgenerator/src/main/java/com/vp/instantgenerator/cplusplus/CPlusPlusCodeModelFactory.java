package com.vp.instantgenerator.cplusplus;

import com.vp.instantgenerator.templatecodemodel.code.CodeModelFactory;

/**
 * Factory for the C++ code model: the model's classes, attributes, operations, parameters,
 * association classes and association ends become the C++ ones.
 */
public class CPlusPlusCodeModelFactory extends CodeModelFactory {

	public CPlusPlusCodeModelFactory(boolean allowFromLinkedProject) {
		super(allowFromLinkedProject);
	}

	protected void setModelMappings() {
		super.setModelMappings();
		setModelMapping("Class", CPlusPlusClass.class);
		setModelMapping("NARY", CPlusPlusClass.class);
		setModelMapping("Attribute", CPlusPlusAttribute.class);
		setModelMapping("Operation", CPlusPlusOperation.class);
		setModelMapping("Parameter", CPlusPlusParameter.class);
		setModelMapping("AssociationClass", CPlusPlusAssociationClass.class);
		setModelMapping("AssociationEnd", CPlusPlusAssociationEnd.class);
	}
}
