package app.ui;

import java.util.ArrayList;

/**
 * The links a link provider (LinkProviderBase) finds for an element, in the order found.
 */
public class LinkList extends ArrayList {

    /**
     * A fixed id keeps saved lists readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;
}
