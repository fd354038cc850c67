/*
 * Model element fixed to the "uml:DataStoreNode" type name.
 */
package app.ui;

public class DataStoreNodeElement extends UmlElementBase
{
    public DataStoreNodeElement ()
    {
        super ("uml:DataStoreNode");
    }
}
