package v;

/** The type ProjectPaneFactory loads as v.byoe, the constructor parameter type of the classes it makes (app.ui.byoe is one). */
public interface byoe {
}
