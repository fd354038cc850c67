package app.ui;

/**
 * The root of the generated business process ids ("GeneratedBPIDs", BpidManager's): the pattern of
 * the ids it hands out (prefix, number padded to a width, suffix, "{project_name}" standing for the
 * project's name) and the last number handed out at the top; its children are the BPIDs of the
 * top-level elements. The property defaults table gives a new root the options' pattern.
 */
public class BpidRoot extends GenericModelElement {

    public static final String TYPE = "GeneratedBPIDs";
    public static final String PREFIX_KEY = "_bpIDPrefix";
    public static final String SUFFIX_KEY = "_bpIDSuffix";
    public static final String DIGITS_KEY = "_bpIDDigits";
    /**
     * The same property name as BpidModel.LAST_NUMERIC_VALUE_KEY: the root keeps its top-level
     * counter under the name a BPID keeps its own.
     */
    public static final String NUMBER_KEY = "lastNumericValue";

    public BpidRoot(ElementType2 elementType) {
        super(elementType);
    }

    public String getPrefix() {
        String prefix = getModelPropertyAsString(PREFIX_KEY);
        // An unset prefix reads as "", so the pattern can be joined without null checks; the
        // suffix is read alike.
        return prefix == null ? "" : prefix;
    }

    public void setPrefix(String prefix) {
        setModelPropertyAsString(PREFIX_KEY, prefix);
    }

    public String getSuffix() {
        String suffix = getModelPropertyAsString(SUFFIX_KEY);
        return suffix == null ? "" : suffix;
    }

    public void setSuffix(String suffix) {
        setModelPropertyAsString(SUFFIX_KEY, suffix);
    }

    /** The digits the number is padded to with zeros; -1 for no padding. */
    public int getPadWidth() {
        return getModelPropertyAsInt(DIGITS_KEY);
    }

    public void setPadWidth(int padWidth) {
        setModelPropertyAsInt(DIGITS_KEY, padWidth);
    }

    public int getCounter() {
        return getModelPropertyAsInt(NUMBER_KEY);
    }

    public void setCounter(int counter) {
        setModelPropertyAsInt(NUMBER_KEY, counter);
    }
}
