/*
 * Returns an empty string for every key passed to getText.
 */
package app.ui;

public class TextProvider extends AbstractTextProvider
{

    public TextProvider()
    {
    }

    public String getText(String key)
    {
        return "";
    }
}
