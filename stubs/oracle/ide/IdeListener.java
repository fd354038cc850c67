// Stand-in for JDeveloper's Extension SDK (oracle.ide.IdeListener), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide;

/** Told of the IDE's start: the add-ins loaded, the main window opened or closing. */
public interface IdeListener {

    void addinsLoaded(IdeEvent event);

    void mainWindowOpened(IdeEvent event);

    void mainWindowClosing(IdeEvent event);
}
