/*
 * Wraps a message supplied by the caller and returns it unchanged as the warning text, with null
 * staying null.
 */
package com.vp.instantgenerator.dotnet.warning;

public class MessageWarning implements DotNetCodeGenerationWarning {
    
    public MessageWarning(String message) {
        _message = message;
    }
    
    public String toWarningMessage() {
        return _message;
    }
    
    private final String _message;
    
}
