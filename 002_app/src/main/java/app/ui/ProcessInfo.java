package app.ui;

import java.util.Date;

/**
 * A business process: its diagram, with the header the process is published under (number,
 * description, publish date) and the addresses of the elements that give its input, output and
 * control.
 */
public class ProcessInfo extends Diagram2 implements ProcessItem, ProcessDiagram {

    /**
     * Used as both the type and the name passed to Diagram2 by the no-argument constructor.
     */
    public static final String DIAGRAM_TYPE = "BusinessProcessDiagram";

    private int processId;
    private String description;
    private Date publishDate;
    private String inputAddress;
    private String outputAddress;
    private String controlAddress;

    public ProcessInfo() {
        super(DIAGRAM_TYPE, DIAGRAM_TYPE);
    }

    /** The root of the model the process is in, or null while it is in no project. */
    public ProjectModel getProjectModel() {
        ModelRepository2 repository = getModelRepository();
        // Null while the diagram is in no repository.
        return repository == null ? null : repository.getRoot();
    }

    public int getProcessId() {
        return processId;
    }

    /** The number the process is published under. */
    public void setId(int value) {
        processId = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        description = value;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Date value) {
        publishDate = value;
    }

    /** Who published the process, as the workflow server lists it (XmlModelParser). */
    private Member creator;
    private Category category;
    private Industry industry;

    public void setCreator(Member value) {
        creator = value;
    }

    public void setCategory(Category value) {
        category = value;
    }

    public void setIndustry(Industry value) {
        industry = value;
    }

    public String getInputAddress() {
        return inputAddress;
    }

    public void setInputAddress(String value) {
        inputAddress = value;
    }

    public String getOutputAddress() {
        return outputAddress;
    }

    public void setOutputAddress(String value) {
        outputAddress = value;
    }

    public String getControlAddress() {
        return controlAddress;
    }

    public void setControlAddress(String value) {
        controlAddress = value;
    }

    /** The process's shapes of the type, such as "BPStartEvent". */
    public DiagramElement[] getShapes(String type) {
        return findElementsByType(type);
    }

    public int countShapes(String type) {
        return getShapes(type).length;
    }

    public ActivityNode[] getActivityNodes() {
        // The no-argument getShapes is the superclass's; it returns every shape.
        return getShapes();
    }

    /** The repository creates saved process diagrams through this constructor. */
    public ProcessInfo(ElementType2 type) {
        super(type);
    }

    // ---- the IDs shown on the shapes (ShowIdOptionsSupport) ----

    /** How the shapes show their IDs: NOT_SHOW, BELOW_CAPTION, AS_LABEL or CUSTOMIZED. */
    public static final String SHOW_ID_OPTION_KEY = "showIdOption";
    /** The pattern a customized ID is shown in ({0} is the ID), set by Configure Show ID Options. */
    public static final String SHOW_ID_OPTIONS_KEY = "5CfSoIdOps";
    /**
     * The only valid show-id values are 0 to 3; setShowIdOption turns any other value into
     * NOT_SHOW.
     */
    public static final int NOT_SHOW = 0;
    public static final int BELOW_CAPTION = 1;
    public static final int AS_LABEL = 2;
    public static final int CUSTOMIZED = 3;
    public static final String DEFAULT_SHOW_ID_FORMAT = "ID: {0}";

    /**
     * The diagram's options by key, such as the sub-process form (SubProcessFormController); a
     * change of one is recorded for undo.
     */
    private final java.util.Map<String, Object> options = new java.util.HashMap<String, Object>() {
        // Every put records an edit, including the put a restore makes and the put in readContent.
        // The edit saves the key's value before super.put changes it; putting 2 over 1 saves 1,
        // and an undo puts 1 back.
        @Override
        public Object put(final String key, Object value) {
            ChangeRecorder.current().record(new ChangeRecorder.SwapEdit() {
                { save(); }

                protected Object current() {
                    // get here is the enclosing map's get.
                    return get(key);
                }

                protected void restore(Object value) {
                    put(key, value);
                }
            });
            return super.put(key, value);
        }
    };

    public java.util.Map<String, Object> getOptions() {
        return options;
    }

    /**
     * Each new instance takes the preference. readContent then overwrites it, and a file without
     * the key gives NOT_SHOW, not the preference.
     */
    private int showIdOption = defaultShowIdOption();
    private String showIdFormat = DEFAULT_SHOW_ID_FORMAT;

    /** A new diagram shows IDs as Tools > Options > Business Process says (ProcessPreferences). */
    private static int defaultShowIdOption() {
        return AppContext.getInstance().getProcessPreferences().getShowIdOption();
    }

    /** The state the shapes on the process diagram show: the show-id option (BoundedShapeElement). */
    public int getState() {
        return getShowIdOption();
    }

    public int getShowIdOption() {
        return showIdOption;
    }

    /** An option out of 0 to 3 shows no IDs. */
    public void setShowIdOption(int value) {
        // Putting 7 here is the same as putting 0.
        if (value < NOT_SHOW || value > CUSTOMIZED) {
            value = NOT_SHOW;
        }
        // Setting the value the option already has neither marks the diagram modified nor fires an
        // event.
        if (showIdOption != value) {
            int oldValue = showIdOption;
            showIdOption = value;
            // The diagram is marked modified before listeners are told.
            modified();
            r_firePropertyChange(SHOW_ID_OPTION_KEY, oldValue, value);
        }
    }

