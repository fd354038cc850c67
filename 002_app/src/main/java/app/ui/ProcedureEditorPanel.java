/*
 * Collapsible editor panel that hosts the procedure editor for a process document beneath a
 * diagram. Installing the panel registers a change listener on the owner context and reloads the
 * editor; uninstalling removes the same listener. Display mode, height and visibility come from
 * ProcessPreferences objects supplied by the base class, and are stored under procedure-specific
 * preference keys. The editor component is built from the document's current process value and is
 * told when it is shown, hidden or changed.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

public class ProcedureEditorPanel
extends CollapsibleEditorPanel {
    /**
     * Holds the listener between install and uninstall, so removal can pass the exact instance
     * that was added.
     */
    private DiagramChangeListener changeListener = null;
    private final ProcessDocument processDocument;

    @Override
    public void editorChanged(Component component) {
        ((EditorView)this.getEditor()).update();
    }

    private void reloadEditor() {
        ((EditorView)this.getEditor()).reload();
    }

    /**
     * The listener is removed after the base class uninstalls and is then cleared, so a later
     * install starts from a fresh listener.
     */
    @Override
    protected void uninstall() {
        super.uninstall();
        this.getOwnerContext().getChangeSupport().removeChangeListener(this.changeListener);
        this.changeListener = null;
    }

    @Override
    protected void install() {
        super.install();
        this.changeListener = new ProcedureChangeListener(this);
        this.getOwnerContext().getChangeSupport().addChangeListener(this.changeListener);
        // Reloading after the listener is registered brings the editor up to date with the
        // document when the panel is shown.
        this.reloadEditor();
    }

    public ProcedureEditorPanel(ProcessDocument processDocument, DiagramContext2 diagramContext) {
        super(diagramContext);
        this.processDocument = processDocument;
    }

    @Override
    protected Item[] createTabs(Component component, JTabbedPane jTabbedPane) {
        ToolItem2 toolItem = new ToolItem2();
        toolItem.setName(Localizer.getInstance().translate("Procedures"));
        toolItem.setComponent(component);
        return new Item[]{toolItem};
    }

    @Override
    protected Component createEditor() {
        return new ProcedureEditorComponent(this, this.processDocument.getProcessHolder().getValue(), new ProcedureEditorCallback(this));
    }

    @Override
    protected void editorShown(Component component, boolean bl) {
        ((EditorView)component).activate();
    }

    /**
     * The preference argument must be a ProcessPreferences; mode values follow the normal,
     * collapsed and expanded constants below (0, 1, 2).
     */
    @Override
    protected byte getEditorMode(Object object) {
        return ((ProcessPreferences)object).getProcedureEditorMode();
    }

    @Override
    protected byte getCollapsedMode() {
        return 1;
    }

    @Override
    protected byte getExpandedMode() {
        return 2;
    }

    @Override
    protected byte getNormalMode() {
        return 0;
    }

    /**
     * Preference key names under which the base class keeps this panel's collapsed mode, editor
     * height and visibility.
     */
    @Override
    protected String getCollapsedModeKey() {
        return "BPProcedureTextEditorCollapsedMode";
    }

    @Override
    protected int getEditorHeight(Object object) {
        return ((ProcessPreferences)object).getProcedureEditorHeight();
    }

    @Override
    protected String getEditorHeightKey() {
        return "BPProcedureEditorHeight";
    }

    @Override
    protected String getShowEditorKey() {
        return "ShowBPProcedureEditor";
    }

    @Override
    protected boolean isEditorVisible(Object object) {
        return ((ProcessPreferences)object).isProcedureEditorShown();
    }

    @Override
    protected void editorHidden(Component component) {
        ((EditorView)component).deactivate();
    }

    @Override
    protected void setEditorMode(Object object, byte mode) {
        ((ProcessPreferences)object).setProcedureEditorMode(mode);
    }

    @Override
    protected void setEditorHeight(Object object, int height) {
        ((ProcessPreferences)object).setProcedureEditorHeight(height);
    }

    /**
     * Left empty, so the split pane keeps whatever configuration the base class gives it.
     */
    @Override
    protected void configureSplitPane(Component component, JSplitPane jSplitPane) {
    }

    /**
     * Visibility is written to the application-wide preferences, not to the ProcessPreferences
     * object passed to the other setters.
     */
    @Override
    protected void setEditorVisible(boolean visible) {
        AppContext.getInstance().getPreferences().setShowProcedureEditor(visible);
    }

    /**
     * Package-level static entry points that let other classes trigger the private reload and
     * reach the split pane; both split-pane accessors return the same pane.
     */
    static void reloadEditorOf(ProcedureEditorPanel panel) {
        panel.reloadEditor();
    }

    static JSplitPane splitPaneOf(ProcedureEditorPanel panel) {
        return panel.getSplitPane();
    }

    static JSplitPane splitPaneFor(ProcedureEditorPanel panel) {
        return panel.getSplitPane();
    }
}
