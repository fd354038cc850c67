package app.ui;

import javax.swing.JComponent;

/**
 * A page of a sequence diagram wizard: its title and description, its component, and
 * applySelection, which hands what was chosen to the wizard's builder and says whether the page
 * may be left. The wizard tells the page when it is shown or hidden.
 */
public abstract class OperationPanelBase {

    /**
     * Null until setBuilder is called, and applySelection hands its choices to this builder.
     */
    private SequenceBuilder builder;

    private boolean shown;

    public SequenceBuilder getBuilder() {
        return builder;
    }

    public void setBuilder(SequenceBuilder builder) {
        this.builder = builder;
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract JComponent getComponent();

    public abstract boolean applySelection();

    public void onVisibilityChanged(boolean visibility) {
        // Keeps the last value given, so isShown is false until the wizard first shows the page.
        shown = visibility;
    }

    public boolean isShown() {
        return shown;
    }
}
