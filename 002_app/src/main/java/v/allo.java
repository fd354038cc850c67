package v;

/** The type ProjectPaneFactory loads as v.allo, the constructor parameter type of the classes it makes (app.ui.allo is one). */
public interface allo {
}
