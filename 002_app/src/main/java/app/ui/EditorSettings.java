package app.ui;

/**
 * The editing options as the IDE integrations ask them (AppContext.getEditorSettings): auto-save
 * of the open project, kept by the AutoSaveManager.
 */
public class EditorSettings {

    private final AutoSaveManager autoSave;

    public EditorSettings(AutoSaveManager autoSave) {
        this.autoSave = autoSave;
    }

    public boolean isAutoSave() {
        return autoSave.isAutoSaveEnabled();
    }

    /** Turns auto-save on or off, keeping its interval. */
    public void setAutoSave(boolean value) {
        // The current interval is read back and passed unchanged, so only the on/off state
        // changes.
        autoSave.setAutoSave(value, autoSave.getAutoSaveInterval());
    }
}
