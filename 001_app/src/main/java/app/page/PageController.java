package app.page;

import javax.swing.event.ChangeListener;

/**
 * Moves a wizard through its pages and tells its listeners when the current page changes.
 */
public interface PageController {
    /** Shows the first page. */
    void start();

    /** Moves on from the current page, if it lets the user. */
    void next();

    /**
     * This moves to the previous page without asking the current page to validate.
     */
    void back();

    /** The current page; null before start. */
    WizardPageBase getCurrentPage();

    boolean hasNext();

    boolean hasPrevious();

    void addChangeListener(ChangeListener listener);
}
