package app.ui;

import java.util.ArrayList;

/** Copies a LinkSet into its data form and back: the data takes a copy of the list, and back. */
public class LinkSetCopier extends DataCopier {

    @Override
    public void toData(Object src, Object dest) {
        // After the base copy, the data gets its own copy of the ids, so later changes to the set
        // do not reach it.
        super.toData(src, dest);
        ((LinkSetData) dest).setLinks(new ArrayList<String>(((LinkSet) src).getLinks()));
    }

    @Override
    public void fromData(Object src, Object dest) {
        super.fromData(src, dest);
        ((LinkSet) src).getLinks().clear();
        // The set was just emptied; with no data it stays empty, otherwise it takes the data's
        // ids.
        if (dest != null) {
            ((LinkSet) src).getLinks().addAll(((LinkSetData) dest).getLinks());
        }
    }
}
