package shop;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Local, same-JVM view of an item with the same accessors as Item, but calls declare no
 * RemoteException.
 */
public interface ItemLocal extends EJBLocalObject {

	public String getName()
		throws EJBException;

	public void setName(String name)
		throws EJBException;

	public double getPrice()
		throws EJBException;

	public void setPrice(double price)
		throws EJBException;

	public int getBarcode()
		throws EJBException;

}
