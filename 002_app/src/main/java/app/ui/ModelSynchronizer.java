/*
 * Matches parameter entries to model parameter candidates and reorders the model to follow the
 * entries. Each entry is looked up by name; matches get consecutive positions, and entries without
 * a match are held back. If exactly one candidate and one entry are left over, they are paired;
 * otherwise the leftovers become links with no entry or no candidate. Every collected link is then
 * applied to the model in list order.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ModelSynchronizer {
    private OperationModel model;

    public ModelSynchronizer(OperationModel model) {
        this.model = model;
    }

    public void synchronize(ParameterEntry[] eps, ParameterCandidate[] lcs) {
        Vector sls = new Vector();
        Vector flas = new Vector();
        Vector llcs = new Vector();

        for (int i = 0; i < lcs.length; i++) {
            llcs.add(lcs[i]);
        }

        // iNoRefs counts matched entries and is the next position to hand out; for entries a, b, c
        // with only b unmatched, a gets 0 and c gets 1.
        int iNoRefs = 0;

        int nEps = eps.length;

        for (int i = 0; i < nEps; i++) {
            ParameterEntry ep = eps[i];
            ParameterCandidate lc = ParameterMatcher.findMatch(ep.getName(), this.model);

            if (lc != null) {
                this.model.setParameterPosition((ParameterElement) lc, iNoRefs);
                llcs.remove(lc);

                sls.add(new ParameterLink(ep, lc, -1));
                iNoRefs++;
            } else {
                // lc is always null here; the entry's index i is kept on the link.
                flas.add(new ParameterLink(ep, lc, i));
            }
        }

        // See if what is left over can be reconciled
        if ((llcs.size() == 1) && (flas.size() == 1)) {
            // Example: candidate x is left and entry y is unmatched, so y's link takes x and x
            // gets position iNoRefs, after all the matched ones.
            ParameterCandidate lc = (ParameterCandidate) llcs.get(0);
            ParameterLink sl = (ParameterLink) flas.get(0);
            sl.setCandidate(lc);
            this.model.setParameterPosition((ParameterElement) lc, iNoRefs);
            sls.add(sl);
        } else {
            // Otherwise the unmatched candidates are applied before the unmatched entries, which
            // keep their original index i.
            for (Iterator it = llcs.iterator(); it.hasNext();) {
                ParameterCandidate lc = (ParameterCandidate) it.next();
                sls.add(new ParameterLink(null, lc, -1));
            }

            for (Iterator it = flas.iterator(); it.hasNext();) {
                ParameterLink sl = (ParameterLink) it.next();
                sls.add(sl);
            }
        }

        for (Iterator it = sls.iterator(); it.hasNext();) {
            ParameterLink sl = (ParameterLink) it.next();
            sl.applyTo(this.model);
        }
    }
}
