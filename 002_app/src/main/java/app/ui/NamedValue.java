/*
 * Plain holder of one string value, which is null until set.
 */
package app.ui;

public class NamedValue { 

    public NamedValue() {
    }

    private String value;
    
    public String getValue() {
        return value;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
}
