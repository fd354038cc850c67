package app.ui;

/**
 * Stands for the owner's right to make one of its helpers (NicknameSync makes its
 * NicknameSyncListeners); it carries nothing, so null is passed.
 */
final class AccessToken {

    /**
     * Private and never called here, so null is the only value passed.
     */
    private AccessToken() {
    }
}
