/*
 * Adapts an XML schema element model to the plugin's string-based interface. Each setter calls
 * beforeChange and then converts the string through the matching constants class's fromString.
 * Each getter returns null when the model holds no value, and the constant's string value
 * otherwise.
 */
package app.ui;

import com.vp.plugin.model.IXSElementType;

public class XsElementWrapper extends ModelAdapter implements IXSElementType {

    protected final XsElementModel model;

    public XsElementWrapper(ModelElement2 diagramelement) {
        // The cast throws if the model is not an XsElementModel, so the field is never of another
        // type.
        model = (XsElementModel) diagramelement;
    }

    @Override
    public ModelElement2 getModel() {
        return model;
    }

    public void setNillable(String s) {
        // beforeChange runs before the model is written, and the same order holds in the other
        // setters.
        beforeChange();
        model.setNillable(NillableConstants.fromString(s));
    }

    public String getNillable() {
        NillableConstants nillable = model.getNillable();
        // A missing value comes back as null instead of a string.
        return nillable == null ? null : nillable.getValue();
    }

    public void setBlock(String s) {
        beforeChange();
        model.setBlock(BlockConstants.fromString(s));
    }

    public String getBlock() {
        BlockConstants block = model.getBlock();
        return block == null ? null : block.getValue();
    }

    public void setForm(String s) {
        beforeChange();
        model.setForm(FormConstants.fromString(s));
    }

    public String getForm() {
        FormConstants form = model.getForm();
        return form == null ? null : form.getValue();
    }
}
