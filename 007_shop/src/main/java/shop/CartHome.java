/*
 * Remote home interface for obtaining new Cart objects; create may also throw SQLException besides
 * the EJB and RMI exceptions.
 */
package shop;

import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;

public interface CartHome extends EJBHome {

	public Cart create()
		throws CreateException, EJBException, RemoteException, SQLException;

}
