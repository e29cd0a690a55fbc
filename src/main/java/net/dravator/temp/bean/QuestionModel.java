package net.dravator.temp.bean;

/**
 * One question of "NetWork/GetList". stateValue 0 is unanswered, 1 answered. PowerAdapter binds
 * createDate and contents by name.
 */
public class QuestionModel {

    private String userName;
    private String typeName;
    /**
     * An absent key leaves 0, which reads as unanswered.
     */
    private int stateValue;
    private String wapUrl;
    private String createDate;
    /**
     * The name is contents, with an s; PowerAdapter binds this name, so renaming the field breaks
     * the binding.
     */
    private String contents;

    public String getUserName() {
        return userName;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getStateValue() {
        return stateValue;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getContents() {
        return contents;
    }
}
