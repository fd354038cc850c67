/*
 * Describes a duplicated operation as its method name followed by its parameter list. The message
 * is built once in the constructor and never changes.
 */
package com.vp.instantgenerator.dotnet.warning;

import com.vp.instantgenerator.dotnet.DotNetOperation;
import com.vp.instantgenerator.dotnet.DotNetParameter;

import java.util.Iterator;

public class DuplicateOperationWarning implements DotNetCodeGenerationWarning {
    
    public DuplicateOperationWarning(DotNetOperation operation) {
        StringBuffer parametersString = new StringBuffer(operation.getMethodName());
        
        parametersString.append("(");
        
        // A null iterator is treated as having no parameters, which gives for example "Reset() is
        // duplicated.".
        Iterator parameterIterator = operation.parameterIterator();
        
        if (parameterIterator != null) {
            // first suppresses the separator before the first parameter, so two parameters render
            // as "Add(a : Integer, b : Integer)".
            boolean first = true;
            while (parameterIterator.hasNext()) {
                DotNetParameter parameter = (DotNetParameter) parameterIterator.next();
                
                if (!first) {
                    parametersString.append(", ");
                }
                first = false;
                
                parametersString.append(parameter.getVariableName());
                
                // A parameter without a type shows only its variable name, without the " : type"
                // part.
                if (null != parameter.getType()) {
                    parametersString.append(" : ");
                    parametersString.append(parameter.getType().getName());
                }
            }
        }
        parametersString.append(")");
        
        
        _warningMessage = (parametersString.toString() + " is duplicated.");
    }
    
    public String toWarningMessage() {
        return _warningMessage;
    }
    
    private final String _warningMessage;
}