    public String getShowIdFormat() {
        return showIdFormat;
    }

    public void setShowIdFormat(String value) {
        // Null or "" restores the default pattern, so showIdFormat is never null.
        if (value == null || value.length() == 0) {
            value = DEFAULT_SHOW_ID_FORMAT;
        }
        if (!showIdFormat.equals(value)) {
            String oldValue = showIdFormat;
            showIdFormat = value;
            modified();
            r_firePropertyChange(SHOW_ID_OPTIONS_KEY, oldValue, value);
        }
    }

    /** The text the shape of the element shows as its ID: the customized pattern filled in, else the ID. */
    public String getShownId(DiagramElement shape) {
        ModelElement2 model = shape.getModelElement();
        // The model element's id comes before the shape's own.
        String id = model != null ? model.getId() : shape.getId();
        if (id == null) {
            return null;
        }
        // Only CUSTOMIZED changes the text; every other option gives the plain ID.
        if (showIdOption == CUSTOMIZED) {
            try {
                // "ID: {0}" with the ID "P1" gives "ID: P1". Single quotes in the pattern are
                // MessageFormat quotes, and a malformed pattern gives the plain ID.
                return java.text.MessageFormat.format(showIdFormat, id);
            } catch (IllegalArgumentException e) {
                return id;
            }
        }
        return id;
    }

    /** The customized ID pattern is kept as a property of the diagram; changing it is recorded for undo. */
    @Override
    public void setProperty(String key, Object value) {
        if (SHOW_ID_OPTIONS_KEY.equals(key)) {
            // The change is recorded before the format is set; a value equal to the current format
            // records nothing.
            if (value == null || !showIdFormat.equals(value.toString())) {
                ChangeRecorder.current().record(new PropertyChange(this, key, String.class));
            }
            setShowIdFormat(value == null ? null : value.toString());
        } else {
            super.setProperty(key, value);
        }
    }

    @Override
    public Object getProperty(String key) {
        // The format is read from the field, not from the superclass's properties.
        return SHOW_ID_OPTIONS_KEY.equals(key) ? showIdFormat : super.getProperty(key);
    }

    @Override
    public int getModelPropertyAsInt(String key) {
        return SHOW_ID_OPTION_KEY.equals(key) ? showIdOption : super.getModelPropertyAsInt(key);
    }

    @Override
    public boolean setModelPropertyAsInt(String key, int value) {
        if (SHOW_ID_OPTION_KEY.equals(key)) {
            // Handled here; the superclass never sees the key.
            setShowIdOption(value);
            return true;
        }
        return super.setModelPropertyAsInt(key, value);
    }

    @Override
    public String getModelPropertyAsString(String key) {
        return SHOW_ID_OPTIONS_KEY.equals(key) ? showIdFormat : super.getModelPropertyAsString(key);
    }

    @Override
    public boolean setModelPropertyAsString(String key, String value) {
        if (SHOW_ID_OPTIONS_KEY.equals(key)) {
            setShowIdFormat(value);
            return true;
        }
        return super.setModelPropertyAsString(key, value);
    }

    @Override
    protected ModelNode writeContent(PersistenceFormat format) throws java.io.IOException {
        ModelNode node = super.writeContent(format);
        // The show-id values are written after the superclass's content.
        writeInt(node, SHOW_ID_OPTION_KEY, showIdOption);
        writeString(node, SHOW_ID_OPTIONS_KEY, showIdFormat);
        // The sub-process form is saved only when it is a Number; any other value is dropped.
        Object form = options.get(SubProcessFormController.SUB_PROCESS_FORM_KEY);
        if (form instanceof Number) {
            writeInt(node, SubProcessFormController.SUB_PROCESS_FORM_KEY, ((Number) form).intValue());
        }
        return node;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws java.io.IOException, LoadException {
        super.readContent(node, format, monitor);
        // A file without the key shows no IDs, whatever the preference says.
        showIdOption = readInt(node, SHOW_ID_OPTION_KEY, NOT_SHOW);
        showIdFormat = readString(node, SHOW_ID_OPTIONS_KEY, DEFAULT_SHOW_ID_FORMAT);
        // -1 marks the key as absent; a negative stored form is dropped.
        int form = readInt(node, SubProcessFormController.SUB_PROCESS_FORM_KEY, -1);
        if (form >= 0) {
            // This put goes through the recording map, so it records an edit like any other
            // change.
            options.put(SubProcessFormController.SUB_PROCESS_FORM_KEY, Integer.valueOf(form));
        }
    }

    // ---- the addresses of the process's simulation, checklist and workflow variables ----

    public String getSimulacianDetailsAddress() {
        return getCustomProperty("simulacianDetailsAddress");
    }

    public String getChecklistItemContainerAddress() {
        return getCustomProperty("checklistItemContainerAddress");
    }

    public String getWorkflowmaticVariableContainerAddress() {
        return getCustomProperty("workflowmaticVariableContainerAddress");
    }
}
