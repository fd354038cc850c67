package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

/**
 * A diagram (its owner context) with an editor under it, in a split pane: the editor's tabs
 * (createTabs) show, collapsed, expanded or at their height, where the preferences say the
 * editor is shown; the panel listens while it is installed (shown in a window). The preferences
 * object the subclass reads and writes is the business process preferences.
 */
public abstract class CollapsibleEditorPanel extends JPanel {

    private final DiagramContext2 ownerContext;
    private final JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    private final JTabbedPane tabs = new JTabbedPane();
    private Component editor;
    private boolean installed;

    protected CollapsibleEditorPanel(DiagramContext2 ownerContext) {
        super(new BorderLayout());
        this.ownerContext = ownerContext;
        // The diagram fills the top. The editor's tabs sit at the bottom only while the editor is
        // shown.
        splitPane.setTopComponent(ownerContext);
        // A resize weight of 1 gives all extra height to the diagram, so the editor keeps its
        // height when the window grows.
        splitPane.setResizeWeight(1);
        add(splitPane, BorderLayout.CENTER);
    }

    public DiagramContext2 getOwnerContext() {
        return ownerContext;
    }

    /** The editor, made on first use (createEditor). */
    public Component getEditor() {
        // Made lazily and then kept. createEditor runs again only if it answered null.
        if (editor == null) {
            editor = createEditor();
        }
        return editor;
    }

    protected JSplitPane getSplitPane() {
        return splitPane;
    }

    /** The preferences the editor's mode, height and visibility are kept in. */
    protected Object getPreferences() {
        return AppContext.getInstance().getProcessPreferences();
    }

    @Override
    public void addNotify() {
        super.addNotify();
        // addNotify can come more than once before a removeNotify. The flag makes install run once
        // per time the panel is shown.
        if (!installed) {
            installed = true;
            install();
        }
    }

    @Override
    public void removeNotify() {
        // uninstall runs before super.removeNotify, while the panel is still displayable.
        if (installed) {
            installed = false;
            uninstall();
        }
        super.removeNotify();
    }

    /** Puts the editor's tabs under the diagram, as the preferences say, and shows the editor. */
    protected void install() {
        Component component = getEditor();
        // The tabs are rebuilt on every install. Emptying them first keeps them from being added
        // twice.
        tabs.removeAll();
        Item[] items = createTabs(component, tabs);
        // A null array from createTabs adds no tabs.
        for (int i = 0; items != null && i < items.length; i++) {
            tabs.addTab(items[i].getName(), items[i].getIcon(), items[i].getComponent());
        }
        configureSplitPane(component, splitPane);
        applyVisibility();
    }

    /** Keeps the editor's height and tells the editor it is hidden. */
    protected void uninstall() {
        // Height is kept only in the normal mode, since the collapsed and expanded positions say
        // nothing of the editor's own height. Example: a pane of 600, divider at 400 and divider
        // size 8 keep a height of 192.
        if (splitPane.getBottomComponent() != null && getEditorMode(getPreferences()) == getNormalMode()) {
            int height = splitPane.getHeight() - splitPane.getDividerLocation() - splitPane.getDividerSize();
            // A height of zero or less, as in a pane not yet laid out, is not stored.
            if (height > 0) {
                setEditorHeight(getPreferences(), height);
            }
        }
        editorHidden(getEditor());
    }

    private void applyVisibility() {
        Object preferences = getPreferences();
        if (!isEditorVisible(preferences)) {
            // With the tabs out of the pane, isEditorShown answers false.
            splitPane.setBottomComponent(null);
            editorHidden(getEditor());
            return;
        }
        splitPane.setBottomComponent(tabs);
        applyMode();
        editorShown(getEditor(), true);
    }

    private void applyMode() {
        byte mode = getEditorMode(getPreferences());
        if (mode == getCollapsedMode()) {
            // 1.0 puts the divider at the bottom and 0.0 gives the editor the whole height.
            // JSplitPane ignores a proportional location while the pane is not realized on screen.
            splitPane.setDividerLocation(1.0);
        } else if (mode == getExpandedMode()) {
            splitPane.setDividerLocation(0.0);
        } else if (splitPane.getHeight() > 0) {
            splitPane.setDividerLocation(Math.max(0, splitPane.getHeight() - getEditorHeight(getPreferences())));
        }
    }

    /** Shows or hides the editor, and keeps the choice. */
    public void showEditor(boolean visible) {
        // The choice is kept even while the panel is not installed, and the next install applies
        // it.
        setEditorVisible(visible);
        if (installed) {
            applyVisibility();
        }
    }

    /** Collapses the editor, expands it over the diagram, or gives it back its height (a mode of the subclass's). */
    public void setMode(byte mode) {
        setEditorMode(getPreferences(), mode);
        // While the editor is hidden only the mode is kept. It takes effect when the editor is
        // next shown.
        if (installed && splitPane.getBottomComponent() != null) {
            applyMode();
        }
    }

    public byte getMode() {
        return getEditorMode(getPreferences());
    }

    public boolean isEditorShown() {
        return splitPane.getBottomComponent() != null;
    }

    /** Told when what the editor edits changed. */
    public abstract void editorChanged(Component component);

    protected abstract Item[] createTabs(Component component, JTabbedPane tabbedPane);

    protected abstract Component createEditor();

    protected abstract void editorShown(Component component, boolean first);

    protected abstract void editorHidden(Component component);

    protected abstract byte getEditorMode(Object preferences);

    protected abstract void setEditorMode(Object preferences, byte mode);

    protected abstract byte getCollapsedMode();

    protected abstract byte getExpandedMode();

    protected abstract byte getNormalMode();

    /** The keys the mode, height and visibility are kept under. */
    protected abstract String getCollapsedModeKey();

    protected abstract String getEditorHeightKey();

    protected abstract String getShowEditorKey();

    protected abstract int getEditorHeight(Object preferences);

    protected abstract void setEditorHeight(Object preferences, int height);

    protected abstract boolean isEditorVisible(Object preferences);

    protected abstract void setEditorVisible(boolean visible);

    protected abstract void configureSplitPane(Component component, JSplitPane splitPane);
}
