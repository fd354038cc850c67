package app.ui;

/** The diagram an element's pane or container is made for (ProjectPaneFactory). */
public interface bpc extends v.bpc {
}
