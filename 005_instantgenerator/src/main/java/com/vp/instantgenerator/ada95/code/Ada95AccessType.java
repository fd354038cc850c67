/*
 * Holds the name and the referenced type name for an Ada 95 access type. It reports itself as an
 * access type and never as a record type, so code that branches on the Ada95Type flags handles it
 * as an access type.
 */
package com.vp.instantgenerator.ada95.code;

public class Ada95AccessType implements Ada95Type {
    private String _reference;
    private String _name;
    
    public String getReference() {
        return _reference;
    }

    public void setReference(String reference) {
        _reference = reference;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }
    
    public boolean isAccessType() {
        return true;
    }
    
    public boolean isRecordType() {
        return false;
    }
}
