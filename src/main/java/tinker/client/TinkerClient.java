/*
 * Singleton accessor for the patch client; getInstance throws a RuntimeException while no instance
 * is set.
 */
package tinker.client;

public class TinkerClient {
    private volatile static TinkerClient instance;

    public static TinkerClient getInstance() {
        if (instance == null) {
            throw new RuntimeException("Please invoke init Tinker Client first");
        }
        return instance;
    }

    public void applyPatch(Integer version, int code) {
        throw null;
    }
}
