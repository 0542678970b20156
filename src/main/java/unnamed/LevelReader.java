package unnamed;

/**
 * What LevelInfo is read from.
 */
public final class LevelReader {
}
