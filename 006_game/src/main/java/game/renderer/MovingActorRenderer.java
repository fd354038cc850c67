/*
 * Implements the renderer call with an empty body, so it draws nothing.
 */
package game.renderer;

import game.Actor;

import java.awt.Graphics;

public class MovingActorRenderer implements ActorRenderer {
    public void render(Graphics g, Actor actor) {

    }
}
