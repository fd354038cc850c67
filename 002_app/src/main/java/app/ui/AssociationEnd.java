package app.ui;

/**
 * An end of an association as the association-end holders keep it: it knows the holder whose
 * first side and the holder whose second side lists it. Setting a holder with updateOther moves
 * the end from the old holder's list to the new one's; the holders call back with false, so the
 * two sides do not call each other endlessly (AssociationEndHolder.addFirstEnd).
 */
public class AssociationEnd {

    private AssociationEndHolder firstHolder;
    private AssociationEndHolder secondHolder;

    public AssociationEndHolder getFirstHolder() {
        return firstHolder;
    }

    public void setFirstHolder(AssociationEndHolder holder, boolean updateOther) {
        AssociationEndHolder old = firstHolder;
        if (old == holder) {
            return;
        }
        firstHolder = holder;
        if (updateOther) {
            if (old != null) {
                old.removeFirstEnd(this, false);
            }
            if (holder != null) {
                holder.addFirstEnd(this, false);
            }
        }
    }

    public AssociationEndHolder getSecondHolder() {
        return secondHolder;
    }

    public void setSecondHolder(AssociationEndHolder holder, boolean updateOther) {
        AssociationEndHolder old = secondHolder;
        if (old == holder) {
            return;
        }
        secondHolder = holder;
        if (updateOther) {
            if (old != null) {
                old.removeSecondEnd(this, false);
            }
            if (holder != null) {
                holder.addSecondEnd(this, false);
            }
        }
    }
}
