/*
 * Writes each accepted name into the holder's input field as its text.
 */
package app.ui;

class TextChangeListener implements TextChangeSink
{
    private final EditorHolder holder;

    private TextChangeListener(EditorHolder holder)
    {
        this.holder = holder;
    }

    public void accept(String name)
    {
        EditorHolder.getInput(holder).setText(name);
    }
}
