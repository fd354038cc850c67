package app.ui;

import java.io.IOException;

/**
 * A class diagram: a diagram that also keeps how its classes, attributes, operations and
 * generalizations are shown (the options the plug-in API's class diagram UI model reads and
 * sets). They are saved and reopened with the project.
 */
public class ClassDiagram extends Diagram2 {

    /** The diagram type, also the model type class diagrams are saved under. */
    public static final String TYPE = "ClassDiagram";
    /**
     * Each key names both the property-change event and the saved value. Renaming a key fires a
     * different event, and diagrams saved under the old key read back as the default.
     */
    public static final String SHOW_ATTRIBUTE_GETTER_SETTER_KEY = "showAttributeGetterSetter";
    public static final String SHOW_CLASS_OWNER_KEY = "showClassOwner";
    public static final String SHOW_PACKAGE_OWNER_KEY = "showPackageOwner";
    public static final String SHOW_TEMPLATE_INFO_OF_GENERALIZATION_AND_REALIZATION_KEY = "showTemplateInfoOfGeneralizationAndRealization";
    public static final String SUPPRESS_IMPLIED1_MULTIPLICITY_FOR_ATTRIBUTE_AND_ASSOCIATION_END_KEY = "suppressImplied1MultiplicityForAttributeAndAssociationEnd";
    public static final String SHOW_CLASS_EMPTY_COMPARTMENTS_KEY = "showClassEmptyCompartments";
    public static final String SHOW_ATTRIBUTES_CODE_DETAILS_KEY = "showAttributesCodeDetails";
    public static final String SHOW_ATTRIBUTES_TYPE_KEY = "showAttributesType";
    public static final String SHOW_OPERATIONS_PARAMETERS_KEY = "showOperationsParameters";
    public static final String SHOW_OPERATIONS_RETURN_TYPE_KEY = "showOperationsReturnType";
    public static final String SHOW_OPERATIONS_CODE_DETAILS_KEY = "showOperationsCodeDetails";
    public static final String SHOW_PARAMETERS_CODE_DETAILS_KEY = "showParametersCodeDetails";
    public static final String SHOW_ELLIPSIS_FOR_UNSHOWN_CLASS_MEMBERS_KEY = "showEllipsisForUnshownClassMembers";
    public static final String GENERALIZATION_SET_NOTATION_KEY = "generalizationSetNotation";

    /**
     * Fields start at false and 0, the same defaults readContent uses for a missing key. A new
     * diagram therefore looks like a saved one that lacks every option.
     */
    private boolean showAttributeGetterSetter;
    private int showClassOwner;
    private int showPackageOwner;
    private boolean showTemplateInfoOfGeneralizationAndRealization;
    private boolean suppressImplied1MultiplicityForAttributeAndAssociationEnd;
    private int showClassEmptyCompartments;
    private int showAttributesCodeDetails;
    private int showAttributesType;
    private int showOperationsParameters;
    private int showOperationsReturnType;
    private int showOperationsCodeDetails;
    private int showParametersCodeDetails;
    private int showEllipsisForUnshownClassMembers;
    private int generalizationSetNotation;

    /** The repository creates saved diagrams through this constructor; the values are read back. */
    public ClassDiagram(ElementType2 type) {
        super(type);
    }

    public ClassDiagram() {
        // A new diagram of this type; every option is false or 0.
        super(TYPE, TYPE);
    }

    public boolean isShowAttributeGetterSetter() {
        return showAttributeGetterSetter;
    }

    public void setShowAttributeGetterSetter(boolean value) {
        // Setting the present value does nothing: the diagram is not marked modified and no event
        // fires. The field changes before modified() and the event, so listeners read the new
        // value.
        if (showAttributeGetterSetter != value) {
            boolean oldValue = showAttributeGetterSetter;
            showAttributeGetterSetter = value;
            modified();
            r_firePropertyChange(SHOW_ATTRIBUTE_GETTER_SETTER_KEY, oldValue, value);
        }
    }

    public int getShowClassOwner() {
        return showClassOwner;
    }

    public void setShowClassOwner(int value) {
        // Same pattern as setShowAttributeGetterSetter. The int is not range-checked, so any value
        // is stored, shown to listeners and saved as is.
        if (showClassOwner != value) {
            int oldValue = showClassOwner;
            showClassOwner = value;
            modified();
            r_firePropertyChange(SHOW_CLASS_OWNER_KEY, oldValue, value);
        }
    }

    public int getShowPackageOwner() {
        return showPackageOwner;
    }

    /**
     * Same pattern; any int is accepted.
     */
    public void setShowPackageOwner(int value) {
        if (showPackageOwner != value) {
            int oldValue = showPackageOwner;
            showPackageOwner = value;
            modified();
            r_firePropertyChange(SHOW_PACKAGE_OWNER_KEY, oldValue, value);
        }
    }

