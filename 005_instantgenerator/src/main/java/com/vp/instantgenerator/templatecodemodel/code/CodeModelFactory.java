/*
 * Supplies the code-generation flavour of the template model factory by registering concrete Code*
 * classes with the base factory. setImplementations pairs template types with their code
 * subclasses and registers each code class against itself, while setModelMappings binds model-kind
 * names to the same classes. Both overrides call super first, so the base registrations happen
 * before these are added. The Class objects are held in static fields that are loaded once by name
 * and then reused by every instance, and the converter is built lazily per instance.
 */
package com.vp.instantgenerator.templatecodemodel.code;

import com.vp.instantgenerator.templatecodemodel.ITemplateModelConverter;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

public class CodeModelFactory extends TemplateModelFactory {

    /**
     * Stays null until getModelConverter is first called; after that the same converter instance
     * is returned for this factory.
     */
    private ITemplateModelConverter _converter;

	/**
	 * Static, so shared by all factories; each is null until its first use in setImplementations
	 * or setModelMappings, then reused to skip another Class.forName lookup.
	 */
	static Class templateAttributeClass;
	static Class codeAttributeClass;
	static Class templateClassClass;
	static Class codeClassClass;
	static Class templateOperationClass;
	static Class codeOperationClass;
	static Class templateParameterClass;
	static Class codeParameterClass;
	static Class codeImplModelClass;
	static Class codeAnnotationClass;
	static Class codeAnnotationPropertyClass;
	static Class codeAttributeTypeClass;
	static Class codeElementTypeClass;
	
	/**
	 * The flag is only forwarded to the base constructor; this class does not read it.
	 */
	public CodeModelFactory(boolean isEditableCode) {
		super(isEditableCode);
	}

