package v;

/**
 * A kind of model element that carries tagged values, stereotypes and comments.
 */
public interface afql extends akvi {

	busf i();

	caew h();

	citx j();
}
