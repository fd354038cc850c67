/*
 * After base linking, connects a wrapped relationship end to its relationship and its model
 * element, both found by ids taken from the wrapped source.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.EndRelationship;
import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.RelationshipEnd;

public class RelationshipEndLinker extends ModelLinker {

	public void linkEnds(ModelElement element, com.vp.vpuml.plugin.umlpluginmodel.ModelRepository context) {
		super.linkEnds(element, context);
		// Other elements, including unwrapped ones or other type codes, receive only the base
		// linking.
		if (element instanceof WrappedModelElement && element.getModelType() == 'd') {
			ModelElement2 vpEnd = ((WrappedModelElement)element).getSource();
			if (vpEnd instanceof RelationshipEnd2) {
				boolean isFrom = ((RelationshipEnd2)vpEnd).isFromEnd();
				ModelElement relationship = context.findModel(((RelationshipEnd2)vpEnd).getRelationshipId());
				// The relationship is added to the repository and takes this element as its from
				// or to end only if found with type code 'c'; the element lookup below runs either
				// way.
				if (relationship != null && relationship.getModelType() == 'c') {
					context.r_addModel(relationship);
					if (isFrom) {
						((EndRelationship)relationship).r_setFromEnd((RelationshipEnd)element);
					} else {
						((EndRelationship)relationship).r_setToEnd((RelationshipEnd)element);
					}
				}
				ModelElement actor = context.findModel(((RelationshipEnd2)vpEnd).getElementId());
				if (actor != null) {
					((RelationshipEnd)element).r_setModelElement(actor);
				}
			}
		}
	}
}
