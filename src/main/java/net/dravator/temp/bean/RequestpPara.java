package net.dravator.temp.bean;

import java.util.HashMap;

/**
 * One request for RequestAction / HttpRequestHelper.requestWebData. The "action" entry of para is
 * appended to the API base address; every entry, action included, is posted as a form field.
 * A reply with status 2002 is parsed into targetClass unless isIndepenAnalysis is set, in which
 * case the raw JSON text is handed to the action's own parser. Without network the reply cached
 * under cacheKey is read instead.
 */
public class RequestpPara {

    /** The action writes the current page into para as "pageNo" before each request. */
    public boolean isPage;

    /** The caller parses the reply itself (RequestAction.IndepenAnalysis). */
    public boolean isIndepenAnalysis;

    /** Set by callers whose reply may be cached; requestWebData takes no step on it. */
    public boolean isCache;

    /** Created here, so callers can put their fields straight into getPara(). */
    private HashMap<String, Object> para = new HashMap<String, Object>();

    /**
     * Only read when isIndepenAnalysis is false.
     */
    private Class<?> targetClass;

    /**
     * Without network the reply stored under this key is returned, so two requests that share a
     * key share the cached data.
     */
    private String cacheKey;

    public HashMap<String, Object> getPara() {
        return para;
    }

    /**
     * Replacing the map drops any entries already put into it. After setPara(null), getPara().put
     * fails.
     */
    public void setPara(HashMap<String, Object> para) {
        this.para = para;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }
}
