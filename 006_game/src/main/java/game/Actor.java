package game;

/**
 * An actor of the game: what the controllers decide for and the renderers draw.
 */
public class Actor {
}
