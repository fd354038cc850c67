package v;

/** The type ProjectPaneFactory loads as v.bnay, the constructor parameter type of the classes it makes (app.ui.bnay is one). */
public interface bnay {
}
