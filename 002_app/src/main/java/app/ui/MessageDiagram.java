/*
 * A message edge that carries four display options: a folded flag and three int options for
 * parameter names, arguments and the operation signature. These options are kept in step with
 * saving, loading, the generic property API, copying and change tracking. Each setter ignores an
 * unchanged value; otherwise it marks the element modified and fires a property change under the
 * option's key. Saving writes only options that differ from their defaults. Loading falls back to
 * the current field for each one, so missing attributes keep the defaults. collectChanges compares
 * the options with a previously saved node.
 */
package app.ui;

import java.io.IOException;
import java.util.Collection;

/**
 * A message of an interaction diagram with display options for its
 * operation signature.
 */
public abstract class MessageDiagram extends ControlFlowEdge implements ConfigurableElement {


    /**
     * The same key names the saved attribute, the boolean property, the fired property change and
     * the change record for the folded flag.
     */
    public static final String FOLDED_KEY = "folded";

    public static final String FC_WRAP_ACTION = "0FcWrAtMl";
    public static final String CREATE_ACTS_ACTION = "1CrActs";
    public static final String SWITCH_GLOBAL_DIALOG_ACTION = "1SwSlGbOpDlg";
    public static final String SWITCH_LOCAL_DIALOG_ACTION = "5SwSlGbAtDlg";
    public static final String SWITCH_MESSAGE_ACTION = "2SwWhMsg";
    public static final String SWITCH_CLASS_HIGHLIGHT_ACTION =
            "3SwClHi";
    public static final String CREATE_CB_FG_ACTION = "4CrCbFg";

    public static final byte FOLDED_OFF = 0;
    public static final byte FOLDED_ON = 1;
    public static final byte FOLDED_AUTO = 2;

    public static final String SHOW_PARAMETER_NAMES_KEY =
            "showParameterNamesInMessageOperationSignature";
    /**
     * Values for the parameter-name option. PARAM_NAMES_NONE is the default and is never written
     * on save.
     */
    public static final byte PARAM_NAMES_NONE = 0;
    public static final byte PARAM_NAMES_ONE = 1;
    public static final byte PARAM_NAMES_TWO = 2;

    public static final String SHOW_ARGUMENTS_KEY =
            "showArgumentsInMessageOperationSignature";
    public static final byte ARGUMENTS_NONE = 0;
    public static final byte ARGUMENTS_ONE = 1;
    public static final byte ARGUMENTS_TWO = 2;

    public static final String SHOW_MESSAGE_OPERATION_KEY =
            "showMessageOperationSignature";

    /**
     * These defaults are the values toModelNode skips, so an element whose options are all at
     * their defaults saves no option attributes.
     */
    protected boolean folded = false;
    protected int showParameterNames = PARAM_NAMES_NONE;
    protected int showArguments = ARGUMENTS_NONE;
    protected int showMessageOperation = PARAM_NAMES_NONE;

    public MessageDiagram() {
        // The no-argument form uses the type name Message; subclasses pass their own type name.
        super("Message");
    }

    protected MessageDiagram(String movableDiagramType) {
        super(movableDiagramType);
    }

    @Override
    public String getDiagramType() {
        return "InteractionDiagram";
    }

    @Override
    protected ModelNode toModelNode(PersistenceFormat format) throws IOException {
        ModelNode tree = super.toModelNode(format);
        // Only a true flag is written. False is the default, and load gets it back through its
        // fallback.
        if (folded)
            writeAttribute(tree, FOLDED_KEY, folded);
        if (showParameterNames != PARAM_NAMES_NONE)
            writeAttribute(tree, SHOW_PARAMETER_NAMES_KEY, showParameterNames);
        if (showArguments != ARGUMENTS_NONE)
            writeAttribute(tree, SHOW_ARGUMENTS_KEY, showArguments);
        if (showMessageOperation != PARAM_NAMES_NONE)
            writeAttribute(tree, SHOW_MESSAGE_OPERATION_KEY,
                    showMessageOperation);
        return tree;
    }


    @Override
    protected void load(ModelNode tree, DiagramLoadContext config)
            throws IOException, LoadException {
        super.load(tree, config);
        // Each read falls back to the current field value, so a tree that lacks an attribute
        // leaves that option as it was. The setters mark the element modified and fire an event
        // only when a loaded value differs.
        this.setFolded(readAttribute(tree, FOLDED_KEY, folded));
        this.setShowParameterNames(readAttribute(tree,
                SHOW_PARAMETER_NAMES_KEY,
                showParameterNames));
        this.setShowArguments(readAttribute(tree, SHOW_ARGUMENTS_KEY,
                showArguments));
        this.setShowMessageOperation(readAttribute(tree,
                SHOW_MESSAGE_OPERATION_KEY,
                showMessageOperation));
    }

    @Override
    protected void convert(ModelNode tree, DiagramLoadContext convertedDiagram,
                           ConversionRepository repos)
            throws IOException, LoadException {
        super.convert(tree, convertedDiagram, repos);
    }

