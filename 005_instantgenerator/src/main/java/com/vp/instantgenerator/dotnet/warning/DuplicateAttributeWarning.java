/*
 * Fixed message naming both the attribute's variable name and its model name, for example "The
 * variable name(_count) of attribute(count) is duplicated.".
 */
package com.vp.instantgenerator.dotnet.warning;

import com.vp.instantgenerator.dotnet.DotNetAttribute;

public class DuplicateAttributeWarning implements DotNetCodeGenerationWarning {
    public DuplicateAttributeWarning(DotNetAttribute attribute) {
        this._warningMessage = "The variable name(" + attribute.getVariableName()
        + ") of attribute(" + attribute.getName() + ") is duplicated.";
    }
    
    public String toWarningMessage() {
        return _warningMessage;
    }
    
    private final String _warningMessage;
    
}
