package v;

/**
 * A kind of model element that carries tagged values, stereotypes and comments.
 */
public interface aeez extends akvi {

	busf j();

	caew i();

	citx k();
}
