package app.ui;

/**
 * A model element as a project's element lists see it: the repository it is in.
 */
public interface TicketElement {

    ModelRepository2 getRepository();
}
