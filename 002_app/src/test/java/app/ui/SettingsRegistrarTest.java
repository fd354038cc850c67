package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * The user options registrar (brought in without a job) registers the application's thirteen
 * user option groups with a settings registry, in their order, the same groups each time.
 */
class SettingsRegistrarTest {

    @Test
    void theThirteenUserOptionGroupsAreRegisteredInOrder() {
        SettingsRegistry registry = new SettingsRegistry();
        new SettingsRegistrar().registerSettings(registry);
        OptionGroup[] groups = registry.getGroups();
        assertEquals(13, groups.length);
        // Groups are the AppContext's own objects, registered in order: setting1 at index 0,
        // setting13 at index 12.
        assertSame(AppContext.instance().setting1(), groups[0]);
        assertSame(AppContext.instance().setting13(), groups[12]);
        assertEquals("setting7", groups[6].toString());
        // A second registry receives the same group objects, not new ones.
        SettingsRegistry again = new SettingsRegistry();
        new SettingsRegistrar().registerSettings(again);
        assertSame(groups[4], again.getGroups()[4]);
    }
}
