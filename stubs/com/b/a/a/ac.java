package com.b.a.a;

/**
 * Stand-in for the analytics search event: the query that was searched.
 */
public class ac {

    public String query;

    /** Sets the query. */
    public ac a(String query) {
        this.query = query;
        return this;
    }

    @Override
    public String toString() {
        return "Search query=" + query;
    }
}
