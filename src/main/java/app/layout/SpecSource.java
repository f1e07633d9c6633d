package app.layout;

/** What a {@link SpecFactory} builds a spec from. */
public interface SpecSource {
}
