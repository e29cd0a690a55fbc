package net.dravator.temp.bean;

/**
 * One placeholder image of the title list; no caller reads a field of it yet.
 */
public class TitickModle {
}
