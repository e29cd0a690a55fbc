package net.dravator.temp.bean;

/**
 * One stored search word of the news search; PowerAdapter binds "history" by name.
 */
public class NewsHistoryModel {

    /**
     * Renaming this field breaks PowerAdapter's by-name binding.
     */
    private String history;

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }
}
