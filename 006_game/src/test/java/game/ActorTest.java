package game;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import game.controller.ActorController;
import game.controller.EnemyActorController;
import game.controller.PlayerActorController;
import game.renderer.ActorRenderer;
import game.renderer.FightingActorRenderer;
import game.renderer.MovingActorRenderer;

class ActorTest {

    @Test
    void controllersAndRenderersTakeAnActorAndLeaveTheImageBlank() {
        Actor actor = new Actor();
        for (ActorController c : new ActorController[] {new PlayerActorController(), new EnemyActorController()}) {
            c.decidePressed(actor);
            c.cancelPressed(actor);
        }
        // Every pixel of a new ARGB image starts as 0.
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.getGraphics();
        for (ActorRenderer r : new ActorRenderer[] {new MovingActorRenderer(), new FightingActorRenderer()}) {
            r.render(g, actor);
        }
        g.dispose();
        // Only the centre pixel is checked; 0 means neither renderer drew there.
        assertEquals(0, image.getRGB(8, 8));
    }
}
