/*
 * Declares a single drawing call that paints one actor through an AWT Graphics context.
 */
package game.renderer;

import game.Actor;

import java.awt.Graphics;

public interface ActorRenderer {
    void render(Graphics g, Actor actor);
}
