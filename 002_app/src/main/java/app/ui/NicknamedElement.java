package app.ui;

/**
 * An element with a nickname (the name it shows in another language), null where none is set.
 */
public interface NicknamedElement {

    /**
     * NicknameSync treats a null nickname as one that follows no name.
     */
    String getNickname();
}
