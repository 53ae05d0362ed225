package app.ads;

/**
 * Declaration modifiers an {@link AccessModifier} can name.
 */
public enum Modifier {
    FINAL
}
