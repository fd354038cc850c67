package v;

/** The type ProjectPaneFactory loads as v.epc, the constructor parameter type of the classes it makes (app.ui.epc is one). */
public interface epc {
}
