/*
 * Remote EJB interface for a shopping cart: clients add or remove quantities of remote Item
 * objects, read a count, and call transact for a boolean outcome.
 */
package shop;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;

public interface Cart extends EJBObject {

	public void addItem(Item item, int quantity)
		throws EJBException, RemoteException;

	public void removeItem(Item item, int quantity)
		throws EJBException, RemoteException;

	public int itemCount()
		throws EJBException, RemoteException;

	public boolean transact()
		throws EJBException, RemoteException;

}