    public boolean isShowTemplateInfoOfGeneralizationAndRealization() {
        return showTemplateInfoOfGeneralizationAndRealization;
    }

    /**
     * Same pattern as setShowAttributeGetterSetter.
     */
    public void setShowTemplateInfoOfGeneralizationAndRealization(boolean value) {
        if (showTemplateInfoOfGeneralizationAndRealization != value) {
            boolean oldValue = showTemplateInfoOfGeneralizationAndRealization;
            showTemplateInfoOfGeneralizationAndRealization = value;
            modified();
            r_firePropertyChange(SHOW_TEMPLATE_INFO_OF_GENERALIZATION_AND_REALIZATION_KEY, oldValue, value);
        }
    }

    public boolean isSuppressImplied1MultiplicityForAttributeAndAssociationEnd() {
        return suppressImplied1MultiplicityForAttributeAndAssociationEnd;
    }

    public void setSuppressImplied1MultiplicityForAttributeAndAssociationEnd(boolean value) {
        if (suppressImplied1MultiplicityForAttributeAndAssociationEnd != value) {
            boolean oldValue = suppressImplied1MultiplicityForAttributeAndAssociationEnd;
            suppressImplied1MultiplicityForAttributeAndAssociationEnd = value;
            modified();
            r_firePropertyChange(SUPPRESS_IMPLIED1_MULTIPLICITY_FOR_ATTRIBUTE_AND_ASSOCIATION_END_KEY, oldValue, value);
        }
    }

    public int getShowClassEmptyCompartments() {
        return showClassEmptyCompartments;
    }

    /**
     * Same pattern; any int is accepted and saved.
     */
    public void setShowClassEmptyCompartments(int value) {
        if (showClassEmptyCompartments != value) {
            int oldValue = showClassEmptyCompartments;
            showClassEmptyCompartments = value;
            modified();
            r_firePropertyChange(SHOW_CLASS_EMPTY_COMPARTMENTS_KEY, oldValue, value);
        }
    }

    public int getShowAttributesCodeDetails() {
        return showAttributesCodeDetails;
    }

    public void setShowAttributesCodeDetails(int value) {
        if (showAttributesCodeDetails != value) {
            int oldValue = showAttributesCodeDetails;
            showAttributesCodeDetails = value;
            modified();
            r_firePropertyChange(SHOW_ATTRIBUTES_CODE_DETAILS_KEY, oldValue, value);
        }
    }

    public int getShowAttributesType() {
        return showAttributesType;
    }

    public void setShowAttributesType(int value) {
        if (showAttributesType != value) {
            int oldValue = showAttributesType;
            showAttributesType = value;
            modified();
            r_firePropertyChange(SHOW_ATTRIBUTES_TYPE_KEY, oldValue, value);
        }
    }

    public int getShowOperationsParameters() {
        return showOperationsParameters;
    }

    public void setShowOperationsParameters(int value) {
        if (showOperationsParameters != value) {
            int oldValue = showOperationsParameters;
            showOperationsParameters = value;
            modified();
            r_firePropertyChange(SHOW_OPERATIONS_PARAMETERS_KEY, oldValue, value);
        }
    }

    public int getShowOperationsReturnType() {
        return showOperationsReturnType;
    }

    public void setShowOperationsReturnType(int value) {
        if (showOperationsReturnType != value) {
            int oldValue = showOperationsReturnType;
            showOperationsReturnType = value;
            modified();
            r_firePropertyChange(SHOW_OPERATIONS_RETURN_TYPE_KEY, oldValue, value);
        }
    }

    public int getShowOperationsCodeDetails() {
        return showOperationsCodeDetails;
    }

    public void setShowOperationsCodeDetails(int value) {
        if (showOperationsCodeDetails != value) {
            int oldValue = showOperationsCodeDetails;
            showOperationsCodeDetails = value;
            modified();
            r_firePropertyChange(SHOW_OPERATIONS_CODE_DETAILS_KEY, oldValue, value);
        }
    }

    public int getShowParametersCodeDetails() {
        return showParametersCodeDetails;
    }

    public void setShowParametersCodeDetails(int value) {
        if (showParametersCodeDetails != value) {
            int oldValue = showParametersCodeDetails;
            showParametersCodeDetails = value;
            modified();
            r_firePropertyChange(SHOW_PARAMETERS_CODE_DETAILS_KEY, oldValue, value);
        }
    }

    public int getShowEllipsisForUnshownClassMembers() {
        return showEllipsisForUnshownClassMembers;
    }

    public void setShowEllipsisForUnshownClassMembers(int value) {
        if (showEllipsisForUnshownClassMembers != value) {
            int oldValue = showEllipsisForUnshownClassMembers;
            showEllipsisForUnshownClassMembers = value;
            modified();
            r_firePropertyChange(SHOW_ELLIPSIS_FOR_UNSHOWN_CLASS_MEMBERS_KEY, oldValue, value);
        }
    }

