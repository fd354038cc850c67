package app.ui;

import java.util.List;

/**
 * @util an attribute reader for the caption, mnemonic and selection state of a button.
 */
public class ButtonAttributeReader extends AttributeReader {
    @Override
    protected void collectKeys(ReaderSettings settings,
                               List list) {
        // Keys are added in this order: caption, mnemonic, then selection state.
        list.add(settings.getKey("caption"));
        list.add(settings.getKey("mnemonic"));
        list.add(settings.getKey("selected"));
    }
}
