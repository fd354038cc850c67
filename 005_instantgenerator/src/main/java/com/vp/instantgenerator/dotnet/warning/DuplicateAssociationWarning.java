/*
 * Builds a fixed message about a duplicated association member once, in the constructor.
 */
package com.vp.instantgenerator.dotnet.warning;

import com.vp.instantgenerator.dotnet.DotNetAssociation;
import com.vp.instantgenerator.dotnet.DotNetAssociationEnd;

public class DuplicateAssociationWarning implements DotNetCodeGenerationWarning {
    
    public DuplicateAssociationWarning(DotNetAssociation association, DotNetAssociationEnd associationEnd) {
        // For an abstract association the message names the end's method, as in "association
        // method getItems() is duplicated.". Otherwise it names the end's variable.
        if (association.isAbstract()) {
            _warningMessage = "association method " + associationEnd.getMethodName() + "() is duplicated.";
        }
        else {
            _warningMessage = "association variable " + associationEnd.getVariableName() + " is duplicated.";
        }
    }
    
    public String toWarningMessage() {
        return _warningMessage;
    }
    
    private final String _warningMessage;
}
