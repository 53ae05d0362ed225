/*
 * Represents a major.minor.patch version in which each component must lie between 0 and 255. The
 * three parts are packed into one int, and ordering, equality and hashing all compare only that
 * number. The constructor stores the parts and then packs them. Packing throws
 * IllegalArgumentException for any out-of-range component, so no such instance is ever created.
 * isAtLeast and isAtLeastFull instead compare the stored components directly against the numbers
 * passed in.
 */
package app.ads;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(
        version = "1.1"
)
public final class SemanticVersion implements Comparable<SemanticVersion> {
    @NotNull
    public static final Companion Companion = new Companion((ConstructorMarker)null);
    public static final int MAX_COMPONENT = 255;
    private final int major;
    private final int minor;
    private final int patch;
    /**
     * Holds major*65536 + minor*256 + patch; for example, 1.2.3 packs to 65536 + 512 + 3 = 66051.
     */
    private final int packed;
    @Inject
    @NotNull
    public static final SemanticVersion INITIAL = SemanticVersionDefaults.defaultVersion();

    private final int packVersion(int major, int minor, int patch) {
        boolean inRange = (new IntRange(0, 255)).contains(major) && (new IntRange(0, 255)).contains(minor) && (new IntRange(0, 255)).contains(patch);
        if (!inRange) {
            String message = "Version components are out of range: " + major + '.' + minor + '.' + patch;
            throw new IllegalArgumentException(message.toString());
        } else {
            // After the range check each part fits in 8 bits, so the shifted parts never overlap
            // and numeric order matches component-by-component order.
            return (major << 16) + (minor << 8) + patch;
        }
    }

    @Override
    public int compareTo(@NotNull SemanticVersion other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Both packed values lie between 0 and 16777215, so the subtraction cannot overflow. For
        // example, 1.2.0 against 1.1.9 gives 66048 - 65801 = 247, which is positive.
        return this.packed - other.packed;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else {
            SemanticVersion other = obj instanceof SemanticVersion ? (SemanticVersion)obj : null;
            if (other == null) {
                return false;
            } else {
                return this.packed == other.packed;
            }
        }
    }

    public final boolean isAtLeast(int major, int minor) {
        // Patch is ignored; for example, version 2.0.7 is at least 1.5 because its major 2 is
        // greater than 1.
        return this.major > major || this.major == major && this.minor >= minor;
    }

    public final boolean isAtLeastFull(int major, int minor, int patch) {
        if (this.major > major) {
            return true;
        } else if (this.major == major && (this.minor > minor || this.minor == minor && this.patch >= patch)) {
            return true;
        } else {
            return false;
        }
    }

    public SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Runs after the fields are assigned, so any component outside 0 to 255 makes the
        // constructor throw before the instance escapes.
        this.packed = this.packVersion(this.major, this.minor, this.patch);
    }

    public SemanticVersion(int major, int minor) {
        this(major, minor, 0);
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    public final int getPatch() {
        return this.patch;
    }

    @Override
    public int hashCode() {
        return this.packed;
    }

    @Override
    @NotNull
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
