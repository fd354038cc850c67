package v;

/** The type ProjectPaneFactory loads as v.joq, the constructor parameter type of the classes it makes (app.ui.joq is one). */
public interface joq {
}
