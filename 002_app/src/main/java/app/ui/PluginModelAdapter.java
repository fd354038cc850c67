package app.ui;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.ITaggedValueContainer;
import com.vp.plugin.model.property.IModelProperty;

/**
 * A model element of a kind of its own as the plug-in API shows it (PriorityAdapter): the
 * element it stands for (getModelItem) read as any model element is (PluginModelElement).
 */
public abstract class PluginModelAdapter implements IModelElement {

    /** The element the adapter stands for. */
    public abstract ModelElement2 getModelItem();

    public String getId() {
        return getModelItem().getId();
    }

    public String getName() {
        return getModelItem().getName();
    }

    public String getModelType() {
        return getModelItem().getModelType();
    }

    public IModelProperty getModelPropertyByName(String name) {
        return new PluginModelElement(getModelItem()).getModelPropertyByName(name);
    }

    public ITaggedValueContainer getTaggedValues() {
        return new PluginModelElement(getModelItem()).getTaggedValues();
    }
}
