package app.ui;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * A page of a wizard (such as TableSelectionPage): its title and icon, whether it may be skipped,
 * finished or cancelled, what its finish does, and the page that follows it.
 */
public abstract class WizardPage extends JPanel {

    /**
     * Every query is abstract: each page answers all of them itself, with no defaults.
     */
    public abstract String getTitle();

    public abstract ImageIcon getIcon();

    /** Reads the wizard's state into the page again. */
    public abstract void refresh();

    public abstract boolean canProceed();

    public abstract boolean isSkippable();

    public abstract boolean isResizable();

    public abstract boolean isFinishable();

    public abstract boolean isFirstPage();

    public abstract boolean isCancellable();

    public abstract boolean isVisibleInWizard();

    public abstract boolean isModal();

    public abstract boolean isAutoAdvance();

    /** Puts the page back as it was before the user changed it. */
    public abstract void reset();

    /** Ends the wizard on this page; true where the wizard stays open. */
    public abstract boolean performFinish();

    /**
     * The page that follows this one, picked from the pages given.
     */
    public abstract WizardPage getChildPage(WizardPage[] pages);

    public abstract void showHelp();
}
