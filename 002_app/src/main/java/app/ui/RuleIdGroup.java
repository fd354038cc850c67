package app.ui;

/**
 * The folder of the generated business rule ids ("GeneratedBusinessRuleIDs",
 * BusinessRuleIdManager's): the pattern of the ids it hands out (prefix, number padded to a width,
 * suffix, "{project_name}" standing for the project's name) and the last number handed out; its
 * children are the BusinessRuleIDs. The property defaults table gives a new folder the options'
 * pattern.
 */
public class RuleIdGroup extends IdFolder {

    public static final String TYPE = "GeneratedBusinessRuleIDs";
    /**
     * The prefix, suffix and digit-width keys go to the super constructor in that order.
     */
    public static final String PREFIX_KEY = "_businessRuleIDPrefix";
    public static final String SUFFIX_KEY = "_businessRuleIDSuffix";
    public static final String DIGITS_KEY = "_businessRuleIDDigits";
    /**
     * The last number handed out; the next id follows it.
     */
    public static final String NUMBER_KEY = "lastNumericValue";

    public RuleIdGroup(ElementType2 elementType) {
        super(elementType, PREFIX_KEY, SUFFIX_KEY, DIGITS_KEY);
    }
}
