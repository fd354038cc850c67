/*
 * Stereotype element with type code 'C' that keeps its own name field, set only through r_setName.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public abstract class StereotypeImpl extends ModelElementImpl implements Stereotype{
	private String _name;
	
	public char getModelType() {
		return 'C';
	}
	
    public String getName() {
        return _name;
    }
    
    public void r_setName(String name) {
        _name = name;
    }
}
