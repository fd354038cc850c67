/*
 * Keeps a view showing its container's resolved content: initialization ends with a refresh, and
 * each refresh replaces the view content and clears the selection.
 */
package app.ui;

public class ViewRefresher extends RefreshableView {

    private final BaseContainer container;

    public ViewRefresher(BaseContainer baseContainer) {
        super(baseContainer);
        this.container = baseContainer;
    }

    protected void initialize() {
        super.initialize();
        refresh();
    }

    public void refresh() {
        reload();
    }
    

    public void reload() {
        getView().setContent(ContentResolver.getInstance().resolve(container.getContent()));
        setSelection((ViewSelection) null);
    }

}
