/*
 * Writes indentation before an element as a text node holding the indent string repeated once per
 * nesting level. The level is the end-tag criteria holder's depth, taken only for nested elements.
 */
package app.ui;

public class Indenter extends FlagState {
    private String indent = "\t";

    public String getIndent() {
        return indent;
    }

    public void setIndent(String indent) {
        this.indent = indent;
    }

    @Override
    protected void writeIndentation(OutputWriter aWriter, WriterState aState, EndTagCriteriaHolder aWhichEndTagCriteriaHolder) {
        int level = 0;

        if (aState.element instanceof NestedElement) {
            level = aWhichEndTagCriteriaHolder.getDepth((NestedElement)aState.element);
        }

        // Level 0, a non-nested element or a null indent writes nothing; depth 2 with the default
        // tab writes two tabs.
        if (level > 0 && indent != null) {
            StringBuffer buffer = new StringBuffer(level*2);
            for (int i = 0; i < level; i++) {
                buffer.append(indent);
            }

            TextData  data = new TextData();
            data.setText(buffer.toString());
            data.write(aWriter, (Object) aState, aWhichEndTagCriteriaHolder);
        }
    }

}
