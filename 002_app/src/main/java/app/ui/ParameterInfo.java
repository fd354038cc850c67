/*
 * Holder for parameter names and java.beans ParameterDescriptor arrays, stored and returned as
 * given, with no copying, length checks or defaults; both stay null until set.
 */
package app.ui;

import java.beans.ParameterDescriptor;

public class ParameterInfo extends DiagramElement2
{
    private String[] parameterNames;
    private ParameterDescriptor[] parameterDescriptors;
    
    public ParameterInfo()
    {
    }
    
    public String[] getParameterNames()
    {
        return this.parameterNames;
    }
    
    public void setParameterNames(String[] parameterNames)
    {
        this.parameterNames = parameterNames;
    }
    
    public ParameterDescriptor[] getParameterDescriptors()
    {
        return this.parameterDescriptors;
    }
    
    public void setParameterDescriptors(ParameterDescriptor[] parameterDescriptors)
    {
        this.parameterDescriptors = parameterDescriptors;
    }
}
