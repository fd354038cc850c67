package app.ui;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.ITaggedValueContainer;
import com.vp.plugin.model.property.IModelProperty;

/**
 * A model element of a kind of its own as the plug-in API shows it (PriorityAdapter, BpidHolder):
 * the element it stands for (getModelItem) read as any model element is (PluginModelElement).
 */
public abstract class PluginModelAdapter extends ModelHolder implements IModelElement {

    /** The element the adapter stands for; an adapter gives this or getElement. */
    public ModelElement2 getModelItem() {
        // getModelItem, getElement and getModelElement call one another in a ring. A subclass must
        // override at least one of them, and the other two reach it through the ring.
        return getElement();
    }

    /** The element the adapter stands for, under the name BpidHolder gives it. */
    public ModelElement2 getElement() {
        return getModelElement();
    }

    /**
     * The element the adapter stands for, under the name InfluencingOrganizationCategoryContainerImpl
     * gives it. An adapter gives one of getModelItem, getElement and getModelElement.
     */
    public ModelElement2 getModelElement() {
        return getModelItem();
    }

    /** The element shown, as a plug-in hands the wrapper back (ModelHolder). */
    public ModelElement2 getModel() {
        return getModelItem();
    }

    /** Throws where the element may not be changed (as ModelAdapter.ensureEditable). */
    protected void checkEditable() {
        ModelElement2 element = getModelItem();
        // A missing element counts as not changeable.
        if (element == null || !EditPermissions.canEdit(element)) {
            throw new IllegalStateException("The model element cannot be changed");
        }
    }

    /** The element as the plug-in API shows it; null for null. */
    protected IModelElement wrap(ModelElement2 element) {
        return PluginReportElement.of(element);
    }

    public String getId() {
        // These getters expect a non-null element.
        return getModelItem().getId();
    }

    public String getName() {
        return getModelItem().getName();
    }

    public String getModelType() {
        return getModelItem().getModelType();
    }

    public IModelProperty getModelPropertyByName(String name) {
        // A new PluginModelElement is made on each call, so the answer always reflects the
        // element's current properties.
        return new PluginModelElement(getModelItem()).getModelPropertyByName(name);
    }

    public ITaggedValueContainer getTaggedValues() {
        return new PluginModelElement(getModelItem()).getTaggedValues();
    }
}
