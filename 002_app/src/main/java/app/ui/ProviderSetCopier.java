package app.ui;

import java.util.ArrayList;

/** Copies a ProviderSet's providers into its data form and back. */
public class ProviderSetCopier extends DataCopier {

    @Override
    public void toData(Object src, Object dest) {
        // After the base copy, the providers go into a new list, so later changes to the set do
        // not reach the data.
        super.toData(src, dest);
        ((ProviderSetData) dest).setProviders(new ArrayList<String>(((ProviderSet) src).getProviders()));
    }

    @Override
    public void fromData(Object src, Object dest) {
        super.fromData(src, dest);
        ((ProviderSet) src).getProviders().clear();
        // With no data, the providers are left empty.
        if (dest != null) {
            ((ProviderSet) src).getProviders().addAll(((ProviderSetData) dest).getProviders());
        }
    }
}
