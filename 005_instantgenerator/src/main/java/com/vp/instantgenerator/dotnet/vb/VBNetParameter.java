/*
 * VB.NET parameter that stores its own default-value string next to the optional and ParamArray
 * flags. It reaches those flags through its .NET superclass.
 */
package com.vp.instantgenerator.dotnet.vb;

import com.vp.instantgenerator.dotnet.DotNetParameter;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

import v.akvi;

public class VBNetParameter extends DotNetParameter {
    
    public VBNetParameter(TemplateModelFactory factory, akvi person) {
        super(factory, person);
    }
    
    public boolean isParamArray() {
        return super.isParamArray();
    }
    
    public boolean isOptional() {
        return super.isOptional();
    }
    
    public void setOptional(boolean optional) {
        super.setOptional(optional);
    }
    
    /**
     * Null until setParameterDefaultValue is called, and otherwise the string exactly as it was
     * set.
     */
    public String getParameterDefaultValue() {
        return _parameterDefaultValue;
    }
    
    public void setParameterDefaultValue(String defaultValue) {
        _parameterDefaultValue = defaultValue;
    }
    
    private String _parameterDefaultValue;
    
}
