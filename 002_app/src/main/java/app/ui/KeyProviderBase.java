package app.ui;

/**
 * Names the property keys something is identified by: its keys, and the longer list its extended
 * form uses.
 */
public abstract class KeyProviderBase {

    public abstract String[] getKeys();

    /**
     * Abstract as well, so each subclass names both lists; neither falls back to the other.
     */
    public abstract String[] getExtendedKeys();
}
