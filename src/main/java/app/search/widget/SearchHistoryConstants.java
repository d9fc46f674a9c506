/*
 * Holds the search history key string and the search history category enum.
 */
package app.search.widget;

public class SearchHistoryConstants {

    public static final String HISTORY_KEY = "search_history";

    public enum SearchHistoryType {
        SEARCH_HISTORY_ALL,
        SEARCH_HISTORY_TASK,
        SEARCH_HISTORY_RECEIPT,
        SEARCH_HISTORY_CONTACTS
    }
}
