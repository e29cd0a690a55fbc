package net.dravator.temp.bean;

/**
 * Podcast upload sent as JSON by PodCastAction.submitUpload; no caller sets a field of it yet.
 */
public class PodCastUploadInfo {
}
