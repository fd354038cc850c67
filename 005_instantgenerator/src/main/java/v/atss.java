package v;

/**
 * A kind of model element that carries tagged values, stereotypes and comments.
 */
public interface atss extends akvi {

	busf e();

	caew d();

	citx f();
}
