package shop;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Entity bean behind Item and ItemLocal, with bean-managed persistence: one row of table ITEM,
 * keyed by barcode.
 */
public class ItemBean
	implements EntityBean 
{

	private EntityContext context;

	private DataSource dataSource;

	/**
	 * Filled from the primary key in ejbLoad; never written to the table by ejbStore.
	 */
	private int barcode;

	private String name;

	private double price;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getBarcode() {
		return barcode;
	}

	/**
	 * Returns the given key when a row exists; an unknown barcode throws ObjectNotFoundException,
	 * a FinderException.
	 */
	public ItemPK ejbFindByPrimaryKey(ItemPK primaryKey)
		throws FinderException 
	{
		try {
			Connection con = dataSource.getConnection();
			try {
				PreparedStatement ps = con.prepareStatement(
					"SELECT BARCODE FROM ITEM WHERE BARCODE = ?");
				ps.setInt(1, primaryKey.barcode);
				ResultSet rs = ps.executeQuery();
				if (!rs.next()) {
					throw new ObjectNotFoundException("no item with barcode " + primaryKey.barcode);
				}
				return primaryKey;
			} finally {
				con.close();
			}
		} catch (SQLException e) {
			// SQL failures become system exceptions, not FinderExceptions.
			throw new EJBException(e);
		}
	}

	/**
	 * Both bounds are inclusive (BETWEEN). ORDER BY makes the order of the keys fixed. When
	 * nothing matches, the collection is empty.
	 */
	public Collection ejbFindByPrice(double min, double max)
		throws FinderException 
	{
		try {
			Connection con = dataSource.getConnection();
			try {
				PreparedStatement ps = con.prepareStatement(
					"SELECT BARCODE FROM ITEM WHERE PRICE BETWEEN ? AND ? ORDER BY BARCODE");
				ps.setDouble(1, min);
				ps.setDouble(2, max);
				ResultSet rs = ps.executeQuery();
				Collection keys = new ArrayList();
				while (rs.next()) {
					keys.add(new ItemPK(rs.getInt(1)));
				}
				return keys;
			} finally {
				con.close();
			}
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	public void ejbLoad() {
		// The identity is taken from the context before the query, because this instance may have
		// served another key before.
		barcode = ((ItemPK) context.getPrimaryKey()).barcode;
		try {
			Connection con = dataSource.getConnection();
			try {
				PreparedStatement ps = con.prepareStatement(
					"SELECT NAME, PRICE FROM ITEM WHERE BARCODE = ?");
				ps.setInt(1, barcode);
				ResultSet rs = ps.executeQuery();
				if (!rs.next()) {
					// The row may be gone between the find and the load.
					throw new NoSuchEntityException("no item with barcode " + barcode);
				}
				name = rs.getString(1);
				price = rs.getDouble(2);
			} finally {
				con.close();
			}
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Writes name and price back; the barcode is the key and is never changed.
	 */
	public void ejbStore() {
		try {
			Connection con = dataSource.getConnection();
			try {
				PreparedStatement ps = con.prepareStatement(
					"UPDATE ITEM SET NAME = ?, PRICE = ? WHERE BARCODE = ?");
				ps.setString(1, name);
				ps.setDouble(2, price);
				ps.setInt(3, barcode);
				ps.executeUpdate();
			} finally {
				con.close();
			}
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	public void ejbRemove() {
		try {
			Connection con = dataSource.getConnection();
			try {
				PreparedStatement ps = con.prepareStatement(
					"DELETE FROM ITEM WHERE BARCODE = ?");
				// The key is read from the context, not from the barcode field.
				ps.setInt(1, ((ItemPK) context.getPrimaryKey()).barcode);
				ps.executeUpdate();
			} finally {
				con.close();
			}
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * The data source is looked up here and not in ejbLoad, because finders run on a pooled
	 * instance that has no identity and no ejbLoad.
	 */
	public void setEntityContext(EntityContext context) {
		this.context = context;
		try {
			dataSource = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/shop");
		} catch (NamingException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Drops the context and the data source along with it.
	 */
	public void unsetEntityContext() {
		context = null;
		dataSource = null;
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

}
