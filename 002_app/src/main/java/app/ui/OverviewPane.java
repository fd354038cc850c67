package app.ui;

/** An overview that a host shows in its overview place (OverviewHost): a pane of diagram overviews. */
public interface OverviewPane {
}
