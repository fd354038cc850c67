package app.page;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Moves through the pages in their array order.
 */
public class SequentialController implements PageController {
    private final WizardPageBase[] pages;
    private final List listeners = new ArrayList();
    /**
     * The index is -1 until start, and the query methods treat that as having no current page.
     */
    private int index = -1;

    public SequentialController(WizardPageBase[] pages) {
        this.pages = pages;
    }

    public void start() {
        // This needs at least one page; an empty array throws here.
        show(0);
    }

    public void next() {
        // validate runs only when a next page exists, so the last page is never asked.
        if (hasNext() && pages[index].validate()) {
            show(index + 1);
        }
    }

    public void back() {
        if (hasPrevious()) {
            show(index - 1);
        }
    }

    public WizardPageBase getCurrentPage() {
        return index < 0 ? null : pages[index];
    }

    public boolean hasNext() {
        return index >= 0 && index < pages.length - 1;
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    private void show(int newIndex) {
        // index changes before onEnter and the listeners run, so they see the new page as current.
        index = newIndex;
        pages[index].onEnter();
        ChangeEvent event = new ChangeEvent(this);
        // Listeners run in the order added, once per page change, start included.
        for (int i = 0; i < listeners.size(); i++) {
            ((ChangeListener) listeners.get(i)).stateChanged(event);
        }
    }
}
