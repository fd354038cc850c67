package v;

/**
 * A kind of model element that carries tagged values, stereotypes and comments.
 */
public interface cjdp extends akvi {

	busf g();

	caew f();

	citx h();
}
