package app.ui;

/**
 * An element whose nickname NicknameSync keeps in step: an association (ActorNode), whose
 * nickname follows its ends' names.
 */
public interface med extends NicknamedElement {

    /**
     * Set by NicknameSync, so the nickname follows the names of the association's ends.
     */
    void setNickname(String nickname);
}
