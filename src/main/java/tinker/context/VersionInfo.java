/*
 * Singleton accessor for version information; getInstance throws a RuntimeException while no
 * instance is set.
 */
package tinker.context;

public class VersionInfo {
    private static VersionInfo instance;

    public static VersionInfo getInstance() {
        if (instance == null) {
            throw new RuntimeException("Please invoke init VersionInfo first");
        }
        return instance;
    }

    public Integer getMajorVersion() {
        throw null;
    }

    public Integer getMinorVersion() {
        throw null;
    }

    public Integer getBuildVersion() {
        throw null;
    }

    public String getVersionName() {
        throw null;
    }
}
