package net.dravator.temp.bean;

/**
 * Program list of a radio channel ("live/livebill"); no caller reads a field of it yet.
 */
public class DtEntity {
}
