/*
 * Reports the current loader target as a constant string, always returning "fabric".
 */
package architectury_inject_fortunas_anvil_common_dcaacfd2b5354de1b19fb1369126e65f_5afd8107e9993f24d369b1fd95a44af97754c1968a91eae565f76c374e0599f9fortunas_anvilcommon109devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
