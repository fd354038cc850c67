package app.ui;

/**
 * The folder of the generated business rule ids ("GeneratedBusinessRuleIDs",
 * BusinessRuleIdManager's): the pattern of the ids it hands out (prefix, number padded to a width,
 * suffix, "{project_name}" standing for the project's name) and the last number handed out; its
 * children are the BusinessRuleIDs. The property defaults table gives a new folder the options'
 * pattern.
 */
public class RuleIdGroup extends GenericModelElement {

    public static final String TYPE = "GeneratedBusinessRuleIDs";
    public static final String PREFIX_KEY = "_businessRuleIDPrefix";
    public static final String SUFFIX_KEY = "_businessRuleIDSuffix";
    public static final String DIGITS_KEY = "_businessRuleIDDigits";
    public static final String NUMBER_KEY = "lastNumericValue";

    public RuleIdGroup(ElementType2 elementType) {
        super(elementType);
    }

    public String getPrefix() {
        return getModelPropertyAsString(PREFIX_KEY);
    }

    public void setPrefix(String prefix) {
        setModelPropertyAsString(PREFIX_KEY, prefix);
    }

    public String getSuffix() {
        return getModelPropertyAsString(SUFFIX_KEY);
    }

    public void setSuffix(String suffix) {
        setModelPropertyAsString(SUFFIX_KEY, suffix);
    }

    /** The digits the number is padded to with zeros; -1 for no padding. */
    public int getWidth() {
        return getModelPropertyAsInt(DIGITS_KEY);
    }

    public void setWidth(int width) {
        setModelPropertyAsInt(DIGITS_KEY, width);
    }

    public int getCounter() {
        return getModelPropertyAsInt(NUMBER_KEY);
    }

    public void setCounter(int counter) {
        setModelPropertyAsInt(NUMBER_KEY, counter);
    }
}
