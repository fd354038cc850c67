package app.ui;

/**
 * Keeps the nicknames of associations and their ends in step with the ends' names: an end whose
 * nickname follows its name (the same text) gets the new name as its nickname when it is
 * renamed, and an association whose nickname follows its ends' names (joined by "-", from end
 * first) gets them anew. A nickname set to something else is left alone. Each end is watched by a
 * NicknameSyncListener (watch).
 */
public class NicknameSync {

    private boolean syncEnabled = true;

    /** Watches the end's renames. */
    public void watch(RelationshipEnd2 end) {
        // Each call adds a new listener, so an end watched twice gets two listeners.
        end.addPropertyChangeListener(new NicknameSyncListener(this, end, (AccessToken) null));
    }

    public void setSyncEnabled(boolean syncEnabled) {
        this.syncEnabled = syncEnabled;
    }

    static boolean isSyncEnabled(NicknameSync owner) {
        return owner.syncEnabled;
    }

    /** The nickname of the end while it followed the name. */
    static String composeNickname(NicknameSync owner, String name, RelationshipEnd2 end) {
        // An end's following nickname is simply its name; the end itself is not consulted.
        return name;
    }

    /** Whether a nickname follows the one composed: both are the same text. */
    static boolean shouldUpdate(NicknameSync owner, String nickname, String composed) {
        // A null nickname never follows, so an end or association without a nickname is not given
        // one.
        return nickname != null && nickname.equals(composed);
    }

    /** The nickname that follows the element's names now: an end's name, an association's ends' names. */
    static String buildNickname(NicknameSync owner, NicknamedElement element) {
        if (element instanceof ActorNode) {
            ActorNode association = (ActorNode) element;
            // For example, ends "customer" and "order" give "customer-order", while a missing end
            // or name gives "" on that side, as in "-order".
            return join(nameOf(association.getFrom()), nameOf(association.getTo()));
        }
        // Anything other than an ActorNode must be a ModelElement2, or the cast fails.
        return ((ModelElement2) element).getName();
    }

    /** The nickname of the end's association while it followed the end's old name. */
    static String buildOldNickname(NicknameSync owner, RelationshipEnd2 end, String oldName) {
        ActorNode association = end.getRelationship();
        if (association == null) {
            // An end with no association gives null, which shouldUpdate never matches.
            return null;
        }
        // Identity decides which side was renamed: from "a" renamed to "b" with to "c" gives the
        // old nickname "a-c".
        String from = association.getFrom() == end ? oldName : nameOf(association.getFrom());
        String to = association.getTo() == end ? oldName : nameOf(association.getTo());
        return join(from, to);
    }

    private static String nameOf(RelationshipEnd2 end) {
        return end == null || end.getName() == null ? "" : end.getName();
    }

    private static String join(String from, String to) {
        // There is no escaping, so "a-b" with "c" and "a" with "b-c" both give "a-b-c".
        return from + "-" + to;
    }
}
