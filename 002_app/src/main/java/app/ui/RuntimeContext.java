package app.ui;

/**
 * How the modeler runs: embedded in an IDE (generated files then stay where the IDE's project has
 * them, nothing is copied), and whether the extended mode of the ORM is on. Neither is on in the
 * stand-alone modeler.
 */
public class RuntimeContext {

    /**
     * One shared instance; both flags start false, as in the stand-alone modeler, until set.
     */
    private static final RuntimeContext INSTANCE = new RuntimeContext();

    private boolean embedded;
    private boolean extendedMode;

    public static RuntimeContext get() {
        return INSTANCE;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public void setEmbedded(boolean embedded) {
        this.embedded = embedded;
    }

    public boolean isExtendedMode() {
        return extendedMode;
    }

    public void setExtendedMode(boolean extendedMode) {
        this.extendedMode = extendedMode;
    }
}
