package app.ui;

/**
 * The element name of a test case in the XML, as ElementFactory3 maps it (beside "TestCaseStep").
 */
public final class TestCaseTypes {

    /**
     * This must match the element name of a test case in the XML that ElementFactory3 maps.
     */
    public static final String TEST_CASE = "TestCase";

    private TestCaseTypes() {
    }
}
