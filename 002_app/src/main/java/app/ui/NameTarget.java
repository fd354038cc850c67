package app.ui;

/** What a name typed in place is given to. */
public interface NameTarget {

    void set(String name);
}
