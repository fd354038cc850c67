package app.ui;

/**
 * The stereotypes property of an element read by stereotype name (ObjectTicketTracker: whether a
 * class is an Entity, Session or Message Driven Bean); StereotypesProperty is one.
 */
public interface StereotypeCollection {

    /** True where a stereotype of the name is applied. */
    boolean contains(String name);
}
