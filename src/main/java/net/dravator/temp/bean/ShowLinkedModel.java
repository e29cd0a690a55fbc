package net.dravator.temp.bean;

import java.io.Serializable;

/**
 * One column, advert or link shown by the app. showModuleType is the template code that
 * TemplateLogic routes on and linkedDataId the id of what it shows. It travels in Bundles
 * (putSerializable("data", ...)), so it is Serializable. PowerAdapter binds imgUrl and title by
 * name.
 */
public class ShowLinkedModel implements Serializable {

    /**
     * A fixed value lets a copy serialized into a Bundle read back after fields change. Change it
     * only if old copies must be rejected.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String key;
    private String title;
    private String imgUrl;
    private int linkedDataId;
    /**
     * This is text, not a number, so route on string equality.
     */
    private String showModuleType;
    private String outLink;
    private int hasComParam;
    /**
     * hasComParam, isDefault and vip are 0 when the reply omits them.
     */
    private int isDefault;
    private int vip;
    private long updateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLinkedDataId() {
        return linkedDataId;
    }

    public void setLinkedDataId(int linkedDataId) {
        this.linkedDataId = linkedDataId;
    }

    public String getShowModuleType() {
        return showModuleType;
    }

    public void setShowModuleType(String showModuleType) {
        this.showModuleType = showModuleType;
    }

    public String getOutLink() {
        return outLink;
    }

    public void setOutLink(String outLink) {
        this.outLink = outLink;
    }

    public int getHasComParam() {
        return hasComParam;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getVip() {
        return vip;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
