/*
 * Adds an integer show option to a diagram node and keeps it consistent across saving, loading,
 * the property interface, copying and change tracking. The option starts at OPTION_DEFAULT, and
 * serialize writes it only when it differs from that value. deserialize reads the option back,
 * falling back to the current value when the key is missing. Every change goes through
 * setShowOption, which redraws and notifies only on a real change. writeChanges compares the
 * current option with the stored node and emits add or update records.
 */
package app.ui;

import java.io.IOException;
import java.util.Collection;

/**
 * Diagram element with a show option property.
 */
public abstract class ArchiMateOptionDiagram extends ActivityNode {

    public static final String SHOW_OPTION_KEY = "showOption";

    public final static int OPTION_DEFAULT = 1;

    public final static int OPTION_TWO = 2;

    public final static int OPTION_THREE = 3;

    /**
     * OPTION_LAST is the highest defined option and currently equals OPTION_THREE.
     */
    public final static int OPTION_LAST = OPTION_THREE;

    protected int option = OPTION_DEFAULT;

    /**
     * Constructs a new option diagram.
     */
    public ArchiMateOptionDiagram() {
        super("ArchiMateSystemSoftware");
    }

    protected ArchiMateOptionDiagram(String type) {
        super(type);
    }

    @Override
    public String getTypeName() {
        return "ArchiMateDiagram";
    }

    @Override
    protected ModelNode serialize(PersistenceFormat format) throws IOException {
        ModelNode node = super.serialize(format);
        // Skipping the default keeps saved nodes smaller, and the fallback in deserialize restores
        // the default when the key is absent.
        if (this.option != OPTION_DEFAULT)
            writeInt(node, SHOW_OPTION_KEY, this.option);
        return node;
    }

    @Override
    protected void deserialize(ModelNode node, ReadContext context) throws IOException, LoadException {
        super.deserialize(node, context);
        // Passing this.option as the fallback means a missing key leaves the field unchanged, so
        // setShowOption then does nothing.
        setShowOption(readInt(node, SHOW_OPTION_KEY, this.option));
    }

    @Override
    protected void deserialize(ModelNode node, ReadContext context, ReadOptions options) throws IOException, LoadException {
        super.deserialize(node, context, options);
    }

    @Override
    protected void collectProperties(Collection aggregate) {
        super.collectProperties(aggregate);
        // Exposes the option as an editable property under the same key that setProperty and
        // getIntProperty recognise.
        aggregate.add(new ConnectorEnd2(this, SHOW_OPTION_KEY, 'e'));
    }

    @Override
    public void setProperty(String name, int value) {
        if (SHOW_OPTION_KEY.equals(name))
            setShowOption(value);
        else
            super.setProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (SHOW_OPTION_KEY.equals(name))
            return getShowOption();
        else
            return super.getIntProperty(name);
    }

    @Override
    protected DiagramElement copyElement(ElementContext context, ModelRepository2 repository, boolean reverse) {
        DiagramElement diagramElement = super.copyElement(context, repository, reverse);
        ((ArchiMateOptionDiagram) diagramElement).setShowOption(getShowOption());
        return diagramElement;
    }

    public void setShowOption(int option) {
        // Equal values return early, so setting the same option twice causes no redraw and no
        // change notification.
        if (option != this.option) {
            this.option = option;

            refreshView();

            notifyPropertyChanged(SHOW_OPTION_KEY);
        }
    }

    public int getShowOption() {
        return this.option;
    }

    @Override
    protected void writeChanges(ModelNode node, ChangeSet changes, SaveContext context) {
        super.writeChanges(node, changes, context);

        // A null node means there is no stored counterpart, so an add record is written only for a
        // non-default option.
        if (node == null) {
            if (this.option != OPTION_DEFAULT) {
                ChangeRecord record = new ChangeRecord('a', SHOW_OPTION_KEY);
                record.setWriter(new ChangeRecordWriter(record, changes));
                record.writeValue(this.option);
                changes.add(record);
            }
        } else {
            ModelValue value = node.getValueByName(SHOW_OPTION_KEY);
            // With a defined stored value, an update record is written only when the values
            // differ; for example, stored 2 and current 3 record 3, then 2.
            if (value != null && value.isDefined()) {
                int oldOption = value.getIntValue();
                if (this.option != oldOption) {
                    ChangeRecord record = new ChangeRecord('u', SHOW_OPTION_KEY);
                    record.setWriter(new ChangeRecordWriter(record, changes));
                    record.writeValue(this.option);
                    record.writeNewValue(oldOption);
                    changes.add(record);
                }
            } else if (this.option != OPTION_DEFAULT) {
                ChangeRecord record = new ChangeRecord('u', SHOW_OPTION_KEY);
                record.setWriter(new ChangeRecordWriter(record, changes));
                record.writeValue(this.option);
                changes.add(record);
            }
        }
    }

}
