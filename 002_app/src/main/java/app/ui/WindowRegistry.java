package app.ui;

import java.util.Set;

import org.openide.windows.TopComponent;

/** The windows open in the IDE's window system (TopComponent's registry). */
public class WindowRegistry {

    private static final WindowRegistry INSTANCE = new WindowRegistry();

    public static WindowRegistry getInstance() {
        return INSTANCE;
    }

    public TopComponent[] getOpenComponents() {
        // A snapshot taken at the call; later opens and closes do not change the array.
        Set<TopComponent> opened = TopComponent.getRegistry().getOpened();
        return opened.toArray(new TopComponent[opened.size()]);
    }
}
