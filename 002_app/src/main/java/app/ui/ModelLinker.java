package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

/**
 * Links an element of the plug-in model that is no child of another (an end of a relationship,
 * for one) into the plug-in model of a project: the element joins the repository's models. Its
 * subclasses link the ends to their relationships and elements (RelationshipEndLinker) and a
 * state's internal transitions to it (StateInternalTransitionLinker).
 */
public class ModelLinker {

    /**
     * The base class only adds the element to the repository's models; subclasses add the linking
     * of its ends.
     */
    public void linkEnds(ModelElement element, ModelRepository context) {
        context.r_addModel(element);
    }

    /** The state joins the repository's models; its subclass links its internal transitions in. */
    public void linkInternalTransitions(ModelElement element, ModelRepository context) {
        // In the base class, the same as linkEnds.
        context.r_addModel(element);
    }
}
