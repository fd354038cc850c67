package p.bpva;

import java.awt.Color;

import p.product.Suite;
import p.util.Resources;

/**
 *
 * Unified representation of the suite, it provides necessary/common
 * information, such as Name, Color of the product in this suite.
 *
 */
public class BpvaWorkflowmaticSuite extends Suite {

    /**
     * Same name colours as BpvaSuite; only the name, version string, description and frame icon
     * differ.
     */
    public BpvaWorkflowmaticSuite() {
       super("BP-VA for Workflowmatic", "sp2_20110902", "// TODO Description of BP-VA for Workflowmatic + Color design of this category",
                Resources.getInstance().getIcon("icon/BPVAWFMSuite_frame.png"), new Color(30, 115, 187),
                new Color(47, 181, 229));
    }

    /**
     * White text is drawn over the blue suite colours passed to the constructor.
     */
    public Color getForegroundColor() {
        return Color.WHITE;
    }
}
