package v;

/** The style of a connector (app.ui.allo.getStyle), the type ProjectPaneFactory loads as v.asov for the connector constructors. */
public interface asov {
}
