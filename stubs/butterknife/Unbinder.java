package butterknife;

/**
 * Stand-in for ButterKnife's Unbinder: the type of the generated view bindings.
 */
public interface Unbinder {
}
