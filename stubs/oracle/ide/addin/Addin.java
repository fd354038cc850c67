// Stand-in for JDeveloper's Extension SDK (oracle.ide.addin.Addin), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide.addin;

/** An add-in that the IDE loads: initialized at start, asked before and told at shutdown. */
public interface Addin {

    void initialize();

    void shutdown();

    float version();

    float ideVersion();

    boolean canShutdown();
}
