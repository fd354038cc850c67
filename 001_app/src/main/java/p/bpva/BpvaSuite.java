package p.bpva;

import java.awt.Color;

import p.product.Suite;
import p.util.Resources;

/**
 * Unified representation of the suite, it provides necessary/common
 * information, such as Name, Color of the product in this suite.
 *
 */
public class BpvaSuite extends Suite {

    /**
     * The version string here matches the one BpvaProduct passes, so both report the same release.
     */
    public BpvaSuite() {
        super("Business Process Visual ARCHITECT", "4.2",
                "BP-VA is a full-featured business process modeler seriously supporting latest " +
                        "OMG's Business Process Modeling Notation (BPMN). BP-VA provides the most " +
                        "easy-to-use diagramming environment for you to model your business process",
                Resources.getInstance().getIcon("icon/BPVASuite_frame.png"), new Color(30, 115, 187),
                new Color(47, 181, 229));
    }

    /**
     * White is used for text on the blue background colours given above.
     */
    public Color getForegroundColor() {
        return Color.WHITE;
    }
}
