/*
 * A mutable holder that pairs a name with an array of string values. The getters return the stored
 * references.
 */
package app.ui;

public class NamedValues {
    private String name;
    private String[] values;

    public String getName() {
        return name;
    }

    public String[] getValues() {
        return values;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValues(String[] values) {
        this.values = values;
    }
}
