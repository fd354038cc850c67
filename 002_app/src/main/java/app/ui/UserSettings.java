package app.ui;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The user's working settings of the running modeler: whether the business rule editor keeps its
 * tree and text selections in step ("BusinessRuleSynchronizeSelection"), whether its popup shows
 * by itself when the text gains focus, and whether a process id with a dot in it is warned about.
 * A change is told to the listeners under the setting's name.
 */
public class UserSettings {

    public static final String SYNC_SELECTION = "BusinessRuleSynchronizeSelection";

    public static final String AUTO_SHOW = "BusinessRuleAutoShow";

    public static final String WARN_DOTTED_IDS = "WarnDottedIds";

    /** Whether a change is published at once (AutoSyncHandler). */
    public static final String AUTO_SYNC = "AutoSync";

    /**
     * Changes are published under the setting's constant name. PropertyChangeSupport fires nothing
     * when the old and new values are equal.
     */
    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

    /**
     * Sync, auto show, dotted-id warnings and table sorting start on; auto sync starts off.
     */
    private boolean syncEnabled = true;

    private boolean autoShow = true;

    private boolean warnDottedIds = true;

    private boolean autoSync;

    /**
     * Starts at 0, the by-category view.
     */
    private int diagramNavigatorViewIndex;

    /** Whether the columns of an element table sort its rows when their header is clicked. */
    public static final String TABLE_SORTING = "TableSorting";

    private boolean sortingEnabled = true;

    public boolean isSortingEnabled() {
        return sortingEnabled;
    }

    public void setSortingEnabled(boolean sortingEnabled) {
        // The old value is read before the field is set, so listeners receive both the previous
        // and the new value.
        boolean old = this.sortingEnabled;
        this.sortingEnabled = sortingEnabled;
        changes.firePropertyChange(TABLE_SORTING, old, sortingEnabled);
    }

    public boolean isSyncEnabled() {
        return syncEnabled;
    }

    public void setSyncEnabled(boolean syncEnabled) {
        boolean old = this.syncEnabled;
        this.syncEnabled = syncEnabled;
        changes.firePropertyChange(SYNC_SELECTION, old, syncEnabled);
    }

    public boolean isAutoShow() {
        return autoShow;
    }

    public void setAutoShow(boolean autoShow) {
        boolean old = this.autoShow;
        this.autoShow = autoShow;
        changes.firePropertyChange(AUTO_SHOW, old, autoShow);
    }

    /**
     * Listeners learn of this setting through the AUTO_SYNC change event.
     */
    public void setAutoSync(boolean autoSync) {
        boolean old = this.autoSync;
        this.autoSync = autoSync;
        changes.firePropertyChange(AUTO_SYNC, old, autoSync);
    }

    /** Whether ids with a dot are let through only after the user confirms them (isWarnDottedIds). */
    public boolean isDottedIdAllowed() {
        return isWarnDottedIds();
    }

    public boolean isWarnDottedIds() {
        return warnDottedIds;
    }

    public void setWarnDottedIds(boolean warnDottedIds) {
        boolean old = this.warnDottedIds;
        this.warnDottedIds = warnDottedIds;
        changes.firePropertyChange(WARN_DOTTED_IDS, old, warnDottedIds);
    }

    /** The view a diagram navigator shows first: 0 by diagram category, 1 by model hierarchy. */
    public int getDiagramNavigatorViewIndex() {
        return diagramNavigatorViewIndex;
    }

    public void setDiagramNavigatorViewIndex(int index) {
        // Any index other than 1 is stored as 0, so only the two known views are kept. For
        // example, 5 or -1 becomes 0.
        diagramNavigatorViewIndex = index == 1 ? 1 : 0;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changes.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changes.removePropertyChangeListener(listener);
    }

    /** Whether the procedures editor shows under a business process diagram (ProcedureEditorPanel); on until turned off. */
    private boolean showProcedureEditor = true;

    public boolean isShowProcedureEditor() {
        return showProcedureEditor;
    }

    /**
     * This setter fires no change event, so callers must read isShowProcedureEditor themselves.
     */
    public void setShowProcedureEditor(boolean value) {
        showProcedureEditor = value;
    }
}
