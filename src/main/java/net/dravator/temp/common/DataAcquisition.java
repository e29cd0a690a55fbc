/*
 * Declares a shared event code; interface fields are implicitly public static final.
 */
package net.dravator.temp.common;

public interface DataAcquisition {
    /**点击栏目*/
    String columnClick="001";
}
