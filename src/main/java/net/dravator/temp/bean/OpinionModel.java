package net.dravator.temp.bean;

/**
 * One item of the opinion list ("answer/getlist"); PowerAdapter binds "title" by name.
 */
public class OpinionModel {

    /**
     * id is 0 when the reply omits it; renaming title breaks its binding.
     */
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
