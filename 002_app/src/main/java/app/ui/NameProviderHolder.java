package app.ui;

/** Holds the source of the name it shows (NamedComponent). */
public interface NameProviderHolder {

    void setNameProvider(DisplayNameSource provider);

    DisplayNameSource getNameProvider();
}
