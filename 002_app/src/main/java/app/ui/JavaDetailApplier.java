package app.ui;

import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Applies the entries of an attribute's Java detail to its generated attribute: no code where
 * code is turned off, the final bit where it is final.
 */
public class JavaDetailApplier {

    public void apply(Map<String, Object> entries, GeneratedAttribute attribute) {
        // Only an explicit Boolean.FALSE turns code off. A missing or non-Boolean entry leaves the
        // attribute as it is.
        if (Boolean.FALSE.equals(entries.get("codeEnabled"))) {
            attribute.setGenerated(false);
        }
        if (Boolean.TRUE.equals(entries.get("final"))) {
            // The OR keeps the attribute's other modifier bits.
            attribute.setModifiers(attribute.getModifiers() | Modifier.FINAL);
        }
    }
}
