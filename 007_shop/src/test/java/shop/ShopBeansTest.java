package shop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.ejb.ObjectNotFoundException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The beans deployed by ejb-jar.xml in an embedded OpenEJB container, reached through their homes. */
class ShopBeansTest {

    /**
     * Static, so one container serves every test and state such as PURCHASE rows carries over
     * between them.
     */
    private static Context ctx;
    private static CartHome cartHome;
    private static ItemHome itemHome;
    private static ItemLocalHome itemLocalHome;

    @BeforeAll
    static void startContainer() throws Exception {
        Properties p = new Properties();
        p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
        // shopDb is declared as a new DataSource; the tests rely on items 1001 to 1004 being in
        // it.
        p.put("shopDb", "new://Resource?type=DataSource");
        ctx = new InitialContext(p);
        cartHome = (CartHome) ctx.lookup("CartRemoteHome");
        itemHome = (ItemHome) ctx.lookup("ItemRemoteHome");
        itemLocalHome = (ItemLocalHome) ctx.lookup("ItemLocalHome");
    }

    @AfterAll
    static void stopContainer() throws Exception {
        ctx.close();
    }

    @Test
    void cartCountsWhatIsAddedLessWhatIsRemoved() throws Exception {
        Item pencil = itemHome.findByPrimaryKey(new ItemPK(1001));
        Item stapler = itemHome.findByPrimaryKey(new ItemPK(1003));
        Cart cart = cartHome.create();
        cart.addItem(pencil, 3);
        cart.addItem(stapler, 1);
        cart.addItem(pencil, 1);
        cart.removeItem(pencil, 2);
        // Pencils 3 + 1 - 2 = 2, plus 1 stapler = 3.
        assertEquals(3, cart.itemCount());
        // 5 removed from 1 stapler drops its line rather than going negative, leaving 2.
        cart.removeItem(stapler, 5);
        assertEquals(2, cart.itemCount());
        assertEquals(0, cartHome.create().itemCount(), "each client has its own cart");
    }

    @Test
    void transactRecordsThePurchaseAndEmptiesTheCart() throws Exception {
        Cart cart = cartHome.create();
        // Checked before any add, so this is the empty-cart path.
        assertFalse(cart.transact(), "an empty cart has nothing to buy");
        cart.addItem(itemHome.findByPrimaryKey(new ItemPK(1002)), 4);
        // Read just before transact; earlier runs may have left PURCHASE rows, so only the
        // difference is checked.
        int before = purchasedQuantity(1002);
        assertTrue(cart.transact());
        assertEquals(0, cart.itemCount());
        assertEquals(before + 4, purchasedQuantity(1002));
    }

    @Test
    void itemIsFoundByBarcodeAndKeepsWhatIsSetOnIt() throws Exception {
        Item lamp = itemHome.findByPrimaryKey(new ItemPK(1004));
        assertEquals(1004, lamp.getBarcode());
        assertEquals("Desk lamp", lamp.getName());
        assertEquals(24.0, lamp.getPrice());
        // The name is set through the remote view and read back through the local home, so the
        // change must reach the entity both share.
        lamp.setName("Reading lamp");
        ItemLocal again = itemLocalHome.findByPrimaryKey(new ItemPK(1004));
        assertEquals("Reading lamp", again.getName());
    }

    @Test
    void findByPriceSelectsTheItemsWithinTheBoundsInclusive() throws Exception {
        List remote = new ArrayList();
        // 2.5 to 7.0 gives 1002 and 1003, in barcode order.
        for (Iterator i = itemHome.findByPrice(2.5, 7.0).iterator(); i.hasNext();) {
            remote.add(Integer.valueOf(((Item) i.next()).getBarcode()));
        }
        assertEquals(Arrays.asList(1002, 1003), remote);
        List local = new ArrayList();
        for (Iterator i = itemLocalHome.findByPrice(0.0, 1.0).iterator(); i.hasNext();) {
            local.add(Integer.valueOf(((ItemLocal) i.next()).getBarcode()));
        }
        assertEquals(Arrays.asList(1001), local);
        // No match gives an empty collection, not an exception.
        assertTrue(itemHome.findByPrice(100.0, 200.0).isEmpty());
    }

    @Test
    void unknownBarcodeIsNotFound() {
        // Both views of the home throw the same exception.
        assertThrows(ObjectNotFoundException.class, () -> itemHome.findByPrimaryKey(new ItemPK(9999)));
        assertThrows(ObjectNotFoundException.class, () -> itemLocalHome.findByPrimaryKey(new ItemPK(9999)));
    }

    private static int purchasedQuantity(int barcode) throws Exception {
        // The global name under which OpenEJB binds the shopDb resource.
        DataSource ds = (DataSource) ctx.lookup("openejb:Resource/shopDb");
        try (Connection con = ds.getConnection();
             PreparedStatement ps = con.prepareStatement(
                     "SELECT COALESCE(SUM(QUANTITY), 0) FROM PURCHASE WHERE BARCODE = ?")) {
            ps.setInt(1, barcode);
            try (ResultSet rs = ps.executeQuery()) {
                // An aggregate always returns exactly one row.
                rs.next();
                return rs.getInt(1);
            }
        }
    }
}
