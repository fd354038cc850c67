/*
 * Element support for a ModelElement2. It builds its handlers by passing a DbColumnHandler for the
 * owning column as the first array to concat, with the superclass handlers second.
 */
package app.ui;

class OwnedItemsSupport extends ElementSupport
{

    OwnedItemsSupport(DbColumn host, ModelElement2 element)
    {
        super(element);
        this.owner = host;
    }

    @Override
    protected SupportHandler[] createHandlers()
    {
        return concat(new SupportHandler[] {
            new DbColumnHandler(owner)
        }, super.createHandlers());
    }

    final DbColumn owner;
}
