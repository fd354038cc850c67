package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** A template's ReportOptionChecker writes its nested elements only where the report setting equals its flag. */
class ReportOptionCheckerTest {

    /**
     * Settings is a shared instance, so the option is reset after each test and does not carry
     * into others.
     */
    @AfterEach
    void clearSetting() {
        Settings.getInstance().put(ReportSettings.SUPPRESS_DUPLICATED_DETAILS, null);
    }

    @Test
    void nestedElementsRunOnlyWhenTheSettingMatchesTheFlag() throws Exception {
        XmlElement template = new XmlDocument().parse(
            "<ReportOptionChecker option=\"suppressDuplicatedDetails\" flag=\"false\"/>").getRootElement();
        DeferredElement checker = new ReportBuilder().createElement(template);
        final List<String> written = new ArrayList<String>();
        checker.getChildren().add(new DeferredElement() {
            public void readOptions(XmlElement element) {
            }

            public void apply(ReportOutput report, ReportContext context) {
                written.add("details");
            }
        });

        // With the setting unset, it counts as equal to flag "false", so the child runs once. The
        // null context is not used here.
        checker.apply(new ReportOutput(), null);
        assertEquals(1, written.size());

        Settings.getInstance().put(ReportSettings.SUPPRESS_DUPLICATED_DETAILS, "true");
        // "true" no longer equals the flag, so the child is skipped and the count stays at 1.
        checker.apply(new ReportOutput(), null);
        assertEquals(1, written.size());
    }
}
