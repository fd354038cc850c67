package app.ui;

import javax.swing.JLabel;
import javax.swing.JToolBar;

/** A diagram frame's search bar: a "Search" label and its search field. */
public class SearchBar extends JToolBar {

    private final SearchField searchField = new SearchField();

    public SearchBar() {
        // Fixed in the frame, so the bar cannot be dragged off as a floating window.
        setFloatable(false);
        add(new JLabel(Localizer.getInstance().translate("Search")));
        add(searchField);
    }

    public SearchField getSearchField() {
        return searchField;
    }
}
