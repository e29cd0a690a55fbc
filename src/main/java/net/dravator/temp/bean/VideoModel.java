package net.dravator.temp.bean;

/**
 * One video of a video list; no caller reads a field of it yet.
 */
public class VideoModel {
}
