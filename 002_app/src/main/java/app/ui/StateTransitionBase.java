/*
 * Twenty protected handlers share one body that resets a stateful item to ItemState.DEFAULT.
 * States are compared by ID, not by object identity, so an item holding any state whose ID equals
 * DEFAULT's is set to DEFAULT without exit or enter callbacks. The constructor only forwards the
 * transition ID and index to TransitionBase.
 */
package app.ui;

// Each handler moves the item to the default state. When the state actually
// changes, the old state is told about the exit and the new one about the entry.
public class StateTransitionBase extends TransitionBase {
    protected StateTransitionBase(String transitionId, int index) {
        super(transitionId, index);
    }
    protected void applyTransitionG(StatefulItem item) {
        // The comparison must happen before setState, because it decides both callbacks. The
        // item's current state and that state's ID must be non-null, since equals is called on
        // that ID.
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        // exit goes to the old state while the item still holds it.
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        // getState() is read again after setState, so enter reaches the state the item holds now
        // rather than the old one.
        if (!statesMatch)
            item.getState().enter(item);
    }
    /**
     * Same body as applyTransitionG. No handler calls another, so a change to the reset behaviour
     * has to be made in each of the twenty.
     */
    protected void applyTransitionH(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    /**
     * Example: an item whose state ID differs from DEFAULT's gets exit on the old state, then
     * setState(DEFAULT), then enter. Calling the handler again finds equal IDs and only repeats
     * setState(DEFAULT).
     */
    protected void applyTransitionB(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionF(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    /**
     * Identical to applyTransitionG; which letter a caller uses does not change the outcome for
     * the item.
     */
    protected void applyTransitionD(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionI(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionC(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionJ(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionK(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionL(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionM(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionN(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionO(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionP(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionQ(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionR(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionS(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionT(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    protected void applyTransitionV(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
    /**
     * Declared after applyTransitionV yet identical to it; the order of the handlers in the source
     * has no effect.
     */
    protected void applyTransitionU(StatefulItem item) {
        boolean statesMatch = item.getState().getId().equals(
            ItemState.DEFAULT.getId());
        if (!statesMatch)
            item.getState().exit(item);
        item.setState(ItemState.DEFAULT);
        if (!statesMatch)
            item.getState().enter(item);
    }
}
