package net.dravator.temp.bean;

/**
 * Reply of "NetWork/GetTypeList", parsed by Gson and handed back whole; no caller reads a
 * field of it yet.
 */
public class AskPeopleTreeList {
}
