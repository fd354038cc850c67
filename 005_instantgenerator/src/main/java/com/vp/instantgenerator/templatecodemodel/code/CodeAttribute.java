package com.vp.instantgenerator.templatecodemodel.code;

import com.vp.instantgenerator.templatecodemodel.TemplateAttribute;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

import v.akvi;

/**
 * An attribute with the modifiers code languages add, each read from the model property of the
 * same name; final is the model's "leaf" and read-only its "readOnly".
 */
public class CodeAttribute extends TemplateAttribute {

	private final boolean _const;
	private final boolean _new;
	private final boolean _volatile;
	private final boolean _virtual;
	private final boolean _override;
	private final boolean _unsafe;
	private final boolean _extern;
	private final boolean _indexer;
	private final boolean _withEvent;
	private final boolean _shadow;
	private final String _declarativeAttribute;

	public CodeAttribute(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		_const = TemplateModelFactory.getBooleanProperty(modelElement, "const");
		_new = TemplateModelFactory.getBooleanProperty(modelElement, "new");
		_volatile = TemplateModelFactory.getBooleanProperty(modelElement, "volatile");
		_virtual = TemplateModelFactory.getBooleanProperty(modelElement, "virtual");
		_override = TemplateModelFactory.getBooleanProperty(modelElement, "override");
		_unsafe = TemplateModelFactory.getBooleanProperty(modelElement, "unsafe");
		_extern = TemplateModelFactory.getBooleanProperty(modelElement, "extern");
		_indexer = TemplateModelFactory.getBooleanProperty(modelElement, "indexer");
		_withEvent = TemplateModelFactory.getBooleanProperty(modelElement, "withEvent");
		_shadow = TemplateModelFactory.getBooleanProperty(modelElement, "shadow");
		_declarativeAttribute = modelElement.getModelPropertyAsString("declarativeAttribute");
	}

	public boolean isFinal() {
		return isLeaf();
	}

	public boolean isConst() {
		return _const;
	}

	public boolean isReadonly() {
		return isReadOnly();
	}

	public boolean isNew() {
		return _new;
	}

	public boolean isVolatile() {
		return _volatile;
	}

	public boolean isVirtual() {
		return _virtual;
	}

	public boolean isOverride() {
		return _override;
	}

	public boolean isUnsafe() {
		return _unsafe;
	}

	public boolean isExtern() {
		return _extern;
	}

	public boolean isIndexer() {
		return _indexer;
	}

	public boolean isWithEvent() {
		return _withEvent;
	}

	public boolean isShadow() {
		return _shadow;
	}

	public String getDeclarativeAttribute() {
		return _declarativeAttribute;
	}
}
