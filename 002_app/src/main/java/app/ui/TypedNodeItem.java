/*
 * Node item that records a type string and an integer position taken from a wrapped model element.
 */
package app.ui;

public class TypedNodeItem extends NodeItemBase {
    private String type;
    private int position;

    public TypedNodeItem(Object baseElement, ItemContext context) {
        super(baseElement, context);
    }

    @Override
    protected void initialize(Object baseElement, ItemContext context) {
        // baseElement must be a ModelElementWrapper; the type comes from its "type" property and
        // the position from SpeedConverter, using the context's process info.
        ModelElementWrapper wrapper = (ModelElementWrapper) baseElement;
        ProcessInfo processInfo = context.getProcessInfo();
        this.setType(wrapper.getNickPropertyValue("type"));
        this.setPosition(SpeedConverter.positionOf(processInfo, wrapper));
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setPosition(int v) {
        this.position = v;
    }

    public int getPosition() {
        return position;
    }

}
