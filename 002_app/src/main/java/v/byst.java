package v;

/** The type ProjectPaneFactory loads as v.byst, the constructor parameter type of the classes it makes (app.ui.byst is one). */
public interface byst {
}
