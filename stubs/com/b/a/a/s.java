package com.b.a.a;

/**
 * Stand-in for the analytics content view event: a name, a type and an id.
 */
public class s {

    public String name;
    public String type;
    public String id;

    /** Sets the content name. */
    public s b(String name) {
        this.name = name;
        return this;
    }

    /** Sets the content type. */
    public s c(String type) {
        this.type = type;
        return this;
    }

    /** Sets the content id. */
    public s a(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String toString() {
        return "ContentView name=" + name + " type=" + type + " id=" + id;
    }
}
