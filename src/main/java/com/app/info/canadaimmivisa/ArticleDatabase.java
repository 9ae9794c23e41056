/*
 * Immutable article entry: its name is shown and searched by the article list, and its URL is
 * opened with ACTION_VIEW.
 */
package com.app.info.canadaimmivisa;

public class ArticleDatabase {
    private final String Article_Name;
    private final String Url;
    public ArticleDatabase(String Article_Name,
                           String Url
                          ) {
        this.Article_Name = Article_Name;
        this.Url = Url;
    }
    public String getArticle_Name() {
        return Article_Name;
    }
    public String getUrl() { return Url; }
}