    public int getGeneralizationSetNotation() {
        return generalizationSetNotation;
    }

    /**
     * Same pattern; any int is accepted and saved.
     */
    public void setGeneralizationSetNotation(int value) {
        if (generalizationSetNotation != value) {
            int oldValue = generalizationSetNotation;
            generalizationSetNotation = value;
            modified();
            r_firePropertyChange(GENERALIZATION_SET_NOTATION_KEY, oldValue, value);
        }
    }

    // ---- persistence ----

    @Override
    protected ModelNode writeContent(PersistenceFormat format) throws IOException {
        // The superclass writes its content first, and the options are added to the same node.
        ModelNode node = super.writeContent(format);
        // Every option is written, defaults included, under the key its property-change event
        // uses.
        writeBoolean(node, SHOW_ATTRIBUTE_GETTER_SETTER_KEY, showAttributeGetterSetter);
        writeInt(node, SHOW_CLASS_OWNER_KEY, showClassOwner);
        writeInt(node, SHOW_PACKAGE_OWNER_KEY, showPackageOwner);
        writeBoolean(node, SHOW_TEMPLATE_INFO_OF_GENERALIZATION_AND_REALIZATION_KEY, showTemplateInfoOfGeneralizationAndRealization);
        writeBoolean(node, SUPPRESS_IMPLIED1_MULTIPLICITY_FOR_ATTRIBUTE_AND_ASSOCIATION_END_KEY, suppressImplied1MultiplicityForAttributeAndAssociationEnd);
        writeInt(node, SHOW_CLASS_EMPTY_COMPARTMENTS_KEY, showClassEmptyCompartments);
        writeInt(node, SHOW_ATTRIBUTES_CODE_DETAILS_KEY, showAttributesCodeDetails);
        writeInt(node, SHOW_ATTRIBUTES_TYPE_KEY, showAttributesType);
        writeInt(node, SHOW_OPERATIONS_PARAMETERS_KEY, showOperationsParameters);
        writeInt(node, SHOW_OPERATIONS_RETURN_TYPE_KEY, showOperationsReturnType);
        writeInt(node, SHOW_OPERATIONS_CODE_DETAILS_KEY, showOperationsCodeDetails);
        writeInt(node, SHOW_PARAMETERS_CODE_DETAILS_KEY, showParametersCodeDetails);
        writeInt(node, SHOW_ELLIPSIS_FOR_UNSHOWN_CLASS_MEMBERS_KEY, showEllipsisForUnshownClassMembers);
        writeInt(node, GENERALIZATION_SET_NOTATION_KEY, generalizationSetNotation);
        return node;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        // The superclass reads its content first, and the options are read from the same node.
        super.readContent(node, format, monitor);
        // Fields are set directly, so reading marks nothing modified and fires no property change.
        // A missing key gives false or 0.
        showAttributeGetterSetter = readBoolean(node, SHOW_ATTRIBUTE_GETTER_SETTER_KEY, false);
        showClassOwner = readInt(node, SHOW_CLASS_OWNER_KEY, 0);
        showPackageOwner = readInt(node, SHOW_PACKAGE_OWNER_KEY, 0);
        showTemplateInfoOfGeneralizationAndRealization = readBoolean(node, SHOW_TEMPLATE_INFO_OF_GENERALIZATION_AND_REALIZATION_KEY, false);
        suppressImplied1MultiplicityForAttributeAndAssociationEnd = readBoolean(node, SUPPRESS_IMPLIED1_MULTIPLICITY_FOR_ATTRIBUTE_AND_ASSOCIATION_END_KEY, false);
        showClassEmptyCompartments = readInt(node, SHOW_CLASS_EMPTY_COMPARTMENTS_KEY, 0);
        showAttributesCodeDetails = readInt(node, SHOW_ATTRIBUTES_CODE_DETAILS_KEY, 0);
        showAttributesType = readInt(node, SHOW_ATTRIBUTES_TYPE_KEY, 0);
        showOperationsParameters = readInt(node, SHOW_OPERATIONS_PARAMETERS_KEY, 0);
        showOperationsReturnType = readInt(node, SHOW_OPERATIONS_RETURN_TYPE_KEY, 0);
        showOperationsCodeDetails = readInt(node, SHOW_OPERATIONS_CODE_DETAILS_KEY, 0);
        showParametersCodeDetails = readInt(node, SHOW_PARAMETERS_CODE_DETAILS_KEY, 0);
        showEllipsisForUnshownClassMembers = readInt(node, SHOW_ELLIPSIS_FOR_UNSHOWN_CLASS_MEMBERS_KEY, 0);
        generalizationSetNotation = readInt(node, GENERALIZATION_SET_NOTATION_KEY, 0);
    }
}
