/*
 * Supplies the VB.NET pieces of the shared .NET code model factory. It provides a converter that
 * is created on first use, reports case-insensitive names, and gives the Class objects for the
 * VB.NET class, attribute, operation, parameter, property and association-end types. Each Class is
 * looked up by its fully qualified name on first request and cached in a static field, so every
 * factory instance shares the same cached Class objects. The converter, by contrast, belongs to
 * one factory instance.
 */
package com.vp.instantgenerator.dotnet.vb;

import com.vp.instantgenerator.dotnet.DotNetCodeModelFactory;
import com.vp.instantgenerator.templatecodemodel.ITemplateModelConverter;

import v.yor;

public class VBNetCodeModelFactory extends DotNetCodeModelFactory {
    
    /**
     * The converter is created on the first call and reused afterwards. Its duplicate-name lists
     * therefore build up across calls on this factory until its initialize() clears them.
     */
    public ITemplateModelConverter getModelConverter() {
        if (_modelConvertor == null)
            _modelConvertor = new VBNetModelConvertor();
        return _modelConvertor;
    }
    
    public VBNetCodeModelFactory() {
        // The constructor argument comes from yor.defaultOptions() and is handed to the superclass unchanged.
        super(yor.defaultOptions());
    }
    
    /**
     * Always false for VB.NET, which matches the converter's duplicate checks on lowercased names.
     */
    public boolean isCaseSensitive() {
        return false;
    }
    
    /**
     * The first call resolves the class through loadClass and stores it in the static field. Later
     * calls return the cached Class, and the five getters below follow the same pattern.
     */
    protected Class getDotNetClassImplClass() {
        if (vbNetClassType == null) {
            vbNetClassType = loadClass("com.vp.instantgenerator.dotnet.vb.VBNetClass");
        }
        return vbNetClassType;
    }
    
    protected Class getDotNetAttributeClass() {
        if (vbNetAttributeType == null) {
            vbNetAttributeType = loadClass("com.vp.instantgenerator.dotnet.vb.VBNetAttribute");
        }
        return vbNetAttributeType;
    }
    
    
    protected Class getDotNetOperationClass() {
        if (vbNetOperationType == null) {
            vbNetOperationType = loadClass("com.vp.instantgenerator.dotnet.vb.VBNetOperation");
        }
        return vbNetOperationType;
    }
    
    protected Class getDotNetParameterClass() {
        if (vbNetParameterType == null) {
            vbNetParameterType = loadClass("com.vp.instantgenerator.dotnet.vb.VBNetParameter");
        }
        return vbNetParameterType;
    }
    
    protected Class getDotNetPropertyClass() {
        if (vbNetPropertyType == null) {
            vbNetPropertyType = loadClass("com.vp.instantgenerator.dotnet.vb.VBNetProperty");
        }
        return vbNetPropertyType;
    }
    
    protected Class getDotNetAssociationEndClass() {
        if (vbNetAssociationEndType == null) {
            vbNetAssociationEndType = loadClass("com.vp.instantgenerator.dotnet.vb.VBNetAssociationEnd");
        }
        return vbNetAssociationEndType;
    }
    
    /*
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // initCause returns Throwable, so the cast restores the NoClassDefFoundError type. The
            // ClassNotFoundException stays reachable as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
    /**
     * Per-instance converter. It stays null until getModelConverter first runs.
     */
    private VBNetModelConvertor _modelConvertor;
    /**
     * Static caches shared by every factory instance, where null means the class has not been
     * loaded yet.
     */
    static Class vbNetClassType = null;
    static Class vbNetAttributeType = null;
    static Class vbNetOperationType = null;
    static Class vbNetParameterType = null;
    static Class vbNetPropertyType = null;
    static Class vbNetAssociationEndType = null;
}
