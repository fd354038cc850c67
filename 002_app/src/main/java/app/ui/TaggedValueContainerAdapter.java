package app.ui;

import com.vp.plugin.model.ITaggedValue;
import com.vp.plugin.model.ITaggedValueContainer;

/**
 * An element's tagged value holder (TaggedValueContainerModel) as the plug-in API shows it: its
 * tagged values found by name.
 */
public class TaggedValueContainerAdapter extends PluginModelAdapter implements ITaggedValueContainer {

    protected final TaggedValueContainerModel model;

    public TaggedValueContainerAdapter(ModelElement2 element) {
        // Throws ClassCastException if the element is not a TaggedValueContainerModel.
        model = (TaggedValueContainerModel) element;
    }

    @Override
    public ModelElement2 getModelItem() {
        return model;
    }

    /** The holder's first tagged value of the name; null for none. */
    public ITaggedValue getTaggedValueByName(String name) {
        // Only the "TaggedValue" children are searched.
        ModelElement2[] values = model.toChildrenArray("TaggedValue");
        for (int i = 0; i < values.length; i++) {
            // A null name never matches, and children that are not ElementType are skipped. Among
            // duplicates, the first in child order wins.
            if (values[i] instanceof ElementType && name != null && name.equals(values[i].getName())) {
                final ElementType tag = (ElementType) values[i];
                // Each call makes a new view that reads the tag live, so later changes to the tag
                // show through it.
                return new ITaggedValue() {
                    public int getType() {
                        return tag.getModelPropertyAsInt("type");
                    }

                    public Object getValue() {
                        // getValue and getValueAsString return the same text.
                        return tag.getValue();
                    }

                    public String getValueAsString() {
                        return tag.getValue();
                    }
                };
            }
        }
        return null;
    }
}
