/*
 * A record type that also serves as a record component. Its variable name is the class name
 * followed by "_Private", so "Shape" gives "Shape_Private". Its variable type is the record's own
 * name, and it has no comment lines.
 */
package com.vp.instantgenerator.ada95.code;

public class Ada95PrivateComponent extends Ada95RecordType implements Ada95Record {
    private final String _className;
    
    public Ada95PrivateComponent(String className) {
        super();
        _className = className;
    }

    public String[] getComments() {
        return new String[0];
    }

    public String getVariableName() {
        StringBuffer sb = new StringBuffer();
        sb.append(_className);
        sb.append("_");
        sb.append("Private");
        return sb.toString();
    }

    public String getVariableType() {
        return getName();
    }
}
