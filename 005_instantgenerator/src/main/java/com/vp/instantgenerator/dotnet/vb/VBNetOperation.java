package com.vp.instantgenerator.dotnet.vb;

import com.vp.instantgenerator.dotnet.DotNetOperation;
import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

import v.akvi;

public class VBNetOperation extends DotNetOperation {
    
    /**
     * The akvi argument is passed to the superclass unchanged.
     */
    public VBNetOperation(TemplateModelFactory factory, akvi person) {
        super(factory, person);
    }
    
    /**
     * Shared in VB corresponds to classifier scope; any other scope counts as instance.
     */
    public boolean isShared() {
        return "classifier".equals(getScope());
    }
    
    public void setShared(boolean b) {
        setScope(b ? "classifier" : "instance");
    }
    
    /**
     * Overridable maps onto the .NET virtual flag.
     */
    public void setOverriable(boolean overridable) {
        super.setVirtual(overridable);
    }
    
    public boolean isOverridable() {
        return super.isOverridable();
    }
    
    public boolean isOverride() {
        return super.isOverride();
    }
    
    public boolean isNotOverridable() {
        return super.isNotOverridable();
    }
    
    public boolean isOverload() {
        return super.isOverload();
    }
    
    public boolean isShadow() {
        return super.isShadow();
    }
    
    public boolean isDeclare() {
        return super.isDeclare();
    }
    
    /**
     * <p>
     * A sub procedure is a constructor, or a Function operation that does not specify the return type
     * or whose return type has an empty name or is "void".
     * </p>
     * {@inheritDoc}
     */
    public boolean isSub() {
        // A constructor always counts as a Sub; a Function does only when its return type is null,
        // has an empty name, or is named "void" in any case.
        return super.isConstructor() ||
                (super.isFunction() && (getReturnType() == null || getReturnType().getName().equals("") || getReturnType().getName().equalsIgnoreCase("void")));
    }
    
    /**
     * <p>
     * If constructor, return "New", if destructor, return "Finalize" and
     * if narrowing or widening operator, return "CType".
     * </p>
     * {@inheritDoc}
     */
    protected String createMethodName() {
        // Constructors and destructors get VB's fixed names regardless of the model's operation
        // name.
        if (isConstructor()) {
            return "New";
        }
        if (isDestructor()) {
            return "Finalize";
        }
        if (isOperator()) {
            // Both conversion operators are declared as CType; narrowing and widening are told
            // apart elsewhere.
            if (isNarrowing() || isWidening()) {
                return "CType";
            }
        }
        return super.createMethodName();
    }
    
    /**
     * <p>
     * If operator, return actual return type for operator.
     * </p>
     * {@inheritDoc}
     */
    protected String createMethodReturnType() {
        if (isOperator()) {
            // operator return type
            ITemplateClass_TemplateDataType returnType = getReturnType();
            
            // With no return type, operator type 0 defaults to the owner class; any other operator
            // type returns the operation name as the return type text.
            if (returnType == null) {
                // if no return type is specified
                if (getOperatorType() == 0) {
                    returnType = getOwner(); //  default return type is same as owner
                }
                else {
                    return getName(); // use the operation name otherwise
                }
            }
            return getOwner().getTypeRepresentation(returnType);
        }
        return super.createMethodReturnType();
    }
    
    
    //============================ VB.NET Specific Methods ===========================
    
    /**
     * @return Returns true if the operator is narrowing.
     */
    public boolean isNarrowing() {
        // Operator type 2 means narrowing and 1 means widening; both are mapped to CType.
        return getOperatorType() == 2;
    }
    
    /**
     * @return Returns true if the operator is widening.
     */
    public boolean isWidening() {
        return getOperatorType() == 1;
    }
}
