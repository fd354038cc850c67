/*
 * Holds one use case description. The getter calls makeReady before returning it, and the setter
 * stores it without doing so. disposeModel disposes the description and clears the field, while
 * prepareDispose clears the field without disposing.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public abstract class UseCaseImpl extends ModelElementImpl implements UseCase{
	private UseCaseDescription _usecaseDescription;
	
    public final char getModelType() {
        return 'o';
    }
    
    public UseCaseDescription getUseCaseDescription() {
        makeReady();
        
        return _usecaseDescription;
    }
    
    public void r_setUseCaseDescription(UseCaseDescription useCaseDescription) {
        _usecaseDescription = useCaseDescription;
    }
    
    public void disposeModel() {
        // The null check makes a second call a no-op, because the field is cleared after disposal.
        if (_usecaseDescription != null) {
            _usecaseDescription.disposeModel();
            
            _usecaseDescription = null;
        }
    }
    
    public void prepareDispose() {
        super.prepareDispose();

    	_usecaseDescription = null;
    }
}
