package app.ui;

import java.util.LinkedHashMap;

/** Copies a ValueProviderSet into its data form and back. */
public class ValueProviderCopier extends DataCopier {

    @Override
    public void toData(Object src, Object dest) {
        // After the base copy, the values go into a new map, so later changes to the set do not
        // reach the data.
        super.toData(src, dest);
        ((ValueProviderData) dest).setValues(new LinkedHashMap<String, String>(((ValueProviderSet) src).getValues()));
    }

    @Override
    public void fromData(Object src, Object dest) {
        super.fromData(src, dest);
        ((ValueProviderSet) src).getValues().clear();
        // The set was cleared first, so with no data it ends empty rather than keeping old values.
        if (dest != null) {
            ((ValueProviderSet) src).getValues().putAll(((ValueProviderData) dest).getValues());
        }
    }
}
