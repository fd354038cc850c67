/*
 * Links a collaboration message to its from and to elements. The setters store each link directly,
 * while the getters call makeReady before reading. prepareDispose runs the parent's cleanup and
 * then clears both links.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 *<br>Collaboration Message Implementation Class</br>.
 */

public abstract class CollaborationMessageImpl extends ModelElementImpl implements CollaborationMessage
{
	private ModelElement _from;
	private ModelElement _to;

	public char getModelType(){
		return 'l';
	}

    public void r_setFrom(ModelElement element){
    	_from = element;
    }

    public void r_setTo(ModelElement element){
    	_to = element;
    }

    public ModelElement getFrom(){
    	makeReady();
    	return _from;
    }

    public ModelElement getTo(){
    	makeReady();
    	return _to;
    }

	public void prepareDispose(){
		super.prepareDispose();
		_from = null;
		_to = null;
	}

}
