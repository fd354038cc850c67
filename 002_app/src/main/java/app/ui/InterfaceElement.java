/*
 * Classifier item built from the fixed strings StructuredInterface and Interface plus the given
 * title.
 */
package app.ui;

class InterfaceElement extends ClassifierItem
{
    InterfaceElement( String title )
    {
        super( "StructuredInterface", title, "Interface" );
    }

}
