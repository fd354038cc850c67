/*
 * Holds a label and its count in two final fields.
 */
package app.ui;

class LabelCount {

    public final String label;
    public final int count;

    public LabelCount(String s, int count) {
        label = s;
        this.count = count;
    }
    
}
