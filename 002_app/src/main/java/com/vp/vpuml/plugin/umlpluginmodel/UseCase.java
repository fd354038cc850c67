package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Holds at most one UseCaseDescription, replaced on each set.
 */
public interface UseCase extends ModelElement{
	/**
	 * Get the use case description of <code>this</code> use case.
	 * 
	 */
    public UseCaseDescription getUseCaseDescription();
    
    /**
     * Set a use case description of <code>this</code> use case.
     * 
     */
    public void r_setUseCaseDescription(UseCaseDescription useCaseDescription);
}
