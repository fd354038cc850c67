/*
 * Model element with one extra boolean, "virtual", that is exposed through the generic property
 * accessors by name and stored on save. getModelPropertyByName, the boolean and string getters and
 * the boolean setter catch the name "virtual" and pass every other name to AbstractModelElement.
 * Every change goes through setVirtual, which marks the element modified and fires a property
 * change only when the value really changes. The flag is written only when true and read back in
 * readContent.
 */
package app.ui;

import java.io.IOException;

public class VirtualPropertyElement extends AbstractModelElement { 
        
    public static final String VIRTUAL_PROPERTY = "virtual";

    private boolean virtual = false;

    public VirtualPropertyElement(ElementType2 elementType) {
        super(elementType);
    }

    @Override
    public ModelProperty getModelPropertyByName(String propertyName) {
        if (VIRTUAL_PROPERTY.equals(propertyName)) {
            // A new VirtualBooleanProperty labelled "Virtual" is built on each lookup.
            return new VirtualBooleanProperty(this, VIRTUAL_PROPERTY, "Virtual", true, false);
        }
        return super.getModelPropertyByName(propertyName);
    }

    @Override
    protected ModelNode writeContent(PersistenceFormat format) throws IOException {
        ModelNode node = super.writeContent(format);

        // Only true is stored; false is never written, so reading a saved element with no
        // attribute keeps the current value, false for a new element.
        if (this.virtual == true) {
            writeBoolean(node, VIRTUAL_PROPERTY, this.virtual);
        }

        return node;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat parser, FeedbackMonitor options) throws IOException, LoadException {
        super.readContent(node, parser, options);
        // Reads "virtual" back, falling back to the current value when the attribute is absent.
        // This runs in readContent, while readPmProperties only calls the base class.
        setVirtual(readBoolean(node, VIRTUAL_PROPERTY, this.virtual));
    }

    @Override
    protected void readPmProperties(ModelNode node, ReadFormat parser, FeedbackMonitor options) throws IOException, LoadException {
        super.readPmProperties(node, parser, options);
    }

    @Override
    public boolean setModelPropertyAsBoolean(String propertyName, boolean value) {
        if (VIRTUAL_PROPERTY.equals(propertyName)) {
            setVirtual(value);
            return true;
        }
        return super.setModelPropertyAsBoolean(propertyName, value);
    }

    @Override
    public boolean getModelPropertyAsBoolean(String propertyName) {
        if (VIRTUAL_PROPERTY.equals(propertyName)) {
            return isVirtual();
        }
        return super.getModelPropertyAsBoolean(propertyName);
    }

    @Override
    public String getModelPropertyAsString(String propertyName) {
        if (VIRTUAL_PROPERTY.equals(propertyName)) {
            // The string form is "true" or "false".
            return String.valueOf(isVirtual());
        }
        return super.getModelPropertyAsString(propertyName);
    }

    public void setVirtual(boolean value) {
        // An equal value returns early, so repeated sets fire no event and do not mark the element
        // modified; the field is updated before modified() and the event, so listeners see the new
        // value.
        if (virtual != value) {
            boolean oldValue = virtual;
            virtual = value;
            this.modified();
            this.r_firePropertyChange(VIRTUAL_PROPERTY, oldValue, value);
            this.r_updateTicketFromProject();
        }
    }

    public boolean isVirtual() {
        return virtual;
    }
}
