/*
 * Runs the context's rule on a code parameter's element: performAction acts only when the wrapper
 * kind is 'u' or 'c' and the element kind is neither, then registers the element, applies the rule
 * and sets wrapper mode '2'.
 */
package app.ui;

public class CodeParameterActionFactory implements ParameterActionFactory {

    public void performAction(CodeParameter wrapper, CodeContext context) {
    	DebugLog.log("---------------------NetBeansCodeParameterActionFactory------");
		if (isApplicable(wrapper) && wrapper.getElement().getKind() != 'u' && wrapper.getElement().getKind() != 'c') {
		    context.registerElement(wrapper.getElement());
		    TermsFeature f = context.getRule(wrapper.getElement());
                
                    // Setting kind 'u' here makes later calls skip this element.
                    wrapper.getElement().setKind('u');
                f.apply(wrapper.getElement(), context);
                wrapper.setMode('2');
		}
    }



    public void undoAction(CodeParameter wrapper, CodeContext context) {
    }

    public CodeAction createParameterAction(CodeParameter parameter) {
        return null;
    }

    public boolean isApplicable(CodeParameter wrapper) {
    	
    	if ( wrapper.getKind() == 'u' || wrapper.getKind() == 'c')
    		return true;
        return false;
    }

}
