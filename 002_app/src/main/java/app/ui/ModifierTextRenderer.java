/*
 * Supplies the text renderer with the modifier text "final", whatever the modifiers element holds.
 */
package app.ui;

public class ModifierTextRenderer extends AbstractTextRenderer
{
    @Override
    protected String modifierText(XmlElement modifiers)
    {
        return "final";
    }
}
