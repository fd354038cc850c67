package v;

/**
 * A kind of model element that carries tagged values, stereotypes and comments.
 */
public interface avzi extends akvi {

	busf i();

	caew h();

	citx j();
}
