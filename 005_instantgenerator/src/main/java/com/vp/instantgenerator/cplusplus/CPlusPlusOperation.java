package com.vp.instantgenerator.cplusplus;

import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeOperation;

import v.akvi;

/**
 * An operation of a C++ class. One made for an association class carries a Reference: the
 * template that writes its body and the end (mode) it is for.
 */
public class CPlusPlusOperation extends CodeOperation {

	private Reference _reference;

	public CPlusPlusOperation(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
	}

	protected void setName(String name) {
		super.setName(name);
	}

	protected void setVisibility(String visibility) {
		super.setVisibility(visibility);
	}

	protected void setReturnType(ITemplateClass_TemplateDataType returnType) {
		super.setReturnType(returnType);
	}

	protected void setReturnTypeModifier(String returnTypeModifier) {
		super.setReturnTypeModifier(returnTypeModifier);
	}

	protected void addParameter(CPlusPlusParameter parameter) {
		super.addParameter(parameter);
	}

	protected void setReference(Reference reference) {
		_reference = reference;
	}

	/**
	 * The body's template and end, or null for an operation of the model.
	 */
	public Reference getReference() {
		return _reference;
	}

	/**
	 * The association class, its mode (CPlusPlusAssociationClass.MODE_FROM or MODE_TO) and the
	 * name of the template that writes the operation's body.
	 */
	public class Reference {

		private final CPlusPlusAssociationClass _associationClass;
		private final String _mode;
		private final String _templateName;

		public Reference(CPlusPlusAssociationClass associationClass, String mode, String templateName) {
			_associationClass = associationClass;
			_mode = mode;
			_templateName = templateName;
		}

		public CPlusPlusAssociationClass getAssociationClass() {
			return _associationClass;
		}

		public String getMode() {
			return _mode;
		}

		public String getTemplateName() {
			return _templateName;
		}
	}
}
