package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * An ObjectTicketTracker bound to a relationship finds it changed once the element at its "from"
 * end is renamed after the context's ticket; the element's ticket, or its owners' where higher,
 * is the relationship's.
 */
class ObjectTicketTrackerTest {

    @Test
    void aRenamedFromEndChangesTheTrackedRelationship() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 orders = repository.createElement("Package");
        orders.setName("Orders");
        ModelElement2 order = orders.createChild("Class", "Order");
        ModelElement2 customer = repository.createElement("Class");
        ModelBinding dependency = (ModelBinding) repository.createElement("Dependency");
        dependency.setFromModelElement(order);
        dependency.setToModelElement(customer);

        ObjectTicketTracker tracker = new ObjectTicketTracker();
        // Bound to the dependency through order, its from end, whose name becomes the base name.
        tracker.bind(dependency, order);
        TicketContext synced = new TicketContext(repository);
        assertEquals("Order", tracker.getBaseName());
        // Nothing has changed since the context was made, so nothing counts as changed yet.
        assertFalse(tracker.checkTicket(synced));

        order.setName("PurchaseOrder");
        // The rename gives order a ticket above the context's, so the relationship now counts as
        // changed.
        assertTrue(tracker.checkTicket(synced));
        assertEquals(order.getTicket(), tracker.computeTicket());
        // The rename's ticket is the repository's latest, so the tracker sees the newest change.
        assertEquals(repository.getLastTicket(), order.getTicket());
    }
}
