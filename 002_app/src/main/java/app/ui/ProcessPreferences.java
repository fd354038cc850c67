package app.ui;

import java.awt.Font;

/**
 * The business process modelling preferences of the modeler (Tools > Options > Business Process,
 * BpmnPreferencesPanel), kept in the options file (Settings) under "bpmn." keys. The show ID option
 * is the one a new business process diagram starts with (ProcessInfo), the expanded sub-process
 * content the sub-process form of a diagram that has not recorded one (SubProcessFormController),
 * and the ID prefix, digits and suffix make the sample ID the page shows (formatId).
 */
public class ProcessPreferences {

    /** The font the sample ID is shown in until another is chosen. */
    public static final Font DEFAULT_ID_FONT = new Font("Dialog", Font.PLAIN, 11);

    /** Stands in the prefix and the suffix for the name of the project. */
    public static final String PROJECT_NAME = "{project_name}";

    /**
     * Put before every key in store, restore, readByte and readBoolean, so each option is kept as
     * "bpmn." plus its field name.
     */
    private static final String PREFIX = "bpmn.";

    /**
     * The byte modes below take any value through their setters; only showIdOption, idDigits and
     * expandedSubProcessContent are range-checked.
     */
    private byte invalidConnectionMode;
    private byte laneHandleMode;
    private boolean showActivityTypeIcon = true;
    private boolean showConvertWarning = true;
    private boolean autoStretchPools = true;
    private boolean annotationFollowConnector = true;
    private byte showIdOption;
    private String idPrefix = "";
    private int idDigits = -1;
    private String idSuffix = "";
    private byte connectionPointStyle = 1;
    private byte connectorStyle = 5;
    private byte gatewayFlowMode;
    private byte defaultSubProcessType;
    private String defaultLanguage = "English";
    private byte expandedSubProcessContent = 1;
    private Font idFont = DEFAULT_ID_FONT;

    /** 0 prompt, 1 ignore all, 2 cancel the move. */
    public byte getInvalidConnectionMode() {
        return invalidConnectionMode;
    }

    public void setInvalidConnectionMode(byte mode) {
        invalidConnectionMode = mode;
    }

    /** 0 auto, 1 always show, 2 always hide. */
    public byte getLaneHandleMode() {
        return laneHandleMode;
    }

    public void setLaneHandleMode(byte mode) {
        laneHandleMode = mode;
    }

    public boolean isShowActivityTypeIcon() {
        return showActivityTypeIcon;
    }

    public void setShowActivityTypeIcon(boolean value) {
        showActivityTypeIcon = value;
    }

    public boolean isShowConvertWarning() {
        return showConvertWarning;
    }

    public void setShowConvertWarning(boolean value) {
        showConvertWarning = value;
    }

    public boolean isAutoStretchPools() {
        return autoStretchPools;
    }

    public void setAutoStretchPools(boolean value) {
        autoStretchPools = value;
    }

    public boolean isAnnotationFollowConnector() {
        return annotationFollowConnector;
    }

    public void setAnnotationFollowConnector(boolean value) {
        annotationFollowConnector = value;
    }

    /** The ProcessInfo code (NOT_SHOW, BELOW_CAPTION, AS_LABEL, CUSTOMIZED) new diagrams start with. */
    public byte getShowIdOption() {
        return showIdOption;
    }

    public void setShowIdOption(byte option) {
        // Any code outside NOT_SHOW to CUSTOMIZED becomes NOT_SHOW, so restore cannot load an
        // unknown code.
        showIdOption = option < ProcessInfo.NOT_SHOW || option > ProcessInfo.CUSTOMIZED ? ProcessInfo.NOT_SHOW : option;
    }

    public String getIdPrefix() {
        return idPrefix;
    }

    public void setIdPrefix(String value) {
        // Null becomes the empty string, so store never writes null for the prefix.
        idPrefix = value == null ? "" : value;
    }

    /** The digits of the number in an ID, 2 to 30, or -1 where they are not fixed. */
    public int getIdDigits() {
        return idDigits;
    }

    public void setIdDigits(int digits) {
        // Values such as 1, 31, 0 or any negative all become -1, meaning no fixed width.
        idDigits = digits >= 2 && digits <= 30 ? digits : -1;
    }

