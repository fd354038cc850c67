package app.ui;

/**
 * A node that joins two element holders, each shown on a diagram (PropertyApplyCommand made for a
 * node applies to the one whose diagram model is the scope given).
 */
public interface Node2 {

    /**
     * PropertyApplyCommand applies to whichever of these two holders has the scope as its diagram
     * model.
     */
    ElementHolder getFirstHolder();

    ElementHolder getSecondHolder();
}
