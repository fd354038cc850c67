/*
 * Wraps an Ada95Class to produce one "with" clause from that class's package name. equals compares
 * the wrapped class by identity, so List lookups such as contains treat two imports of the same
 * class object as the same import.
 */
package com.vp.instantgenerator.ada95.code;

import com.vp.instantgenerator.ada95.Ada95Class;

public class Ada95Import {
    private final Ada95Class _ada95Class;

    public Ada95Import(Ada95Class ac) {
        _ada95Class = ac;
    }

    public String getWith() {
        return _ada95Class.getPackageName();
    }
    
    public Ada95Class getAda95Class() {
        return _ada95Class;
    }
    
    public boolean equals(Object o) {
        if (o instanceof Ada95Import) {
            Ada95Import ai = (Ada95Import)o;
            return _ada95Class == ai.getAda95Class();
        }
        return false;
    }
}
