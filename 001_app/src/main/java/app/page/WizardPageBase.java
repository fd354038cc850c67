package app.page;

import java.awt.Component;

import javax.swing.JComponent;

import app.wizard.WizardStep;

/**
 * A page that a page controller moves through: it is told when it is entered and asked before the
 * user moves on.
 */
public abstract class WizardPageBase extends WizardStep {
    private final String title;
    private final JComponent component;

    protected WizardPageBase(String title) {
        this.title = title;
        // createComponent runs before subclass fields are assigned, so implementations must not
        // depend on them.
        this.component = createComponent();
    }

    /**
     * This is called once, and the same component serves the page for its whole life.
     */
    protected abstract JComponent createComponent();

    public String getTitle() {
        return title;
    }

    public Component getComponent() {
        return component;
    }

    /** Called each time the page is shown. */
    public void onEnter() {
    }

    /** Whether the user may move on from the page; a page that refuses tells the user why. */
    public boolean validate() {
        return true;
    }

    /** Whether the user may go back from the page. */
    public boolean canGoBack() {
        return true;
    }
}
