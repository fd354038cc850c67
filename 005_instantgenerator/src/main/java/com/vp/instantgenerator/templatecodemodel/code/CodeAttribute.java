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

	/**
	 * Every flag is read once, here; the fields are final, so later changes to the model element
	 * are not seen.
	 */
	public CodeAttribute(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		_const = modelElement.getModelPropertyAsBoolean("const");
		_new = modelElement.getModelPropertyAsBoolean("new");
		_volatile = modelElement.getModelPropertyAsBoolean("volatile");
		_virtual = modelElement.getModelPropertyAsBoolean("virtual");
		_override = modelElement.getModelPropertyAsBoolean("override");
		_unsafe = modelElement.getModelPropertyAsBoolean("unsafe");
		_extern = modelElement.getModelPropertyAsBoolean("extern");
		_indexer = modelElement.getModelPropertyAsBoolean("indexer");
		_withEvent = modelElement.getModelPropertyAsBoolean("withEvent");
		_shadow = modelElement.getModelPropertyAsBoolean("shadow");
		// Kept as the raw model text.
		_declarativeAttribute = modelElement.getModelPropertyAsString("declarativeAttribute");
	}

	/**
	 * Final has no model property of its own; it is the model's leaf flag.
	 */
	public boolean isFinal() {
		return isLeaf();
	}

	public boolean isConst() {
		return _const;
	}

	/**
	 * Another name for isReadOnly, spelt with a lowercase "o".
	 */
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
