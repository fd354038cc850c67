package app.ui;

/** What shows an overview of diagrams in a place of its own (OverviewPanelBase.attachTo). */
public interface OverviewHost {

    /** The overview shown; with create, where none is shown, one the host makes. */
    OverviewPane getOverview(boolean create);

    /** Shows the overview; null shows none. */
    void setOverview(OverviewPane overview);
}
