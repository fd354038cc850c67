/*
 * Common view of generated Ada types: a name, plus two flags that tell record types from access
 * types.
 */
package com.vp.instantgenerator.ada95.code;

public interface Ada95Type {
    
    public String getName();
    
    public boolean isRecordType();
    
    public boolean isAccessType();
}
