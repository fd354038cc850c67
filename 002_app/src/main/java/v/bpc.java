package v;

/** The type ProjectPaneFactory loads as v.bpc, the constructor parameter type of the classes it makes (app.ui.bpc is one). */
public interface bpc {
}
