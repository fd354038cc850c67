/*
 * Adds an integer show option to an activity-node diagram element and keeps it in step across
 * persistence, generic property access, template copying and change tracking. The option is
 * written only when it differs from OPTION_DEFAULT. When the key is absent on reading, the current
 * value is kept, so the default never needs to be stored. Each change made through setShowOption
 * marks the element changed and fires a property event, but only when the value actually differs.
 * collectChanges compares the option against a stored model node and records an add or update
 * entry.
 */
package app.ui;

import java.io.IOException;
import java.util.Collection;

/**
 * Base class for ArchiMate diagram elements that carry a show option.
 */
public abstract class ArchiMateDiagramModel extends ActivityNode {
    public static final String SHOW_OPTION_KEY = "showOption";
    public static final int OPTION_DEFAULT = 1;
    public static final int OPTION_SECOND = 2;
    public static final int OPTION_THIRD = 3;
    /**
     * Shares the value 2 with OPTION_SECOND, so a stored 2 reads back the same for either
     * constant.
     */
    public static final int OPTION_LEGACY = 2;

    /**
     * Starts at OPTION_DEFAULT, which is also the value buildModel leaves out and collectChanges
     * treats as nothing to record when no stored value exists.
     */
    protected int showOption = OPTION_DEFAULT;

    public ArchiMateDiagramModel() {
        super("ArchiMateDevice");
    }

    protected ArchiMateDiagramModel(String name) {
        super(name);
    }

    @Override
    public String getDiagramName() {
        return "ArchiMateDiagram";
    }

    @Override
    protected ModelNode buildModel(PersistenceFormat format) throws IOException {
        ModelNode node = super.buildModel(format);
        // The default is not written: a value of 1 yields no showOption entry, while 3 is written
        // as an int property.
        if (showOption != OPTION_DEFAULT) {
            writeIntProperty(node, SHOW_OPTION_KEY, showOption);
        }
        return node;
    }

    @Override
    protected void populate(ModelNode node, ModelReader reader) throws IOException, LoadException {
        super.populate(node, reader);
        // The current value is passed as the fallback, so a node without the key keeps the
        // existing option; going through setShowOption fires a change event only when the read
        // value differs.
        setShowOption(readIntProperty(node, SHOW_OPTION_KEY, showOption));
    }

    @Override
    protected void populateWith(ModelNode node, ModelReader reader, ReadOptions options) throws IOException, LoadException {
        super.populateWith(node, reader, options);
    }

    @Override
    protected void addProperties(Collection properties) {
        super.addProperties(properties);
        // Appends an entry for the show-option key after the inherited entries.
        properties.add(new ConnectorEnd2(this, SHOW_OPTION_KEY, 'e'));
    }

    @Override
    public void setIntProperty(String name, int value) {
        // Routes the show-option key to setShowOption so that generic property writes also mark
        // the element changed and notify listeners; any other name goes to the superclass.
        if (SHOW_OPTION_KEY.equals(name)) {
            setShowOption(value);
        } else {
            super.setIntProperty(name, value);
        }
    }

    @Override
    public int getIntProperty(String name) {
        if (SHOW_OPTION_KEY.equals(name)) {
            return getShowOption();
        }
        return super.getIntProperty(name);
    }

    @Override
    protected DiagramElement createFrom(ElementTemplate template,
                                        ModelRepository2 repository,
                                        boolean addRelationships) {
        // The superclass result is cast back, so it must be an instance of this class or the cast
        // throws.
        ArchiMateDiagramModel e = (ArchiMateDiagramModel) super.createFrom(template, repository, addRelationships);
        // Copy properties that are not automatically copied.
        e.setShowOption(getShowOption());
        return e;
    }

    public void setShowOption(int showOption) {
        // Equal values are ignored, so setting the same option again neither marks the element
        // changed nor fires an event.
        if (showOption != this.showOption) {
            this.showOption = showOption;
            markChanged();
            firePropertyChanged(SHOW_OPTION_KEY);
        }
    }

    public int getShowOption() {
        return showOption;
    }

    /**
     * Adds the change of the show option against the given model to the change list.
     */
    @Override
    protected void collectChanges(ModelNode model,
                                  ChangeList changes,
                                  ChangeOptions context) {
        super.collectChanges(model, changes, context);
        // With no stored model to compare against, a non-default option is recorded as an add
        // ('a') change without an old value, and the default records nothing.
        if (model == null) {
            if (showOption != OPTION_DEFAULT) {
                ModelChange change = new ModelChange('a', SHOW_OPTION_KEY);
                change.setValueSource(new ChangeValue(change, changes));
                change.setValue(showOption);
                changes.add(change);
            }
            return;
        }
        ModelProperty p = model.getProperty(SHOW_OPTION_KEY);
        // Only a property with a value set supplies an old value: stored 2 and current 3 records
        // an update from 2 to 3, while stored 3 and current 3 records nothing.
        if (p != null && p.isValueSet()) {
            int oldShowOption = p.getIntValue();
            if (showOption != oldShowOption) {
                ModelChange change = new ModelChange('u', SHOW_OPTION_KEY);
                change.setValueSource(new ChangeValue(change, changes));
                change.setValue(showOption);
                change.setOldValue(oldShowOption);
                changes.add(change);
            }
        }
        else if (showOption != OPTION_DEFAULT) {
            ModelChange change = new ModelChange('u', SHOW_OPTION_KEY);
            change.setValueSource(new ChangeValue(change, changes));
            change.setValue(showOption);
            changes.add(change);
        }
    }
}
