package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTabbedPane;

/**
 * The pages of options, one tab each, in the order they were added.
 */
public class OptionContainer extends JTabbedPane {

    private final List pages = new ArrayList();

    /** Adds the page as the last tab, showing the values in force. */
    public void add(OptionsPage page) {
        pages.add(page);
        // Reset before the tab is added, so the controls already show the values in force when
        // first displayed.
        page.reset();
        addTab(page.getTitle(), page.getComponent());
    }

    public List getPages() {
        // A read-only view. Pages come only through add, so each one has been reset and has a tab.
        return Collections.unmodifiableList(pages);
    }

    /**
     * The first option whose shown value cannot be taken, as "page: option" (and that page is
     * selected), or null when all can.
     */
    public String check() {
        // Pages are checked in tab order and the check stops at the first failing page, so index i
        // is also the tab to select.
        for (int i = 0; i < pages.size(); i++) {
            String wrong = ((OptionsPage) pages.get(i)).check();
            if (wrong != null) {
                setSelectedIndex(i);
                return ((OptionsPage) pages.get(i)).getTitle() + ": " + wrong;
            }
        }
        return null;
    }

    /** Puts the shown values of every page in force and keeps them in the settings. */
    public void apply(Settings settings) {
        for (Iterator i = pages.iterator(); i.hasNext();) {
            ((OptionsPage) i.next()).apply(settings);
        }
    }
}
