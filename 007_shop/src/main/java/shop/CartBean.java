package shop;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Stateful session bean behind Cart: holds the quantity of each item (by barcode) for its client.
 * transact() buys the cart's contents: one PURCHASE row per item, in the container's transaction,
 * then empties the cart.
 */
public class CartBean
	implements SessionBean 
{

	/**
	 * Barcode (Integer) to quantity (Integer). setQuantity keeps only positive quantities, so an
	 * absent key means 0.
	 */
	private HashMap quantities = new HashMap();

	public void ejbCreate() {
	}

	public void addItem(Item item, int quantity)
		throws EJBException, RemoteException 
	{
		// Lines are keyed by barcode, so two references to the same item add to one line.
		Integer barcode = Integer.valueOf(item.getBarcode());
		setQuantity(barcode, quantityOf(barcode) + quantity);
	}

	public void removeItem(Item item, int quantity)
		throws EJBException, RemoteException 
	{
		Integer barcode = Integer.valueOf(item.getBarcode());
		// Removing more than the cart holds drops the line: 1 held, remove 5, -4, removed.
		setQuantity(barcode, quantityOf(barcode) - quantity);
	}

	/**
	 * The sum of all lines; 0 for an empty cart.
	 */
	public int itemCount() {
		int count = 0;
		for (Iterator i = quantities.values().iterator(); i.hasNext();) {
			count += ((Integer) i.next()).intValue();
		}
		return count;
	}

	/**
	 * Records the purchase of every item in the cart and empties it; false when the cart is empty.
	 */
	public boolean transact() {
		// An empty cart returns before the lookup, so no connection is opened.
		if (quantities.isEmpty()) {
			return false;
		}
		try {
			DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/shop");
			Connection con = ds.getConnection();
			try {
				PreparedStatement ps = con.prepareStatement(
					"INSERT INTO PURCHASE (BARCODE, QUANTITY) VALUES (?, ?)");
				for (Iterator i = quantities.entrySet().iterator(); i.hasNext();) {
					Map.Entry line = (Map.Entry) i.next();
					ps.setInt(1, ((Integer) line.getKey()).intValue());
					ps.setInt(2, ((Integer) line.getValue()).intValue());
					// One row per barcode with its total, not one per unit: 3 pencils give one row
					// with QUANTITY 3.
					ps.executeUpdate();
				}
				ps.close();
			} finally {
				// The connection is closed even when an insert throws.
				con.close();
			}
		} catch (NamingException e) {
			// An EJBException is a system exception, so the container rolls back the transaction
			// and the inserts already made.
			throw new EJBException(e);
		} catch (SQLException e) {
			throw new EJBException(e);
		}
		// Reached only after every row was inserted; an exception leaves the cart's contents in
		// place.
		quantities.clear();
		return true;
	}

	private int quantityOf(Integer barcode) {
		Integer quantity = (Integer) quantities.get(barcode);
		return quantity == null ? 0 : quantity.intValue();
	}

	private void setQuantity(Integer barcode, int quantity) {
		// Zero or negative removes the line, so the map never holds a non-positive quantity.
		if (quantity > 0) {
			quantities.put(barcode, Integer.valueOf(quantity));
		} else {
			quantities.remove(barcode);
		}
	}

	public void setSessionContext(SessionContext context) {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

}