    public String getIdSuffix() {
        return idSuffix;
    }

    public void setIdSuffix(String value) {
        idSuffix = value == null ? "" : value;
    }

    /** 0 round the shape, 1 follow the center. */
    public byte getConnectionPointStyle() {
        return connectionPointStyle;
    }

    public void setConnectionPointStyle(byte style) {
        connectionPointStyle = style;
    }

    /** 0 rectilinear, 1 oblique, 2 curve, 4 round oblique, 5 round rectilinear. */
    public byte getConnectorStyle() {
        return connectorStyle;
    }

    public void setConnectorStyle(byte style) {
        connectorStyle = style;
    }

    /** 0 prompt, 1 connect with a message flow, 2 with a sequence flow. */
    public byte getGatewayFlowMode() {
        return gatewayFlowMode;
    }

    public void setGatewayFlowMode(byte mode) {
        gatewayFlowMode = mode;
    }

    /** 0 unspecified, 1 embedded, 2 reusable, 3 reference, 4 event. */
    public byte getDefaultSubProcessType() {
        return defaultSubProcessType;
    }

    public void setDefaultSubProcessType(byte type) {
        defaultSubProcessType = type;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public void setDefaultLanguage(String language) {
        defaultLanguage = language;
    }

    /** 0 a separate diagram, 1 the same diagram. */
    public byte getExpandedSubProcessContent() {
        return expandedSubProcessContent;
    }

    public void setExpandedSubProcessContent(byte content) {
        // Any non-zero byte, such as 2 or -1, is stored as 1, the same diagram.
        expandedSubProcessContent = content == 0 ? 0 : (byte) 1;
    }

    public Font getIdFont() {
        return idFont;
    }

    public void setIdFont(Font font) {
        // Null brings back the default font rather than leaving none.
        idFont = font == null ? DEFAULT_ID_FONT : font;
    }

    /**
     * The ID of the number as the prefix, digits and suffix make it: the number with leading
     * zeros up to the digits where they are fixed, and PROJECT_NAME in the prefix and the suffix
     * replaced by the name of the project.
     */
    public static String formatId(String prefix, int digits, String suffix, int number, String projectName) {
        String name = projectName == null ? "" : projectName;
        // A null project name removes the placeholder, and every occurrence of it is replaced, not
        // just the first.
        StringBuffer id = new StringBuffer(prefix == null ? "" : prefix.replace(PROJECT_NAME, name));
        String text = String.valueOf(number);
        // Pads only, never cuts: prefix "P-", digits 4, number 7 and suffix "" give "P-0007",
        // while number 12345 stays "P-12345"; digits -1 adds no zeros.
        for (int i = text.length(); i < digits; i++) {
            id.append('0');
        }
        id.append(text);
        id.append(suffix == null ? "" : suffix.replace(PROJECT_NAME, name));
        return id.toString();
    }

    /** Keeps the preferences in the settings. */
    public void store(Settings settings) {
        // Writes text that restore parses back; the ID font and the procedures editor's mode and
        // height are not among the keys written here.
        settings.put(PREFIX + "invalidConnectionMode", String.valueOf(invalidConnectionMode));
        settings.put(PREFIX + "laneHandleMode", String.valueOf(laneHandleMode));
        settings.put(PREFIX + "showActivityTypeIcon", String.valueOf(showActivityTypeIcon));
        settings.put(PREFIX + "showConvertWarning", String.valueOf(showConvertWarning));
        settings.put(PREFIX + "autoStretchPools", String.valueOf(autoStretchPools));
        settings.put(PREFIX + "annotationFollowConnector", String.valueOf(annotationFollowConnector));
        settings.put(PREFIX + "showIdOption", String.valueOf(showIdOption));
        settings.put(PREFIX + "idPrefix", idPrefix);
        settings.put(PREFIX + "idDigits", String.valueOf(idDigits));
        settings.put(PREFIX + "idSuffix", idSuffix);
        settings.put(PREFIX + "connectionPointStyle", String.valueOf(connectionPointStyle));
        settings.put(PREFIX + "connectorStyle", String.valueOf(connectorStyle));
        settings.put(PREFIX + "gatewayFlowMode", String.valueOf(gatewayFlowMode));
        settings.put(PREFIX + "defaultSubProcessType", String.valueOf(defaultSubProcessType));
        settings.put(PREFIX + "defaultLanguage", defaultLanguage);
        settings.put(PREFIX + "expandedSubProcessContent", String.valueOf(expandedSubProcessContent));
    }

    /** Takes the preferences kept in the settings; one that is missing or not a number stays as it is. */
    public void restore(Settings settings) {
        invalidConnectionMode = readByte(settings, "invalidConnectionMode", invalidConnectionMode);
        laneHandleMode = readByte(settings, "laneHandleMode", laneHandleMode);
        showActivityTypeIcon = readBoolean(settings, "showActivityTypeIcon", showActivityTypeIcon);
        showConvertWarning = readBoolean(settings, "showConvertWarning", showConvertWarning);
        autoStretchPools = readBoolean(settings, "autoStretchPools", autoStretchPools);
        annotationFollowConnector = readBoolean(settings, "annotationFollowConnector", annotationFollowConnector);
        // Goes through the setter so a kept code outside NOT_SHOW to CUSTOMIZED falls back to
        // NOT_SHOW, as with a direct set.
        setShowIdOption(readByte(settings, "showIdOption", showIdOption));
        String text = settings.get(PREFIX + "idPrefix");
        if (text != null) {
            setIdPrefix(text);
        }
        // idDigits is always -1 or 2 to 30, so the byte cast loses nothing; a kept value beyond a
        // byte, such as 200, fails to parse and leaves idDigits as it is.
        setIdDigits(readByte(settings, "idDigits", (byte) idDigits));
        text = settings.get(PREFIX + "idSuffix");
        if (text != null) {
            setIdSuffix(text);
        }
        connectionPointStyle = readByte(settings, "connectionPointStyle", connectionPointStyle);
        connectorStyle = readByte(settings, "connectorStyle", connectorStyle);
        // Each read keeps the current value where the key is missing, so restoring over the
        // defaults leaves options that were never kept at their defaults.
        gatewayFlowMode = readByte(settings, "gatewayFlowMode", gatewayFlowMode);
        defaultSubProcessType = readByte(settings, "defaultSubProcessType", defaultSubProcessType);
        text = settings.get(PREFIX + "defaultLanguage");
        if (text != null) {
            defaultLanguage = text;
        }
        setExpandedSubProcessContent(readByte(settings, "expandedSubProcessContent", expandedSubProcessContent));
    }

    /**
     * Trims first; text that is not a whole number from -128 to 127 logs a warning and returns the
     * given value.
     */
    private static byte readByte(Settings settings, String key, byte value) {
        String kept = settings.get(PREFIX + key);
        if (kept != null) {
            try {
                return Byte.parseByte(kept.trim());
            } catch (NumberFormatException e) {
                Log.warn("The option " + PREFIX + key + " keeps its value: " + kept + " is not one it takes");
            }
        }
        return value;
    }

    private static boolean readBoolean(Settings settings, String key, boolean value) {
        String kept = settings.get(PREFIX + key);
        // Unlike readByte, any present text other than "true" in any case reads as false rather
        // than keeping the current value.
        return kept == null ? value : Boolean.valueOf(kept.trim()).booleanValue();
    }

    // ---- the procedures editor under a business process diagram (ProcedureEditorPanel) ----

    /** 0 at its height, 1 collapsed, 2 expanded over the diagram. */
    private byte procedureEditorMode;
    /**
     * The setter takes any int, zero and negative included.
     */
    private int procedureEditorHeight = 150;

    public byte getProcedureEditorMode() {
        return procedureEditorMode;
    }

    public void setProcedureEditorMode(byte mode) {
        procedureEditorMode = mode;
    }

    /** The editor's height at mode 0, in pixels. */
    public int getProcedureEditorHeight() {
        return procedureEditorHeight;
    }

    public void setProcedureEditorHeight(int height) {
        procedureEditorHeight = height;
    }

    /** Whether the procedures editor shows under a business process diagram (the user's setting). */
    public boolean isProcedureEditorShown() {
        // Reads the application-wide preferences on each call, not a field here, so store and
        // restore do not touch it.
        return AppContext.getInstance().getPreferences().isShowProcedureEditor();
    }
}
