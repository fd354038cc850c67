/*
 * The three facts a record component supplies: variable name, variable type and comment lines.
 */
package com.vp.instantgenerator.ada95.code;

public interface Ada95Record {
    
    public String getVariableName();
    
    public String getVariableType();
    
    public String[] getComments();
}
