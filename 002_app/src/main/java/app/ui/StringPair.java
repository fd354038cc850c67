/*
 * Immutable holder for two strings; the constructor does not check them, so either may be null.
 */
package app.ui;

class StringPair
{
    public final String first;
    public final String second;
    
    public StringPair(String first, String second)
    {
        super();
        this.first = first;
        this.second = second;
    }
}
