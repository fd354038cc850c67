// Stand-in for JDeveloper's Extension SDK (oracle.ide.IdeEvent), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide;

import java.util.EventObject;

/** An event of the IDE's life. */
public class IdeEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    public IdeEvent(Object source) {
        super(source);
    }
}
