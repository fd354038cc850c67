package v;

/**
 * A kind of model element that carries tagged values, stereotypes and comments.
 */
public interface xfv extends akvi {

	busf g();

	caew d();

	citx h();
}
