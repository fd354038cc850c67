package app.ui;

/**
 * Says which stored elements a walk of a project's history takes, by id, kind ('c' for a child
 * entry, whose id its path also holds) and path; an exclusive filter names the ones left out.
 */
public interface IdFilter {

    boolean accept(String id, char type, String path);

    /**
     * When true, accept names the elements left out, not the ones taken.
     */
    boolean isExclusive();
}
