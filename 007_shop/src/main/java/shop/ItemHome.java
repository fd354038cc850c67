/*
 * Remote home interface for locating Item objects, either as a raw Collection matching a price
 * range or singly by its ItemPK key.
 */
package shop;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface ItemHome extends EJBHome {

	public Collection findByPrice(double min, double max)
		throws EJBException, RemoteException, FinderException;

	public Item findByPrimaryKey(shop.ItemPK primaryKey)
		throws EJBException, RemoteException, FinderException;

}
