package app.ui;

/**
 * The reverse engineering options of a project (TeamworkPlugin adds them to each project the
 * teamwork server makes, ReverseOptionsPanel edits them).
 */
public class ReverseOptions {

    private final Project2 project;

    public ReverseOptions(Project2 project) {
        this.project = project;
    }
    /**
     * Keys are language names compared exactly, so "java" and "Java" are separate entries.
     */
    private final java.util.Map<String, OptionSet> optionSets = new java.util.HashMap<String, OptionSet>();
    private final java.util.Map<String, java.util.Properties> settings = new java.util.HashMap<String, java.util.Properties>();

    /** The option set of the language ("Java", "C++"); null until one is created. */
    public OptionSet getOptionSet(String language) {
        return optionSets.get(language);
    }

    /** Creates the language's option set (empty), replacing one it has. */
    public OptionSet createOptionSet(String language) {
        // The old set is dropped from the map, so anyone still holding it has a detached object.
        OptionSet set = new OptionSet();
        optionSets.put(language, set);
        return set;
    }

    /** The values of the language's options, made empty on first use. */
    public java.util.Properties getSettings(String language) {
        // Unlike option sets, settings are made on first use, so this never returns null.
        java.util.Properties values = settings.get(language);
        if (values == null) {
            values = new java.util.Properties();
            settings.put(language, values);
        }
        return values;
    }
}
