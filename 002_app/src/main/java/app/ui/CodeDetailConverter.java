package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The flags of a model element's code detail as a generated attribute keeps them.
 */
public final class CodeDetailConverter {

    private CodeDetailConverter() {
    }

    /**
     * Only "final" is carried over, as a Boolean. The other flags are not put in the map.
     */
    public static Map<String, Object> convert(CodeDetail detail) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("final", Boolean.valueOf(detail.isFinal()));
        return map;
    }
}