    @Override
    protected void collectProperties(Collection index) {
        super.collectProperties(index);
        // Registers all four option keys in the property index next to the inherited properties.
        index.add(new ConnectorEnd2(this, FOLDED_KEY, 'a'));
        index.add(new ConnectorEnd2(this,
                SHOW_PARAMETER_NAMES_KEY, 'e'));
        index.add(new ConnectorEnd2(this, SHOW_ARGUMENTS_KEY, 'e'));
        index.add(new ConnectorEnd2(this,
                SHOW_MESSAGE_OPERATION_KEY, 'e'));
    }

    @Override
    public void setBooleanProperty(String key, boolean value) {
        // Unknown keys go to the superclass, so inherited boolean properties still work through
        // this override.
        if (FOLDED_KEY.equals(key))
            this.setFolded(value);
        else
            super.setBooleanProperty(key, value);
    }

    @Override
    public boolean getBooleanProperty(String key) {
        if (FOLDED_KEY.equals(key))
            return this.isFolded();
        else
            return super.getBooleanProperty(key);
    }

    @Override
    public void setIntProperty(String key, int value) {
        // Each of the three int keys is routed to its setter, so changes made through this generic
        // API also mark the element modified and fire events. Any other key falls through to the
        // superclass.
        if (SHOW_PARAMETER_NAMES_KEY.equals(key)) {
            this.setShowParameterNames(value);
        } else if (SHOW_ARGUMENTS_KEY.equals(key)) {
            this.setShowArguments(value);
        } else if (SHOW_MESSAGE_OPERATION_KEY.equals(key)) {
            this.setShowMessageOperation(value);
        } else
            super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (SHOW_PARAMETER_NAMES_KEY.equals(key)) {
            return this.getShowParameterNames();
        } else if (SHOW_ARGUMENTS_KEY.equals(key)) {
            return this.getShowArguments();
        } else if (SHOW_MESSAGE_OPERATION_KEY.equals(key)) {
            return this.getShowMessageOperation();
        } else
            return super.getIntProperty(key);
    }


    @Override
    protected DiagramElement copy(CopyContext map,
                                  ModelRepository2 repos,
                                  boolean root) {
        // The superclass builds the copy, which must be a MessageDiagram for the cast to hold. The
        // options are then copied through the setters, so the copy is marked modified for each
        // option that differs from its current value.
        DiagramElement diagram = super.copy(map, repos, root);
        MessageDiagram copy = (MessageDiagram) diagram;
        copy.setFolded(this.isFolded());
        copy.setShowParameterNames(this.getShowParameterNames());
        copy.setShowArguments(this.getShowArguments());
        copy.setShowMessageOperation(this.getShowMessageOperation());
        return diagram;
    }

    public void setFolded(boolean on) {
        // An equal value returns at once, with no modification mark and no event.
        if (on != folded) {
            this.folded = on;
            markModified();
            firePropertyChanged(FOLDED_KEY);
        }
    }

    public boolean isFolded() {
        return folded;
    }

