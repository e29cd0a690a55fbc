/*
 * Holds the app's custom permission name as a constant.
 */
package net.dravator.d1040;

public final class Manifest {
    public static final class permission {
        public static final String d1040="getui.permission.GetuiService.net.dravator.d1040";
    }
}
