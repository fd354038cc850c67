import java.awt.Graphics;
import java.awt.image.BufferedImage;

import game.Actor;
import game.controller.ActorController;
import game.controller.EnemyActorController;
import game.controller.PlayerActorController;
import game.renderer.ActorRenderer;
import game.renderer.FightingActorRenderer;
import game.renderer.MovingActorRenderer;

/** Passes one actor through both controllers and both renderers onto an image. */
public class GameExample {
    public static void main(String[] args) {
        Actor actor = new Actor();
        // Each controller gets decide and then cancel on the same actor.
        for (ActorController c : new ActorController[] {new PlayerActorController(), new EnemyActorController()}) {
            c.decidePressed(actor);
            c.cancelPressed(actor);
            System.out.println(c.getClass().getSimpleName() + ": decide and cancel handled");
        }
        // A new ARGB image starts with every pixel 0, fully transparent.
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.getGraphics();
        for (ActorRenderer r : new ActorRenderer[] {new MovingActorRenderer(), new FightingActorRenderer()}) {
            r.render(g, actor);
            // The centre pixel prints 0 while no renderer has drawn there.
            System.out.println(r.getClass().getSimpleName() + ": rendered, pixel (16,16) = " + image.getRGB(16, 16));
        }
        // The one Graphics is shared by both renderers, so it is disposed after the last.
        g.dispose();
    }
}
