/*
 * Describes the "AssociationEnd" model type to the registry and adds only its "qualifier" property
 * to the configured peer.
 */
package app.ui;

class QualifierAssociationEnd extends ModelTypeDescriptor
{

    public QualifierAssociationEnd(ModelTypeRegistry host)
    {
        super(host, false, "AssociationEnd");
        owner = host;
    }

    @Override
    public void configure(PropertyPeer peer)
    {
        addProperty(peer, "qualifier");
    }

    final ModelTypeRegistry owner;
}
