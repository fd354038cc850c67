/*
 * Copies a DiagramObject's state into a DiagramObjectData and back, on top of the fields the base
 * copier handles, passing each nested set to its own copier. toData always builds new provider and
 * index data, and leaves links, value providers and filters null when the object has none.
 * fromData copies only into sets the object already has, then reselects the providers and notifies
 * the container.
 */
package app.ui;

abstract class ObjectDataCopier
	extends 
		DataCopier
{
	
	public void toData(Object src, Object dest)
	{
		
		super.toData(src, dest);
		
		DiagramObject from = (DiagramObject) src;
		
		DiagramObjectData to = (DiagramObjectData) dest;
		
		ProviderSetData plugins = new ProviderSetData();
		to.setProviders(plugins);
		new ProviderSetCopier().toData(from.getProviders(), plugins);
		
		IndexData indexed = new IndexData();
		to.setIndex(indexed);
		new IndexCopier().toData(from.getIndex(), indexed);
		
		to.setScale(from.getScale());
		
		to.setLayer(from.getLayer());
		
		to.setType(from.getType());
		
		LinkSet clinks = from.getLinks();
		LinkSetData lvinks = null;
		if (clinks != null)
		{
			lvinks = new LinkSetData();
			new LinkSetCopier().toData(clinks, lvinks);
		}
		to.setLinks(lvinks);
		
		ValueProviderSet ca = from.getValueProviders();
		ValueProviderData la = null;
		if (ca != null)
		{
			la = new ValueProviderData();
			new ValueProviderCopier().toData(ca, la);
		}
		to.setValueProviders(la);
		
		// filters
		FilterSet cflters = from.getFilters();
		FilterSetData lflters = null;
		if (cflters != null)
		{
			lflters = new FilterSetData();
			new FilterSetCopier().toData(cflters, lflters);
		}
		to.setFilters(lflters);
	}
	
	public void fromData(Object src, Object dest)
	{
		
		super.fromData(src, dest);
		
		// Here src is the object written to and dest is the data read from. The type is copied out
		// in toData but not read back here.
		DiagramObject to = (DiagramObject) src;
		DiagramObjectData from = (DiagramObjectData) dest;
		
		ProviderSet tproviders = to.getProviders();
		if (tproviders != null)
		{
			new ProviderSetCopier().fromData(tproviders, from.getProviders());
		}
		
		new IndexCopier().fromData(to.getIndex(), from.getIndex());
		
		to.setScale((float)from.getScale());
		
		to.setLayer(from.getLayer());
		
		LinkSet clinks = to.getLinks();
		if (clinks != null)
		{
			new LinkSetCopier().fromData(clinks, from.getLinks());
		}
		
		ValueProviderSet cl = to.getValueProviders();
		if (cl != null)
		{
			new ValueProviderCopier().fromData(cl, from.getValueProviders());
		}
		FilterSet cf = to.getFilters();
		if (cf != null)
		{
			new FilterSetCopier().fromData(cf, from.getFilters());
		}
		
		// select providers
		if (tproviders != null)
		{
			// Runs after the index copy so the selection comes from the restored index; the
			// providers are then reattached to this object.
			tproviders.select(to.getIndex().getSelection());
			tproviders.setOwner(to);
		}
		
		// notify the container of the change
		to.getContainer().objectChanged(to);
	}
	
}