    /**
     * Compares the old node with the current state and records an
     * attribute change for every difference.
     */
    @Override
    protected void collectChanges(ModelNode oldNode,
                                  ChangeSet changeSet,
                                  ChangeRecorder erc) {
        // Every option follows the same rules. With no old node, a non-default value records an
        // 'a' change with only a new value. If the old node holds the attribute, a differing value
        // records a 'u' change with old and new values. If the old node lacks the attribute, a
        // non-default value records a 'u' change with only the new value.
        super.collectChanges(oldNode, changeSet, erc);

        // folded
        if (oldNode == null) {
            if (folded) {
                AttributeChange change =
                        new AttributeChange('a', FOLDED_KEY);
                change.setHandler(new BooleanChangeHandler(change,
                        changeSet));
                change.setNewValue(folded);
                changeSet.add(change);
            }
        } else {
            ModelAttribute attrib =
                    oldNode.getAttribute(FOLDED_KEY);
            if ((attrib != null) && attrib.hasValue()) {
                boolean oldBool = attrib.getBooleanValue();
                if (folded != oldBool) {
                    AttributeChange change = new AttributeChange('u',
                            FOLDED_KEY);
                    change.setHandler(new BooleanChangeHandler(change,
                            changeSet));
                    change.setNewValue(folded);
                    change.setOldValue(oldBool);
                    changeSet.add(change);
                }
            } else if (folded) {
                AttributeChange change = new AttributeChange('u',
                        FOLDED_KEY);
                change.setHandler(new BooleanChangeHandler(change, changeSet));
                change.setNewValue(folded);
                changeSet.add(change);
            }
        }


        // showParameterNames
        if (oldNode == null) {
            if (showParameterNames != PARAM_NAMES_NONE) {
                AttributeChange change =
                        new AttributeChange('a',
                                SHOW_PARAMETER_NAMES_KEY);
                // Int options use IntChangeHandler, while the folded flag uses
                // BooleanChangeHandler.
                change.setHandler(new IntChangeHandler(change, changeSet));
                change.setNewValue(showParameterNames);
                changeSet.add(change);
            }
        } else {
            ModelAttribute attrib =
                    oldNode.getAttribute(SHOW_PARAMETER_NAMES_KEY);
            if ((attrib != null) && attrib.hasValue()) {
                int oldBool = attrib.getIntValue();
                if (showParameterNames != oldBool) {
                    AttributeChange change = new AttributeChange('u',
                            SHOW_PARAMETER_NAMES_KEY);
                    change.setHandler(new IntChangeHandler(change, changeSet));
                    change.setNewValue(showParameterNames);
                    change.setOldValue(oldBool);
                    changeSet.add(change);
                }
            } else if (showParameterNames != PARAM_NAMES_NONE) {
                AttributeChange change = new AttributeChange('u',
                        SHOW_PARAMETER_NAMES_KEY);
                change.setHandler(new IntChangeHandler(change, changeSet));
                change.setNewValue(showParameterNames);
                changeSet.add(change);
            }
        }


        // showArguments
        if (oldNode == null) {
            if (showArguments != ARGUMENTS_NONE) {
                AttributeChange change =
                        new AttributeChange('a', SHOW_ARGUMENTS_KEY);
                change.setHandler(new IntChangeHandler(change, changeSet));
                change.setNewValue(showArguments);
                changeSet.add(change);
            }
        } else {
            ModelAttribute attrib =
                    oldNode.getAttribute(SHOW_ARGUMENTS_KEY);
            // For example, an old node with showArguments 2 and a current value of 0 records a 'u'
            // change with old value 2 and new value 0. An old node without the attribute and a
            // current 0 records nothing.
            if ((attrib != null) && attrib.hasValue()) {
                int oldBool = attrib.getIntValue();
                if (showArguments != oldBool) {
                    AttributeChange change = new AttributeChange('u',
                            SHOW_ARGUMENTS_KEY);
                    change.setHandler(new IntChangeHandler(change, changeSet));
                    change.setNewValue(showArguments);
                    change.setOldValue(oldBool);
                    changeSet.add(change);
                }
            } else if (showArguments != ARGUMENTS_NONE) {
                AttributeChange change = new AttributeChange('u',
                        SHOW_ARGUMENTS_KEY);
                change.setHandler(new IntChangeHandler(change, changeSet));
                change.setNewValue(showArguments);
                changeSet.add(change);
            }
        }

        // showMessageOperation
        if (oldNode == null) {
            if (showMessageOperation != PARAM_NAMES_NONE) {
                AttributeChange change =
                        new AttributeChange('a',
                                SHOW_MESSAGE_OPERATION_KEY);
                change.setHandler(new IntChangeHandler(change, changeSet));
                change.setNewValue(showMessageOperation);
                changeSet.add(change);
            }
        } else {
            ModelAttribute attrib =
                    oldNode.getAttribute(SHOW_MESSAGE_OPERATION_KEY);
            if ((attrib != null) && attrib.hasValue()) {
                int oldBool = attrib.getIntValue();
                if (showMessageOperation != oldBool) {
                    AttributeChange change = new AttributeChange('u',
                            SHOW_MESSAGE_OPERATION_KEY);
                    change.setHandler(new IntChangeHandler(change, changeSet));
                    change.setNewValue(showMessageOperation);
                    change.setOldValue(oldBool);
                    changeSet.add(change);
                }
            } else if (showMessageOperation != PARAM_NAMES_NONE) {
                AttributeChange change = new AttributeChange('u',
                        SHOW_MESSAGE_OPERATION_KEY);
                change.setHandler(new IntChangeHandler(change, changeSet));
                change.setNewValue(showMessageOperation);
                changeSet.add(change);
            }
        }
    }

    /**
     * Any int is stored as given; this setter does not check it against the constants from 0 to 2.
     */
    public void setShowParameterNames(int option) {
        if (option != showParameterNames) {
            this.showParameterNames = option;
            markModified();
            firePropertyChanged(SHOW_PARAMETER_NAMES_KEY);
        }
    }

    public int getShowParameterNames() {
        return showParameterNames;
    }

    public void setShowArguments(int option) {
        if (option != showArguments) {
            this.showArguments = option;
            markModified();
            firePropertyChanged(SHOW_ARGUMENTS_KEY);
        }
    }

    public int getShowArguments() {
        return showArguments;
    }

    public void setShowMessageOperation(int option) {
        if (option != showMessageOperation) {
            this.showMessageOperation = option;
            markModified();
            firePropertyChanged(SHOW_MESSAGE_OPERATION_KEY);
        }
    }

    public int getShowMessageOperation() {
        return showMessageOperation;
    }


}
