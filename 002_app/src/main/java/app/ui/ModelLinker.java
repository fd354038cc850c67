package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

/**
 * Links an element of the plug-in model that is no child of another (an end of a relationship,
 * for one) into the plug-in model of a project: the element joins the repository's models. Its
 * subclass (RelationshipEndLinker) links the ends to their relationships and elements too.
 */
public class ModelLinker {

    public void linkEnds(ModelElement element, ModelRepository context) {
        context.r_addModel(element);
    }
}