	/**
	 * Each call is written as (key, implementation), and every null-or-cached ternary fills its
	 * static field on first use.
	 */
	protected void setImplementations() {
		super.setImplementations();
		// A template type is paired with its code subclass, e.g. TemplateAttribute with
		// CodeAttribute.
		setImplementation(templateAttributeClass == null ? (templateAttributeClass = loadClass("com.vp.instantgenerator.templatecodemodel.TemplateAttribute")) : templateAttributeClass, codeAttributeClass == null ? (codeAttributeClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeAttribute")) : codeAttributeClass);
		// The code class is also registered under itself, so a request for CodeAttribute resolves
		// to CodeAttribute.
		setImplementation(codeAttributeClass == null ? (codeAttributeClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeAttribute")) : codeAttributeClass, codeAttributeClass == null ? (codeAttributeClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeAttribute")) : codeAttributeClass);
		setImplementation(templateClassClass == null ? (templateClassClass = loadClass("com.vp.instantgenerator.templatecodemodel.TemplateClass")) : templateClassClass, codeClassClass == null ? (codeClassClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeClass")) : codeClassClass);
		setImplementation(codeClassClass == null ? (codeClassClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeClass")) : codeClassClass, codeClassClass == null ? (codeClassClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeClass")) : codeClassClass);
		setImplementation(templateOperationClass == null ? (templateOperationClass = loadClass("com.vp.instantgenerator.templatecodemodel.TemplateOperation")) : templateOperationClass, codeOperationClass == null ? (codeOperationClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeOperation")) : codeOperationClass);
		setImplementation(codeOperationClass == null ? (codeOperationClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeOperation")) : codeOperationClass, codeOperationClass == null ? (codeOperationClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeOperation")) : codeOperationClass);
		setImplementation(templateParameterClass == null ? (templateParameterClass = loadClass("com.vp.instantgenerator.templatecodemodel.TemplateParameter")) : templateParameterClass, codeParameterClass == null ? (codeParameterClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeParameter")) : codeParameterClass);
		setImplementation(codeParameterClass == null ? (codeParameterClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeParameter")) : codeParameterClass, codeParameterClass == null ? (codeParameterClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeParameter")) : codeParameterClass);
		// From here on the classes have no template counterpart, so only the self-registration is
		// made.
		setImplementation(codeImplModelClass == null ? (codeImplModelClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeImplModel")) : codeImplModelClass, codeImplModelClass == null ? (codeImplModelClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeImplModel")) : codeImplModelClass);
		setImplementation(codeAnnotationClass == null ? (codeAnnotationClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeAnnotation")) : codeAnnotationClass, codeAnnotationClass == null ? (codeAnnotationClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeAnnotation")) : codeAnnotationClass);
		setImplementation(codeAnnotationPropertyClass == null ? (codeAnnotationPropertyClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeAnnotationProperty")) : codeAnnotationPropertyClass, codeAnnotationPropertyClass == null ? (codeAnnotationPropertyClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeAnnotationProperty")) : codeAnnotationPropertyClass);
		setImplementation(codeAttributeTypeClass == null ? (codeAttributeTypeClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeAttributeType")) : codeAttributeTypeClass, codeAttributeTypeClass == null ? (codeAttributeTypeClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeAttributeType")) : codeAttributeTypeClass);
		setImplementation(codeElementTypeClass == null ? (codeElementTypeClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeElementType")) : codeElementTypeClass, codeElementTypeClass == null ? (codeElementTypeClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeElementType")) : codeElementTypeClass);
	}

    /**
     * Keys are model-kind names rather than class names; for example "XSAttributeType" binds to
     * CodeAttributeType and "JavaAnnotation" to CodeAnnotation.
     */
    protected void setModelMappings() {
        super.setModelMappings();
        // The cached field is reused if setImplementations already loaded it; otherwise the class
        // is loaded here, so the two overrides can run in either order.
        setModelMapping("Attribute", codeAttributeClass == null ? (codeAttributeClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeAttribute")) : codeAttributeClass);
        setModelMapping("Class", codeClassClass == null ? (codeClassClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeClass")) : codeClassClass);
        setModelMapping("Operation", codeOperationClass == null ? (codeOperationClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeOperation")) : codeOperationClass);
        setModelMapping("Parameter", codeParameterClass == null ? (codeParameterClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeParameter")) : codeParameterClass);
        setModelMapping("ImplModel", codeImplModelClass == null ? (codeImplModelClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeImplModel")) : codeImplModelClass);
        setModelMapping("JavaAnnotation", codeAnnotationClass == null ? (codeAnnotationClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeAnnotation")) : codeAnnotationClass);
        setModelMapping("JavaAnnotationProperty", codeAnnotationPropertyClass == null ? (codeAnnotationPropertyClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeAnnotationProperty")) : codeAnnotationPropertyClass);
        setModelMapping("XSAttributeType", codeAttributeTypeClass == null ? (codeAttributeTypeClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeAttributeType")) : codeAttributeTypeClass);
        setModelMapping("XSElementType", codeElementTypeClass == null ? (codeElementTypeClass = loadClass("com.vp.instantgenerator.templatecodemodel.code.CodeElementType")) : codeElementTypeClass);
    }
    /**
     * Always returns a CodeModelConverter for this factory, creating it on the first call.
     */
    public ITemplateModelConverter getModelConverter()
    {
        if(_converter == null)
        {
            _converter = new CodeModelConverter();
        }
        return _converter;
    }
    
    // Loads a class by name; a missing class surfaces as NoClassDefFoundError.
    static Class loadClass(String name) {
		try {
			try {
				// Uses the caller's defining class loader, so the named classes must be visible to
				// the loader that loaded this factory.
				return Class.forName(name);
			} catch (java.lang.ClassNotFoundException e) {
				// initCause returns the error typed as a plain Throwable, which the outer catch
				// then receives; the ClassNotFoundException is kept as its cause.
				throw new java.lang.NoClassDefFoundError().initCause(e);
			}
		} catch (java.lang.Throwable exception) {
			// The outer catch also lets errors raised while loading or initialising the class pass
			// through unchanged; sneakyThrow never returns, and the throw keyword only satisfies
			// the rule that the method must end with a return or throw.
			throw sneakyThrow(exception);
		}
	}

	// Rethrows any throwable without declaring it as checked.
	private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(
			final java.lang.Throwable e) throws T {
		// T is erased, so the cast does no runtime check and the original throwable propagates
		// as-is, without callers having to declare it.
		throw (T) e;
	}

}
