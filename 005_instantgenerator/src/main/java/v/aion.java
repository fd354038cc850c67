package v;

/**
 * A kind of model element that carries tagged values, stereotypes and comments.
 */
public interface aion extends akvi {

	busf u();

	caew t();

	citx v();
}
