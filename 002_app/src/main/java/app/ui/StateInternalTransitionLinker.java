/*
 * After the base linking, attaches internal transitions to a state wrapper whose model type is
 * 'w'. It walks the meta model element's internalTransitions collection, looks each entry up in
 * the repository through findElement, and adds to the state every found element whose model type
 * is 'x'.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.InternalTransition;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;
import com.vp.vpuml.plugin.umlpluginmodel.State;

import java.util.Iterator;

public class StateInternalTransitionLinker extends ModelLinker{
	
	public void linkInternalTransitions(ModelElement wrapper, ModelRepository ctx) {
	    super.linkInternalTransitions(wrapper, ctx);
		if (wrapper instanceof StateWrapper) {
			if(wrapper.getModelType() == 'w'){
				StateWrapper st = (StateWrapper)wrapper;
				Iterator iol = st.getMetaModelElement().getModelPropertyAsMetaModelElementCollection("internalTransitions").iterator();
				if(null!=iol){
					while(iol.hasNext()){
						ModelElement2 iter = (ModelElement2)iol.next();
						ModelElement aMe=ctx.findElement(iter);
						if(null!=iter&&aMe.getModelType() == 'x'){
							((State)wrapper).r_addInternalTransition((InternalTransition)aMe);
						}
					}
				}
			}

		}
	}

}
