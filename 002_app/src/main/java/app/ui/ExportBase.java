package app.ui;

/**
 * The base of the BPMN exporters (BpmnExporter): the BPMN element names they write (tags), and the
 * export session an export runs in. Sessions nest (an export started while another is written, as
 * a sub-process's diagram is); the ids handed out in a session are unique within it.
 */
public abstract class ExportBase {

    /** The names of the BPMN elements the exporters write. */
    public static final class Tags {
        public final String collaboration = "collaboration";
        public final String participant = "participant";
        public final String process = "process";
        public final String documentation = "documentation";
        public final String extensionElements = "extensionElements";
        public final String laneSet = "laneSet";
        public final String childLaneSet = "childLaneSet";
        public final String lane = "lane";
        public final String flowNodeRef = "flowNodeRef";
        // a sub-process's element and its parts (ActivityDescriptorWriter)
        public final String subProcess = "subProcess";
        public final String adHocSubProcess = "adHocSubProcess";
        public final String transaction = "transaction";
        public final String completionCondition = "completionCondition";
    }

    /**
     * One shared instance serves every exporter, since its fields are final constant strings.
     */
    protected static final Tags tags = new Tags();

    /** The session of the thread: the owner it was entered with, its depth and its id counter. */
    private static final class Session {
        final Object owner;
        /**
         * This is the session this one was entered inside, or null for the outermost; exitSession
         * goes back to it.
         */
        final Session outer;
        /**
         * The counter starts at 0 and is pre-incremented, so the first id is 1. A nested session
         * counts from 1 again, so the same id can occur at different nesting levels.
         */
        int nextId;

        Session(Object owner, Session outer) {
            this.owner = owner;
            this.outer = outer;
        }
    }

    /**
     * The sessions are per thread, so exports on different threads share neither ids nor nesting.
     */
    private static final ThreadLocal<Session> SESSION = new ThreadLocal<Session>();

    /** Starts a session (inside the thread's current one, if any) for the owner; null for none. */
    public static void enterSession(Object owner) {
        // Nothing pairs enter with exit: a missing exitSession leaves this session current on the
        // thread.
        SESSION.set(new Session(owner, SESSION.get()));
    }

    /** Ends the thread's innermost session; outside any session it does nothing. */
    public static void exitSession() {
        Session session = SESSION.get();
        if (session != null) {
            SESSION.set(session.outer);
        }
    }

    /** True while the thread is in a session. */
    public static boolean isInSession() {
        return SESSION.get() != null;
    }

    /** A new id with the prefix, unique in the thread's session ("prefix-1", "prefix-2", ...). */
    public static String newId(String prefix) {
        Session session = SESSION.get();
        if (session == null) {
            // Ids are handed out only between enterSession and exitSession.
            throw new IllegalStateException("no export session");
        }
        return prefix + "-" + (++session.nextId);
    }
}
