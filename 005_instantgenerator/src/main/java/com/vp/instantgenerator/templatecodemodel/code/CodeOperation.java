package com.vp.instantgenerator.templatecodemodel.code;

import java.util.Map;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateOperation;

import v.akvi;

/**
 * An operation with the modifiers code languages add, each read from the model property of the
 * same name (final is the model's "leaf"), its kind ("methodKind": 0 function, 1 constructor,
 * 2 destructor, 3 operator), its operator type and its implementation code (the "implModel"
 * element).
 */
public class CodeOperation extends TemplateOperation {

	private boolean _override;
	private boolean _virtual;
	private boolean _sealed;
	private boolean _new;
	private boolean _delegate;
	private boolean _unsafe;
	private boolean _extern;
	private boolean _overridable;
	private boolean _notOverridable;
	private boolean _overload;
	private boolean _shadow;
	private boolean _declare;
	private int _methodKind;
	private int _operatorType;
	private CodeImplModel _implModel;

	public CodeOperation(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		_override = modelElement.getModelPropertyAsBoolean("override");
		_virtual = modelElement.getModelPropertyAsBoolean("virtual");
		_sealed = modelElement.getModelPropertyAsBoolean("sealed");
		_new = modelElement.getModelPropertyAsBoolean("new");
		_delegate = modelElement.getModelPropertyAsBoolean("delegate");
		_unsafe = modelElement.getModelPropertyAsBoolean("unsafe");
		_extern = modelElement.getModelPropertyAsBoolean("extern");
		_overridable = modelElement.getModelPropertyAsBoolean("overridable");
		_notOverridable = modelElement.getModelPropertyAsBoolean("notOverridable");
		_overload = modelElement.getModelPropertyAsBoolean("overload");
		_shadow = modelElement.getModelPropertyAsBoolean("shadow");
		_declare = modelElement.getModelPropertyAsBoolean("declare");
		_methodKind = modelElement.getModelPropertyAsInt("methodKind");
		_operatorType = modelElement.getModelPropertyAsInt("operatorType");
		// An implModel reference that is missing or of another kind leaves the implementation
		// null.
		ITemplateObject implModel = factory.constructReference(modelElement, "implModel");
		_implModel = implModel instanceof CodeImplModel ? (CodeImplModel) implModel : null;
	}

	public boolean isOverride() {
		return _override;
	}

	/**
	 * Protected setters let a subclass change a flag after it has been read from the model. These
	 * fields are therefore not final and must be copied by cloneObject.
	 */
	protected void setOverride(boolean value) {
		_override = value;
	}

	public boolean isFinal() {
		return isLeaf();
	}

	public boolean isVirtual() {
		return _virtual;
	}

	protected void setVirtual(boolean value) {
		_virtual = value;
	}

	public boolean isSealed() {
		return _sealed;
	}

	public boolean isNew() {
		return _new;
	}

	public boolean isDelegate() {
		return _delegate;
	}

	protected void setDelegate(boolean value) {
		_delegate = value;
	}

	public boolean isUnsafe() {
		return _unsafe;
	}

	public boolean isExtern() {
		return _extern;
	}

	/**
	 * A virtual operation counts as overridable even when the overridable property is not set.
	 */
	public boolean isOverridable() {
		return _overridable || _virtual;
	}

	public boolean isNotOverridable() {
		return _notOverridable;
	}

	public boolean isOverload() {
		return _overload;
	}

	public boolean isShadow() {
		return _shadow;
	}

	public boolean isDeclare() {
		return _declare;
	}

	public int getMethodKind() {
		return _methodKind;
	}

	public int getOperatorType() {
		return _operatorType;
	}

	public CodeImplModel getImplModel() {
		return _implModel;
	}

	/**
	 * The name the operation is written under; a language gives constructors and operators
	 * their own.
	 */
	protected String createMethodName() {
		return getName();
	}

	/**
	 * The return type as written, or null when the operation has none.
	 */
	protected String createMethodReturnType() {
		// The modifier is appended straight after the type name: "int" with "[]" gives "int[]". A
		// null modifier adds nothing.
		return getReturnType() == null ? null : getReturnType().getName() + (getReturnTypeModifier() == null ? "" : getReturnTypeModifier());
	}

	public Map perform(Map argumentMap) {
		// When the factory reports this operation as performed, the map is returned at once, so
		// neither the operation nor its implementation is performed again.
		if (getFactory().hasPerformed(this)) {
			return argumentMap;
		}
		// The operation itself is performed before its implementation code.
		super.perform(argumentMap);
		if (_implModel != null) {
			_implModel.perform(argumentMap);
		}
		return argumentMap;
	}

	public ITemplateObject cloneObject(boolean addParent, Map clonedObjectMap) {
		// Every field set in the constructor must also be copied here, or the clone keeps the
		// default value.
		CodeOperation clone = (CodeOperation) super.cloneObject(addParent, clonedObjectMap);
		clone._override = _override;
		clone._virtual = _virtual;
		clone._sealed = _sealed;
		clone._new = _new;
		clone._delegate = _delegate;
		clone._unsafe = _unsafe;
		clone._extern = _extern;
		clone._overridable = _overridable;
		clone._notOverridable = _notOverridable;
		clone._overload = _overload;
		clone._shadow = _shadow;
		clone._declare = _declare;
		clone._methodKind = _methodKind;
		clone._operatorType = _operatorType;
		// The clone shares the implementation object with the original rather than getting its
		// own.
		clone._implModel = _implModel;
		return clone;
	}
}
