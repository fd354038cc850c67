package app.ui;

/**
 * The helper of the use case kinds that UseCaseConstants holds as its one shared instance
 * (UseCaseConstants.helper); nothing calls on it yet.
 */
public class UseCaseHelper {
}
