/*
 * Local counterpart of ItemHome: it finds items by price range or by ItemPK key, returning
 * ItemLocal views without RemoteException.
 */
package shop;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface ItemLocalHome extends EJBLocalHome {
        
	public Collection findByPrice(double min, double max)
		throws EJBException, FinderException;
        
	public ItemLocal findByPrimaryKey(shop.ItemPK primaryKey)
		throws EJBException, FinderException;

}
