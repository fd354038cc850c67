package app.ui;

/**
 * The code settings of a project (ProjectSettings.getCodeSettings): the folder, under a
 * generation's output root, that source files are written to ("src" until set).
 */
public class CodeSettings {

    /**
     * A relative folder name, resolved under the generation's output root.
     */
    private String sourceFolder = "src";

    public String getSourceFolder() {
        return sourceFolder;
    }

    public void setSourceFolder(String sourceFolder) {
        this.sourceFolder = sourceFolder;
    }

    // ---- how code writes a "*" multiplicity (AssociationEndAttributes) ----

    private int multiplicityMode;

    /**
     * Each instance starts with its own InheritanceRef. The setter keeps the reference it is
     * given.
     */
    private InheritanceRef defaultCollectionType = new InheritanceRef("System.Collections.ArrayList");

    /** The open project's code settings; while none is open, settings of their own. */
    public static CodeSettings getInstance() {
        Project2 project = ProjectSession.getInstance().getProject();
        // With no open project, or a project without settings, the answer is the single static
        // DEFAULTS object. Changes made to it then reach no project.
        return project != null && project.getSettings() != null ? project.getSettings().getCodeSettings() : DEFAULTS;
    }

    private static final CodeSettings DEFAULTS = new CodeSettings();

    /** 0 (the default): a collection of the default collection type; 1: an array ("[]"). */
    public int getMultiplicityMode() {
        return multiplicityMode;
    }

    /**
     * Any int is stored as given. Only 0 and 1 have a meaning (see getMultiplicityMode).
     */
    public void setMultiplicityMode(int multiplicityMode) {
        this.multiplicityMode = multiplicityMode;
    }

    public InheritanceRef getDefaultCollectionType() {
        return defaultCollectionType;
    }

    public void setDefaultCollectionType(InheritanceRef defaultCollectionType) {
        this.defaultCollectionType = defaultCollectionType;
    }
}
