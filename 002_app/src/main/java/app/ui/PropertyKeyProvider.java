/*
 * Supplies "type" as the only key, and "name" plus "type" as the extended keys, in a new array on
 * each call.
 */
package app.ui;

public class PropertyKeyProvider extends KeyProviderBase {
    @Override
    public String[] getKeys() {
        return new String[] { "type" };
    }

    @Override
    public String[] getExtendedKeys() {
        return new String[] { "name", "type" };
    }

}
