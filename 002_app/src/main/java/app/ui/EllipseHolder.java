/*
 * Holds an outer and an inner ellipse for an owner, read and written through static accessors. The
 * setters return the value they store, so a call can sit inside an expression.
 */
package app.ui;

import java.awt.geom.Ellipse2D;

class EllipseHolder {
   /**
    * Null until setOuter is called; the inner ellipse likewise stays null until setInner.
    */
   private Ellipse2D outer;
   private Ellipse2D inner;
   private final EllipseOwner owner;

   private EllipseHolder(EllipseOwner owner) {
      this.owner = owner;
   }

   static Ellipse2D getOuter(EllipseHolder holder) {
      return holder.outer;
   }

   static Ellipse2D getInner(EllipseHolder holder) {
      return holder.inner;
   }

   EllipseHolder(EllipseOwner owner, EllipseBuilder builder) {
      this(owner);
   }

   static Ellipse2D setOuter(EllipseHolder holder, Ellipse2D outer) {
      holder.outer = outer;
      return outer;
   }

   static Ellipse2D setInner(EllipseHolder holder, Ellipse2D inner) {
      holder.inner = inner;
      return inner;
   }
}
