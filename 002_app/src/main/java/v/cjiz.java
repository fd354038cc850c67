package v;

/** The type ProjectPaneFactory loads as v.cjiz, the constructor parameter type of the classes it makes (app.ui.cjiz is one). */
public interface cjiz {
}
