/*
 * VB.NET property that keeps no shared or overridable state of its own. Each accessor casts its
 * owner to VBNetAttribute and reads or writes that attribute.
 */
package com.vp.instantgenerator.dotnet.vb;

import com.vp.instantgenerator.dotnet.DotNetProperty;

public class VBNetProperty extends DotNetProperty {
    
    public VBNetProperty(VBNetAttribute attribute) {
        super(attribute);
    }
    
    /**
     * The cast throws ClassCastException if the owner is not a VBNetAttribute.
     */
    public boolean isShared() {
        return ((VBNetAttribute) getOwner()).isShared();
    }
    
    public void setShared(boolean value) {
        ((VBNetAttribute) getOwner()).setShared(value);
    }
    
    public boolean isOverridable() {
        return ((VBNetAttribute) getOwner()).isOverridable();
    }
    
    public boolean isOverride() {
        return ((VBNetAttribute) getOwner()).isOverride();
    }
}
