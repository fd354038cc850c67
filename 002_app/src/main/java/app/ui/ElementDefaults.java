/*
 * Default settings whose constructor sets the options value to 8.
 */
package app.ui;

public class ElementDefaults extends DefaultSettings
{
    public ElementDefaults() {
        setOptions( 8 );
    }
}
