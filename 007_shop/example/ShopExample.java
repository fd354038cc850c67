import java.util.Iterator;
import java.util.Properties;

import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;

import shop.Cart;
import shop.CartHome;
import shop.Item;
import shop.ItemHome;
import shop.ItemLocal;
import shop.ItemLocalHome;
import shop.ItemPK;

/** A client of the shop beans, run in an embedded OpenEJB container over an in-memory HSQLDB. */
public class ShopExample {
    public static void main(String[] args) throws Exception {
        Properties p = new Properties();
        // This factory starts an embedded OpenEJB container inside this JVM.
        p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
        p.put("shopDb", "new://Resource?type=DataSource"); // filled by import-shopDb.sql
        Context ctx = new InitialContext(p);
        try {
            // Remote and local homes are bound under different names, and both item homes reach
            // the same rows.
            CartHome cartHome = (CartHome) ctx.lookup("CartRemoteHome");
            ItemHome itemHome = (ItemHome) ctx.lookup("ItemRemoteHome");
            ItemLocalHome itemLocalHome = (ItemLocalHome) ctx.lookup("ItemLocalHome");

            // Barcodes 1001 and 1003 must be in the data, or the finder throws
            // ObjectNotFoundException.
            Item pencil = itemHome.findByPrimaryKey(new ItemPK(1001));
            Item stapler = itemHome.findByPrimaryKey(new ItemPK(1003));
            System.out.println("found " + pencil.getBarcode() + " " + pencil.getName() + " at " + pencil.getPrice());

            Cart cart = cartHome.create();
            cart.addItem(pencil, 3);
            cart.addItem(stapler, 1);
            // 3 + 1 = 4 items.
            System.out.println("cart after adding 3 pencils and 1 stapler: " + cart.itemCount() + " items");
            cart.removeItem(pencil, 1);
            // 4 - 1 = 3 items.
            System.out.println("cart after removing 1 pencil: " + cart.itemCount() + " items");
            // The concatenation runs left to right, so transact() empties the cart before
            // itemCount() is read, which prints 0.
            System.out.println("transact: " + cart.transact() + ", cart now holds " + cart.itemCount() + " items");
            // The cart is empty now, so transact gives false.
            System.out.println("transact on the empty cart: " + cart.transact());
            cart.remove();

            System.out.println("items priced 1.00 to 10.00 (remote home):");
            // The bounds are inclusive, because the finder uses SQL BETWEEN.
            for (Iterator i = itemHome.findByPrice(1.0, 10.0).iterator(); i.hasNext();) {
                Item item = (Item) i.next();
                System.out.println("  " + item.getBarcode() + " " + item.getName() + " " + item.getPrice());
            }
            System.out.println("items priced 0.00 to 5.00 (local home):");
            for (Iterator i = itemLocalHome.findByPrice(0.0, 5.0).iterator(); i.hasNext();) {
                ItemLocal item = (ItemLocal) i.next();
                System.out.println("  " + item.getBarcode() + " " + item.getName() + " " + item.getPrice());
            }

            try {
                // No row has 9999, so the finder throws ObjectNotFoundException, a
                // FinderException.
                itemHome.findByPrimaryKey(new ItemPK(9999));
            } catch (FinderException e) {
                System.out.println("barcode 9999: " + e.getClass().getSimpleName() + ": " + e.getMessage());
            }
        } finally {
            ctx.close();
        }
    }
}
