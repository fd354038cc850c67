package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One side of the references that ReferenceHolder2 records: it knows the holders it stands on
 * the left of and those it stands on the right of.
 */
public class ReferenceEnd {

    private final List leftHolders = new ArrayList();
    private final List rightHolders = new ArrayList();

    /** Records a holder whose left reference is this end. */
    public void attachLeft(ReferenceHolder2 holder) {
        // Each holder is kept once per side. The same holder may stand on both sides.
        if (!leftHolders.contains(holder)) {
            leftHolders.add(holder);
        }
    }

    /** Records a holder whose right reference is this end. */
    public void attachRight(ReferenceHolder2 holder) {
        if (!rightHolders.contains(holder)) {
            rightHolders.add(holder);
        }
    }

    public ReferenceHolder2[] getLeftHolders() {
        // Returns a new array, so changing it does not change the end.
        return (ReferenceHolder2[]) leftHolders.toArray(new ReferenceHolder2[leftHolders.size()]);
    }

    public ReferenceHolder2[] getRightHolders() {
        return (ReferenceHolder2[]) rightHolders.toArray(new ReferenceHolder2[rightHolders.size()]);
    }
}
