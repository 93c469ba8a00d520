package architectury_inject_SubtitleMod_common_0d4e624d22474e14b40da279bfe87289_0fdea2b7725fc6790a2006ce0f4683900b319bde98fb8dde3fb655853397d79fSubtitleModCommon2611311devjar;

/**
 * Contains platform methods.
 * <p>
 *     this class is platform specific.
 * </p>
 */
public final class PlatformMethods {

    /**
     * Gets the current target.
     * @return current target.
     */
    public static String getCurrentTarget() {
        // This copy always reports the NeoForge target; each loader gets its own copy of this
        // class, so callers can branch on the returned name.
        return "neoforge";
    }
}
