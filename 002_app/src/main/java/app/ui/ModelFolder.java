package app.ui;

/**
 * A folder of generated ids of the model ("GeneratedActorIDs", the ActorManager's): the pattern of
 * the ids it hands out (prefix, number padded to a width, suffix, "{project_name}" standing for the
 * project's name) and the last number handed out. The properties are those of the folder's type in
 * the property-defaults table ("GeneratedActorIDs._actorIDPrefix", "_actorIDSuffix",
 * "_actorIDDigits", "lastNumericValue"), which give a new folder the options' pattern.
 */
public class ModelFolder extends GenericModelElement {

    public static final String ACTOR_IDS = "GeneratedActorIDs";
    /**
     * These keys must match the names in the property-defaults table, or a new folder gets no
     * pattern from the options.
     */
    public static final String PREFIX_KEY = "_actorIDPrefix";
    public static final String SUFFIX_KEY = "_actorIDSuffix";
    public static final String DIGITS_KEY = "_actorIDDigits";
    public static final String NUMBER_KEY = "lastNumericValue";

    public ModelFolder(ElementType2 elementType) {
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
    public int getPadWidth() {
        // Example: prefix "UC", width 3 and number 12 give "UC012".
        return getModelPropertyAsInt(DIGITS_KEY);
    }

    public void setPadWidth(int padWidth) {
        // A width of -1 leaves the number unpadded.
        setModelPropertyAsInt(DIGITS_KEY, padWidth);
    }

    public int getNumber() {
        return getModelPropertyAsInt(NUMBER_KEY);
    }

    public void setNumber(int number) {
        setModelPropertyAsInt(NUMBER_KEY, number);
    }
}
