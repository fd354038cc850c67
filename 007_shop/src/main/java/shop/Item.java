package shop;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;

/**
 * Remote view of a shop item whose name and price can be read and written, while the barcode is
 * only readable.
 */
public interface Item extends EJBObject {

	public String getName()
		throws EJBException, RemoteException;

	public void setName(String name)
		throws EJBException, RemoteException;

	public double getPrice()
		throws EJBException, RemoteException;

	public void setPrice(double price)
		throws EJBException, RemoteException;

	/**
	 * No matching setter is declared, so remote clients cannot change the barcode through this
	 * interface.
	 */
	public int getBarcode()
		throws EJBException, RemoteException;

}
