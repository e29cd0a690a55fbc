package net.dravator.temp.bean;

/**
 * Detail of one opinion ("answer/getdetail"); no caller reads a field of it yet.
 */
public class OpinionReply {
}
