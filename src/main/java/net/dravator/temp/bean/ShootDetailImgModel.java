package net.dravator.temp.bean;

/**
 * One picture of a photo set; count is the comment count of the set.
 */
public class ShootDetailImgModel {

    private String imgUrl;
    /**
     * The set's comment count repeats on every picture, so any one picture can supply it.
     */
    private int count;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getCount() {
        return count;
    }
}
