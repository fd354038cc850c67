package app.ui;

/**
 * The options of one project, such as the UML version of its state machines ("2.x", or "1.x" for
 * the older notation), which decides the tools of a state diagram's palette.
 */
public class ProjectOptions {

    private String stateMachineVersion = "2.x";

    /** Whether the options changed since the project file was written (the wizard of Generate Code From Database saves them). */
    private boolean modified;

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public String getStateMachineVersion() {
        return stateMachineVersion;
    }

    public void setStateMachineVersion(String version) {
        stateMachineVersion = version;
    }

    // ---- business process diagrams (the Business Process options page) ----

    private final ElementPositionSettings elementPositions = new ElementPositionSettings();

    private String processLanguage;

    /** Where the project's business process shapes show their ID as a label (ElementPositionSettings). */
    public ElementPositionSettings getElementPositions() {
        return elementPositions;
    }

    /** The project's own language of its business process diagrams; null to follow the default (LanguageUtil). */
    public void setProcessLanguage(String language) {
        processLanguage = language;
    }

    // ---- the files the last ORM generation wrote into the project (OutputSynchronizer) ----

    private String[] generatedSources = new String[0];
    private String[] generatedMappings = new String[0];

    public String[] getGeneratedSources() {
        return generatedSources.clone();
    }

    public String[] getGeneratedMappings() {
        return generatedMappings.clone();
    }

    public void setGeneratedFiles(String[] sources, String[] mappings) {
        generatedSources = sources.clone();
        generatedMappings = mappings.clone();
        modified = true;
    }

    // ---- in the project file (Project2.writeTo, open) ----

    /** The options as the project file keeps them. */
    java.util.Properties toProperties() {
        java.util.Properties saved = new java.util.Properties();
        saved.setProperty("stateMachineVersion", stateMachineVersion);
        for (String type : ElementPositionSettings.TYPES) {
            saved.setProperty(type + ".position", elementPositions.getPosition(type));
            saved.setProperty(type + ".rotation", String.valueOf(elementPositions.getRotation(type)));
        }
        saved.setProperty("generatedSources", String.join("\n", generatedSources));
        saved.setProperty("generatedMappings", String.join("\n", generatedMappings));
        return saved;
    }

    /** The options the project file keeps; those it does not (an older file) have their defaults. */
    static ProjectOptions of(java.util.Properties saved) {
        ProjectOptions options = new ProjectOptions();
        options.stateMachineVersion = saved.getProperty("stateMachineVersion", options.stateMachineVersion);
        ElementPositionSettings positions = options.elementPositions;
        for (String type : ElementPositionSettings.TYPES) {
            positions.setPosition(type, saved.getProperty(type + ".position", positions.getPosition(type)));
            positions.setRotation(type, Integer.parseInt(saved.getProperty(type + ".rotation", String.valueOf(positions.getRotation(type)))));
        }
        options.generatedSources = lines(saved.getProperty("generatedSources", ""));
        options.generatedMappings = lines(saved.getProperty("generatedMappings", ""));
        return options;
    }

    private static String[] lines(String text) {
        return text.isEmpty() ? new String[0] : text.split("\n");
    }
}
